package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.DATAtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML DATAtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.DATAtype.
 */
public class DATAtypeImpl extends JavaStringEnumerationHolderEx implements DATAtype
{
	private static final long serialVersionUID = 1L;

	public DATAtypeImpl(SchemaType sType)
    {
        // False marks plain simple content without attributes. Accepted strings are limited to the
        // DATAtype enumeration values.
        super(sType, false);
    }
    
    protected DATAtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
