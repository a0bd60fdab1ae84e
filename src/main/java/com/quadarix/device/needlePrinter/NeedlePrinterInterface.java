/*
 * Wraps a needle printer service reached over Binder and exposes printer control commands on top
 * of it. The constructor looks the service up by name and calls CrashHandler.init. Each
 * service-calling method re-binds if mService is null, checks the binder, forwards the call, and
 * maps a missing service or any exception to fixed return codes after logging. Most command
 * helpers build a text command and pass it to write, which appends CRLF, encodes the text as GBK
 * and sends it through HexDump.toHexString, with DEFAULT_MODE as the timeout argument.
 * needlePrintCR uses print instead, so its text is sent without encoding. Out-of-range arguments
 * return a per-check constant before anything is sent.
 */
package com.quadarix.device.needlePrinter;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.INeedlePrinterManager;
import com.quadarix.device.util.HexDump;

import java.io.UnsupportedEncodingException;

public class NeedlePrinterInterface extends BaseInterface {
    /**
     * Passed as the timeout argument by every command helper and as the argument of NeedleStatus.
     */
    private static final int DEFAULT_MODE = 5;
    private static final String TAG = "NeedlePrinterInterface";
    /**
     * These three values select the page-length branch in needleSetPageLen.
     */
    public static final int INCH6_1 = 0;
    public static final int INCH8_1 = 1;
    public static final int INCH144_1 = 2;
    public static final int byLine = 0;
    public static final int byInch = 1;
    /**
     * Null when the lookup by name found nothing; ensureServiceBound retries the lookup on each
     * call.
     */
    private INeedlePrinterManager mService;
    private boolean mServiceBound = true;
    private CrashHandler mCrashHandler = CrashHandler.getInstance();

    @Override
    public void bindService() {
        // ServiceManager.getService returns null when nothing is registered under that name, and
        // asInterface then returns null too.
        mService = INeedlePrinterManager.Stub.asInterface(ServiceManager.getService("ItepNeedlePrinterService"));
    }

    public NeedlePrinterInterface() {
        bindService();
        mCrashHandler.init();
    }

    /**
     * Retries the lookup only when the previous one failed; a non-null proxy is kept here even if
     * its binder has died.
     */
    private void ensureServiceBound() {
        if (mService == null) {
            bindService();
        }
    }

    @Override
    protected void openService() {
        // The base-class hook is served by the same path as a direct open call.
        open();
    }

    public int open() {
        int result = -1;
        try {
            ensureServiceBound();
            if (mService != null) {
                // Only open re-binds inline when the binder is dead or fails a ping. If that
                // re-bind finds nothing, the next line throws and the catch returns its code.
                if (!mService.asBinder().isBinderAlive() || !mService.asBinder().pingBinder()) {
                    mCrashHandler.logShowSwitch("e", TAG + "-- service is dead");
                    bindService();
                    mCrashHandler.logShowSwitch("e", TAG + "-- service bind again");
                }
                result = mService.NeedleOpen();
            } else {
                // 268435457 means no service could be found; 268435458 is returned whenever any
                // exception, RemoteException included, is caught.
                return 268435457;
            }
            return result;
        } catch (Exception ex) {
            mCrashHandler.logShowSwitch("e", TAG + "--" + ex.getLocalizedMessage());
            return 268435458;
        }
    }

    public int close() {
        int result = -1;
        try {
            ensureServiceBound();
            if (mService != null) {
                // Uses the base-class liveness check rather than the inline re-bind that open
                // does.
                checkBinderAlive(mService.asBinder(), TAG);
                result = mService.NeedleClose();
            } else {
                return 268435457;
            }
            return result;
        } catch (Exception ex) {
            mCrashHandler.logShowSwitch("e", TAG + "--" + ex.getLocalizedMessage());
            return 268435458;
        }
    }

    public int write(String data, int timeout) {
        // CRLF is appended to every command; e.g. needleBeep sends the text "07\r\n" through the
        // encoding below.
        data += "\r\n";
        String hex = "";
        try {
            // If GBK is unsupported, the stack trace is printed, hex stays empty and the empty
            // string is still sent to the service.
            hex = HexDump.toHexString(data.getBytes("gbk"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        int result = -1;
        try {
            ensureServiceBound();
            if (mService != null) {
                checkBinderAlive(mService.asBinder(), TAG);
                result = mService.NeedleWrite(hex, timeout);
            } else {
                return 268435457;
            }
            return result;
        } catch (Exception ex) {
            mCrashHandler.logShowSwitch("e", TAG + "--" + ex.getLocalizedMessage());
            return 268435458;
        }
    }

    public int status() {
        int result = -1;
        try {
            ensureServiceBound();
            if (mService != null) {
                checkBinderAlive(mService.asBinder(), TAG);
                result = mService.NeedleStatus(DEFAULT_MODE);
            } else {
                return 268435457;
            }
            return result;
        } catch (Exception ex) {
            mCrashHandler.logShowSwitch("e", TAG + "--" + ex.getLocalizedMessage());
            return 268435458;
        }
    }

    public int print(String data, int timeout) {
        int result = -1;
        try {
            ensureServiceBound();
            if (mService != null) {
                checkBinderAlive(mService.asBinder(), TAG);
                // The data is forwarded as given, with no CRLF, GBK or hex step.
                result = mService.NeedlePrint(data, timeout);
            } else {
                return 268435457;
            }
            return result;
        } catch (Exception ex) {
            mCrashHandler.logShowSwitch("e", TAG + "--" + ex.getLocalizedMessage());
            return 268435458;
        }
    }

    /****** 打印指令，对应Pos命令中的基本指令 *****/

    /**
     * 发声
     */
    public int needleBeep() {
        return write("07", DEFAULT_MODE);
    }

    /**
     * 水平跳格(TAB)
     */
    public int needleHorizontalTab() {
        return write("09", DEFAULT_MODE);
    }

    /**
     * 打印字符串然后换行
     */
    public int needlePrintLF(String data) {
        // write adds its own CRLF, so the text sent ends in "\n\r\n".
        return write(data + "\n", DEFAULT_MODE);
    }

    /**
     * 打印并退纸(FF)
     */
    public int needlePrintFF() {
        return write("0C", DEFAULT_MODE);
    }

    /**
     * 打印字符串
     */
    public int needlePrintCR(String data) {
        // Goes through print, so only the carriage return is added and the text is not
        // hex-encoded.
        return print(data + "\r", DEFAULT_MODE);
    }

    /**
     * 设置每行两倍宽 参数true：启用    false:取消
     */
    public int needleEnableLineDoubleWidth(boolean enable) {
        if (enable)
            return write("0E", DEFAULT_MODE);
        else
            return write("14", DEFAULT_MODE);
    }

    /**
     * 联线设置/取消 参数为true，设置联线  参数为false，取消联线
     */
    public int needlePrinterOnline(boolean enable) {
        if (enable)
            return write("11", DEFAULT_MODE);
        else
            return write("13", DEFAULT_MODE);
    }

    /**
     * 设置字符间距 0<=space<=127
     */
    public int needleSetCharacterRightSpace(int space) {
        if (!(0 <= space && space <= 127))
            return 1359413505;
        else {
            // The number is appended as decimal text; e.g. space 32 gives "1B2032".
            String command = "1B20" + space;
            return write(command, DEFAULT_MODE);
        }
    }

    /**
     * 设置字符格式 0<=format<=255 设置字符的大小和反白方式 n0~n7为各位的权值，如果该为为0 则各位说明如下:
     * n0:字符的宽度，置1为2倍宽 n1,n2:字符的高度，00:正常 01:2倍高 10:4倍高 11:8倍高 n3:字符是否为粗体 1：粗体 0:非粗体
     * n4:字符是否为斜体 n5:下划线是否打开 n6:打印白字 n7:正阴影效果
     */
    public int needleSetCharacterformat(int format) {
        if (!(0 <= format && format <= 255))
            return 1359413506;
        else {
            String command = "1B21" + format;
            return write(command, DEFAULT_MODE);
        }
    }

    /**
     * 从行首开始到指定的位置的距离 PL + PH
     * 256 为单位,表示指定距行首的绝对位置,从行首开始,打印当前行,到指定的谓词如果当机打入超出当前行设定,则不于处理. 0<=PL<=255; 0<=PH<=1
     */
    public int needleSetAbsPositionLevel(int nL, int nH) {
        if (!(0 <= nL && nL <= 255) || !(0 <= nH && nH <= 1))
            return 1359413507;
        else {
            // Both numbers are appended as decimal text with no separator; e.g. nL 10 and nH 1
            // give "1B24101".
            String command = "1B24" + nL + nH;
            return write(command, DEFAULT_MODE);
        }
    }

    /**
     * 行间距设置 mode的值 :0--默认行距(1B32) :1--1B30 :2--按 N 设置(1B33),N 为0~255,其他值按1B30
     */
    public int needleSetLineSpace(int mode, int n) {
        if (!(0 <= n && n <= 255))
            return 1359413508;
        else {
            byte b[] = new byte[1];
            b[0] = (byte) n;
            String command;
            // n is range-checked for every mode but only used in case 2; e.g. mode 2 with n 24
            // gives "1B3324", and any unknown mode sends "1B30".
            switch (mode) {
                case 0: // 默认的行间距
                    command = "1B32";
                    break;
                case 1:
                    command = "1B30";
                    break;
                case 2:
                    command = "1B33" + n;
                    break;
                default:
                    command = "1B30";
            }
            return write(command, DEFAULT_MODE);
        }
    }

    /**
     * 打印头移动到原点（打印起始位置）
     */
    public int needleBackHome() {
        return write("1B3C", DEFAULT_MODE);
    }

    /**
     * 初始化
     */
    public int needleInit() {
        return write("1B40", DEFAULT_MODE);
    }

    /**
     * 设置页长 INCH8_1: 0<=length<=22，其他: 0<=length<=127
     */
    public int needleSetPageLen(int flag, int length) {
        String command = "";
        // INCH8_1 inserts "00" and allows 0..22, while every other flag, unknown ones included,
        // allows 0..127; e.g. INCH8_1 with length 12 gives "1B430012".
        switch (flag) {
            case INCH6_1:
                if (!(0 <= length && length <= 127))
                    return 1359413505;
                command = "1B43" + length;
                break;
            case INCH8_1:
                if (!(0 <= length && length <= 22))
                    return 1359413509;
                command = "1B4300" + length;
                break;
            case INCH144_1:
                if (!(0 <= length && length <= 127))
                    return 1359413505;
                command = "1B43" + length;
                break;
            default:
                if (!(0 <= length && length <= 127))
                    return 1359413505;
                command = "1B43" + length;
        }
        return write(command, DEFAULT_MODE);
    }

    /**
     * 允许取消黑体字打印 参数为true:允许加粗   false:取消加粗
     */
    public int needleEnableBold(boolean enable) throws Exception {
        // The flag becomes a "1" or "0" suffix on the command.
        String param = enable ? "1" : "0";
        return write("1B45" + param, DEFAULT_MODE);
    }

    /**
     * 启用/取消双重打印，参数 horizontal:TRUE 为水平方向加倍，vertical 为TRUE 为垂直方向加倍。
     * 均为TRUE 为水平和垂直方向均加倍，均为false为正常打印
     */
    public int needleEnableDoublePrint(boolean horizontal, boolean vertical) throws Exception {
        String param = "";
        // Each of the four flag combinations maps to one letter suffix, A through D.
        if (horizontal && vertical)// 全加倍
            param = "D";
        else if (horizontal && !vertical)// 水平方向加倍
            param = "B";
        else if (!horizontal && vertical)// 垂直方向加倍
            param = "C";
        else
            // 正常打印
            param = "A";
        return write("1B47" + param, DEFAULT_MODE);
    }

    /**
     * 打印后走纸N 1/144英寸   0<=n<=255
     */
    public int needleFeed_n_144_Paper(int n) throws Exception {
        if (!(0 <= n && n <= 255))
            return 1359413510;
        return write("1B4A" + n, DEFAULT_MODE);
    }

    /**
     * 打印后,打印头退纸N 1/144英寸
     */
    public int needleBack_n_144_Paper(int n) throws Exception {
        // The backward limit is 48, narrower than the 0..255 allowed for forward feed.
        if (!(0 <= n && n <= 48))
            return 1359413511;
        return write("1B4B" + n, DEFAULT_MODE);
    }

    /**
     * 设置右边界
     */
    public int needleSetRightMargin(int margin) throws Exception {
        if (!(0 <= margin && margin <= 255))
            return 1359413508;
        return write("1B51" + margin, DEFAULT_MODE);
    }

    /**
     * 设置国际字符集
     */
    public int needleSetInternationalCharacter(int set) throws Exception {
        if (!(0 <= set && set <= 11))
            return 1359413512;
        return write("1B52" + set, DEFAULT_MODE);
    }

    /**
     * 打印头在打印一行时,是否向一个方向移动，参数为true，打印头单向移动；否则为双向移动
     */
    public int needleEnableSingleDirection(boolean enable) {
        String param = enable ? "1" : "0";
        return write("1B55" + param, DEFAULT_MODE);
    }

    /**
     * 启用整行双倍宽度
     */
    public int needleEnableDoubleWidth(boolean enable) {
        String param = enable ? "1" : "0";
        return write("1B57" + param, DEFAULT_MODE);
    }

    /**
     * 从当前位置开始(点数)的距离 PL + PH
     * 256 为单位,表示从当前行的位置，从行首开始需要移动的距离（点数）,要求指定的位置不超出当前行设定,否则不予处理.
     */
    public int needleSetRelPositionLevel(int nL, int nH) {
        // Unlike needleSetAbsPositionLevel, this has no range check; nL and nH are appended as
        // decimal text.
        return write("1B5C" + nL + nH, DEFAULT_MODE);
    }

    /**
     * 启用/禁用上画线
     */
    public int needleEnableOverline(boolean enable) {
        String param = enable ? "1" : "0";
        return write("1B5F" + param, DEFAULT_MODE);
    }

    /**
     * 设置对齐方式
     *  0 <= mode <= 2 ,可设置为0，1，2
     */
    public int needleSetAlignMode(int mode) throws Exception {
        // Returns the same code as needleBack_n_line's range check.
        if (!(0 <= mode && mode <= 2))
            return 1359413513;

        return write("1B61" + mode, DEFAULT_MODE);
    }

    /**
     * 打印后走纸N 行
     *
     */
    public int needleFeednline(int n) throws Exception {
        if (!(0 <= n && n <= 255))
            return 1359413508;
        return write("1B64" + n, DEFAULT_MODE);
    }

    /**
     * 打印后，打印头退纸N 行   0<=n<=2
     *
     */
    public int needleBack_n_line(int n) throws Exception {
        if (!(0 <= n && n <= 2))
            return 1359413513;
        return write("1B65" + n, DEFAULT_MODE);
    }

    /**
     * 设置左边距
     *
     */
    public int needleSetLetMargin(int margin) throws Exception {
        if (!(0 <= margin && margin <= 255))
            return 1359413508;
        return write("1B6C" + margin, DEFAULT_MODE);
    }

    /**
     * 打印汉字字符串 字符串的格式由 n0~n7为各位的权值，如果该为为0 则各位说明如下:
     * n0:字符的宽度，置1为2倍宽 n1,n2:字符的高度，00:正常 01:2倍高 10:4倍高 11:8倍高 n3:字符是否为粗体 1：粗体 0:非粗体
     * n4:字符是否为斜体 n5:下划线是否打开 n6:打印白字 n7:正阴影效果
     *
     */
    public int needleSetCheseformat(int format) throws Exception {
        if (!(0 <= format && format <= 255))
            return 1359413508;
        return write("1C21" + format, DEFAULT_MODE);
    }

    /**
     * 启动/关闭汉字模式，可使用编号为“汉字编码编号”
     *
     */
    public int needleSetChineseMode(boolean enable) {
        if (enable)
            return write("1C26", DEFAULT_MODE);
        else
            return write("1C2E", DEFAULT_MODE);
    }

    /**
     * 启用/禁用汉字下划线
     *
     */
    public int needleEnableChineseUnderline(boolean enable) {
        String param = enable ? "1" : "0";
        return write("1C2D" + param, DEFAULT_MODE);
    }

    /**
     * 设置允许汉字左右间隔
     *
     */
    public int needleSetChineseSpace(int left, int right) {
        // left and right are appended as decimal text with no separator; e.g. 2 and 3 give
        // "1C5323".
        return write("1C53" + left + right, DEFAULT_MODE);
    }

    /**
     * 启用/禁用汉字4倍模式
     *
     */
    public int needleEnableChinese4Double(boolean enable) {
        String param = enable ? "1" : "0";
        return write("1C57" + param, DEFAULT_MODE);
    }

    /**
     * 黑标定位进给
     */
    public int needleFeed2NextLable() {
        return write("1D0C", DEFAULT_MODE);
    }

    /**
     * 设置黑标偏移量 0<=NL<1700; 1<=M<=2
     */
    public int needleSetBlackLableOffset(int number, int NL) throws Exception {
        // NL is checked before number, so when both are out of range the NL code is returned.
        if (!(0 <= NL && NL < 1700))
            return 1359413514;

        if (!(number == 1 || number == 2))
            return 1359413515;
        // Splits NL into a high and a low byte; e.g. NL 1000 gives NH 3 and NL 232.
        int NH = (NL & 0XFF00) >> 8;
        NL = NL & 0XFF;
        String param1 = number + "";
        String param2 = NL + "";

        String param3 = NH + "";

        // For number 1 and NL 1000 this sends "1D28460400" + "1" + "30" + "232" + "3", with the
        // low byte written before the high byte.
        return write("1D28460400" + param1 + "30" + param2 + param3, DEFAULT_MODE);
    }
}
