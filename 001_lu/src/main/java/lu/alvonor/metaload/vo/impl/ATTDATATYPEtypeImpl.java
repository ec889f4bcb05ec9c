/*
 * Runtime holder for ATTDATATYPEtype values, strings limited to an enumerated set; value storage
 * and string-to-enum conversion come from JavaStringEnumerationHolderEx, and the constructors only
 * pass the schema type through.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ATTDATATYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ATTDATATYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic string enumeration type.
 */
public class ATTDATATYPEtypeImpl extends JavaStringEnumerationHolderEx implements ATTDATATYPEtype
{
    private static final long serialVersionUID = 1L;

    public ATTDATATYPEtypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ATTDATATYPEtypeImpl(SchemaType sType, boolean b)
    {
        // The protected constructor lets a subclass choose the flag that the public one fixes to
        // false.
        super(sType, b);
    }
}
