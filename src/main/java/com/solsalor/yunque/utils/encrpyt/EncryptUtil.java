/*
 * Decrypts Base64 cipher text with AES under a fixed key, through one shared instance. dencrypt
 * decodes the Base64, runs a new decrypting Cipher from cipher(), and reads the plain bytes as
 * UTF-8.
 */
package com.solsalor.yunque.utils.encrpyt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5) over Base64 text for the fields the server sends encrypted. Text that is not such
 * a cipher text is returned as it came, so plain values pass through.
 */
public class EncryptUtil {
    /**
     * The UTF-8 bytes of the fixed key text. AES accepts only 16, 24 or 32 bytes, so this length
     * fixes the key size.
     */
    private static final byte[] KEY = "yunque#picc@2016".getBytes(StandardCharsets.UTF_8);
    private static EncryptUtil instance;

    public static synchronized EncryptUtil getInstance() {
        if (instance == null) instance = new EncryptUtil();
        return instance;
    }

    /**
     * Null and empty text come back unchanged. Any failure, such as bad Base64, a wrong block
     * length or bad padding, returns the input as it came.
     */
    public String dencrypt(String text) {
        if (text == null || text.isEmpty()) return text;
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private Cipher cipher(int mode) throws Exception {
        // A new Cipher is made on every call, so concurrent callers of the shared instance never
        // share cipher state.
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY, "AES"));
        return c;
    }
}
