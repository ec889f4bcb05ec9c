package lu.alvonor.metaload.vo.impl;

/**
 * An XML MEASUREtype(@vo.metaload.alvonor.lu).
 *
 * This is an atomic type that is a restriction of lu.alvonor.metaload.vo.MEASUREtype$Enum.
 */
public class MEASUREtypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements lu.alvonor.metaload.vo.MEASUREtype
{
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the holder flag; subclasses can set it through the protected constructor
     * below.
     */
    public MEASUREtypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }

    protected MEASUREtypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
