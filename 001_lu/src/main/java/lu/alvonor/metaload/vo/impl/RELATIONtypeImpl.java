package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.RELATIONtype;

public class RELATIONtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements RELATIONtype
{
    private static final long serialVersionUID = 1L;
    
    public RELATIONtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected RELATIONtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
