/*
 * Encrypts and decrypts byte arrays with DES through the JCE, building a SecretKey from the raw
 * key bytes on every call. Both methods repeat the same steps, DESKeySpec, SecretKeyFactory, then
 * a Cipher for the bare "DES" name, so decrypt only reverses encrypt when given the same key bytes
 * and the provider's default mode and padding.
 */
package com.obvelix.data.crypto;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES对称加密
 */
public class DesCipher {

    /**
     * DES加密
     * @param key 密钥（8个字节）
     * @param data 需要加密的数据
     */
    public static byte[] encrypt(byte[] key, byte[] data){

        SecureRandom sr;
        // Stays null when anything fails, such as a key shorter than 8 bytes; the error is printed
        // and null returned, so callers must check the result. DESKeySpec reads only the first 8
        // key bytes.
        byte[] encryptedData = null;
        try {
            // 生成一个可信任的随机数源
            sr = new SecureRandom();
            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(key);
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            // Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象 ,Cipher.ENCRYPT_MODE用于将 Cipher 初始化为加密模式的常量
            cipher.init(Cipher.ENCRYPT_MODE, securekey, sr);
            // 现在可以真正执行加密操作
            encryptedData = cipher.doFinal(data);
        } catch (Exception e) {
            System.err.println("DES算法，加密数据出错!");
            e.printStackTrace();
        }
        return encryptedData;
    }

    /**
     * DES解密方法
     * @param data 需要解密的数据
     */
    public static byte[] decrypt(byte[] key, byte[] data) {

        // As in encrypt, a failure such as a bad key or ciphertext with wrong padding yields null.
        byte[] decryptedData = null;
        SecureRandom sr;
        try {
            // 生成一个可信任的随机数源
            sr = new SecureRandom();
            // 从原始密匙数据创建DESKeySpec对象
            DESKeySpec desKey = new DESKeySpec(key);
            // 创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey对象
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            // Cipher对象实际完成解密操作
            Cipher cipher = Cipher.getInstance("DES");
            // 用密匙初始化Cipher对象
            cipher.init(Cipher.DECRYPT_MODE, securekey, sr);
            // 真正开始解密操作
            decryptedData = cipher.doFinal(data);

        } catch (Exception e) {
            System.err.println("DES算法，解密出错。");
            e.printStackTrace();
        }
        return decryptedData;
    }
}
