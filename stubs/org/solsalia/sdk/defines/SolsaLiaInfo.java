// Stand-in for the eID SIM SDK's public secure-element information record.
package org.solsalia.sdk.defines;

public class SolsaLiaInfo {
    public String issuerOrg;
    public String idcarrier;
    public String carrierType;
    public COSVer cosVer;
    public String fwVer;
    public String developer;
    public String appletVer;
}
