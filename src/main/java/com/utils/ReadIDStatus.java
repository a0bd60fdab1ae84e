/*
 * Defines status codes for ID card reading, 0 for success and -1 to -9 for failures, plus a table
 * that turns a code into an English message for display or logging. The table is filled once when
 * the class loads and is read only through getMapMsg.
 */
package com.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class ReadIDStatus {

    public static final int SUCCESS           =  0;

    public static final int NOT_FILE_PERMISSIONS         =        -1;   //没有读写权限

    public static final int NOT_INIT          =       -2;      //初始化失败

    public static final int NOT_POWER_NO      =           -3;   //没有上电

    public static final int NOT_CONNECT       =          -4;    //未连接

    public static final int READEING_ID       =        -5;      //自动识别身份证中

    public static final int PARAMETE_EMPTY    =     -6;   //参数为空

    public static final int CARD_AUTHE_FAIL   =        -7; //卡认证失败

    public static final int READ_ID_FAIL      =           -8;   //读身份证失败

    public static final int PLEASE_PUT_CARD     =       -9;

    /**
     * Keys are the codes above; a code added without a matching put here falls through to "unknown
     * error".
     */
    private static HashMap<Integer, String> hashMap = new HashMap<Integer, String>();

    static {
        hashMap.put(SUCCESS,"success.");
        hashMap.put(NOT_FILE_PERMISSIONS,"No read and write permission.");
        hashMap.put(NOT_INIT,"Initialization failed.");
        hashMap.put(NOT_POWER_NO,"The device is not powered on.");
        hashMap.put(NOT_CONNECT,"The device is not connect.");
        hashMap.put(READEING_ID,"Automatic card reading.");
        hashMap.put(PARAMETE_EMPTY,"parameters is empty.");
        hashMap.put(CARD_AUTHE_FAIL," Card auth fail.");
        hashMap.put(READ_ID_FAIL,"Read the card fail.");
        hashMap.put(PLEASE_PUT_CARD,"Please put the card.");
    }

    /**
     * Looks the code up and replaces a missing entry with "unknown error". For example, -7 gives "
     * Card auth fail." with its leading space, while 1 or -10 give "unknown error".
     */
    public static String getMapMsg(int code) {
        String val = null;

        try {
            if (hashMap != null) {
                val = hashMap.get(code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isEmpty covers both a code not in the table, which gives null, and an empty message.
        if (TextUtils.isEmpty(val)) {
            val = "unknown error";
        }

        return val;
    }


}
