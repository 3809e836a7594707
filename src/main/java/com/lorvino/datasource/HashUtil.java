/*
 * Turns strings into hex digests: MD5 in uppercase, optionally with a fixed salt appended, and
 * SHA-1 in lowercase.
 */
package com.lorvino.datasource;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    public static final String md5Hex(String src) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] strTemp = src.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Masking after the shift drops the sign extension: byte 0xAB is int 0xFFFFFFAB,
                // which shifts to 0x0FFFFFFA and masks to 10, giving A, then B from the low
                // nibble.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any failure, a null src included, yields null; otherwise the 16 MD5 bytes give 32
            // characters.
            return null;
        }
    }
    public static final String md5Salted(String str) {
        String s = null;
        try {
            s = md5Hex(str + "PASSWORD_SALT_PLACEHOLDER");
        } catch (Exception e) {
        }
        return s;
    }
    /**
     * Unlike md5Hex, errors are not caught here, and the 20-byte digest gives 40 lowercase
     * characters.
     */
    public static String sha1Hex(String passwordNeedtoEncrypt) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA1");
        md.update(passwordNeedtoEncrypt.getBytes());

        byte byteData[] = md.digest();
        char[] charArray = "0123456789abcdef".toCharArray();
        int l = byteData.length;
        char str[] = new char[l * 2];
        int k = 0;
        for (int i = 0; i < l; i++) {
            byte byte0 = byteData[i];
            str[k++] = charArray[byte0 >>> 4 & 0xf];
            str[k++] = charArray[byte0 & 0xf];
        }
        return new String(str);
    }
    public static String md5SaltedWithSuffix(String str,String freeLogin) {
        String s = null;
        try {
            // freeLogin follows the salt, so each suffix gives a different digest.
            s = md5Hex(str + "LOGIN_SALT_PLACEHOLDER"+freeLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
