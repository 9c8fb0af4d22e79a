/*
 * Encrypts and decrypts strings with AES in ECB mode with no padding, and carries the ciphertext
 * as Base64 text. Both directions build the key from the same constant, so aesDecrypt reads back
 * text produced by aesEencrypt. Errors are printed to standard output and turned into return
 * values rather than thrown. A separate helper turns a 32-character hex string into 16 bytes.
 */
package com.dalrevia.networklibrary.encrypt;

import com.dalrevia.itlongutillibrary.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @Description: aes加密工具类
 */
public class AesEncreptUitls {
    /**
     * The UTF-8 bytes of this value are the AES key for both methods. Cipher.init accepts only 16,
     * 24 or 32 bytes for AES, and changing the value makes earlier ciphertext unreadable.
     */
    private static final String secretKey = "";

    public AesEncreptUitls() {
    }

    public static String aesEencrypt(String respone) {
        try {
            byte[] key = secretKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            // With no padding the input must fill whole 16-byte blocks: 16 ASCII characters
            // encrypt, but 17 throw and the method returns "".
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypt = cipher.doFinal(respone.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            if (encrypt != null && encrypt.length > 0) {
                for (int i = 0; i < encrypt.length; i++) {
                    String hex = Integer.toHexString(encrypt[i] & 255);
                    if (hex.length() < 2) {
                        sb.append(0);
                    }

                    sb.append(hex);
                }

                Base64 base = new Base64();
                return base.encode(encrypt);
            } else {
                // Reached when the cipher yields no bytes, as for an empty input string.
                return null;
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            // Callers must handle both this empty string on failure and the null above.
            return "";
        }
    }

    /**
     * Reverses aesEencrypt: it Base64-decodes the text, decrypts it with the same key and reads
     * the bytes as UTF-8. The decoded length must be a multiple of 16, and any failure gives null.
     */
    public static String aesDecrypt(String encString) {
        try {
            byte[] key = secretKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NOPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            Base64 base64 = new Base64();
            byte[] decodeBuff = base64.decode(encString);

            try {
                byte[] originBytes = cipher.doFinal(decodeBuff);
                return new String(originBytes, "utf-8");
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * Reads each pair of hex digits as one byte, so "0aff…" yields 10 then -1 (255 cast to byte).
     * Any length other than 32 gives null, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] StringTobyteToString(String ivstr) {
        if (ivstr.length() != 32) {
            return null;
        } else {
            byte[] iv = new byte[16];

            for (int i = 0; i < iv.length; ++i) {
                iv[i] = (byte) Integer.parseInt(ivstr.substring(i * 2, i * 2 + 2), 16);
            }

            return iv;
        }
    }
}
