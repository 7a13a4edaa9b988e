/*
 * Closes streams quietly and copies one file to another path, creating any missing parent folders
 * of the target first.
 */
package com.i100c.openlib.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamUtil {
	/**
	 * Null or empty arrays and null entries are skipped, and an IOException from one close is
	 * printed while the loop goes on to the rest.
	 */
	public static void closes(Closeable... streams) {
		if (streams == null || streams.length == 0) {
			return;
		}
		for (Closeable stream : streams) {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean copyFile(File fileIn, File fileOut) {
		BufferedInputStream in = null;
		BufferedOutputStream out = null;

		File fileOutDir = fileOut.getParentFile();
		if (fileOutDir != null && !fileOutDir.exists()) {
			if (!fileOutDir.mkdirs()) {
				return false;
			}
		}

		try {
			in = new BufferedInputStream(new FileInputStream(fileIn));
			out = new BufferedOutputStream(new FileOutputStream(fileOut));

			byte[] buffer = new byte[4096];
			int readCount = 0;
			// Writing only readCount bytes stops a short last read from copying stale buffer data,
			// such as the 1808 bytes left after two full 4096-byte reads of a 10000-byte file.
			while ((readCount = in.read(buffer)) != -1) {
				out.write(buffer, 0, readCount);
			}
			out.flush();

		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			closes(in, out);
		}

		return true;
	}
}
