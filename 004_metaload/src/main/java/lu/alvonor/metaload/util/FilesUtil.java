/*
 * Static path and file helpers over java.io.File and java.nio.file.Files: split a path, read a
 * whole file, write bytes or a stream to a file.
 */
package lu.alvonor.metaload.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FilesUtil {

	/** The folder part of the path, null when the path names no folder. */
	public static String getFolderPath(String path) {
		return new File(path).getParent();
	}

	public static String getLocalFilename(String path) {
		return new File(path).getName();
	}

	public static byte[] readBinaryFile(String path) throws IOException {
		return Files.readAllBytes(new File(path).toPath());
	}

	public static boolean writeToBinaryFile(String folder, String fileName, byte[] data) throws IOException {
		return writeToBinaryFile(folder, fileName, new ByteArrayInputStream(data));
	}

	public static boolean writeToBinaryFile(String folder, String fileName, InputStream in) throws IOException {
		File file = new File(folder, fileName);
		// Missing parent folders are created first; if that fails, the copy below throws.
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		// Overwrites any existing file; the stream is not closed here.
		Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return true;
	}
}
