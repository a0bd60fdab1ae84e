// Stand-in for the ID-reader SDK's social-security card record.
package com.milatro.otg.sdk;

/**
 * Each field has a setter but none has a getter, so nothing stored here can be read back from this
 * record.
 */
public class SocialSecurityCardsInfo {
    private String SSC_IC;
    private String SSC_Type;
    private String SSC_Version;
    private String SSC_Homeplace;
    private String SSC_TuckDate;
    private String SSC_TermOFValidity;
    private String SSC_SerialNumber;
    private String SSC_ID;
    private String SSC_Name;
    private String SSC_Sex;
    private String SSC_Volk;
    private String SSC_DateOFBirth;
    private String SSC_UserID;

    public void setSSC_IC(String value) {
        SSC_IC = value;
    }

    public void setSSC_Type(String value) {
        SSC_Type = value;
    }

    public void setSSC_Version(String value) {
        SSC_Version = value;
    }

    public void setSSC_Homeplace(String value) {
        SSC_Homeplace = value;
    }

    public void setSSC_TuckDate(String value) {
        SSC_TuckDate = value;
    }

    public void setSSC_TermOFValidity(String value) {
        SSC_TermOFValidity = value;
    }

    public void setSSC_SerialNumber(String value) {
        SSC_SerialNumber = value;
    }

    public void setSSC_ID(String value) {
        SSC_ID = value;
    }

    public void setSSC_Name(String value) {
        SSC_Name = value;
    }

    public void setSSC_Sex(String value) {
        SSC_Sex = value;
    }

    public void setSSC_Volk(String value) {
        SSC_Volk = value;
    }

    public void setSSC_DateOFBirth(String value) {
        SSC_DateOFBirth = value;
    }

    public void setSSC_UserID(String value) {
        SSC_UserID = value;
    }
}
