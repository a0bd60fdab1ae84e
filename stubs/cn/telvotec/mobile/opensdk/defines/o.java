// Stand-in for the eID SIM SDK's secure-element information record: issuer, carrier id, carrier type,
// COS version (two parts), firmware version, developer, applet version.
package cn.telvotec.mobile.opensdk.defines;

public class o {
    public String a;
    public String b;
    public String c;
    public Version d = new Version();
    public String e;
    public String f;
    public String g;

    public static class Version {
        public String a = "";
        public String b = "";
    }
}
