/*
 * Bridges a native identity-card reader (JNIReadTwoCard) to Android over two transports: a USB
 * bulk device or an NFC tag. init picks the transport (USB when the intent is null, NFC
 * otherwise), marks the reader opened and registers this instance in JNIReadTwoCard's static
 * field. For USB, transferData moves fixed 64-byte packets and lazily opens the device through
 * openUsbDevice. For NFC, connectTag, nfcCommantAPDU, callBackExtendIdDeviceProcess and closeTag
 * are static helpers that take the tag object directly. parseCardInfo then turns the raw byte
 * arrays of a TwoCardByteArray into the text fields of a TwoCardInfo.
 */
package com.obdeLor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.util.Log;

import com.readePassport.ePassportInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 处理二代证的类
 */
public final class TwoCardReader {
    Context m_thiscontext = null;
    /**
     * Helper objects created lazily by init and kept across calls, so a second init reuses them.
     */
    JNIReadTwoCard readerNative = null;
    TwoCardInfo cardInfo = null;
    ePassportInfo passportInfo = null;
    TwoCardByteArray cardBuffer = null;

    /**
     * openUsbDevice sets these three fields; transferData treats the device as open only when none
     * of them is null.
     */
    UsbDeviceConnection usbConnection = null;
    UsbEndpoint bulkInEndpoint = null;
    UsbEndpoint bulkOutEndpoint = null;
    /**
     * The vendor and product ids that openUsbDevice requires of the attached USB device; a device
     * matching only one of them is skipped.
     */
    int vendorId = 0x051a;
    int productId = 0x511b;

    ActiveCallBack callBack = null;
    private boolean ready = true;

    String statusText;

    public TwoCardReader(Context context, ActiveCallBack cb) {
        callBack = cb;
        m_thiscontext = context;
    }

    /**
     * Set by a successful init; GetErrorCode reports an error until it is true.
     */
    boolean opened = false;


    /**
     * A read fills the first 64 bytes of buffer from the bulk-in endpoint, and a write sends the
     * whole buffer to the bulk-out endpoint. Both use a 3000 ms transfer timeout, and the method
     * returns false on any failure.
     */
    public final boolean transferData(boolean read, byte[] buffer) {
        boolean bRet = false;
        int fsize = buffer.length;
        boolean bInitOK = false;
        // Opens the device on demand, so callers need not call openUsbDevice themselves; if any
        // endpoint or the connection is missing, a full open is attempted.
        if ((usbConnection == null) || (bulkInEndpoint == null) || (bulkOutEndpoint == null))
            bInitOK = openUsbDevice();
        else
            bInitOK = true;
        if (bInitOK) {
            int r = -1;
            if (true == read) {
                // Reads need at least 65 bytes of capacity even though only 64 are transferred, so
                // a 64-byte buffer is rejected without touching the device.
                if (fsize < 65) {
                    Log.e("YZWL_CARD_DRIVER", "缓冲区长度太小 ");
                    return bRet;
                }
                int cnt = 0;
                // Byte 0 is cleared first because the loop treats a zero first byte as "no data
                // yet" and keeps polling.
                buffer[0] = 0;
                // Polls until the device returns a packet whose first byte is nonzero, a transfer
                // returns zero or less, or too many empty packets have arrived.
                while (true) {
                    r = usbConnection.bulkTransfer(bulkInEndpoint, buffer, 64, 3000);
                    if (r <= 0) {
                        Log.e("YZWL_CARD_DRIVER", "数据长度小于0 ");
                        break;
                    }
                    if (buffer[0] != 0) {
                        break;
                    }
                    cnt++;
                    // Each packet with a zero first byte raises cnt, so the loop gives up after
                    // 3001 such packets.
                    if (cnt > 3000 / 1) {
                        Log.e("YZWL_CARD_DRIVER", "数据超时");
                        break;
                    }
                }
                // Success depends only on the last transfer having returned exactly 64 bytes.
                if (r == 64) {
                    bRet = true;
                }
            } else {
                // Exceptions from the write are turned into r = 0 so that they count as a failed,
                // short write.
                try {
                    r = usbConnection.bulkTransfer(bulkOutEndpoint, buffer, fsize, 3000);
                } catch (Exception e) {
                    Log.e("YZWL_CARD_DRIVER", "写数据异常");
                    r = 0;
                }
                // A write succeeds only when every byte of the buffer was sent in one transfer.
                if (r == fsize) {
                    bRet = true;
                }
            }
        } else {
            Log.e("YZWL_CARD_DRIVER", "打开设备失败 ");
        }
        return bRet;
    }

    /**
     * Returns -1 and records a local code in lastError when init has not run or the native reader
     * is absent. Otherwise it asks the native reader, and if that answers -1 it falls back to the
     * last locally stored code.
     */
    public final int GetErrorCode() {
        if (!opened) {
            lastError = -19999;
            return -1;
        }
        if (readerNative == null) {
            lastError = -19998;
            return -1;
        }
        int err = readerNative.getErrorCode();
        if (err == -1)
            err = lastError;
        return err;
    }

    /**
     * Local error code, returned by GetErrorCode only when the native reader reports -1.
     */
    int lastError = -1;

    /**
     * Closes a tag held in a map built by connectTag. The "type" entry decides the cast: 1 means
     * NfcA, and any other value means NfcB. Tags that are null or already disconnected are left
     * alone.
     */
    static void closeTag(Map<String, Object> out) {
        Object tag = null;
        tag = out.get("nfc");
        // Unboxing requires a "type" entry in the map, which connectTag puts in every map it
        // fills.
        int type = (Integer) out.get("type");
        if (type == 1) {
            NfcA nfctag = (NfcA) (tag);
            if ((nfctag == null) || (nfctag.isConnected() != true)) {
                return;
            }
            try {
                nfctag.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            NfcB nfctag = (NfcB) (tag);
            if ((nfctag == null) || (nfctag.isConnected() != true)) {
                return;
            }
            try {
                nfctag.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Connects to the tag carried in an NFC intent. NfcB is tried first and NfcA only when the tag
     * has no NfcB technology. The result maps "nfc" to the connected tech object and "type" to 1
     * for NfcA or 2 for NfcB; null means no supported tech or a failed connection.
     */
    static Map<String, Object> connectTag(Intent intent) {
        boolean isconnected = false;
        Map<String, Object> out = new HashMap<>();
        if (intent != null) {
            String action = intent.getAction();
            Tag nfctag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NfcB  nfcb = NfcB.get(nfctag);
            if (nfcb == null) {
                NfcA nfca = NfcA.get(nfctag);
                if (nfca == null)
                    return null;
                try {
                    nfca.connect();
                    isconnected = nfca.isConnected();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return null;
                }
                if (isconnected == false) {
                    return null;
                }
                out.put("nfc", nfca);
                out.put("type", 1);
                return out;
            } else {
                try {
                    nfcb.connect();
                    isconnected = nfcb.isConnected();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    return null;
                }
                if (isconnected == false) {
                    return null;
                }
                out.put("nfc", nfcb);
                out.put("type", 2);
            }
        } else {
            // A null intent yields an empty map rather than null, so callers cannot use null alone
            // to detect a missing intent.
            return out;
        }
        return out;
    }

    /**
     * Sends one command APDU and returns the response, or null. The numbering differs from
     * connectTag's: 0 means NfcA, 1 means NfcB, and any other value returns null without sending.
     */
    public static byte[] nfcCommantAPDU(Object tag, byte[] capdu, int type) {
        byte[] rapdu = null;

        if (type == 0) {//0 A 卡, 1 B 卡
            NfcA nfctag = (NfcA) (tag);
            if (nfctag == null)
                return null;
            try {
                // A tag that is not connected is never transceived, so rapdu stays null and the
                // tag is closed below.
                if (nfctag.isConnected()) {
                    rapdu = nfctag.transceive(capdu);
                }
            } catch (IOException e) {
                try {
                    nfctag.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
            // Any failed exchange closes the tag, so after a null return the caller must reconnect
            // through connectTag before sending again.
            if (rapdu == null) {
                try {
                    nfctag.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (type == 1) {
            NfcB nfctag = (NfcB) (tag);
            if (nfctag == null)
                return null;
            try {
                if (nfctag.isConnected())
                    rapdu = nfctag.transceive(capdu);
            } catch (IOException e) {
                try {
                    nfctag.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
            if (rapdu == null) {
                try {
                    nfctag.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return rapdu;
    }

    /**
     * Exchanges one APDU over NfcB, using DataBuffer both ways: byte 0 holds the length and the
     * bytes after it hold the data. On entry it holds the command, and on success it holds the
     * response in the same layout. Returns true only when a response was received.
     */
    public static boolean callBackExtendIdDeviceProcess(Object tag, byte[] DataBuffer) {
        boolean rt = false;
        byte[] rapdu = null;
        // The length byte is read unsigned, so 0xFF gives a 255-byte command copied from
        // DataBuffer[1..255].
        int capdu_len = DataBuffer[0] & 0x00FF;
        byte[] capdu = new byte[capdu_len];
        System.arraycopy(DataBuffer, 1, capdu, 0, capdu_len);
        // Clears the length byte and the command bytes before sending, so on failure the buffer no
        // longer holds the old command.
        for (int k = 0; k < (capdu_len + 1); k++) {
            DataBuffer[k] = 0x00;
        }
        if (tag == null)
            return rt;
        NfcB nfctag = (NfcB) (tag);
        if (nfctag == null)
            return rt;
        try {
            rapdu = nfctag.transceive(capdu);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // JNIReadTwoCard.isZero decides whether the response is usable before any of it is copied
        // back.
        if (JNIReadTwoCard.isZero(rapdu) != true) {
            int rapdu_len = 0;
            if (rapdu.length > 2) {
                // A response ending in 0x90 0x00 0x00 loses its final byte. For example, a 5-byte
                // response ending that way becomes 4 bytes, with the status 0x90 0x00 last.
                if (((byte) 0x90 == rapdu[rapdu.length - 3]) && (rapdu[rapdu.length - 2] == 0) && (rapdu[rapdu.length - 1] == 0)) {
                    rapdu_len = rapdu.length - 1;
                    byte[] trap = new byte[rapdu_len];
                    System.arraycopy(rapdu, 0, trap, 0, rapdu_len);
                    rapdu = trap;
                }
            }
            rapdu_len = rapdu.length;
            // The length is stored as one byte and read back unsigned, so only the low 8 bits
            // survive: a 300-byte response gives 44 copied bytes.
            DataBuffer[0] = (byte) rapdu_len;
            int rapdu_datalength = 0;
            rapdu_datalength = DataBuffer[0] & 0x0FF;
            try {
                System.arraycopy(rapdu, 0, DataBuffer, 1, rapdu_datalength);
            } catch (Exception e) {
                Log.e("YZWL_CARD_DRIVER", "读数据异常：" + e.getMessage());
            }
            // True is returned even when the copy above threw and was only logged.
            rt = true;
        }
        return rt;
    }

    /**
     * Prepares the reader for one transport. A null intent selects USB and requires the device to
     * open now; a non-null intent selects NFC and only checks that the adapter exists and is
     * enabled.
     */
    boolean init(Intent intent) {
        boolean bRet = false;
        if (intent == null) {
            boolean oK = openUsbDevice();
            if (oK == false) {
                return bRet;
            }
        } else {
            boolean isReady = checkNfcAvailable();
            if (isReady == false) {
                return bRet;
            }
        }
        // Set only after the transport check passes, so GetErrorCode reports an error for any
        // failed init.
        opened = true;

        if (readerNative == null)
            readerNative = new JNIReadTwoCard(m_thiscontext);

        if (passportInfo == null)
            passportInfo = new ePassportInfo();

        if (cardInfo == null) {
            cardInfo = new TwoCardInfo();
        }
        // Publishes this instance through a static field, so the most recently initialised reader
        // replaces any earlier one.
        JNIReadTwoCard.m_yzwlCallBack = this;
        bRet = true;
        return bRet;
    }

    /**
     * Finds the attached device with the configured ids, opens it, claims its first interface and
     * stores the connection and two endpoints. Returns true at once if all three are already set.
     */
    boolean openUsbDevice() {
        boolean bRet = false;
        Context context = null;
        context = m_thiscontext;
        if (context == null)
            return bRet;
        if ((usbConnection != null) && (bulkInEndpoint != null) && (bulkOutEndpoint != null)) {
            bRet = true;
            return bRet;
        }
        // The broadcast PendingIntent is built before any device search, because requestPermission
        // below needs it.
        String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
        PendingIntent permissionIntent = null;
        Intent permission = new Intent(ACTION_USB_PERMISSION);
        permission.setPackage(context.getPackageName());
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, permission, PendingIntent.FLAG_MUTABLE);
        permissionIntent = PendingIntent.getBroadcast(context, 0, permission, PendingIntent.FLAG_MUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(permissionIntent, context, 0, permission, PendingIntent.FLAG_MUTABLE);
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null)
            return bRet;

        // The first device in the map's iteration order that matches both ids is taken; device is
        // reset to null after each mismatch, so it is null if none matches.
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        UsbDevice device = null;
        if (!deviceList.isEmpty()) {
            Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
            while (deviceIterator.hasNext()) {
                if (vendorId == (device = deviceIterator.next()).getVendorId() && productId == device.getProductId()) {
                    break;
                } else device = null;
            }
        }
        if (device == null)
            return bRet;
        if (device.getInterfaceCount() <= 0)
            return bRet;
        // Only interface 0 is used; other interfaces of the device are ignored.
        UsbInterface intf = device.getInterface(0);
        if (intf == null)
            return bRet;
        // requestPermission only asks the user and reports the answer later by broadcast. The
        // second hasPermission check therefore usually still fails on the first call, and a later
        // call succeeds once permission is granted.
        if (manager.hasPermission(device) != true) {
            manager.requestPermission(device, permissionIntent);
        }

        UsbDeviceConnection conn = null;
        if (manager.hasPermission(device) == true) {
            conn = manager.openDevice(device);
        }
        if (conn == null) {
            return bRet;
        }

        // The interface is claimed with force = true, which detaches a kernel driver bound to it;
        // on failure the connection is closed and false is returned.
        if (conn.claimInterface(intf, true)) {
            usbConnection = conn;
        } else {
            conn.close();
        }

        if (usbConnection == null)
            return bRet;
        // Endpoint 1 is taken as bulk-out and endpoint 0 as bulk-in, by index and without checking
        // their direction.
        if (intf.getEndpoint(1) != null)
            bulkOutEndpoint = intf.getEndpoint(1);
        if (intf.getEndpoint(0) != null)
            bulkInEndpoint = intf.getEndpoint(0);
        bRet = true;
        return bRet;
    }


    /**
     * Returns true only when a context is set and the device has an NFC adapter that is switched
     * on.
     */
    boolean checkNfcAvailable() {
        Context context = null;
        context = m_thiscontext;
        if (context == null)
            return false;
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(context);
        if (mNfcAdapter == null) {//如果返回的是null的话，那么就证明该手机不支持nfc
            return false;
        }
        if (!mNfcAdapter.isEnabled()) {//手机可以打开的话，就需要看下能不能开
            return false;
        }
        // These filters are built but not returned or registered, so the result depends only on
        // the checks above.
        IntentFilter techDetected = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter ndefDetected = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        ndefDetected.addCategory("*/*");
        return true;
    }


    /**
     * Decodes each raw field of pack into a new TwoCardInfo and returns it. When the UTF-16LE
     * charset is unsupported, the exception is only printed and a partly filled object is
     * returned.
     */
    TwoCardInfo parseCardInfo(TwoCardByteArray pack) {
        TwoCardInfo rcInfo = new TwoCardInfo();
        try {
            // These two ids use the platform default charset; every field below is read as
            // UTF-16LE and trimmed.
            rcInfo.szSNID = new String(pack.arrSNID).trim();
            rcInfo.szDNID = new String(pack.arrDNID).trim();
            rcInfo.szTwoIdNo = new String(pack.arrTwoIdNo, 0, pack.arrTwoIdNo.length, "UTF-16LE").trim();
            rcInfo.szTwoIdName = new String(pack.arrTwoIdName, 0, pack.arrTwoIdName.length, "UTF-16LE").trim();
            rcInfo.szTwoIdAddress = new String(pack.arrTwoIdAddress, 0, pack.arrTwoIdAddress.length, "UTF-16LE").trim();
            rcInfo.szTwoIdValidityPeriodBegin = new String(pack.arrTwoIdValidityPeriodBegin, 0, pack.arrTwoIdValidityPeriodBegin.length, "UTF-16LE").trim();
            rcInfo.szTwoIdValidityPeriodEnd = new String(pack.arrTwoIdValidityPeriodEnd, 0, pack.arrTwoIdValidityPeriodEnd.length, "UTF-16LE").trim();
            rcInfo.szTwoIdBirthday = new String(pack.arrTwoIdBirthday, 0, pack.arrTwoIdBirthday.length, "UTF-16LE").trim();
            // Expects the birthday to begin with at least 8 digits as yyyyMMdd; for example
            // "19900102" becomes "1990年01月02日", and a shorter value throws
            // StringIndexOutOfBoundsException.
            rcInfo.szTwoIdBirthdayL = rcInfo.szTwoIdBirthday.substring(0, 4) + "年" + rcInfo.szTwoIdBirthday.substring(4, 6) + "月" + rcInfo.szTwoIdBirthday.substring(6, 8) + "日";
            String tmp = new String(pack.arrTwoIdNation, 0, pack.arrTwoIdNation.length, "UTF-16LE").trim();
            // An empty nation field sets code 0 and an empty name. Non-numeric text throws
            // NumberFormatException, which the catch below does not handle.
            if (tmp.isEmpty()) {
                rcInfo.szTwoIdNation = "";
                rcInfo.nTwoIdNation = 0;
            } else {
                int i = Integer.parseInt(new String(pack.arrTwoIdNation, 0, pack.arrTwoIdNation.length, "UTF-16LE").trim());
                // Maps the numeric nation code to a display name.
                switch (i) {
                    case 1:
                        tmp = "汉";
                        break;
                    case 2:
                        tmp = "蒙古";
                        break;
                    case 3:
                        tmp = "回";
                        break;
                    case 4:
                        tmp = "藏";
                        break;
                    case 5:
                        tmp = "维吾尔";
                        break;
                    case 6:
                        tmp = "苗";
                        break;
                    case 7:
                        tmp = "彝";
                        break;
                    case 8:
                        tmp = "壮";
                        break;
                    case 9:
                        tmp = "布依";
                        break;
                    case 10:
                        tmp = "朝鲜";
                        break;
                    case 11:
                        tmp = "满";
                        break;
                    case 12:
                        tmp = "侗";
                        break;
                    case 13:
                        tmp = "瑶";
                        break;
                    case 14:
                        tmp = "白";
                        break;
                    case 15:
                        tmp = "土家";
                        break;
                    case 16:
                        tmp = "哈尼";
                        break;
                    case 17:
                        tmp = "哈萨克";
                        break;
                    case 18:
                        tmp = "傣";
                        break;
                    case 19:
                        tmp = "黎";
                        break;
                    case 20:
                        tmp = "傈僳";
                        break;
                    case 21:
                        tmp = "佤";
                        break;
                    case 22:
                        tmp = "畲";
                        break;
                    case 23:
                        tmp = "高山";
                        break;
                    case 24:
                        tmp = "拉祜";
                        break;
                    case 25:
                        tmp = "水";
                        break;
                    case 26:
                        tmp = "东乡";
                        break;
                    case 27:
                        tmp = "纳西";
                        break;
                    case 28:
                        tmp = "景颇";
                        break;
                    case 29:
                        tmp = "柯尔克孜";
                        break;
                    case 30:
                        tmp = "土";
                        break;
                    case 31:
                        tmp = "达斡尔";
                        break;
                    case 32:
                        tmp = "仫佬";
                        break;
                    case 33:
                        tmp = "羌";
                        break;
                    case 34:
                        tmp = "布朗";
                        break;
                    case 35:
                        tmp = "撒拉";
                        break;
                    case 36:
                        tmp = "毛南";
                        break;
                    case 37:
                        tmp = "仡佬";
                        break;
                    case 38:
                        tmp = "锡伯";
                        break;
                    case 39:
                        tmp = "阿昌";
                        break;
                    case 40:
                        tmp = "普米";
                        break;
                    case 41:
                        tmp = "塔吉克";
                        break;
                    case 42:
                        tmp = "怒";
                        break;
                    case 43:
                        tmp = "乌孜别克";
                        break;
                    case 44:
                        tmp = "俄罗斯";
                        break;
                    case 45:
                        tmp = "鄂温克";
                        break;
                    case 46:
                        tmp = "德昂";
                        break;
                    case 47:
                        tmp = "保安";
                        break;
                    case 48:
                        tmp = "裕固";
                        break;
                    case 49:
                        tmp = "京";
                        break;
                    case 50:
                        tmp = "塔塔尔";
                        break;
                    case 51:
                        tmp = "独龙";
                        break;
                    case 52:
                        tmp = "鄂伦春";
                        break;
                    case 53:
                        tmp = "赫哲";
                        break;
                    case 54:
                        tmp = "门巴";
                        break;
                    case 55:
                        tmp = "珞巴";
                        break;
                    case 56:
                        tmp = "基诺";
                        break;
                    case 97:
                        tmp = "其他";
                        break;
                    case 98:
                        tmp = "外国血统中国籍人士";
                        break;
                    case 59:
                        tmp = "穿青人";
                        break;
                    case 95:
                        tmp = "摩梭人";
                        break;
                    // Any code not listed, such as 60, gets the fallback label but keeps its
                    // number in nTwoIdNation.
                    default:
                        tmp = "未识别";
                        break;
                }
                rcInfo.szTwoIdNation = tmp;
                rcInfo.nTwoIdNation = Integer.parseInt(new String(pack.arrTwoIdNation, 0, pack.arrTwoIdNation.length, "UTF-16LE").trim());
            }
            rcInfo.szTwoIdSignedDepartment = new String(pack.arrTwoIdSignedDepartment, 0, pack.arrTwoIdSignedDepartment.length, "UTF-16LE").trim();
            tmp = new String(pack.arrTwoIdSex, 0, pack.arrTwoIdSex.length, "UTF-16LE").trim();
            // Only the exact text "1" gives 男, and every other value gives 女. The parse below then
            // throws NumberFormatException on non-numeric text.
            rcInfo.szTwoIdSex = tmp.equals("1") ? "男" : "女";
            rcInfo.nTwoIdSex = Integer.parseInt(tmp);
            rcInfo.arrTwoIdFingerprint = new byte[pack.arrTwoIdFingerprint.length];
            System.arraycopy(pack.arrTwoIdFingerprint, 0, rcInfo.arrTwoIdFingerprint, 0, pack.arrTwoIdFingerprint.length);
            rcInfo.szTwoOtherNO = new String(pack.arrTwoOtherNO, 0, pack.arrTwoOtherNO.length, "UTF-16LE").trim();
            rcInfo.szTwoSignNum = new String(pack.arrTwoSignNum, 0, pack.arrTwoSignNum.length, "UTF-16LE").trim();
            rcInfo.szTwoRemark1 = new String(pack.arrTwoRemark1, 0, pack.arrTwoRemark1.length, "UTF-16LE").trim();
            rcInfo.szTwoType = new String(pack.arrTwoType, 0, pack.arrTwoType.length, "UTF-16LE").trim();
            rcInfo.szTwoRemark2 = new String(pack.arrTwoRemark2, 0, pack.arrTwoRemark2.length, "UTF-16LE").trim();
            // The photo length comes from nTwoIdPhotoLen rather than the array size, so only that
            // many leading bytes are copied.
            rcInfo.arrTwoIdPhoto = new byte[pack.nTwoIdPhotoLen];
            System.arraycopy(pack.arrTwoIdPhoto, 0, rcInfo.arrTwoIdPhoto, 0, pack.nTwoIdPhotoLen);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return rcInfo;
    }
}
