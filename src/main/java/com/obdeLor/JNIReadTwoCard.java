/*
 * Java side of a native reader for second-generation ID cards and passports. Loading the class
 * loads two native libraries, and the public native methods initialise the reader, read card or
 * passport data, run commands and report errors. The private relay methods pass data between
 * native code and the TwoCardReader held in the static m_yzwlCallBack, which all instances share.
 * When it is null, each relay returns false, 0, null or nothing. Other private helpers gather
 * device identifiers, the app files directory and SharedPreferences values through the stored
 * Context.
 */
package com.obdeLor;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.readePassport.ePassportInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class JNIReadTwoCard {


    //读卡回调实例
    static public TwoCardReader m_yzwlCallBack = null;
    private String m_szSN = null;

    /**
     * Context for the IMEI, MAC, files-directory and preferences helpers; when it is null,
     * getIMEINo and getAppFilesDir return an empty string.
     */
    private Context m_thiscontext = null;

    /***
     *  //加载动态库的名称，不需要.dll或.so后缀
     */
    static {
        // Neither load is caught, so a missing library makes class initialisation fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("wltdecode");
        System.loadLibrary("readTwoCard-lib");
    }


    /**
     * 构造函数
     */
    public JNIReadTwoCard(Context context) {
        m_thiscontext = context;
    }


    /***
     * 判断用户信息或者指纹信息是否有效(数字全0没效，字符串为空或者长度为0没效)
     */
    public static boolean isZero(byte[] strbyte){
        // Null and empty arrays both count as all zero and return true. The loop stops at the
        // first non-zero byte, so {0, 0, 5} returns false at index 2.
        boolean isSuccess = true;
        if (strbyte == null){
            return isSuccess;
        }
        for (int i = 0; i <strbyte.length; i++){

            if (strbyte[i] != 0){//不全为0
                isSuccess=false;
                break;
            }
        }
        return isSuccess;
    }
//--------------------------------------------------------------------------------------------------
//native函数
//--------------------------------------------------------------------------------------------------


    /**
     * 初始化读卡模块
     *
     * @return 是否初始化成功
     */
    public native boolean initReadCard(String appId, int nVersion, String szModelPath, String szDebugIP, String szAppPath);

    //读取身份证信息函数
    public native boolean getTwoCardInfo(Object device, TwoCardByteArray idCardMsg);

    //命令执行函数，返回指令执行状态
    public native int handleCommand(byte[] szCmd);

    //apdu指令执行函数
    public native int apduCommand(Object device, byte[] apduCmd, byte[] apduResponse);

    //获取错误编号
    public native int getErrorCode();
    //获取错误信息
    public native String getErrorInfo();
    //获取错误信息
    public native String getErrorInfoByCode(int nErrorCode);


    //重置函数，重置后可以执行initReadCard函数重新进行初始化
    public native void uninitReadCard();


    //验证当前卡是否为二代证
    public native boolean isTwoCard(Object Reader);

    //获取二代证卡号
    public native String getTwqCardSN(Object Reader);

    //获取卡号
    public native String getACardSN(Object Reader);

    //验证当前卡是否为护照
    public native boolean isPassport(Object Reader, Object tag);

    //读取护照信息
    public native boolean getPassportInfo(Object Reader, ePassportInfo passportInfo, Object tag, String passportNo,
            String birthDate, String expiryDate, boolean readPhoto);

    //获取设备码
    public native String getDeviceCode(boolean bFlash);

    public native void setDeviceType(int deviceType);
    public native boolean GetAppKeyUseNum(clientAuthInfo authInfo);


    public void callBackrReadProgress(int nPrecent, String szMsg) {
        if (m_yzwlCallBack == null) {
            return;
        }

        // Progress is forwarded only when both the holder and its callBack listener exist;
        // otherwise the report is dropped.
        if (m_yzwlCallBack.callBack != null) {
            m_yzwlCallBack.callBack.readProgress(nPrecent, szMsg);
        }
    }

    //JNI回调函数
    private void callBackUserInfo(byte[] userInfo) {
        if (m_yzwlCallBack == null) {
            return;
        }

        try {

            // Decodes the whole array as UTF-8, trims surrounding whitespace and appends the text
            // to the holder's statusText, so successive calls accumulate.
            String readInfo = new String(userInfo, 0, userInfo.length, "UTF-8").trim();
            m_yzwlCallBack.statusText += readInfo;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    //或者串口调用回调函数
    private boolean callBackProcess(boolean type, byte[] data) {
        if (m_yzwlCallBack == null) {
            return false;
        }
        // Returns whatever transferData reports; commentAPDU below uses the same call with true to
        // send and false to receive.
        if (m_yzwlCallBack.transferData(type, data)) {
            return true;
        }
        return false;
    }

    //通过 USB 批量传输发送 sdt 命令并读取应答
    private boolean callBackSdtOtg(byte[] pSdtRv, byte[] pReaderRv) {
        if (m_yzwlCallBack == null) {
            return false;
        }
        int sdtLength = pSdtRv.length;
        int readerLength = pReaderRv.length;
        // Because && binds tighter than ||, an existing connection with both bulk endpoints is
        // checked first, and openUsbDevice() is called only when any of the three is missing.
        if (m_yzwlCallBack.usbConnection != null && m_yzwlCallBack.bulkInEndpoint != null && m_yzwlCallBack.bulkOutEndpoint != null
                || m_yzwlCallBack.openUsbDevice()) {
            // The reply buffer must hold at least 4096 bytes; a smaller one rejects the call
            // before anything is sent.
            if (readerLength < 4096) {
                return false;
            }
            // Sends the whole command array, then reads into the whole reply array, each with a
            // 3000 ms timeout. The result is true once both transfers are issued, whatever counts
            // bulkTransfer returns.
            m_yzwlCallBack.usbConnection.bulkTransfer(m_yzwlCallBack.bulkOutEndpoint, pSdtRv, sdtLength, 3000);
            m_yzwlCallBack.usbConnection.bulkTransfer(m_yzwlCallBack.bulkInEndpoint, pReaderRv, readerLength, 3000);
            return true;
        }
        return false;
    }

    // 扩展读卡设备回调
    private boolean callBackExtendIdDeviceProcess(Object Reader, byte[] sdt) {
        if (m_yzwlCallBack == null) {
            return false;
        }
        // Delegates to the static TwoCardReader method, but only when the holder instance is set.
        return TwoCardReader.callBackExtendIdDeviceProcess(Reader, sdt);
    }

    private byte[] nfcCommantAPDU(Object Reader, byte[] apdu, final int len) {
        if (m_yzwlCallBack == null) {
            return null;
        }

        return TwoCardReader.nfcCommantAPDU(Reader, apdu, len);
    }

    //apdu 指令执行函数
    private int commentAPDU(Object Reader, byte[] apdu, byte[] rapdu) {

        if (m_yzwlCallBack == null) {
            return 0;
        }
        // An empty array marks failure. It becomes a 256-byte receive buffer only after the send
        // succeeds, and is reset to empty if the receive fails.
        byte[] apduData = new byte[0];

        if (m_yzwlCallBack.transferData(true, apdu)) {
            apduData = new byte[256];
            if (!m_yzwlCallBack.transferData(false, apduData)) {
                apduData = new byte[0];
            }
        }

        if (apduData.length > 0) {
            // Copies all 256 bytes, so rapdu must be at least 256 bytes long. The method returns
            // rapdu.length rather than a received count, so a 300-byte rapdu returns 300.
            System.arraycopy(apduData, 0, rapdu, 0, apduData.length);
            return rapdu.length;
        }

        return 0;
    }

    private String getIMEINo() {

        if (m_thiscontext == null) {
            return "";
        }

        try {

            TelephonyManager mTm = (TelephonyManager) m_thiscontext.getSystemService(Context.TELEPHONY_SERVICE);

            if (mTm == null) {
                return "";
            }

            // Without READ_PHONE_STATE the IMEI is not requested and an empty string is returned;
            // any exception in this block also yields an empty string.
            if (ActivityCompat.checkSelfPermission(m_thiscontext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }

            return mTm.getDeviceId();// 获得手机IMEI
        } catch (Exception e) {
            return "";
        }
    }

    //通过系统属性获取设备序列号
    private String getDeviceSN() {

        // Only key[0] is queried, through reflection on android.os.SystemProperties.get(String).
        // An exception, or a null or empty result, gives an empty string.
        String[] key = new String[]{"ro.boot.serialno", "ro.serialno"};
        String sn = "";

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            sn = (String) get.invoke(null, key[0]);
        } catch (Exception e) {
            e.printStackTrace();
            sn = "";
        }

        return sn != null && !sn.isEmpty() ? sn : "";
    }

    private String getUUid() {
        // Concatenates two random UUIDs, 36 + 36 = 72 characters, so every call yields a new
        // value.
        return UUID.randomUUID().toString() + UUID.randomUUID().toString();
    }


    private String getSerialNo() {
        String lrc = getDeviceSN();
        // Falls back to Build.SERIAL only when the system-property lookup came back empty.
        return lrc.isEmpty() ? Build.SERIAL : lrc;
    }

    //获取Mac地址
    private String getMacAddress1(Context context) {

        if (context == null) {
            return "";
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "";
        }

        WifiInfo info = null;

        try {
            info = wifi.getConnectionInfo();
        } catch (Exception ex) {

        }

        // Returns null rather than an empty string when no connection info was read, including
        // when getConnectionInfo threw.
        if (info == null) {
            return null;
        }
        return info.getMacAddress();
    }

    private String getMacAddress2() {
        String macSerial = "";
        try {
            File file2 = new File("/sys/class/net/wlan0/address");
            FileReader ir = new FileReader(file2);
            BufferedReader input = new BufferedReader(ir);

            // Reads only the first line of the wlan0 address file; an IOException leaves the empty
            // default in place.
            macSerial = input.readLine();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return macSerial;
    }

    private static String getMacAddress3() {
        String macSerial = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            while (interfaces.hasMoreElements()) {
                NetworkInterface iF = interfaces.nextElement();

                byte[] addr = iF.getHardwareAddress();
                if (addr == null || addr.length == 0) {
                    continue;
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // Writes each byte as two upper-case hex digits and a colon, then removes the
                    // trailing colon, so six bytes give a 17-character string.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String mac = buf.toString();

                // Only the interface named wlan0 sets the result. Other interfaces are formatted
                // and discarded, so without wlan0 the result stays empty.
                if (iF.getName().equalsIgnoreCase("wlan0")) {
                    macSerial = mac;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return macSerial;
    }

    /**
     * Tries the network-interface scan first, then the sysfs file, then WifiManager, moving on
     * only when the previous result is empty.
     */
    private String getMacAddress() {
        String sMac = getMacAddress3();
        if (sMac.isEmpty()) {
            sMac = getMacAddress2();
            if (sMac.isEmpty()) {
                sMac = getMacAddress1(m_thiscontext);
            }
        }

        return sMac;
    }

    //获取手机APP目录
    private String getAppFilesDir() {
        if (m_thiscontext != null) {
            // Uses the app-specific external files directory, obtained by passing null as the
            // type.
            return m_thiscontext.getExternalFilesDir(null).getPath();
        }

        return "";
    }

    //向固定的地方读取相关标志
    private void wirteConfig(String keyName, String valName, String szValue) {
        // keyName names the preferences file and valName the entry. Mode 0 is MODE_PRIVATE, and
        // commit() writes synchronously.
        SharedPreferences Settings = m_thiscontext.getSharedPreferences(keyName, 0);
        SharedPreferences.Editor pEdit = Settings.edit();
        pEdit.putString(valName, szValue);
        pEdit.commit();
    }

    //向固定的地方获取相关标志
    private String readConfig(String keyName, String valName) {
        SharedPreferences Settings = m_thiscontext.getSharedPreferences(keyName, 0);
        // A missing entry reads as an empty string.
        return Settings.getString(valName, "");
    }

    private byte[] convChange(byte[] strVal) {
        try {
            // Interprets the bytes as UTF-16 little-endian, trims, and re-encodes with the
            // platform default charset. The length therefore changes: "AB" takes 4 bytes in and,
            // with UTF-8 as the default, 2 bytes out.
            String strNew = new String(strVal, "UTF-16LE").trim();
            return strNew.getBytes();
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

}
