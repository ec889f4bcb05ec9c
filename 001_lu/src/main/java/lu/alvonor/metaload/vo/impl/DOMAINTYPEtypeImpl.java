package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.DOMAINTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML DOMAINTYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.DOMAINTYPEtype.
 */
public class DOMAINTYPEtypeImpl extends JavaStringEnumerationHolderEx implements DOMAINTYPEtype {
	private static final long serialVersionUID = 1L;

	public DOMAINTYPEtypeImpl(SchemaType sType) {
        // False marks plain simple content without attributes. Accepted strings are the
        // DOMAINTYPEtype enumeration values only.
        super(sType, false);
    }
    
    protected DOMAINTYPEtypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
