/*
 * Encrypts strings with AES in CBC mode and returns Base64 text. encrypt supplies the class's
 * fixed key and IV, and encryptAes takes them as arguments and does the work. The cipher has no
 * padding, so the plaintext is zero-filled up to a whole block.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AesCrypto {

    private static String key = "AES_KEY_16_BYTES";
    private static String iv = "AES_IV__16_BYTES";

    /**
     * 加密一个字符串
     *
     * @param data 需要加密的内容
     * @return 加密后的内容
     */
    public static String encrypt(String data) {
        try {
            // encryptAes catches its own exceptions and returns null, so this call yields Base64
            // text or null; the empty string below is returned only if an exception escapes it.
            return encryptAes(data, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 加密一个字符串
     *
     * @param data   待加密字符串
     * @param key    加密秘钥
     * @param iv     向量
     * @return 加密后的字符串
     */
    public static String encryptAes(String data, String key, String iv) throws Exception {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");//"算法/模式/补码方式"
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = data.getBytes();
            int plaintextLength = dataBytes.length;
            // NoPadding needs whole 16-byte AES blocks: 20 bytes round up to 32, while 0 or 16
            // bytes stay unchanged.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            // The tail bytes stay zero from allocation, so decrypting gives the text followed by
            // zero bytes.
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            // The key bytes must be 16, 24 or 32 long and the IV bytes exactly 16, otherwise init
            // throws and null is returned.
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            // Base64.DEFAULT wraps long output with newline characters.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
