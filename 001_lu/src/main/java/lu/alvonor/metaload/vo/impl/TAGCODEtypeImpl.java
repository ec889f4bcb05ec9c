/*
 * Holds a TAGCODEtype value as a plain string, with storage and checking inherited from
 * JavaStringHolderEx.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.TAGCODEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class TAGCODEtypeImpl extends JavaStringHolderEx implements TAGCODEtype {
	private static final long serialVersionUID = 1L;

	public TAGCODEtypeImpl(final SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the base-class flag that the public constructor fixes at false.
	 */
	protected TAGCODEtypeImpl(final SchemaType sType, final boolean b) {
		super(sType, b);
	}
}
