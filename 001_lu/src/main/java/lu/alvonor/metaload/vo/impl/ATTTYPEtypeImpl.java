/*
 * Holder for ATTTYPEtype, the enumeration used by the Attachment TYPE attribute; both constructors
 * forward to JavaStringEnumerationHolderEx, which does all the value and enum work.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ATTTYPEtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ATTTYPEtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic string enumeration type.
 */
public class ATTTYPEtypeImpl extends JavaStringEnumerationHolderEx implements ATTTYPEtype
{
    private static final long serialVersionUID = 1L;

    public ATTTYPEtypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * A subclass can choose the flag here; the public constructor always passes false.
     */
    protected ATTTYPEtypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
