package com.quadarix.algorithm;

public class SM4
{
    static
    {
    	// The static block loads the native library on first use of the class; the native methods
    	// cannot run without it.
    	System.loadLibrary("itep-algorithm");
    }
	
    /**
     * @brief SM4加密算法
     * @param text 需加密的数据
     * @param key 加密密钥
     * @param ciphertext 密文输出缓冲区
     */
    public static native int encrypt(byte[] text, byte[] key,byte[] ciphertext);
    
    /**
     * @brief SM4解密算法
     * @param ciphertext_src  SM4加密过的数据
     * @param key_src 加密密钥
     * @param text 明文输出缓冲区
     */
    public static native int decrypt(byte[] ciphertext_src, byte[] key_src,byte[] text);
}
