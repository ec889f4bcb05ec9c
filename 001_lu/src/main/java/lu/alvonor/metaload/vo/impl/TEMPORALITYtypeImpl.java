/*
 * Holds a TEMPORALITYtype value, a string limited to an enumeration, with storage and enum mapping
 * inherited from JavaStringEnumerationHolderEx.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.TEMPORALITYtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class TEMPORALITYtypeImpl extends JavaStringEnumerationHolderEx implements TEMPORALITYtype {
	private static final long serialVersionUID = 1L;

	public TEMPORALITYtypeImpl(final SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the base-class flag that the public constructor fixes at false.
	 */
	protected TEMPORALITYtypeImpl(final SchemaType sType, final boolean b) {
		super(sType, b);
	}
}
