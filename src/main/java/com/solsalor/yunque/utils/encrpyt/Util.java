package com.solsalor.yunque.utils.encrpyt;

/**
 * Byte helpers for signatures and digests.
 */
public class Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** The bytes as lower-case hex, two characters per byte. */
    public static String hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
