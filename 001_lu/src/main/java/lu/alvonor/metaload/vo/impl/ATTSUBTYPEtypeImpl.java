/*
 * Runtime class for ATTSUBTYPEtype, an enumerated string value; the constructors hand the schema
 * type to JavaStringEnumerationHolderEx, which provides all value handling and enum conversion.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ATTSUBTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ATTSUBTYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic string enumeration type.
 */
public class ATTSUBTYPEtypeImpl extends JavaStringEnumerationHolderEx implements ATTSUBTYPEtype
{
    private static final long serialVersionUID = 1L;

    public ATTSUBTYPEtypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * The protected variant lets a subclass pick the boolean that the public constructor fixes to
     * false.
     */
    protected ATTSUBTYPEtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
