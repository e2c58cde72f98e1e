/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using one fixed
 * key and IV for both directions. encode turns UTF-8 plaintext into ciphertext and returns it as
 * text through the package's Base64 helper. decode reverses that path, so only strings produced by
 * encode with the same key and IV decode back. main runs one round trip and prints each stage.
 */
package com.zalvavia.voice_chat_actor.utils;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Des3Util {

    // 加密Key
    private static final String secretKey = "123456789012345678901234";
    // 加密数据向量
    private static final String iv = "01234567";
    // 加密字符编码
    private static final String encoding = "utf-8";

    /**
     * 3DES加密算法
     */
    public static String encode(String plainText) throws Exception {
        // DESedeKeySpec reads the first 24 bytes of the key and throws InvalidKeyException if
        // fewer are given; the key string is exactly 24 characters.
        DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // CBC needs an 8-byte IV, one 3DES block; any other length makes init throw.
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE,key,ips);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.encode(encryptData);
    }

    /**
     * 3DES解密算法
     */
    public static String decode(String encryptText) throws Exception {
        DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ivs = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE,key,ivs);
        // A mismatched key or IV, or altered input, typically fails here with BadPaddingException
        // rather than returning text.
        byte[] decryptData = cipher.doFinal(Base64.decode(encryptText));
        return new String(decryptData,encoding);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("info","2342353245345");
        dataMap.put("r","2342353245345");
        dataMap.put("555","2342353245345");

        String str = "297831008bbb03a6fb0a02b2fd80de59a";
        System.out.println("----加密前-----：" + str);
        str = Des3Util.encode(str);
        System.out.println("----加密后-----：" + str);
        str = Des3Util.decode(str);
        System.out.println("----解密后-----：" + str);
    }


}
