// Stand-in for the eID SIM SDK's engine: its version.
package cn.telvotec.mobile.opensdk.openapi;

public class TeIDSignEngine {
    public static String eID_GetVersion() {
        return "0.0.0";
    }
}
