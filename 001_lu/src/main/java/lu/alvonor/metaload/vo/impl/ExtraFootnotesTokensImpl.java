package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ExtraFootnotesTokens;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ExtraFootnotesTokens(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.ExtraFootnotesTokens.
 */
public class ExtraFootnotesTokensImpl extends JavaStringEnumerationHolderEx implements ExtraFootnotesTokens {
	private static final long serialVersionUID = 1L;
	
	public ExtraFootnotesTokensImpl(SchemaType sType) {
        // False marks plain simple content without attributes. Accepted strings are limited to the
        // ExtraFootnotesTokens enumeration values.
        super(sType, false);
    }
    
    protected ExtraFootnotesTokensImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
