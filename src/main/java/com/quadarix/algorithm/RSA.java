/*
 * Loads the native algorithm library when the class loads; it declares no methods.
 */
package com.quadarix.algorithm;

public class RSA
{
    static
    {
    	System.loadLibrary("itep-algorithm");
    }
}
