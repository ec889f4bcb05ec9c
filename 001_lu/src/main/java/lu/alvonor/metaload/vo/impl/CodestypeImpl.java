package lu.alvonor.metaload.vo.impl;

/**
 * An XML Codestype(@vo.metaload.alvonor.lu).
 *
 * This is a union type. Instances are of one of the following types:
 *     lu.alvonor.metaload.vo.ExtraCodesTokens
 *     org.apache.xmlbeans.XmlNMTOKEN
 */
public class CodestypeImpl extends org.apache.xmlbeans.impl.values.XmlUnionImpl implements lu.alvonor.metaload.vo.Codestype, lu.alvonor.metaload.vo.ExtraCodesTokens, org.apache.xmlbeans.XmlNMTOKEN
{
    private static final long serialVersionUID = 1L;
    
    public CodestypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // False marks a simple type. The stored text may match either union member,
        // ExtraCodesTokens or an NMTOKEN.
        super(sType, false);
    }
    
    protected CodestypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
