/*
 * Converts bytes to and from Base64 text through native encode and decode calls, which fill a
 * buffer the caller sizes and return a negative value on failure. Each public method sizes that
 * buffer from the input length, calls the native routine, then trims or cuts the buffer down to
 * the real result.
 */
package com.quadarix.algorithm;

public class Base64
{
    static 
    {
    	System.loadLibrary("itep-algorithm");
    }

    public static  String encode(byte[] src)
    {
    	int src_len = src.length;
    	int dest_len = 0;
    	
    	// The buffer gets four characters per three input bytes, plus one for a partial group and
    	// three spare; for example, 32 bytes give 10*4+1+3 = 44 bytes.
    	if( src_len % 3 == 0 )
    	   dest_len = src_len / 3 * 4;
    	else
    	   dest_len = src_len / 3 * 4 + 1;
 
    	dest_len += 3;
    	byte[] dest = new byte[dest_len];
    	int ret = encode(src, dest);
    	if( ret < 0 )
    	    return "";
    	
    	// trim drops the unused trailing zero bytes left in the buffer.
    	return new String(dest).trim();
    }
    
    public static byte[] decode(String src)
    {
    	byte[] dest = null;
    	int src_len = src.length();
    	int dest_len = 0;
    	
    	if( src_len % 4 == 0 )
     	   dest_len = src_len / 4 * 3;
     	 else
     	   dest_len = src_len / 4 * 3 + 1;
  

     	dest_len += 4;
     	dest = new byte[dest_len];
    
    	int ret = decode(src.getBytes(), dest);
    	System.out.println("ret:" + ret);
    	if( ret < 0 )
    	   return null;
    
    	// Only the decoded bytes are returned, without the unused spare bytes.
    	int len = src_len / 4 * 3 + (src_len % 4 == 0 ? 0 : src_len % 4 - 1);
    	// For example, 44 characters ending in a single '=' give 33 - 1 = 32 bytes; Math.max keeps
    	// the copy length from going negative.
    	if( src.endsWith("=") )
    	   len--;
    	if( src.endsWith("==") )
    	   len--;
    	return java.util.Arrays.copyOf(dest, Math.max(0, len));
    }
    
    private static native int encode(byte[] src, byte[] dest);
    private static native int decode(byte[] src, byte[] dest);
    
    public static  String encode(String str)
    {
    	return encode(str.getBytes());
    }
    
    public static  String decodeToString(String str)
    {
    	int src_len = str.length();
    	byte[] tmp = new byte[src_len % 4 == 0 ? src_len / 4 * 3 : src_len / 4 * 3 + 1 + 4];
    	if( decode(str.getBytes(), tmp) < 0 )
    	    return "";
    	return new String(tmp).trim();
    }
}
