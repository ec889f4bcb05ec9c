/*
 * ObjectText access keyed by the composite ObjectTextId, with only the generic operations.
 */
package com.alvonor.mdtedt.domain.dao;

import com.alvonor.mdtedt.domain.model.ObjectText;
import com.alvonor.mdtedt.domain.model.ObjectTextId;

public interface ObjectTextDao extends GenericDao<ObjectText, ObjectTextId> {

}
