package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.DATATYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML DATATYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.DATATYPEtype.
 */
public class DATATYPEtypeImpl extends JavaStringEnumerationHolderEx implements DATATYPEtype
{
	private static final long serialVersionUID = 1L;

	public DATATYPEtypeImpl(SchemaType sType)
    {
        // False marks plain simple content without attributes. The string must be one of the
        // DATATYPEtype enumeration values.
        super(sType, false);
    }
    
    protected DATATYPEtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
