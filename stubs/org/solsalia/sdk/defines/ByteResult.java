// Stand-in for the eID SIM SDK's public byte result holder.
package org.solsalia.sdk.defines;

public class ByteResult {
    public byte[] data;
}
