package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s;

import android.content.Context;

import android_serialport_api.SerialPort;

import com.example.libdecodewlt.RAW2BMP;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.core.L;

/**
 * Base of the serial-port ID card readers: the port (PATH at BAUDRATE), raw writes and timed
 * reads on it, and the decoding of nation codes and the card photo. Subclasses speak the module's
 * commands.
 */
public abstract class IDCardReader {

    /** A timed read ends with 0 when all bytes came, READ_TIMEOUT when they did not. */
    public static final int READ_TIMEOUT = -2;
    public static final int READ_NOT_OPEN = -1;

    private static final String[] NATIONS = {"汉", "蒙古", "回", "藏", "维吾尔", "苗", "彝", "壮",
            "布依", "朝鲜", "满", "侗", "瑶", "白", "土家", "哈尼", "哈萨克", "傣", "黎",
            "傈僳", "佤", "畲", "高山", "拉祜", "水", "东乡", "纳西", "景颇", "柯尔克孜",
            "土", "达斡尔", "仫佬", "羌", "布朗", "撒拉", "毛南", "仡佬", "锡伯", "阿昌",
            "普米", "塔吉克", "怒", "乌孜别克", "俄罗斯", "鄂温克", "德昂", "保安", "裕固",
            "京", "塔塔尔", "独龙", "鄂伦春", "赫哲", "门巴", "珞巴", "基诺"};

    /** Size of the decoded card photo (102 x 126 pixels, 3 bytes each). */
    private static final int PHOTO_BGR_SIZE = 102 * 126 * 3;

    protected int CODE;
    protected String TAG = "IDCardReader";
    protected String PATH;
    protected int BAUDRATE;
    protected AtomicBoolean isOpen = new AtomicBoolean(false);
    /** The last card photo decoded, as BGR pixels; null when it could not be decoded. */
    protected byte[] photoBgr;

    private SerialPort mSerialPort;
    private InputStream mInputStream;
    private OutputStream mOutputStream;

    public IDCardReader(Context context) {
    }

    public abstract boolean InitReader(byte[] bID);

    public abstract void ReleaseReader();

    public abstract boolean PowerOnReader();

    public abstract boolean PowerOffReader();

    public abstract String ReadSAMID(String[] retMsg);

    public abstract IDCardInfo ReadBaseCardInfo(String[] retMsg);

    public abstract IDCardInfo ReadAllCardInfo(String[] retMsg);

    protected boolean openSerialPort(File device, int baudrate, int flags) {
        try {
            mSerialPort = new SerialPort(device, baudrate, flags);
            mInputStream = mSerialPort.getInputStream();
            mOutputStream = mSerialPort.getOutputStream();
            return true;
        } catch (Exception e) {
            L.e(e);
            mSerialPort = null;
            return false;
        }
    }

    public void closeSerialPort() {
        if (mSerialPort != null) {
            mSerialPort.close();
            mSerialPort = null;
        }
        mInputStream = null;
        mOutputStream = null;
    }

    /** Drops what is still waiting to be read and sends data. */
    protected void write(byte[] data) throws Exception {
        if (mOutputStream == null) {
            throw new IllegalStateException("serial port not open");
        }
        while (mInputStream.available() > 0) {
            mInputStream.read(new byte[mInputStream.available()]);
        }
        mOutputStream.write(data);
        mOutputStream.flush();
    }

    /** Reads exactly length bytes into buffer (from index 0), waiting up to waitms for them. */
    protected int read(byte[] buffer, int length, int waitms) throws Exception {
        if (mInputStream == null) {
            return READ_NOT_OPEN;
        }
        long end = System.currentTimeMillis() + waitms;
        int got = 0;
        while (got < length) {
            int n = mInputStream.available() > 0 ? mInputStream.read(buffer, got, length - got) : 0;
            if (n > 0) {
                got += n;
                continue;
            }
            if (System.currentTimeMillis() >= end) {
                return READ_TIMEOUT;
            }
            Thread.sleep(10);
        }
        return 0;
    }

    /** Nation name of a card's nation code; an unknown code gives "". */
    protected String parseNation(int code) {
        if (code >= 1 && code <= NATIONS.length) {
            return NATIONS[code - 1];
        }
        if (code == 97) {
            return "其他";
        }
        if (code == 98) {
            return "外国血统中国籍人士";
        }
        return "";
    }

    /** Decodes the card's compressed photo into photoBgr. */
    protected boolean parsePhoto(byte[] wlt) {
        byte[] bgr = new byte[PHOTO_BGR_SIZE];
        if (RAW2BMP.HS_RAW2BMP(wlt, bgr, 602) > 0) {
            photoBgr = bgr;
            return true;
        }
        photoBgr = null;
        return false;
    }
}
