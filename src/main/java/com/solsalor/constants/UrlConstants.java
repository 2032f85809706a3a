/*
 * Holds one string constant; the private constructor keeps the class from being instantiated.
 */
package com.solsalor.constants;

/** Preference key of the chosen backend environment (the same key MyApplication reads). */
public final class UrlConstants {
    public static final String BASE_URL = "base_url";

    private UrlConstants() {
    }
}
