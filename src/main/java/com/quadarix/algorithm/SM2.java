/*
 * Wraps native SM2 encryption, decryption and public-key derivation. Keys given as bytes are
 * packed into eight ints before they reach native code. An instance keeps a private key and the
 * public point derived from it in setPrivateKey, which has to run before the instance encrypt,
 * which reads the point, or decrypt, which reads the key.
 */
package com.quadarix.algorithm;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.util.Arrays;

public class SM2 {
    static 
    {
    	System.loadLibrary("itep-algorithm");
    }
	
    public static native int encrypt(int diversify, int[] key1, int[] key2, int len, byte[] text, byte[] out);
    public static native int decrypt(int[] key, int len, byte[] text, byte[] out);
    public static native int makePubKey(int[] key, int[] x, int[] y);

    private int[] privateKey;
    private SM2PubKeyPoint publicKey;
    
    public static int encrypt(int diversify,byte[] key1,byte[] key2, int len, byte[] text, byte[] out) throws IOException
    {
    	return encrypt(diversify,byteArrayToIntArray(key1), byteArrayToIntArray(key2), len, text, out);
    }
    
    public static int decrypt(byte[] key, int len, byte[] text, byte[] out) throws IOException
    {
    	return decrypt(byteArrayToIntArray(key), len, text, out);
    }
    
    public static int[] byteArrayToIntArray(byte[] arr) throws IOException
    {
    	int[] ret ;

    	// Only the first 32 bytes are used, and shorter input is rejected.
    	if( arr.length < 32 )
    	   throw new IOException("Byte array's length must be euqal or longer than 32.");

    	ret = new int[32 / 4];
    	
    	// Each group of four bytes is read little-endian, so bytes 01 02 03 04 give 0x04030201.
    	for( int i = 0 ; i < ret.length ; i++ )
    		ret[i] = (arr[i * 4 + 3] & 0x000000ff) << 24 | (arr[i * 4 + 2] & 0x000000ff) << 16 | (arr[i * 4 + 1] & 0x000000ff) << 8 | (arr[i * 4] & 0x000000ff);

    	return ret;
    }
    
	public void setPrivateKey(int[] key) throws IOException
    {
    	// The key is assigned before derivation, so it stays set even if derivation throws.
    	privateKey = key;
    	derivePublicKey(key);
    }
    
    public void setPrivateKey(byte[] key) throws IOException
    {
    	setPrivateKey(byteArrayToIntArray(key));
    }

    private void derivePublicKey(int [] key) throws IOException
    {
    	// A fresh point is created and makePubKey fills its 8-int x and y arrays; a nonzero result
    	// throws.
    	publicKey = new SM2PubKeyPoint();
        if (makePubKey(key, publicKey.getX(),publicKey.getY()) != 0)
            throw new IOException("Wrong Private/Public Key!\n");
    }
    
    private void derivePublicKey(byte[] key) throws IOException
    {
    	derivePublicKey(byteArrayToIntArray(key));
    }
    
    
    
    public class SM2PubKeyPoint
    {
    	private int[] x;
    	private int[] y;
    	
    	public SM2PubKeyPoint()
    	{
    		x = new int[8];
    		y = new int[8];
    	}
    	
    	public SM2PubKeyPoint(int[] x, int[] y)
    	{
    		this.x = x;
    		this.y = y;
    		System.out.println(" public x size " + x.length);
    	}
    	
    	public int[] getX()
    	{
    		return x;
    	}
    	
    	public void setX(int[] x)
    	{
    		this.x = x;
    	}
    	
    	public int[] getY()
    	{
    		return y;
    	}
    	
    	public void setY(int[] y)
    	{
    		this.y = y;
    	}
    }

    @SuppressLint("NewApi")
	public byte[] encrypt(byte[] diversify, byte[] data) throws IOException
    {
        // Output is limited to this 2048-byte buffer; a positive return is taken as the output
        // length, and only that prefix is returned.
        byte[] out = new byte[2048];  //最大2048字节
    	// Unlike the key bytes, the first four diversify bytes are read big-endian, so {1,2,3,4}
    	// gives 0x01020304; fewer than four bytes throw ArrayIndexOutOfBoundsException.
    	int div = bytesToInt(diversify);
    	int ret = encrypt(div, publicKey.getX(), publicKey.getY() , data.length, data, out);
    	if( ret <= 0 )
    	     throw new IOException("Encrypt Failed .... ret " + ret);
    	
    	return Arrays.copyOfRange(out, 0, ret);
    }
    
    @SuppressLint("NewApi")
	public byte[] decrypt(byte[] ciphertext) throws IOException
    {
        byte[] out = new byte[2048];  //最大2048字节
    	// Decryption uses the stored private key ints, and a zero or negative result becomes an
    	// IOException.
    	int ret = decrypt(privateKey, ciphertext.length, ciphertext, out);
    	if( ret <= 0 )
   	        throw new IOException("Decrypt Failed .... ret " + ret);
    	
    	return Arrays.copyOfRange(out, 0, ret);
    }

    /* reads the first 4 bytes as a big-endian int */
    private int bytesToInt(byte[] b) {  
          
        int mask=0xff;  
        int temp=0;  
        int res=0;  
          
        for(int i=0;i<4;i++){  
            res<<=8;  
            temp=b[i]&mask;  
            res|=temp;  
        }  
        return res;  
    }  

}
