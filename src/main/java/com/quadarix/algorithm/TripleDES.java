package com.quadarix.algorithm;

public class TripleDES
{
    static 
    {
    	// The static block loads the native library on first use of the class; the native methods
    	// cannot run without it.
    	System.loadLibrary("itep-algorithm");
    }
	
    /**
     * @brief 3DES加密算法
     * @param text 需加密的数据
     * @param key 加密密钥
     * @param ciphertext 密文输出缓冲区
     */
    public static native int encrypt(byte[] text, byte[] key, byte[] ciphertext);
    
    /**
     * @brief 3DES解密算法
     * @param ciphertext  需解密的数据
     * @param key 加密密钥
     * @param text 明文输出缓冲区
     */
    public static native int decrypt(byte[] ciphertext, byte[] key, byte[] text);
}
