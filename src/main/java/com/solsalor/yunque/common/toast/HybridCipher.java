/*
 * Encrypts a string with a hybrid scheme. A fresh 16-character random key encrypts the data with
 * AES, and that key is itself encrypted with an RSA public key. Both results are Base64 text and
 * are returned as a JSON object with "content" and "key" fields. The private helpers throw checked
 * crypto exceptions, which encrypt catches and turns into a null return.
 */
package com.solsalor.yunque.common.toast;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HybridCipher {

    /**
     * NO_WRAP keeps the Base64 text on one line, with no line breaks, so it sits cleanly as a JSON
     * string value.
     */
    private static byte[] decodeBase64(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    private static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 生产随机16位密钥
     *
     * @return 密钥
     */
    public static String randomKey() {
        // Each of the 16 characters is picked on its own by SecureRandom from these 62 characters;
        // as ASCII this gives 16 bytes, which aesEncrypt uses as an AES-128 key.
        String source = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int range = random.nextInt(source.length());
            sb.append(source.charAt(range));
        }
        return sb.toString();
    }

    /**
     * 通过密钥加密数据
     *
     * @param data 原文
     * @param key  密钥
     * @return 加密后的数据
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    private static String aesEncrypt(String data, String key) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, UnsupportedEncodingException {
        // A null key returns the plaintext unchanged; encrypt always passes a freshly generated
        // key.
        if (key == null) return data;

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key bytes come from the platform default charset, and their count must be 16, 24 or
        // 32, otherwise init throws InvalidKeyException.
        SecretKey secretKey = new SecretKeySpec(key.getBytes(), "AES");
        // 初始化cipher为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        // 加密明文
        byte[] enBytes = cipher.doFinal(data.getBytes());
        return encodeBase64(enBytes);
    }

    /**
     * 通过密钥加密数据
     *
     * @param data      原文
     * @param publicKey rsa秘钥 BASE64-encoded public key
     * @return 加密后的数据
     * @throws NoSuchAlgorithmException
     * @throws NoSuchPaddingException
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws InvalidKeySpecException
     */
    private static String rsaEncrypt(String data, String publicKey) throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {
        // publicKey must be Base64 of a DER X.509 SubjectPublicKeyInfo; a null key is rejected
        // here, which makes encrypt return null.
        if (publicKey == null) throw new InvalidKeyException("public key is null");

        byte[] pubKey = decodeBase64(publicKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(pubKey);

        // 取公钥匙对象
        RSAPublicKey rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);
        // 对数据加密
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

        // PKCS#1 v1.5 limits plaintext to the key size in bytes minus 11, e.g. 117 bytes for a
        // 1024-bit key, so the 16-character key always fits.
        byte[] enBytes = cipher.doFinal(data.getBytes());
        return encodeBase64(enBytes);
    }

    /**
     * @param data  原文
     * @param key1  公钥, 默认值
     * @param key2  公钥, 铺助key1, 任一有值即可,(key1优先判断)
     * @return aes加密后的data, 通过rsa公钥加密后的priKey的key-value的json数据
     */
    public static String encrypt(String data, String key1, String key2) {
        // Null or empty data is returned as it is, without the JSON wrapper; key1 wins over key2
        // whenever key1 is non-empty.
        if (TextUtils.isEmpty(data)) return data;
        if (TextUtils.isEmpty(key1)) key1 = key2;

        try {
            HashMap<String, String> map = new HashMap<>(2);
            String priKey = randomKey();
            map.put("content", aesEncrypt(data, priKey));
            map.put("key", rsaEncrypt(priKey, key1));
            return com.alibaba.fastjson.JSON.toJSONString(map);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Any caught crypto or encoding failure ends here with null; runtime exceptions not listed
        // above still propagate.
        return null;
    }
}
