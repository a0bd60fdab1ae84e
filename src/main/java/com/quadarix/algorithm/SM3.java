package com.quadarix.algorithm;

public class SM3
{
    static {
		System.loadLibrary("itep-algorithm");
	}
    
    /* the context buffer; the finished digest is 32 bytes */
    private byte[] context = new byte[232];
    
    /**
     * @brief sm3杂凑算法初始化
     * @param context 上下文
     */
    private static native int init(byte[] context);

    /**
     * @brief sm3杂凑算法分组迭代
     * @param context 上下文
     * @param text 需杂凑的数据
     */
    private static native int update(byte[] context, byte[] text); 


    /**
     * @brief sm3杂凑算法结束迭代
     * @param context 上下文
     * @param digest 杂凑值输出缓冲区
     */
    private static native int finish(byte[] context, byte[] digest);


    /**
     * @brief sm3杂凑算法一次计算
     * @param text 需杂凑的数据
     * @param digest 杂凑值输出缓冲区
     */
    public static native int hash(byte[] text, byte[] digest);
    
    /**
     * @brief sm3杂凑算法初始化
     */

    public int init()
    {
    	// Call this before update and finish; the instance keeps a single context.
    	return init(context);
    }
    
    public int update(byte[] text)
    {
    	return update(context, text);
    }
    

    public int update(String text)
    {
    	return update(context, text.getBytes());
    }
    
    public byte[] finish()
    {
    	// The digest is 32 raw bytes, returned untrimmed, so zero bytes are kept, unlike the
    	// string digests elsewhere.
    	byte[] digest = new byte[32];
    	finish(context, digest);
		return digest;
    }
    
    public static byte[] hash(byte[] text)
    {
    	// The one-shot native hash needs no context, so it does not touch any instance state.
    	byte[] digest = new byte[32];
		hash(text, digest);
		return digest;
    }
    
    public static byte[] hash(String text)
    {
    	// getBytes uses the platform default charset.
    	return hash(text.getBytes());
    }
}
