/*
 * The union-typed simple value that FootnotesDataDimImpl uses for the C attribute of D elements.
 * It defines no behavior of its own, taking everything from XmlUnionImpl, and declares the
 * FootnotesDimCodetype, ExtraFootnotesTokens and XmlNMTOKEN interfaces.
 */
package lu.alvonor.metaload.vo.impl;

import lu.alvonor.metaload.vo.ExtraFootnotesTokens;
import lu.alvonor.metaload.vo.FootnotesDimCodetype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.impl.values.XmlUnionImpl;

/**
 * An XML C(@).
 *
 * This is a union type.
 */
public class FootnotesDimCodetypeImpl extends XmlUnionImpl implements FootnotesDimCodetype, ExtraFootnotesTokens, XmlNMTOKEN
{
    private static final long serialVersionUID = 1L;
    
    public FootnotesDimCodetypeImpl(SchemaType sType)
    {
        // The public constructor fixes the base-class flag to false; the protected one lets a
        // subclass choose it.
        super(sType, false);
    }
    
    protected FootnotesDimCodetypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
