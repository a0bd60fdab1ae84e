/*
 * Holds connection settings for a cloud eID card-reading SDK and maps that SDK's negative error
 * codes to localized messages from the app's string resources. getErrorMsg resolves a code through
 * a fixed switch, then assembles the text from an optional network prefix, the resolved message,
 * the raw code and extra swipe hints for some codes.
 */
package www.pft.cc.smartterminal.hardwareadapter.base;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;

public class BaseReadIdCard {

    //appId验证读卡账号
    public static String appid = "YOUR_APP_ID";

    public static int envCode = 52302;
    //服务器地址，请向供应商索要
    public static String ip = "eidcloudread.eidlink.com";

    public static int port = 9989;


    /**
     * Always returns non-empty text that ends with or contains the raw code, so an unmapped code
     * still shows the user a number to report.
     */
    public static String getErrorMsg(int errorCode) {

        // -1 is the "no resource found" sentinel; resource ids are never -1, so it stays -1 only
        // when the switch has no case for the code.
        int msgId = -1;
        String pre = "";

        //eidservice sdk error
        switch (errorCode) {
            case -1 :
                msgId = R.string.eid_error_code_1;
                break;
            case -20001:
                msgId = R.string.eid_error_code_20001;
                break;
            case -20002 :
                msgId = R.string.eid_error_code_20002;
                break;
            case -20003 :
                msgId = R.string.eid_error_code_20003;
                break;
            case -20004:
                msgId = R.string.eid_error_code_20004;
                break;
            case -13001 :
                msgId = R.string.eid_error_code_13001;
                break;
            case -13002 :
                msgId = R.string.eid_error_code_13002;
                break;
            case -13003 :
                msgId = R.string.eid_error_code_13003;
                break;
            case -13004:
                msgId = R.string.eid_error_code_13004;
                break;
            case -13007 :
                msgId = R.string.eid_error_code_13007;
                break;
            case -13008 :
                msgId = R.string.eid_error_code_13008;
                break;
            case -13009 :
                msgId = R.string.eid_error_code_13009;
                break;
            case -13010 :
                msgId = R.string.eid_error_code_13010;
                break;
            case -13011 :
                msgId = R.string.eid_error_code_13011;
                break;
            case -13012 :
                msgId = R.string.eid_error_code_13012;
                break;
            case -13013 :
                msgId = R.string.eid_error_code_13013;
                break;
            case -13014:
                msgId = R.string.eid_error_code_13014;
                break;
            case -13015:
                msgId = R.string.eid_error_code_13015;
                break;
            case -22003 :
                msgId = R.string.eid_error_code_22003;
                break;
            case -33001 :
                msgId = R.string.eid_error_code_33001;
                break;
            case -35005:
                msgId = R.string.eid_error_code_35005;
                break;
            case -35006:
                msgId = R.string.eid_error_code_35006;
                break;
            case -35007:
                msgId = R.string.eid_error_code_35007;
                break;
            case -35009 :
                msgId = R.string.eid_error_code_35009;
                break;
            case -43003 :
                msgId = R.string.eid_error_code_43003;
                break;
            case -45001 :
                msgId = R.string.eid_error_code_45001;
                break;
            case -53002 :
                msgId = R.string.eid_error_code_53002;
                break;
            case -53001 :
                msgId = R.string.eid_error_code_53001;
                break;
            case -53006:
                msgId = R.string.eid_error_code_53006;
                break;
            case -53007 :
                msgId = R.string.eid_error_code_53007;
                break;
            case -53008 :
                msgId = R.string.eid_error_code_53008;
                break;
            case -53009 :
                msgId = R.string.eid_error_code_53009;
                break;
            case -53010 :
                msgId = R.string.eid_error_code_53010;
                break;
            case -53011 :
                msgId = R.string.eid_error_code_53011;
                break;
            case -53012:
                msgId = R.string.eid_error_code_53012;
                break;
            case -53013:
                msgId = R.string.eid_error_code_53013;
                break;
            case -53020:
                msgId = R.string.eid_error_code_53020;
                break;
            case -54001 :
                msgId = R.string.eid_error_code_54001;
                break;
            case -54002 :
                msgId = R.string.eid_error_code_54002;
                break;
            case -54003 :
                msgId = R.string.eid_error_code_54003;
                break;
            case -54004 :
                msgId = R.string.eid_error_code_54004;
                break;
            case -54005 :
                msgId = R.string.eid_error_code_54005;
                break;
            case -54006 :
                msgId = R.string.eid_error_code_54006;
                break;
            case -93002 :
                msgId = R.string.eid_error_code_93002;
                break;
            case -93004 :
                msgId = R.string.eid_error_code_93004;
                break;
            case -93005 :
                msgId = R.string.eid_error_code_93005;
                break;
            case -93006 :
                msgId = R.string.eid_error_code_93006;
                break;
            case -93008 :
                msgId = R.string.eid_error_code_93008;
                break;
            case -91004 :
                msgId = R.string.eid_error_code_91004;
                break;
            case -91005 :
                msgId = R.string.eid_error_code_91005;
                break;
            case -91006 :
                msgId = R.string.eid_error_code_91006;
                break;
            case -99001:
                msgId = R.string.eid_error_code_99001;
                break;
            case -99008 :
                msgId = R.string.eid_error_code_99008;
                break;
            case -99009:
                msgId = R.string.eid_error_code_99009;
                break;
            case -99010 :
                msgId = R.string.eid_error_code_99010;
                break;
            case -99011 :
                msgId = R.string.eid_error_code_99011;
                break;
            case -99012 :
                msgId = R.string.eid_error_code_99012;
                break;

        }

        // Only -91005 gets the network prefix, followed by a space so it reads apart from the
        // message after it.
        if (-91005 == errorCode) {
            pre = App.getInstance().getString(R.string.eid_error_code_network) + " ";
        }

        String msg;
        // Mapped code -13001 gives "<text>,-13001"; an unmapped code such as -7 gives just "-7".
        // With the prefix, -91005 gives "<network> <text>,-91005".
        if (-1 != msgId) {
            msg = pre + App.getInstance().getString(msgId) + "," + errorCode;
        } else {
            msg = pre + errorCode;
        }
        // -93002 additionally asks the user to swipe the card, giving "<text>,-93002,<swipe>".
        if (-93002 == errorCode) {
            msg += "," + App.getInstance().getString(R.string.swipe_idcard);
        }
        // Code -1 is mapped yet still gets the hint, yielding "<text>,-1,<hint>"; any unmapped
        // code such as -7 becomes "-7,<hint>".
        if (-1 == errorCode || -1 == msgId) {
            msg += "," + App.getInstance().getString(R.string.eid_swipe_idcard_hint);
        }
        return msg;
    }
}
