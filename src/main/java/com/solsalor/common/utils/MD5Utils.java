/*
 * Computes MD5 digests and renders them as hex text. getFileMD5 streams a file through the digest
 * and formats the result in lowercase through byteToHexStr. getMD5 hashes a string's bytes,
 * returns uppercase hex and logs the result through LogUtils. Because the two outputs differ in
 * case, compare them without regard to case.
 */
package com.solsalor.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * @Title: byteToHexStr
     * @Description: TODO(将字节数组转化为16进制小写字符串)
     * @param data
     * @return String
     */
    public static String byteToHexStr(byte[] data)
    {
        StringBuilder sb = new StringBuilder("");
        // A null array yields "" instead of throwing.
        if (data == null) {
            return sb.toString();
        }
        int i = 0;
        for (byte b : data)
        {
            // The mask turns a negative byte such as -1 into 255, so it prints "ff" rather than
            // the sign-extended "ffffffff".
            i = b & 0xff;
            // 获取低八位有效值
            String str = Integer.toHexString(i);
            // 将整数转化为16进制
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * @Title: getFileMD5
     * @Description: TODO(获取文件的md5摘要信息)
     * @param file
     * @return String
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public static String getFileMD5(File file) throws NoSuchAlgorithmException,
            IOException
    {
        // Directories and missing paths return null; a null file throws a NullPointerException.
        if (!file.isFile())
            return null;
        byte buffer[] = new byte[1024];
        int len;
        MessageDigest digest;
        digest = MessageDigest.getInstance("MD5");
        FileInputStream in;
        in = new FileInputStream(file);
        // Up to 1024 bytes are read per pass, and only len bytes are fed to the digest, so a short
        // final read adds no stale buffer bytes.
        while ((len = in.read(buffer, 0, 1024)) != -1)
        {
            digest.update(buffer, 0, len);
        }
        in.close();
        return byteToHexStr(digest.digest());
    }


    /**
     * Hashes message.getBytes(), which uses the platform default charset. A null message throws
     * inside the try, is caught and printed, and null is logged and returned.
     */
    public static String getMD5(String message) {
        String md5str = null;
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");

            //计算后获得字节数组
            byte[] bytes = md.digest(message.getBytes());
            char hexChars[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                    '9', 'a', 'b', 'c', 'd', 'e', 'f' };
            //md5加密后是一个128位的二进制数，将128位的二进制数转换到16进制字符串，有32个
            char[] resultCharArray = new char[bytes.length * 2]; // 32 16进制字符
            int index = 0;
            for (byte b : bytes) {
                // Shift binds tighter than &, so this takes bits 4 to 7; for -1 (0xff) the index
                // is 15, which gives 'f'.
                resultCharArray[index++] = hexChars[b >>> 4 & 0xf]; // 高4位
                resultCharArray[index++] = hexChars[b & 0xf]; // 低4位
            }
            md5str =  new String(resultCharArray).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("MD5Utils getFileMD5",md5str);
        return md5str;
    }
}
