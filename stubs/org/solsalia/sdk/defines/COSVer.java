// Stand-in for the eID SIM SDK's COS version.
package org.solsalia.sdk.defines;

public class COSVer {
    public String version;

    public COSVer(String version) {
        this.version = version;
    }
}
