/*
 * Runs ClassVersionChecker.main on a directory of fake class files that hold only a header,
 * captures what it prints on System.out, and checks the summary counts.
 */
package lu.alvonor.metaload.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ClassVersionCheckerTest {

	/**
	 * Writes only the 8-byte header: the class-file magic number, minor version 0 and the given
	 * major version.
	 */
	private static void writeClass(File file, int major) throws Exception {
		file.getParentFile().mkdirs();
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		out.writeInt(0xcafebabe);
		out.writeShort(0);
		out.writeShort(major);
		out.close();
	}

	@Test
	public void countsClassFilesByVersion() throws Exception {
		File dir = new File("004_metaload/target/cvc");
		writeClass(new File(dir, "A.class"), 49);
		// A file in a subdirectory is still expected to be counted, so the directory is searched
		// below its top level.
		writeClass(new File(dir, "sub/B.class"), 49);
		writeClass(new File(dir, "sub/C.class"), 52);
		// A file that is not a class file must be left out of the count of 3.
		new FileOutputStream(new File(dir, "notes.txt")).close();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// System.out is swapped for a buffer and restored in the finally block, even if main
		// throws.
		System.setOut(new PrintStream(buf, true));
		try {
			ClassVersionChecker.main(new String[] { dir.getPath() });
		} finally {
			System.setOut(out);
		}
		String text = buf.toString();
		assertTrue(text, text.contains("There were checked: 3  classes."));
		// The two files with major version 49 are the ones the checker reports as JDK 1.5.
		assertTrue(text, text.contains("Compiled with JDK 1.5: 2"));
		assertTrue(text, text.contains("Compiled with different JDK: 1"));
	}
}
