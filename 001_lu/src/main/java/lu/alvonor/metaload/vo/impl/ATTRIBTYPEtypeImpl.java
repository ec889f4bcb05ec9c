/*
 * Holds ATTRIBTYPEtype values, an enumerated string type, inheriting all storage and enum mapping
 * from JavaStringEnumerationHolderEx while both constructors simply forward the schema type.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ATTRIBTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ATTRIBTYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic string enumeration type.
 */
public class ATTRIBTYPEtypeImpl extends JavaStringEnumerationHolderEx implements ATTRIBTYPEtype
{
    private static final long serialVersionUID = 1L;

    public ATTRIBTYPEtypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclasses use this form to pass their own flag, which the public constructor always sets to
     * false.
     */
    protected ATTRIBTYPEtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
