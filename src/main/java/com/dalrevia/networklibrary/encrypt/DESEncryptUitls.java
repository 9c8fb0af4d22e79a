/*
 * Encrypts and decrypts strings with DES and wraps the ciphertext in Base64. The key comes from
 * the JVM system property wanglife.desKey, read once when the class loads. The public methods
 * convert between text and bytes, and the private ones do the cipher work. Encryption catches
 * errors and returns null from the byte stage, while decryption lets every exception reach the
 * caller.
 */
package com.dalrevia.networklibrary.encrypt;

import com.dalrevia.itlongutillibrary.Base64;

import java.net.URLDecoder;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * @Description: des加密工具类
 */
public class DESEncryptUitls {
    /**
     * Read only at class load, so setting the property later has no effect. DESKeySpec uses the
     * first 8 bytes and rejects shorter keys.
     */
    public static final String DES_KEY = System.getProperty("wanglife.desKey", "");

    public static String encrypt(String src) {
        // Uses the platform default charset, as does the string conversion in decrypt.
        return Base64.encode(encrypt(src.getBytes()));
    }

    public static String decrypt(String src) throws Exception {
        byte[] b = Base64.decode(src);
        // The decrypted text is URL-decoded, so "%20" or "+" in the plaintext comes back as a
        // space.
        return URLDecoder.decode(new String(decrypt(b)));
    }

    private static byte[] encrypt(byte[] src) {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(DES_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 1 is Cipher.ENCRYPT_MODE; decrypt passes 2, which is DECRYPT_MODE.
            cipher.init(1, key, sr);
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] decrypt(byte[] src) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(DES_KEY.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey key = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(2, key, sr);
        return cipher.doFinal(src);
    }
}
