package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.DISPOSITIONtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML DISPOSITIONtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.DISPOSITIONtype.
 */
public class DISPOSITIONtypeImpl extends JavaStringEnumerationHolderEx implements DISPOSITIONtype
{
	private static final long serialVersionUID = 1L;

	public DISPOSITIONtypeImpl(SchemaType sType)
    {
        // False marks plain simple content without attributes. The string must match one of the
        // DISPOSITIONtype enumeration values.
        super(sType, false);
    }
    
    protected DISPOSITIONtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
