/*
 * Adds up the lengths of all files beneath a directory, descending into subdirectories
 * recursively.
 */
package com.netease.nimlib.lucene.index2;

import java.io.File;

public final class IndexFileUtils {

    public static long totalSize(File file) {
        long size = 0;

        try {
            // listFiles returns null for a non-directory or on an I/O error; the resulting
            // exception is caught and the sum so far is returned.
            File[] listFiles = file.listFiles();
            int length = listFiles.length;

            for(int i = 0; i < length; ++i) {
                size += listFiles[i].isDirectory() ? totalSize(listFiles[i]) : listFiles[i].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }
}
