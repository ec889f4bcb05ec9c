package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ExtraCodesTokens;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ExtraCodesTokens(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.ExtraCodesTokens.
 */
public class ExtraCodesTokensImpl extends JavaStringEnumerationHolderEx implements ExtraCodesTokens {
	private static final long serialVersionUID = 1L;
	
	public ExtraCodesTokensImpl(SchemaType sType) {
        // False marks plain simple content without attributes. The string must be one of the
        // ExtraCodesTokens enumeration values.
        super(sType, false);
    }
    
    protected ExtraCodesTokensImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
