// Stand-in for the ID card reading SDK's raw card record, filled by its native library: the fields of
// the card's text block (UTF-16LE) at their sizes, the photo and the fingerprint.
package com.obdeLor;

public class TwoCardByteArray {
    public byte[] arrSNID = new byte[16];
    public byte[] arrDNID = new byte[16];
    public byte[] arrTwoIdName = new byte[30];
    public byte[] arrTwoIdSex = new byte[2];
    public byte[] arrTwoIdNation = new byte[4];
    public byte[] arrTwoIdBirthday = new byte[16];
    public byte[] arrTwoIdAddress = new byte[70];
    public byte[] arrTwoIdNo = new byte[36];
    public byte[] arrTwoIdSignedDepartment = new byte[30];
    public byte[] arrTwoIdValidityPeriodBegin = new byte[16];
    public byte[] arrTwoIdValidityPeriodEnd = new byte[16];
    public byte[] arrTwoOtherNO = new byte[18];
    public byte[] arrTwoSignNum = new byte[4];
    public byte[] arrTwoRemark1 = new byte[6];
    public byte[] arrTwoType = new byte[2];
    public byte[] arrTwoRemark2 = new byte[6];
    public byte[] arrTwoIdPhoto = new byte[1024];
    public int nTwoIdPhotoLen;
    public byte[] arrTwoIdFingerprint = new byte[1024];
}
