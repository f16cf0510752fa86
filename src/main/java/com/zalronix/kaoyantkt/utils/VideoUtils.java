/*
 * Deletes the file or directory tree at path through ZYFileUtils.DeleteFile.
 */
package com.zalronix.kaoyantkt.utils;

import java.io.File;

public class VideoUtils {

    public static void deleteFiles(String path) {
        ZYFileUtils.DeleteFile(new File(path));
    }
}
