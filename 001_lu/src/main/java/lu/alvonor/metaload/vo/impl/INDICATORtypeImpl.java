package lu.alvonor.metaload.vo.impl;

/**
 * An XML INDICATORtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.INDICATORtype$Enum.
 */
public class INDICATORtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lu.alvonor.metaload.vo.INDICATORtype
{
    private static final long serialVersionUID = 1L;

    /**
     * The public constructor always passes false for the holder flag; the protected one lets
     * subclasses choose it.
     */
    public INDICATORtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }

    protected INDICATORtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
