/*
 * Deletes files recursively and reads or writes UTF-8 text files. DeleteFile and DeleteSubFile
 * call each other, so every directory is emptied before it is deleted.
 */
package com.zalronix.kaoyantkt.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 文件读写、删除
 */
public class ZYFileUtils {

    /**
     * 删除文件或整个目录
     */
    public static void DeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // File.delete fails on a non-empty directory, so the contents are removed first; the
        // results of the delete calls are ignored.
        if (file.isDirectory()) {
            DeleteSubFile(file);
        }
        file.delete();
    }

    /**
     * 删除目录下的所有内容，保留目录本身
     */
    public static void DeleteSubFile(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and in that case
        // nothing is deleted.
        if (files == null) {
            return;
        }
        for (File f : files) {
            DeleteFile(f);
        }
    }

    /**
     * 按行读取文本，每行后补 "\n"；读取失败返回 ""
     */
    public static String ReadTxtFile(String path) {
        StringBuilder content = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so "\r\n" becomes "\n", and every line,
                // including the last, ends with "\n".
                content.append(line).append("\n");
            }
        } catch (Exception e) {
            return "";
        }
        return content.toString();
    }

    /**
     * 写入文本，已存在则覆盖
     */
    public static void WriteEmptyTxtFile(String content, String path) {
        File file = new File(path);
        // Missing parent directories are created, the mkdirs result is ignored, and a failed write
        // is only logged.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8")) {
            writer.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
