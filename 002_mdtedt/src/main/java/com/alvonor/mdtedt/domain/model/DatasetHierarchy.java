package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * A business entity class
 * defines a DatasetHierarchy business entity
 *
 */
public class DatasetHierarchy extends ObjectHierarchy	implements Serializable {

}
