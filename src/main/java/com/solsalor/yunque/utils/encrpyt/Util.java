/*
 * Converts byte arrays to hex text by looking up each nibble in a fixed digit table.
 */
package com.solsalor.yunque.utils.encrpyt;

/**
 * Encoding helpers: hex of the signing certificate.
 */
public final class Util {

    /**
     * Private constructor: the class holds only static helpers.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Util() {
    }

    /** Lower-case hex of the bytes, two characters per byte. */
    public static String hex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Shifting sign-extends negative bytes, and the mask removes that, so byte -1 (0xFF)
            // gives "ff". An empty array gives "".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
