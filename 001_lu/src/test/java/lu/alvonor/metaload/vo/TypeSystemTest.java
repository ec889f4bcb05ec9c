/*
 * Checks that every schema type in the vo package is wired to its Java interface and to a loadable
 * implementation class. It also checks that the sample metadata document parses into those classes
 * and validates without errors, and that validation reports the expected faults in an altered copy
 * of the sample. The test fixes the number of interfaces and a few stored or default values, so
 * changes to the schema show up here.
 */
package lu.alvonor.metaload.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import lu.alvonor.metaload.vo.impl.CDSFootnotesImpl;
import lu.alvonor.metaload.vo.impl.CDSIndicatorsImpl;
import lu.alvonor.metaload.vo.impl.CDSMetaImpl;
import lu.alvonor.metaload.vo.impl.CDSRulesImpl;
import lu.alvonor.metaload.vo.impl.CImlTypeImpl;
import lu.alvonor.metaload.vo.impl.ContainerImpl;
import lu.alvonor.metaload.vo.impl.FootnotesMetaDimensionImpl;
import lu.alvonor.metaload.vo.impl.NDSIndicatorsImpl;
import lu.alvonor.metaload.vo.impl.NomenclatureImpl;
import lu.alvonor.metaload.vo.impl.NomenclatureMetaAttributeImpl;
import lu.alvonor.metaload.vo.impl.NomenclatureMetaCodesImpl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;

public class TypeSystemTest {

    /**
     * The path is relative to the working directory, so the tests must run from the directory that
     * contains samples.
     */
    private static final File SAMPLE = new File("samples/sample-metadata.xml");

    @Test
    public void everyInterfaceTypeResolves() throws Exception {
        // Locates the folder of compiled vo interfaces through a class file's URL. Turning that
        // URI into a File works only when the classes sit unpacked on disk.
        File dir = new File(CONTAINERDocument.class.getResource("CONTAINERDocument.class").toURI()).getParentFile();
        int n = 0;
        for (String f : dir.list()) {
            // Skips non-class files and nested classes such as each Factory, whose names contain
            // $, so only top-level interfaces are counted.
            if (!f.endsWith(".class") || f.contains("$")) continue;
            Class<?> c = Class.forName("lu.alvonor.metaload.vo." + f.replace(".class", ""));
            // Reads the static type field by reflection; a class without that field throws
            // NoSuchFieldException.
            SchemaType type = (SchemaType) c.getField("type").get(null);
            assertNotNull(c.getName(), type);
            assertEquals(c.getName(), type.getFullJavaName());
            // Loading the implementation class by the name the type reports proves that the class
            // is on the classpath.
            Class.forName(type.getFullJavaImplName());
            n++;
        }
        // The number of top-level vo interfaces; adding or removing a schema type changes it.
        assertEquals(113, n);
        // The schema default of the BOV attribute is checked as its literal text.
        assertEquals("1950-01-01", ComextBOVEOV.type.getAttributeModel().getAttribute(new QName("", "BOV")).getDefaultText());
    }

    @Test
    public void sampleParsesIntoVoClassesAndValidates() throws Exception {
        // The generic factory picks the Java type from the document element, so the instanceof
        // check shows that the type system is registered with the context loader.
        XmlObject parsed = XmlObject.Factory.parse(SAMPLE);
        assertTrue(parsed instanceof CONTAINERDocument);
        List<XmlError> errors = validate((CONTAINERDocument) parsed);
        assertTrue(errors.toString(), errors.isEmpty());
        Container c = ((CONTAINERDocument) parsed).getCONTAINER();
        assertTrue(c instanceof ContainerImpl);
        assertTrue(c.getNOMENCLATUREArray(0) instanceof NomenclatureImpl);
        NomenclatureMeta nm = c.getNOMENCLATUREArray(0).getMETA();
        assertTrue(nm.getCODES() instanceof NomenclatureMetaCodesImpl);
        assertTrue(nm.getATTRIBUTES().getATTRIBUTEArray(0) instanceof NomenclatureMetaAttributeImpl);
        assertEquals(ATTRIBTYPEtype.LAB, nm.getATTRIBUTES().getATTRIBUTEArray(0).getTYPE());
        Cds cds = c.getCDSArray(0);
        assertTrue(cds.getMETA() instanceof CDSMetaImpl);
        assertTrue(cds.getATTRIBUTES().getINDICATORArray(0) instanceof CDSIndicatorsImpl);
        assertEquals(INDICATORtype.DAT, cds.getATTRIBUTES().getINDICATORArray(0).getTYPE());
        assertTrue(cds.getATTRIBUTES().getFOOTNOTEArray(0) instanceof CDSFootnotesImpl);
        assertTrue(cds.getRULEArray(0) instanceof CDSRulesImpl);
        assertTrue(cds.getRULEArray(0).getAPPLYBEFORE());
        assertTrue(c.getIMLISTArray(0).getDATA().getCArray(0) instanceof CImlTypeImpl);
        assertTrue(c.getFOOTNOTESArray(0).getMETA().getDIMENSIONS().getDArray(0) instanceof FootnotesMetaDimensionImpl);
        assertTrue(c.getNDSArray(0).getATTRIBUTES().getINDICATORArray(0) instanceof NDSIndicatorsImpl);
        // xgetEOV returns the XML value object itself, so its string form is the text as stored.
        assertEquals("2500-12-31", c.getRELATIONArray(0).getMETA().xgetEOV().getStringValue());
    }

    @Test
    public void wrongEnumerationAndMissingRequiredAttributeAreReported() throws Exception {
        // Makes two edits to the sample: an enumeration value is replaced by one outside the
        // allowed set, and the SIZE attribute is removed. The leading space in the search string
        // removes the attribute together with its separator.
        String xml = new String(Files.readAllBytes(SAMPLE.toPath()), StandardCharsets.UTF_8)
                .replace("TYPE=\"HRY\"", "TYPE=\"HIERARCHY\"")
                .replace(" SIZE=\"6\"", "");
        List<XmlError> errors = validate(CONTAINERDocument.Factory.parse(xml));
        // Exactly two errors are expected: the missing SIZE comes first and the bad enumeration
        // value second.
        assertEquals(errors.toString(), 2, errors.size());
        assertTrue(errors.get(0).getMessage(), errors.get(0).getMessage().contains("Expected attribute: SIZE"));
        assertTrue(errors.get(1).getMessage(), errors.get(1).getMessage().contains("'HIERARCHY' is not a valid enumeration value for RELATIONtype"));
        // Without an error listener, validate() only answers true or false.
        assertFalse(CONTAINERDocument.Factory.parse(xml).validate());
    }

    /**
     * Collects every validation error through the error-listener option. The boolean result of
     * validate is ignored; an empty list means the document is valid.
     */
    private static List<XmlError> validate(XmlObject doc) {
        List<XmlError> errors = new ArrayList<XmlError>();
        doc.validate(new XmlOptions().setErrorListener(errors));
        return errors;
    }
}
