/*
 * Holds a CARDINALITYtype value as one string from a fixed enumeration, and
 * JavaStringEnumerationHolderEx supplies all of its behavior.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.CARDINALITYtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class CARDINALITYtypeImpl extends JavaStringEnumerationHolderEx implements CARDINALITYtype {
	private static final long serialVersionUID = 1L;

	public CARDINALITYtypeImpl(SchemaType sType) {
		// false marks this as a simple-type value, not complex content.
		super(sType, false);
	}

	protected CARDINALITYtypeImpl(SchemaType sType, boolean complexType) {
		super(sType, complexType);
	}
}
