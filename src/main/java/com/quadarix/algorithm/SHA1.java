/*
 * Computes SHA-1 through native calls, either in one static call or step by step on the instance's
 * own context buffer, where init, update and finish must run in that order. The static hash uses a
 * fresh context, so it leaves instance state alone, and both paths return the digest buffer as a
 * String.
 */
package com.quadarix.algorithm;

public class SHA1 {
    static 
    {
    	System.loadLibrary("itep-algorithm");
    }
    
    private byte[] context = new byte[136];

    private static native int init(byte[] context);
    private static native int update(byte[] context, byte[] text);
    private static native int finish(byte[] context, byte[] digest);
    
    
    public static String  hash(byte[] text)
    {
    	byte[] context = new byte[136];
    	init(context);
    	update(context, text);
    	// The buffer is twice the 20-byte digest plus one, and trim removes unused trailing bytes.
    	byte digest[] = new byte[20 * 2 + 1];
    	finish(context, digest);
    	return new String(digest).trim();
    } 
    
    public static String  hash(String text)
    {
    	return hash(text.getBytes());
    }
 
    
    public int init()
    {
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
    
    public String finish()
    {
    	byte[] digest = new byte[20 * 2 + 1];
    	finish(context, digest);
    	return new String(digest).trim();
    }
}
