/*
 * Produces MD5 hex strings in two forms: getMD5 passes straight to MD5Utils, and generateMD5String
 * hashes the UTF-8 bytes with MessageDigest and writes them as lower-case hex.
 */
package com.solsalor.yunque.utils.common;

import com.solsalor.common.utils.MD5Utils;

import java.security.MessageDigest;

/**
 * MD5 digests of strings.
 */
public class Md5Util {

    /** Upper-case hex MD5, the form the login and cache keys use (see MD5Utils.getMD5). */
    public static String getMD5(String message) {
        return MD5Utils.getMD5(message);
    }

    /** Lower-case hex MD5, used as a file name for downloaded files. */
    public static String generateMD5String(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Each byte gives two digits, the high nibble first; masking with 0xf strips sign
                // extension, so byte 0xAB (-85) gives "ab". The result is always 32 characters.
                sb.append(Character.forDigit(b >>> 4 & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            // If the digest or the encoding is unavailable, the decimal String.hashCode is
            // returned, which can start with a minus sign.
            return String.valueOf(text.hashCode());
        }
    }
}
