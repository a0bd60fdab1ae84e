// Stand-in for the eID SIM SDK's text result holder.
package cn.telvotec.mobile.opensdk.openapi.resp;

public class StringResult {
    public String data;
}
