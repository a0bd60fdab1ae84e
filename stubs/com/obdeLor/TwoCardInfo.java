// Stand-in for the ID card reading SDK's card holder record, parsed from TwoCardByteArray.
package com.obdeLor;

/**
 * Plain record of a card holder's fields. Zero sets every text field to "", both numbers to 0, and
 * the photo and fingerprint to null.
 */
public class TwoCardInfo {
    public String szSNID;
    public String szDNID;
    public String szTwoIdName;
    public String szTwoIdSex;
    public int nTwoIdSex;
    public String szTwoIdNation;
    public int nTwoIdNation;
    public String szTwoIdBirthday;
    public String szTwoIdBirthdayL;
    public String szTwoIdAddress;
    public String szTwoIdNo;
    public String szTwoIdSignedDepartment;
    public String szTwoIdValidityPeriodBegin;
    public String szTwoIdValidityPeriodEnd;
    public String szTwoOtherNO;
    public String szTwoSignNum;
    public String szTwoRemark1;
    public String szTwoType;
    public String szTwoRemark2;
    public byte[] arrTwoIdPhoto;
    public byte[] arrTwoIdFingerprint;

    /** Clears every field. */
    public void Zero() {
        szSNID = szDNID = szTwoIdName = szTwoIdSex = szTwoIdNation = szTwoIdBirthday = szTwoIdBirthdayL = "";
        szTwoIdAddress = szTwoIdNo = szTwoIdSignedDepartment = szTwoIdValidityPeriodBegin = "";
        szTwoIdValidityPeriodEnd = szTwoOtherNO = szTwoSignNum = szTwoRemark1 = szTwoType = szTwoRemark2 = "";
        nTwoIdSex = 0;
        nTwoIdNation = 0;
        arrTwoIdPhoto = null;
        arrTwoIdFingerprint = null;
    }
}
