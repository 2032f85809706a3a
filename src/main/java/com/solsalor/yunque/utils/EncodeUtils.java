/*
 * Percent-encodes text with its UTF-8 bytes, for use as a URL query value.
 */
package com.solsalor.yunque.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL encoding.
 */
public class EncodeUtils {

    /** The text URL-encoded with UTF-8 ("" for null). */
    public static String getURLEncoderString(String str) {
        if (str == null) {
            return "";
        }
        try {
            // URLEncoder form-encodes, so a space becomes '+' and 'é' becomes %C3%A9.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
