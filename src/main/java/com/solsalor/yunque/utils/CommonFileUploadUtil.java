/*
 * Reads a file fully into memory by path, and separately turns bytes into a single-line Base64
 * string. A caller chains the two to get a file's content as text.
 */
package com.solsalor.yunque.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class CommonFileUploadUtil {

    private static final String TAG = "[CommonFileUploadUtil]";

    public static String byte2Base64StringFun(byte[] b){
        // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line breaks.
        return Base64.encodeToString(b, 2);
    }

    public static byte[] readStream(String path) throws Exception {
        FileInputStream inStream = new FileInputStream(path);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies in chunks of up to 1024 bytes until read returns -1. Only len bytes are written
        // each time, so a short last chunk adds no leftover bytes from the buffer.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }
}
