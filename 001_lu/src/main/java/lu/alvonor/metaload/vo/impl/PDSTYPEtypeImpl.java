package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.PDSTYPEtype;

public class PDSTYPEtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements PDSTYPEtype
{
    private static final long serialVersionUID = 1L;
    
    public PDSTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected PDSTYPEtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
