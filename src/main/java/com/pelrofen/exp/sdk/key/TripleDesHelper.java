/*
 * Encrypts and decrypts strings with Triple DES in ECB mode with PKCS5 padding, using a key
 * decoded once from Base64 into a static field; ciphertext travels as Base64 text.
 */
package com.pelrofen.exp.sdk.key;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;


public class TripleDesHelper {

    /**
     * DESedeKeySpec uses the first 24 bytes and throws if there are fewer.
     */
    private static byte[] keyBytes = Base64.decode("YWJjZGVmZ2hpamtsbW5vcHFyc3R1dnd4".getBytes(), Base64.DEFAULT);

    /**
     * Reverses encrypt: Base64-decodes, then decrypts; corrupt input or a mismatched key throws to
     * the caller, and getDeviceId2 catches it.
     */
    public static String decrypt(String key, String data) throws Exception {
        byte[] encryptedData = Base64.decode(data.getBytes("UTF-8"), Base64.DEFAULT);
        DESedeKeySpec desKeySpec = new DESedeKeySpec(keyBytes);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
        SecretKey secretKey = factory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] decryptedData = cipher.doFinal(encryptedData);
        String decrypedValue = new String(decryptedData, "UTF-8");
        return decrypedValue;
    }

    /**
     * Base64.DEFAULT inserts line breaks and ends with a newline, so the returned text contains
     * '\n'.
     */
    public static String encrypt(String key, String data) throws Exception{
        byte[] dataByte = data.getBytes("UTF-8");
        DESedeKeySpec desKeySpec = new DESedeKeySpec(keyBytes);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
        SecretKey secretKey = factory.generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encryptedData = cipher.doFinal(dataByte);
        String encryptedValue = new String(Base64.encode(encryptedData, Base64.DEFAULT), "UTF-8");
        return encryptedValue;
    }
}
