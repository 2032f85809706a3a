package com.solsalor.common.utils;

/**
 * String checks for the packet and Bluetooth code: emptiness, and hex text to bytes.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** Null, empty or only blanks. */
    public static boolean isStrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** "0A1b" -> {0x0A, 0x1B}; spaces are ignored, an odd last digit is dropped; null for empty text. */
    public static byte[] hexStringToBytes(String hex) {
        if (isStrEmpty(hex)) {
            return null;
        }
        String s = hex.replace(" ", "");
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
