/*
 * Holds a string value limited to a schema enumeration, with all behaviour coming from the
 * XMLBeans enumeration holder; the public constructor passes false as its second argument.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.PADDINGType;

public class PADDINGTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PADDINGType
{
    private static final long serialVersionUID = 1L;
    
    public PADDINGTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected PADDINGTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
