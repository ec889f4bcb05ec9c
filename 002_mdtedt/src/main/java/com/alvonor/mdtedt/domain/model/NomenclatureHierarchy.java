package com.alvonor.mdtedt.domain.model;

import java.io.Serializable;

/**
 * A business entity class
 * defines a NomenclatureHierarchy business entity
 *
 */
public class NomenclatureHierarchy extends ObjectHierarchy	implements Serializable {

}
