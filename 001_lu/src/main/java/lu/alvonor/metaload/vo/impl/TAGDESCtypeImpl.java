/*
 * Holds a TAGDESCtype value as a plain string, with storage and checking inherited from
 * JavaStringHolderEx.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.TAGDESCtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class TAGDESCtypeImpl extends JavaStringHolderEx implements TAGDESCtype {
	private static final long serialVersionUID = 1L;

	public TAGDESCtypeImpl(final SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the base-class flag that the public constructor fixes at false.
	 */
	protected TAGDESCtypeImpl(final SchemaType sType, final boolean b) {
		super(sType, b);
	}
}
