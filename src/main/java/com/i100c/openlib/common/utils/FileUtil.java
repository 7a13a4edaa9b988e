package com.i100c.openlib.common.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * Root of the external storage.
     */
    public static String getSDRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean checkFilePathExists(String path) {
        return new File(path).exists();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /**
     * Deletes the file at path, if there is one.
     */
    public static void deleteFileWithPath(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
