// Stand-in for the eID SIM SDK's log switch.
package cn.telvotec.mobile.opensdk.core.common;

public class f_2 {
    public static void a(boolean enable, String tag) {
    }
}
