// Stand-in for the eID SIM SDK's byte result holder.
package cn.telvotec.mobile.opensdk.defines;

public class h_2 {
    public byte[] a;
}
