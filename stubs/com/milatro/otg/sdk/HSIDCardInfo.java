// Stand-in for the ID-reader SDK's card holder record, filled by Utility.PersonInfoUtoG from the
// card's 256-byte text block.
package com.milatro.otg.sdk;

/**
 * Keeps the photo and fingerprint bytes it is given, but has no getter for either, so they cannot
 * be read back.
 */
public class HSIDCardInfo {
    private String peopleName;
    private String IDCard;
    private String certType;
    private String strChineseName;
    private byte[] wltdata;
    private byte[] fpDate;

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getcertType() {
        return certType;
    }

    public void setcertType(String certType) {
        this.certType = certType;
    }

    public String getstrChineseName() {
        return strChineseName;
    }

    public void setstrChineseName(String strChineseName) {
        this.strChineseName = strChineseName;
    }

    public void setwltdata(byte[] wltdata) {
        this.wltdata = wltdata;
    }

    public void setFpDate(byte[] fpDate) {
        this.fpDate = fpDate;
    }
}
