/*
 * Runs the XML metadata loader end to end on the sample document, then checks two failure paths:
 * an input file that does not exist and an element the model does not describe. The properties are
 * set once before any test and point logging and metaload settings at files under conf. The
 * end-to-end test judges success only by the text the loader prints to standard output.
 */
package lu.alvonor.metaload.xmlloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintStream;

import lu.alvonor.metaload.model.BasicEntityWrapper;
import lu.alvonor.metaload.model.ComextMainEntities;
import lu.alvonor.metaload.model.MainEntityWrapper;
import lu.alvonor.metaload.util.PropertyHelper;
import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadXmlManagerTest {

	@BeforeClass
	public static void settings() {
		System.setProperty("log4j.config.path", "conf/log4j.xml");
		System.setProperty("metaload.properties.location", "conf/metaload.properties");
	}

	@Test
	public void sampleWalksToTheEndReportingEveryEntityType() {
		File inline = new File("target/inline_data/obj_inline_1.bin");
		// The inline data file is deleted first, so the later isFile check shows that this run
		// wrote it.
		inline.delete();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush sends every println into buf before the log is read, and the finally restores
		// the real stream even if main throws.
		System.setOut(new PrintStream(buf, true));
		try {
			LoadXmlManager.main(new String[] { "samples/sample-metadata.xml" });
		} finally {
			System.setOut(out);
		}
		String log = buf.toString();
		assertFalse(log, log.contains("Loading failed"));
		// A MainEntityWrapper adds two types, meta and data, and each needs its own loaded line;
		// any other wrapper adds one type. The trailing newline keeps a type from matching a
		// longer type that starts with the same text.
		for (BasicEntityWrapper bew : ComextMainEntities.arrayComextEntitiesFull) {
			String[] types = bew instanceof MainEntityWrapper
					? new String[] { ((MainEntityWrapper) bew).getMetaEntity().getType(), ((MainEntityWrapper) bew).getDataEntity().getType() }
					: new String[] { bew.getType() };
			for (String type : types)
				assertTrue(type, log.contains("Component is loaded. " + type + "\n"));
		}
		assertTrue(log.contains("+++ It took "));
		assertTrue(inline.isFile());
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileIsRefused() throws Exception {
		// The constructor alone must throw for a path that does not exist, before any load is
		// attempted.
		new LoadXmlManager("007_xmlloader/target/no-such-file.xml", null, null);
	}

	@Test(expected = ModelDescriptionException.class)
	public void elementUnknownToTheModelStopsTheWalk() throws Exception {
		PropertyHelper.configureComext();
		File doc = new File("007_xmlloader/target/unknown-element.xml");
		FileWriter w = new FileWriter(doc);
		// The document uses the model's namespace, but its BOGUS element under TAGS has no
		// description, so doMetaload must throw ModelDescriptionException.
		w.write("<CONTAINER xmlns=\"vo.metaload.alvonor.lu\"><TAGS><BOGUS/></TAGS></CONTAINER>");
		w.close();
		new LoadXmlManager(doc.getPath(), null, null).doMetaload(ComextMainEntities.arrayComextEntitiesFull);
	}
}
