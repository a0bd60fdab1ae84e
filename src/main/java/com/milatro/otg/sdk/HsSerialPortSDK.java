/*
 * Drives a card reader over a serial port. init opens the port and close shuts it; every command
 * travels in a frame of AA AA AA 96 69, a two-byte length, the payload and a final byte, and is
 * exchanged by one of three send-and-receive helpers. The helpers share isConn and isRead: isConn
 * must be set by a successful init first, and isRead lets one exchange run at a time, so a call
 * made during another gets null. Card methods for ID cards, SAM, M1, NFC/CPU, 15693 and SIM cards
 * do one of two things: build payloads for NFCSend or M1Send, which add the length and XOR byte,
 * or pass whole frames to send2Recv. They then pick fields from the reply at fixed offsets. A
 * separate group switches power by writing fixed values to kernel device nodes.
 */
package com.milatro.otg.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.example.libdecodewlt.RAW2BMP;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * An instance owns one port at a time. Until init succeeds, card methods fail: many return 3, the
 * String method returns "", and methods without their own check get null from the helpers.
 */
public class HsSerialPortSDK {

    /**
     * Null until init succeeds, set back to null by close, and replaced with a fresh SerialPort on
     * each later init.
     */
    private SerialPort serialPort=null;
    /**
     * Static, so every instance sees the path passed to the most recent constructor call.
     */
    static String filepath = "";
    private FileInputStream mInputStream;
    private FileOutputStream mOutputStream;
    private Context context;
    /**
     * Set by init and cleared first thing in close; the receive loops poll it so close can cut an
     * exchange short.
     */
    private boolean isConn = false;
    /**
     * Set for the span of one send-and-receive; a helper called while it is set returns null at
     * once instead of waiting, and close waits on it.
     */
    private boolean isRead = false;//是否正读卡
    /**
     * Set true by a successful init; NotAuthenticate returns 4 while it is false.
     */
    private boolean m_DevPowerOn = false;


    /**
     * Only stores the context and the static path; no port is opened until init.
     */
    public HsSerialPortSDK(Context contexts, String filepaths) throws Exception {
        this.context=contexts;
        filepath=filepaths;
    }

    public int init(String Port, int Speed, int Flag) {
        // A second init on a connected instance returns 0 without reopening, so changing port,
        // speed or flag needs close first.
        if (isConn) return 0;

        try {
            // Open failures are reported as return code 1, not thrown.
            serialPort = new SerialPort(new File(Port), Speed, Flag);
        } catch (IOException | SecurityException ignored) {
            return 1;
        }
        if (serialPort == null) {
            return 1;
        }

        // The exchange helpers read and write through these two fields for the life of the
        // connection.
        mInputStream = (FileInputStream) serialPort.getInputStream();
        mOutputStream = (FileOutputStream) serialPort.getOutputStream();

        // Only both streams missing counts as failure here.
        if (mInputStream == null && mOutputStream == null) return 1;
        isConn = true;
        m_DevPowerOn = true;
        return 0;
    }

    public int close() {
        // Clearing isConn before waiting lets a running exchange see it in its receive loop and
        // return null early.
        isConn = false;
        //等待读卡完成
        for (int i = 0; (i < 40) && isRead; i++) {
            SystemClock.sleep(100);
        }
        // If an exchange is still marked running, the port stays open while isConn is already
        // false, so new commands are refused and a later init opens a new port.
        if (isRead) return 1;
        if (serialPort != null) serialPort.close();
        serialPort = null;
        HSLOG.ADDLog("断开成功");
        return 0;
    }

    /**
     * Sends one complete frame and returns the whole 4096-byte buffer holding the reply, or null
     * on not connected, busy, timeout, bad header, length under 4, XOR mismatch or any exception.
     * The timeout starts after the write and covers both receive phases.
     */
    private byte[] send2Recv(byte[] data, long timeout) {
        byte[] RecvBuf = null;
        if (!isConn){
            isRead = false;
            return null;
        }
        // Busy: this call leaves isRead untouched, so the running exchange keeps ownership of it.
        if(isRead) return null;
        isRead = true;
        RecvBuf = new byte[4096] ;
        byte[] Recv = new byte[4096] ;
        /* Serial read */
        int L = 0,CS = 0,recvlen = 0;
        int i = 0;
        try {
            // Discards one read's worth of stale input before writing, so a late reply to an
            // earlier command is not taken as this one's header.
            if (mInputStream.available()>0)
                mInputStream.read(Recv);
            mOutputStream.write(data);
            HSLOG.ADDLog("下发：", data, data.length);
            long start = System.currentTimeMillis();
            // First phase: gather at least 8 bytes so the 5-byte header and the length at offsets
            // 5..6 are present.
            while ((System.currentTimeMillis() - start) < timeout) {
                if (mInputStream.available() > 0) {
                    recvlen = mInputStream.read(Recv);
                    // Each read is appended at offset i; running past 4096 bytes throws and ends
                    // in the catch, which returns null.
                    System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                    i = i + recvlen;
                    if(i>7)break;
                    // The 50 ms pause and the isConn check run only after a read that found data.
                    Thread.sleep(50);
                    if (!isConn){
                        isRead = false;
                        return null;
                    }
                }
            }
            // The header must be AA AA AA 96 69; after a timeout with nothing read the buffer is
            // still zeros and fails here.
            if((RecvBuf[0] != (byte)0xAA)||(RecvBuf[1] != (byte)0xAA)||(RecvBuf[2] != (byte)0xAA)||(RecvBuf[3] != (byte)0x96)||(RecvBuf[4] != 0x69)){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            // Length field, high byte first: bytes 01 0A give 266.
            L = ((RecvBuf[5] & 0xff) << 8)+ (RecvBuf[6] & 0xff);
            if(L<4){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            // Turns the length into bytes still missing. The frame is 7 + L bytes, so with L = 266
            // and 12 bytes read, 261 remain.
            L+=7;
            L-=i;
            // Second phase reuses the same start time, so the time already spent on the header
            // counts against the timeout.
            while ((L>0) && ((System.currentTimeMillis() - start) < timeout)) {
                if (mInputStream.available() > 0) {
                    recvlen = mInputStream.read(Recv);
                    System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                    L = L-recvlen;
                    i = i + recvlen;
                    Thread.sleep(50);
                    if (!isConn){
                        isRead = false;
                        return null;
                    }
                }
            }
            // Time ran out before the whole frame arrived.
            if(L>0){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            // 帧总长度
            L = L+i;
            // The XOR of every byte from the length field through the final byte must be 0. That
            // holds when the final byte is the XOR of the rest: for 00 03 20 02 21, 00^03^20^02 =
            // 21.
            for(int j=5;j<L;j++)CS^=RecvBuf[j];
            if(CS!=0){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
        } catch (NullPointerException ignored) {
            RecvBuf = null;
            isRead = false;
        } catch (Exception ignored) {
            RecvBuf = null;
            isRead = false;
        }
        // Callers index the returned buffer by frame offset, with the payload starting at 7 and
        // bytes past the frame left over from the buffer.
        HSLOG.ADDLog("接收：", RecvBuf , i);
        isRead = false;
        return RecvBuf;
    }

    /**
     * Like send2Recv, but sends only the first data_len bytes of data and uses a 1024-byte buffer.
     * After the header and length-field checks it waits for the whole frame but skips the XOR
     * check; M1Send's own length check decides how much of it is used.
     */
    private byte[] send2RecvM1(byte[] data, long timeout, int data_len) {
        byte[] RecvBuf = null;
        if (!isConn){
            isRead = false;
            return null;
        }
        if(isRead) return null;
        isRead = true;
        RecvBuf = new byte[1024] ;
        byte[] Recv = new byte[1024] ;
        // Send holds only the frame bytes; data is the caller's 64-byte work buffer.
        byte[] Send = new byte[data_len];
        // The log shows all of data, padding included, not only the bytes that are written.
        HSLOG.ADDLog("下发：", data, data.length);
        System.arraycopy(data, 0, Send, 0, data_len);
        /* Serial read */
        int L = 0,CS = 0,recvlen = 0;
        int i = 0;
        try {
            if (mInputStream.available()>0)
                mInputStream.read(Recv);
            mOutputStream.write(Send);
            long start = System.currentTimeMillis();
            while ((System.currentTimeMillis() - start) < timeout) {
                if (mInputStream.available() > 0) {
                    recvlen = mInputStream.read(Recv);
                    System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                    i = i + recvlen;
                    if(i>7)break;
                    Thread.sleep(50);
                    if (!isConn){
                        isRead = false;
                        return null;
                    }
                }
            }

            if((RecvBuf[0] != (byte)0xAA)||(RecvBuf[1] != (byte)0xAA)||(RecvBuf[2] != (byte)0xAA)||(RecvBuf[3] != (byte)0x96)||(RecvBuf[4] != 0x69)){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            L = ((RecvBuf[5] & 0xff) << 8)+ (RecvBuf[6] & 0xff);
            if(L<4){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            L+=7;
            L-=i;
            // Unlike send2Recv, this loop sleeps and checks isConn on every pass, even when
            // nothing has arrived.
            while ((L>0) && ((System.currentTimeMillis() - start) < timeout)) {
                if (mInputStream.available() > 0) {
                    recvlen = mInputStream.read(Recv);
                    System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                    L = L-recvlen;
                    i = i + recvlen;
                }
                Thread.sleep(50);
                if (!isConn){
                    isRead = false;
                    return null;
                }
            }
            if(L>0){
                HSLOG.ADDLog("接收：", RecvBuf, i);
                isRead = false;
                return null;
            }
            HSLOG.ADDLog("接收：", RecvBuf, i);

        } catch (NullPointerException ignored) {
            RecvBuf = null;
            isRead = false;
        } catch (Exception ignored) {
            RecvBuf = null;
            isRead = false;
        }
        isRead = false;
        return RecvBuf;
    }

    /**
     * Same framing and checks as send2Recv. Differences: only data_len bytes are written, pauses
     * are 10 ms, exceptions are logged with Log.e, and the length is read with Utility.BYTE2INT.
     * Returns the 4096-byte reply buffer or null.
     */
    private byte[] send2RecvNFC(byte[] data, long timeout, int data_len) {

        byte[] RecvBuf = null;
        if (!isConn){
            isRead = false;
            return null;
        }
        if(isRead) return null;
        isRead = true;
        RecvBuf = new byte[4096] ;
        byte[] Recv = new byte[4096] ;
        byte[] Send = new byte[data_len];
        System.arraycopy(data, 0, Send, 0, data_len);
        HSLOG.ADDLog("下发：", data, data.length);
        /* Serial read */
        int L = 0,CS = 0,recvlen = 0;
        int i = 0;
        try {
            if (mInputStream.available()>0)
                mInputStream.read(Recv);
            mOutputStream.write(Send);
            long start = System.currentTimeMillis();
            while ((System.currentTimeMillis() - start) < timeout) {
                // The read here is not preceded by an available() test, so it waits for input and
                // the timeout is checked only between reads.
                recvlen = mInputStream.read(Recv);
                System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                i = i + recvlen;
                if(i>7)break;
                if (!isConn){
                    isRead = false;
                    return null;
                }
                Thread.sleep(10);
            }
            if((RecvBuf[0] != (byte)0xAA)||(RecvBuf[1] != (byte)0xAA)||(RecvBuf[2] != (byte)0xAA)||(RecvBuf[3] != (byte)0x96)||(RecvBuf[4] != 0x69)){
                isRead = false;
                HSLOG.ADDLog("接收：", RecvBuf, i);
                return null;
            }
            // The length is then turned into missing bytes exactly as in send2Recv: 7 + L minus
            // what was already read.
            L = Utility.BYTE2INT(RecvBuf, 5, 2);
            if(L<4){
                isRead = false;
                HSLOG.ADDLog("接收：", RecvBuf, i);
                return null;
            }
            L+=7;
            L-=i;
            while ((L>0) && ((System.currentTimeMillis() - start) < timeout)) {
                if ((recvlen = mInputStream.read(Recv)) > 0) {
                    System.arraycopy(Recv, 0, RecvBuf, i, recvlen);
                    i = i + recvlen;
                    L = L-recvlen;
                }
                Thread.sleep(10);
                if (!isConn){
                    isRead = false;
                    return null;
                }
            }
            if(L>0){
                isRead = false;
                HSLOG.ADDLog("接收：", RecvBuf, i);
                return null;
            }
            HSLOG.ADDLog("接收：", RecvBuf, i);
            // 帧总长度
            L = L+i;
            // Same XOR rule as send2Recv; on a mismatch nothing is logged before returning null.
            for(int j=5;j<L;j++)CS^=RecvBuf[j];
            if(CS!=0){
                isRead = false;
                return null;
            }
        } catch (NullPointerException ignored) {
            RecvBuf = null;
            isRead = false;
            Log.e("CardReader","Serial port read error");
        } catch (Exception ignored) {
            RecvBuf = null;
            isRead = false;
            Log.e("CardReader","Serial port send error");
        }
        isRead = false;
        return RecvBuf;
    }

    /**
     * Returns AnalyzeSAM's string. It returns "" when not connected or when byte 9 is not
     * (byte)0x90 (-112); a null reply also gives "", because indexing it throws and the exception
     * is caught.
     */
    public String GetSAM(){
        if(!isConn)	return "";
        try {
            byte[] fCDMsg = send2Recv(Hs_Cmd.cmd_SAM, 800);
            if (fCDMsg[9] == -112) {
                return AnalyzeSAM(fCDMsg);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    //身份证认证
    public int Authenticate(long timeout) {
        int type;
        if(!isConn)	return 3;
        if (FindIDCard(timeout)==0){
            if(selectIDCard(timeout)==0)
                type = 0;//认证成功
            else
                type = 1;//选取失败
        }
        else
            type = 2;//寻卡失败
        return type;
    }

    //不认证读卡
    public int NotAuthenticate(long timeout){
        // Find and select results are ignored, so 0 only means both commands were issued while
        // connected with the power flag set.
        if(!isConn)	return 3;
        if(!m_DevPowerOn) return 4;
        FindIDCard(timeout);
        selectIDCard(timeout);
        return 0;
    }

    //读卡
    public int Read_Card(HSIDCardInfo paramCardinfo,long timeout) {
        if(!isConn) return 3;
        try {
            byte[] databuf_wlt = new byte[1024];
            byte[] databuf_bmp = new byte[256];
            byte[] databuf_fp = new byte[1024];
            byte[] recvData = send2Recv(Hs_Cmd.cmd_read, timeout);
            // A null reply throws here and the catch turns it into -1; a reply whose byte 9 is not
            // (byte)0x90 gives 6.
            if (recvData[9] != -112) {
                return 6;//读卡失败
            } else {
                System.arraycopy(recvData, 14, databuf_bmp, 0, databuf_bmp.length);
                System.arraycopy(recvData, 270, databuf_wlt, 0, databuf_wlt.length);
                System.arraycopy(recvData, 1294, databuf_fp, 0, databuf_fp.length);
                // The 1024-byte block goes to setwltdata, and Utility.PersonInfoUtoG decodes the
                // 256-byte block into the same info object.
                paramCardinfo.setwltdata(databuf_wlt);
                Utility.PersonInfoUtoG(databuf_bmp, paramCardinfo);
                return 0;
            }
        }catch(Exception e){
            return -1;
        }
    }

    /**
     * Like Read_Card but with its own command. The offsets are shifted by two (16, 272, 1296), the
     * third block is stored with setFpDate, and a null reply returns 3 instead of -1.
     */
    public int Read_CardFP(HSIDCardInfo paramCardinfo,long timeout) {//读卡加指纹
        if(!isConn)	return 3;
        try {
            byte[] recvData;
            byte[] databuf_wlt = new byte[1024];
            byte[] databuf_bmp = new byte[256];
            byte[] databuf_fp = new byte[1024];
            recvData = send2Recv(Hs_Cmd.cmd_read_ftp,timeout);
            if(recvData == null) return 3;
            if(recvData[9] != (byte)0x90){
                return 6;//读卡失败
            }
            else
            {
                System.arraycopy(recvData, 16,databuf_bmp, 0, databuf_bmp.length);
                System.arraycopy(recvData, 272,databuf_wlt, 0, databuf_wlt.length);
                System.arraycopy(recvData, 1296,databuf_fp, 0,databuf_fp.length);
                paramCardinfo.setwltdata(databuf_wlt);
                paramCardinfo.setFpDate(databuf_fp);
                Utility.PersonInfoUtoG(databuf_bmp, paramCardinfo);
                return 0;
            }

        }catch(Exception e){
            return -1;
        }
    }

    //寻卡
    private byte FindIDCard(long timeout) {
        byte Ba_find;
        int Ba_find2;
        byte[] recvData = send2Recv(Hs_Cmd.cmd_find,timeout);
        if (recvData == null) {
            Ba_find = 1;
            return Ba_find;
        }
        if ((recvData[7] == 0) && (recvData[8] == 0) && (recvData[9] == -97)){
            Ba_find2 = 0;
        } else {
            Ba_find2 = 2;
        }
        Ba_find = (byte)Ba_find2;
        return Ba_find;
    }

    //选卡
    private byte selectIDCard(long timeout) {
        byte Ba_select;
        int Ba_select2;
        byte[] recvData = send2Recv(new byte[]{(byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, 0x69, (byte)0x00, (byte)0x03, (byte)0x20, (byte)0x02, (byte)0x21},timeout);
        if(recvData == null) {
            Ba_select = 1;
            return Ba_select;
        }
        else if((recvData[7] == 0) && (recvData[8] == 0) ){
            if ((recvData[9] == -112)||(recvData[9] == -127))
                Ba_select2 = 0;
            else
                Ba_select2 = 2;
        } else {
            Ba_select2 = 2;
        }
        Ba_select = (byte)Ba_select2;
        return Ba_select;
    }

    //解析SAM
    private String AnalyzeSAM(byte[] sam ){
        if(sam.length<10) return "";
        if (sam[9] != -112) {
            return "设备SAM号读取错误";
        }
        String str = "";
        byte[] t1 = new byte[4];
        System.arraycopy(sam, 14, t1, 0, 4);
        byte[] t2 = new byte[4];
        System.arraycopy(sam, 18, t2, 0, 4);
        byte[] t3 = new byte[4];
        System.arraycopy(sam, 22, t3, 0, 4);
        str = String.format("%02d.%02d-%010d-%010d-%010d", sam[10], sam[12], getLong(t1), getLong(t2), getLong(t3));
        return str;
    }

    /**
     * Little-endian and unsigned: bytes[0] is the lowest byte, so {01, 02, 00, 00} gives 1 + 2·256
     * = 513; masking with 0xff stops bytes above 0x7F from sign-extending.
     */
    private static long getLong(byte[] bytes) {
        long l=0l;
        for(int i=0;i<bytes.length;i++){
            l|=(long)(bytes[i]&0xff)<<(8*i);//移位运算
        }
        return l;
    }

    /**
     * Converts src with RAW2BMP.HS_RAW2BMP into a 38556-byte work buffer, then BGR2BMP fills bmp
     * using path. The value returned is the first call's result, whatever the second does.
     */
    public int unpack(byte[] src, byte[] bmp, String path){
        byte[] Bmpbuff = new byte[38556];
        int flag = RAW2BMP.HS_RAW2BMP(src, Bmpbuff, 602);
        RAW2BMP.BGR2BMP(Bmpbuff, bmp, path);

        return flag;
    }

    //寻M1卡
    public int M1_Request(byte Mode, byte[] UID,byte[] TYPE)
    {
        int  datalen;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        if (Mode == 0)
        {
            SendData[0] = 0x00;
            SendData[1] = 0x61;
            SendData[2] = 0x00;
        }
        else
        {
            SendData[0] = 0x00;
            SendData[1] = 0x61;
            SendData[2] = 0x01;
        }

        // M1Send returns 1 on success, so 1 is the only code that goes on to parse RecvData.
        datalen = M1Send(SendData, 3, RecvData);
        if (datalen == 1)
        {
            // -15 is (byte)0xF1.
            if ((RecvData[0] == 0x00) && (RecvData[1] == 0x00) && (RecvData[2] == -15))
                return 1;
            System.arraycopy(RecvData,3,UID,0,4);
            if ((UID[0] == 0x00) && (UID[1] == 0x00) && (UID[2] == 0x00) && (UID[3] == 0x00))
                return 4;
            System.arraycopy(RecvData,7,TYPE,0,2);
            return 0;
        }
        return datalen;
    }

    /**
     * Payload is 14 bytes: 00 62, Mode, four UID bytes, Sectore and six key bytes. On success the
     * UID echoed in the reply overwrites the caller's UID array.
     */
    public int M1_Auth(byte Mode, byte[] UID, byte Sectore, byte[] key)
    {
        int  datalen;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        SendData[0] = 0x00;
        SendData[1] = 0x62;
        SendData[2] = Mode;
        System.arraycopy(UID,0,SendData,3,4);
        SendData[7] = Sectore;
        System.arraycopy(key,0,SendData,8,6);
        datalen = M1Send(SendData, 14, RecvData);
        if (datalen == 1)
        {
            if ((RecvData[0] == 0x00) && (RecvData[1] == 0x00) && (RecvData[2] == -15))
                return 1;
            System.arraycopy(RecvData,3,UID,0,4);
            if ((UID[0] == 0x00) && (UID[1] == 0x00) && (UID[2] == 0x00) && (UID[3] == 0x00))
                return 4;
            return 0;
        }
        return datalen;
    }

    /**
     * Same 14-byte layout as M1_Auth with command 63; on success the 16 bytes at reply offset 7 go
     * into data, which must have room for 16.
     */
    public int M1_Read(byte Mode, byte[] UID, byte Sectore, byte[] key,byte[] data)
    {
        int  datalen;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        SendData[0] = 0x00;
        SendData[1] = 0x63;
        SendData[2] = Mode;
        System.arraycopy(UID,0,SendData,3,4);
        SendData[7] = Sectore;
        System.arraycopy(key,0,SendData,8,6);
        datalen = M1Send(SendData, 14, RecvData);
        if (datalen == 1)
        {
            if ((RecvData[0] == 0x00) && (RecvData[1] == 0x00) && (RecvData[2] == -15))
                return 1;
            System.arraycopy(RecvData,3,UID,0,4);
            if ((UID[0] == 0x00) && (UID[1] == 0x00) && (UID[2] == 0x00) && (UID[3] == 0x00))
                return 4;
            System.arraycopy(RecvData,7,data,0,16);
            return 0;
        }
        return datalen;
    }

    /**
     * Appends the 16 bytes of data at payload offset 14, making 30 bytes; data shorter than 16
     * makes the copy throw.
     */
    public int M1_Write(byte Mode, byte[] UID, byte Sectore, byte[] key,byte[] data)
    {
        int  datalen;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        SendData[0] = 0x00;
        SendData[1] = 0x64;
        SendData[2] = Mode;
        System.arraycopy(UID,0,SendData,3,4);
        SendData[7] = Sectore;
        System.arraycopy(key,0,SendData,8,6);
        System.arraycopy(data,0,SendData,14,16);
        datalen = M1Send(SendData, 30, RecvData);
        if (datalen == 1)
        {
            if ((RecvData[0] == 0x00) && (RecvData[1] == 0x00) && (RecvData[2] == -15))
                return 1;
            System.arraycopy(RecvData,3,UID,0,4);
            if ((UID[0] == 0x00) && (UID[1] == 0x00) && (UID[2] == 0x00) && (UID[3] == 0x00))
                return 4;
            return 0;
        }
        return datalen;
    }

    /**
     * Sends the same 00 64 command as M1_Write, with Type at payload offset 14 deciding how many
     * data bytes follow.
     */
    public int M1_Vaule(byte Mode, byte[] UID, byte Sectore, byte[] key,byte Type,byte[] data)
    {
        int  datalen,L;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        SendData[0] = 0x00;
        SendData[1] = 0x64;
        SendData[2] = Mode;
        System.arraycopy(UID,0,SendData,3,4);
        SendData[7] = Sectore;
        System.arraycopy(key,0,SendData,8,6);
        SendData[14] = Type;
        // Payload length by Type: 3 sends one data byte (16 in all), 5 sends none (15), and any
        // other value sends four (19).
        L = 15;
        if(Type == 0x03){
            SendData[15] = data[0];
            L = 16;
        }
        else if(Type != 0x05){
            System.arraycopy(data,0,SendData,15,4);
            L = 19;
        }
        datalen = M1Send(SendData, L, RecvData);
        if (datalen == 1)
        {
            if ((RecvData[0] == 0x00) && (RecvData[1] == 0x00) && (RecvData[2] == -15))
                return 1;
            System.arraycopy(RecvData,3,UID,0,4);
            if ((UID[0] == 0x00) && (UID[1] == 0x00) && (UID[2] == 0x00) && (UID[3] == 0x00))
                return 4;
            // For Type 5, the four bytes at reply offset 4 are copied into data; they overlap the
            // UID bytes taken from 3..6.
            if(Type == 5)System.arraycopy(RecvData,4,data,0,4);
            return 0;
        }
        return datalen;
    }

    //寻NFC卡
    public int NFC_Find(byte[] UID, byte[] type){
        int  datalen;
        if(!isConn)	return 3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        byte[] StatuData = new byte[2];
        SendData[0] = 0x00;
        SendData[1] = 0x51;
        datalen = NFCSend(SendData, 2, RecvData, StatuData);
        if (datalen == 1)
        {
            // The reply's two length bytes are combined as first·16 + second. A field of 00 0A
            // gives 10 and passes; anything under 9 returns 2.
            if(StatuData[0]*16+StatuData[1]<9) return 2;
            System.arraycopy(RecvData,3,UID,0,4);
            System.arraycopy(RecvData,7,type,0,2);
            return 0;
        }
        return datalen;
    }

    /**
     * Same steps and return codes as GetFisCardID, but in each pass only the 0x14 read sets
     * ID_flag and Name_flag, so the early exit needs both found in that read.
     */
    public int GetFisCardID2(byte[] id, byte[] name, byte[] type){
        int  Ba_datalen,j;
        if(!isConn)	return 3;
        byte[] SendData = new byte[] { 0x00, 0x51 };
        byte[] RecvData = new byte[1024];
        byte[] StatuData = new byte[2];
        byte[] Byte_Get_AID = new byte[] { 0x00, 0x52, 0x13, 0x00, (byte)0xA4, 0x04, 0x00, 0x0E, 0x31, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31 };
        byte[] Byte_Get_ID = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x0C, 0x00 };
        byte[] Byte_Get_Name = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x14, 0x00 };
        byte[] Byte_Select_ID = new byte[64];
        byte[] temp2 = null;
        byte ID_Byte1= 0x5A,ID_Byte2 = 0x5F;
        int  ID_flag= 0,Name_flag=0;
        byte dd = 0;
        Ba_datalen = NFCSend( SendData, SendData.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_AID, Byte_Get_AID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_ID, Byte_Get_ID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        j = RecvData[5] + 1;
        if (j < 1 || j + 7 > Byte_Select_ID.length) return -1;
        Byte_Select_ID[0] = 0x00;
        Byte_Select_ID[1] = 0x52;
        Byte_Select_ID[2] = (byte)(j + 4);
        Byte_Select_ID[3] = 0x00;
        Byte_Select_ID[4] = (byte)0xA4;
        Byte_Select_ID[5] = 0x04;
        Byte_Select_ID[6] = 0x00;
        System.arraycopy(RecvData, 5, Byte_Select_ID, 7, j);
        Ba_datalen = NFCSend( Byte_Select_ID, j+7, new byte[1024], StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        for(byte k=1;k<=7;k++)
        {
            if((ID_flag ==1) && (Name_flag==1)) break;
            Byte_Get_Name[5] = k;
            Byte_Get_Name[6] =0x14;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                j =  Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if( temp2[i] == ID_Byte1 )
                    {
                        if(dd ==0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                                ID_flag = 1;
                            }
                            else{
                                dd=0;
                            }

                        }
                        continue;
                    }
                    if ( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24)
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                        Name_flag=1;
                    }
                }
            }
            Byte_Get_Name[6] = 0x0C;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                j = Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if (( temp2[i] == ID_Byte1) )
                    {
                        if( dd == 0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                            }
                            else{
                                dd=0;
                            }
                        }
                        continue;
                    }
                    if (( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24))
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                    }
                }
            }
            Byte_Get_Name[6] = 0x1C;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                j = Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if (( temp2[i] == ID_Byte1) )
                    {
                        if( dd == 0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                            }
                            else{
                                dd=0;
                            }
                        }
                        continue;
                    }
                    if(( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24))
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                    }
                }
            }
        }
        if(dd >0)return 0;
        return 4;
    }

    //读NFC卡
    public int NFC_Read(byte[] Addr,int len,byte[] data){
        int  datalen;
        if(!isConn)	return -3;
        byte[] SendData = new byte[64];
        byte[] RecvData = new byte[1024];
        byte[] StatuData = new byte[2];
        SendData[0] = 0x00;
        SendData[1] = 0x52;
        System.arraycopy(Addr,0,SendData,2,len);
        datalen = NFCSend(SendData, len+2, RecvData, StatuData);
        if (datalen == 1)
        {
            datalen = (StatuData[0] & 0xff)*256+(StatuData[1] & 0xff);
            datalen = datalen-1;
            // Returns -1 when that count is negative or would not fit RecvData or data.
            if (datalen < 0 || datalen > RecvData.length || datalen > data.length) return -1;
            System.arraycopy(RecvData,0,data,0,datalen);
            return datalen;
        }
        return -1;
    }

    /**
     * Opens the card with 00 51 and selects a fixed application name. It reads one record to get a
     * second name and selects that, then reads records 1 to 7 in three variants each, looking for
     * 5A and 5F 24 entries. Returns 0 when an id was found, 4 when none was, 3 when not connected,
     * NFCSend's code when a setup step fails, and -1 when a setup reply holds 10 bytes or fewer.
     */
    public int GetFisCardID(byte[] id, byte[] name, byte[] type)
    {
        int  Ba_datalen,j;
        if(!isConn)	return 3;
        byte[] SendData = new byte[] { 0x00, 0x51 };
        byte[] RecvData = new byte[1024];
        byte[] StatuData = new byte[2];
        // Payload 00 52, then a byte giving the length of the command that follows: 0x13 = 19, the
        // five bytes 00 A4 04 00 0E plus 14 name bytes.
        byte[] Byte_Get_AID = new byte[] { 0x00, 0x52, 0x13, 0x00, (byte)0xA4, 0x04, 0x00, 0x0E, 0x31, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31 };
        // Read commands: 00 52 05, then five command bytes, with the record number at array index
        // 5 and the variant at index 6.
        byte[] Byte_Get_ID = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x0C, 0x00 };
        byte[] Byte_Get_Name = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x14, 0x00 };
        byte[] Byte_Select_ID = new byte[64];
        byte[] temp2 = null;
        // Tag bytes searched for in each record reply.
        byte ID_Byte1= (byte)0x5A,ID_Byte2 = (byte)0x5F;
        int  ID_flag= 0,Name_flag=0;
        // Length of the id from the first accepted 5A entry; it stays 0 until one is found and
        // doubles as the success test at the end.
        byte dd = 0;
        Ba_datalen = NFCSend( SendData, SendData.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_AID, Byte_Get_AID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_ID, Byte_Get_ID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        // Reply byte 5 is a length, and j counts that byte plus the bytes after it. j + 7 must fit
        // the 64-byte command, so byte 5 may be 0 to 56.
        j = RecvData[5] + 1;
        if (j < 1 || j + 7 > Byte_Select_ID.length) return -1;
        Byte_Select_ID[0] = 0x00;
        Byte_Select_ID[1] = 0x52;
        // Command length is the four bytes 00 A4 04 00 plus the j copied bytes. For byte 5 = 8, j
        // = 9, this byte is 13 and 16 bytes go to NFCSend.
        Byte_Select_ID[2] = (byte)(j + 4);
        Byte_Select_ID[3] = 0x00;
        Byte_Select_ID[4] = (byte)0xA4;
        Byte_Select_ID[5] = 0x04;
        Byte_Select_ID[6] = 0x00;
        System.arraycopy(RecvData, 5, Byte_Select_ID, 7, j);
        // The select reply is discarded; only its length is checked.
        Ba_datalen = NFCSend( Byte_Select_ID, j+7, new byte[1024], StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        // Records 1 to 7, each read with variants 0x14, 0x0C and 0x1C; the loop stops before the
        // next record once an id and a name have both been seen.
        for(byte k=1;k<=7;k++)
        {
            if((ID_flag ==1) && (Name_flag==1)) break;
            Byte_Get_Name[5] = k;
            Byte_Get_Name[6] =0x14;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                // The scan range is the reply's length field read by Utility.BYTE2INT, not the
                // payload count NFCSend returned.
                j =  Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    // A 5A byte is followed by a length dd. Lengths 1 to 39 are accepted: the
                    // length goes to type[0] and the next dd bytes go to id. Other values reset dd
                    // so a later 5A can still match, and once dd is set, later 5A bytes are
                    // skipped.
                    if( temp2[i] == ID_Byte1 )
                    {
                        if(dd ==0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                                ID_flag = 1;
                            }
                            else{
                                dd=0;
                            }

                        }
                        continue;
                    }
                    // After 5F 24, the byte that follows is skipped and the next three are copied
                    // into name; later matches overwrite it.
                    if ( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24)
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                        Name_flag=1;
                    }
                }
            }
            Byte_Get_Name[6] = 0x0C;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                j = Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if (( temp2[i] == ID_Byte1) )
                    {
                        if( dd == 0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                                ID_flag = 1;
                            }
                            else{
                                dd=0;
                            }
                        }
                        continue;
                    }
                    if (( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24))
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                        Name_flag=1;
                    }
                }
            }
            Byte_Get_Name[6] = 0x1C;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp2 = RecvData;
                j = Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if (( temp2[i] == ID_Byte1) )
                    {
                        if( dd == 0){
                            dd = temp2[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp2[i + 1];
                                System.arraycopy(temp2,i + 2,id,0,dd);
                                ID_flag = 1;
                            }
                            else{
                                dd=0;
                            }
                        }
                        continue;
                    }
                    if(( temp2[i] == ID_Byte2 && temp2[i + 1] == 0x24))
                    {
                        System.arraycopy(temp2,i+3,name,0,3);
                        Name_flag=1;
                    }
                }
            }
        }
        // dd > 0 only if some 5A entry was accepted, so finding a name alone still returns 4.
        if(dd >0)return 0;
        return 4;
    }

    /**
     * Same steps as GetFisCardID, but each record is read only in the 0x14 and 0x1C variants, and
     * only the 0x14 read sets the flags used for the early exit.
     */
    public int GetFisCardIDOld(byte[] id, byte[] name, byte[] type)
    {
        int  Ba_datalen,j;
        if(!isConn)	return 3;
        byte[] SendData = new byte[] { 0x00, 0x51 };
        byte[] RecvData = new byte[1024];
        byte[] StatuData = new byte[2];
        byte[] Byte_Get_AID = new byte[] { 0x00, 0x52, 0x13, 0x00, (byte)0xA4, 0x04, 0x00, 0x0E, 0x31, 0x50, 0x41, 0x59, 0x2E, 0x53, 0x59, 0x53, 0x2E, 0x44, 0x44, 0x46, 0x30, 0x31 };
        byte[] Byte_Get_ID = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x0C, 0x00 };
        byte[] Byte_Get_Name = new byte[] { 0x00, 0x52, 0x05, 0x00, (byte)0xB2, 0x01, 0x14, 0x00 };
        byte[] Byte_Select_ID = new byte[64];
        byte[] temp1 = null;
        byte ID_Byte1= (byte)0x5A,ID_Byte2 = (byte)0x5F;
        int  ID_flag= 0,Name_flag=0;
        byte dd = 0;
        Ba_datalen = NFCSend( SendData, SendData.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_AID, Byte_Get_AID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        Ba_datalen = NFCSend( Byte_Get_ID, Byte_Get_ID.length, RecvData, StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        j = RecvData[5] + 1;
        if (j < 1 || j + 7 > Byte_Select_ID.length) return -1;
        Byte_Select_ID[0] = 0x00;
        Byte_Select_ID[1] = 0x52;
        Byte_Select_ID[2] = (byte)(j + 4);
        Byte_Select_ID[3] = 0x00;
        Byte_Select_ID[4] = (byte)0xA4;
        Byte_Select_ID[5] = 0x04;
        Byte_Select_ID[6] = 0x00;
        System.arraycopy(RecvData, 5, Byte_Select_ID, 7, j);
        Ba_datalen = NFCSend( Byte_Select_ID, j+7, new byte[1024], StatuData);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_datalen <= 10) return -1;
        RecvData = new byte[1024];
        for(byte k=1;k<=7;k++)
        {
            if((ID_flag ==1) && (Name_flag==1)) break;
            Byte_Get_Name[5] = k;
            Byte_Get_Name[6] =0x14;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp1 = RecvData;
                j =  Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if( temp1[i] == ID_Byte1 )
                    {
                        if(dd ==0){
                            dd = temp1[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp1[i + 1];
                                System.arraycopy(temp1,i + 2,id,0,dd);
                                ID_flag = 1;
                            }
                            else{
                                dd=0;
                            }

                        }
                        continue;
                    }
                    if ( temp1[i] == ID_Byte2 && temp1[i + 1] == 0x24)
                    {
                        System.arraycopy(temp1,i+3,name,0,3);
                        Name_flag=1;
                    }
                }
            }
            Byte_Get_Name[6] = 0x1C;
            Ba_datalen = NFCSend( Byte_Get_Name, Byte_Get_Name.length, RecvData, StatuData);
            if (Ba_datalen > 0)
            {
                temp1 = RecvData;
                j = Utility.BYTE2INT(StatuData,0,2);
                for(int i = 0; i < j; i++)
                {
                    if (( temp1[i] == ID_Byte1) )
                    {
                        if( dd == 0){
                            dd = temp1[i + 1];
                            if(dd>0 && dd<40){
                                type[0] = temp1[i + 1];
                                System.arraycopy(temp1,i + 2,id,0,dd);
                            }
                            else{
                                dd=0;
                            }
                        }
                        continue;
                    }
                    if(( temp1[i] == ID_Byte2 && temp1[i + 1] == 0x24))
                    {
                        System.arraycopy(temp1,i+3,name,0,3);
                    }
                }
            }
        }
        if(dd >0)return 0;
        return 4;
    }

    /**
     * Wraps len payload bytes in a frame and exchanges it through send2RecvNFC with 3000 ms. It
     * copies the reply's length bytes into Recvlen and the payload, minus its final byte, into
     * data. Returns the payload length, -1 for an oversize payload or no valid reply, and -2 for a
     * zero or oversize reply length.
     */
    public int NFCSend(byte[] senddata,int len, byte[] data, byte[] Recvlen) {
        byte[] Fssj = new byte[] { (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, 0x69 };
        byte[] ocean = new byte[64];
        byte[] Recv = null;
        // The len + 8 frame bytes must fit the 64-byte buffer, so len may be 0..56.
        if (len < 0 || len + 8 > ocean.length) return -1;
        System.arraycopy(Fssj, 0, ocean, 0, Fssj.length);
        ocean[5] = 0x00;
        // The length field counts the payload plus the XOR byte; with len at most 56 the high byte
        // stays 0.
        ocean[6] = (byte)(len+1);
        System.arraycopy(senddata, 0, ocean, 7, len);//添加数据域
        int LRC = 0;
        // XOR over the two length bytes and the payload. For payload 00 51 the frame is AA AA AA
        // 96 69 00 03 00 51 52, since 00^03^00^51 = 52.
        for (int i = 0; i < len+2; i++) { //长度 + 数据
            LRC ^= ocean[i + 5];
        }
        ocean[len+7] = (byte)LRC;
        // Only the first len + 8 bytes of the 64-byte buffer are written.
        Recv = send2RecvNFC(ocean,3000,len+8);
        if (Recv == null) return -1;
        // Reply length field: payload plus the final XOR byte.
        int datalen = Utility.BYTE2INT(Recv,5,2);
        if (datalen > 0)
        {
            // The datalen - 1 payload bytes must fit data, and the 7 + datalen frame bytes must
            // lie inside the reply buffer.
            if (datalen - 1 > data.length || datalen + 6 > Recv.length) return -2;
            System.arraycopy(Recv,5,Recvlen,0,2);
            datalen-=1;
            System.arraycopy(Recv,7,data,0,datalen);
            return datalen;
        }
        return -2;
    }

    /**
     * Frames the payload like NFCSend and exchanges it through send2RecvM1 with 3000 ms; len must
     * leave room for len + 8 bytes in the 64-byte frame, or indexing throws. Returns 1 with the
     * payload, minus its final byte, in data; 2 when no reply came; 4 when the length field is 1
     * or less or the payload would not fit data.
     */
    public int M1Send(byte[] senddata,int len, byte[] data) {
        byte[] Fssj = new byte[] { (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, 0x69 };
        byte[] ocean = new byte[64];
        byte[] Recv = null;
        System.arraycopy(Fssj, 0, ocean, 0, Fssj.length);
        ocean[5] = 0x00;
        ocean[6] = (byte)(len+1);
        System.arraycopy(senddata, 0, ocean, 7, len);//添加数据域
        int LRC = 0;
        for (int i = 0; i < len+2; i++) { //长度 + 数据
            LRC ^= ocean[i + 5];
        }
        ocean[len+7] = (byte)LRC;
        Recv = send2RecvM1(ocean,3000,len+8);
        byte[] RecvData = new byte[1024];
        if(Recv==null) return 2;
        if(Recv.length<8) return 2;
        // A non-null Recv is 1024 bytes, so the whole buffer is copied.
        System.arraycopy(Recv,0,RecvData,0,Recv.length);
        int datalen = Utility.BYTE2INT(RecvData,5,2);
        // datalen is now the whole frame size; above 8 means at least one payload byte before the
        // final byte. A length field of 00 0A gives a 17-byte frame and 9 copied bytes.
        datalen+=7;
        if (datalen > 8)
        {
            if (datalen - 1 > RecvData.length || datalen - 8 > data.length) return 4;
            System.arraycopy(RecvData,7,data,0,datalen-8);
            return 1;
        }
        return 4;
    }

    //CPU复位接触式
    public int ContactCPU_Power(byte[] data,int mode)
    {
        byte[] Recvlen = new byte[2];
        if(!isConn)	return 3;
        byte[] Send_hACH= new byte[] {0x00,0x51};
        int len;
        if(mode==0)
            len =  NFCSend(Send_hACH,Send_hACH.length,data,Recvlen);
        else{
            Send_hACH[1] = 0x41;
            len =  NFCSend(Send_hACH,Send_hACH.length,data,Recvlen);
        }
        return len;
    }

    //CPU交换APDU接触式
    public int SendAPDU(byte[] Apdu,int len ,byte[] data,int mode)
    {
        byte[] Recvlen = new byte[2];
        byte[] send_Apdu = new byte[1024];
        send_Apdu[0] = 0x00;
        if(mode==0)
            send_Apdu[1] = 0x52;
        else
            send_Apdu[1] = 0x42;
        // Only the low byte of len is sent.
        send_Apdu[2] = (byte)len;
        System.arraycopy(Apdu,0,send_Apdu,3,len);
        return NFCSend(send_Apdu,len+3,data,Recvlen);
    }
    /**
     * Selects a fixed application, then reads records 1 to 7 in two variants each and passes every
     * non-empty reply to ParseSSCCardData. Returns NFCSend's code if the select fails, 10 if byte
     * 8 of the select reply is 0x31, and otherwise 0 however many reads failed.
     */
    public int ReadSSCCard(SocialSecurityCardsInfo data)
    {
        byte[] Ba_Recvlen = new byte[2];
        byte[] Ba_Recvdata = new byte[1024];
        // Signed decimal bytes: 82 is 0x52, so this is the 00 52 prefix with 20 as the length of
        // the command that follows (5 + 15 bytes).
        byte[] Byte_Send_Select = new byte[] { 0, 82, 20, 0, -92, 4, 0, 15, 115, 120, 49, 46, 115, 104, 46, -55, -25, -69, -31, -79, -93, -43, -49 };
        // Record number at index 5 and variant at index 6: 44 (0x2C) here and 52 (0x34) in the
        // second command.
        byte[] Byte_Send = new byte[] { 0, 82, 5, 0, -78, 0, 44, 0 };
        byte[] Byte_Send2 = new byte[] { 0, 82, 5, 0, -78, 0, 52, 0 };
        byte j=0;
        int  Ba_datalen;
        Ba_datalen = NFCSend( Byte_Send_Select, Byte_Send_Select.length, Ba_Recvdata, Ba_Recvlen);
        if (Ba_datalen <= 0) return Ba_datalen;
        if (Ba_Recvdata[8] == 0x31) return 10;
        for (int i = 0; i < 7; i++)
        {
            // j runs 1..7 while i runs 0..6; the second command reuses the same j.
            Byte_Send[5] = ++j;
            // A fresh buffer for each read keeps an earlier reply's bytes out of the parse.
            Ba_Recvdata = new byte[1024];
            Ba_datalen = NFCSend( Byte_Send, Byte_Send.length, Ba_Recvdata, Ba_Recvlen);
            if (Ba_datalen > 0)
            {
                ParseSSCCardData(Ba_Recvdata, data, Ba_datalen);
            }
            Byte_Send2[5] = j;
            Ba_Recvdata = new byte[1024];
            Ba_datalen = NFCSend( Byte_Send2, Byte_Send2.length, Ba_Recvdata, Ba_Recvlen);
            if (Ba_datalen > 0)
            {
                ParseSSCCardData(Ba_Recvdata, data, Ba_datalen);
            }
        }
        return 0;
    }
    /**
     * Reads the one tag-length-value entry at the start of buffer: tag at 0, length at 1, value
     * from 2. Tags 1, 4, 5, 6, 9, 0x0B and 0x0D become uppercase hex text; 2, 3, 7, 8 and 0x0A are
     * decoded as ASCII and 0x0C as GBK. Any other tag is skipped and still returns 0.
     */
    public int ParseSSCCardData(byte[] buffer, SocialSecurityCardsInfo m_Result, int Ba_Recvlen)
    {
        if (buffer == null) return -1;
        // Checked before the entry is read, so a buffer with 0x31 at byte 8 returns 10 unparsed.
        if (buffer[8] == 0x31) return 10;
        byte Ba_Tag, Ba_Len;
        byte[] temp = null;
        Ba_Tag = buffer[0];
        Ba_Len = buffer[1];
        // The length is a signed byte, so values from 0x80 up are negative and rejected with -1.
        int L = Ba_Len;
        if (L < 0 || L + 2 > buffer.length) return -1;
        temp = new byte[L];
        System.arraycopy(buffer,2,temp,0,L);
        switch (Ba_Tag)
        {
            case 0x01:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        // Each byte becomes two uppercase hex digits: 12 AB gives "12AB".
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_IC(nam);
                }
                break;
            case 0x02:
                try {
                    // A decoding error only prints a stack trace; the field keeps its old value.
                    m_Result.setSSC_Type(new String(temp, "ascii"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x03:
                try {
                    m_Result.setSSC_Version(new String(temp, "ascii"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x04:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_SerialNumber(nam);
                }
                break;
            case 0x05:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_TuckDate(nam);
                }
                break;
            case 0x06:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_TermOFValidity(nam);
                }
                break;
            case 0x07:
                try {
                    m_Result.setSSC_ID(new String(temp, "ascii"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x08:
                try {
                    m_Result.setSSC_UserID(new String(temp, "ascii"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x09:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_Name(nam);
                }
                break;
            case 0x0A:
                try {
                    m_Result.setSSC_Sex(new String(temp, "ascii"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x0B:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_Volk(nam);
                }
                break;
            case 0x0C:
                try {
                    String Ba_str = new String(temp, "GBK");
                    // Text equal to FFFFFF is stored as an empty string.
                    if (Ba_str.equals("FFFFFF"))
                        m_Result.setSSC_Homeplace("");
                    else
                        m_Result.setSSC_Homeplace(Ba_str);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 0x0D:
                {
                    String nam = "";
                    for (int m = 0; m < L; m++)
                    {
                        nam+=String.format("%02X", temp[m]);
                    }
                    m_Result.setSSC_DateOFBirth(nam);
                }
                break;
        }
        return 0;
    }
    //ICODE请求
    public int ICODE_15693_Request(byte[] UID,byte[] data_format_identifier)
    {
        byte[] SendData = new byte[] { (byte)0x00, (byte)0x71 };
        byte[] RecvData = new byte[64];
        byte[] StatuData = new byte[2];
        int len =  NFCSend(SendData,SendData.length,RecvData,StatuData);
        if (len <= 0) return len;
        if (len == 9)
        {
            data_format_identifier[0] = RecvData[0];
            System.arraycopy(RecvData,1,UID,0,8);
            return 0;
        }
        return 0x82;
    }
    //读数据块
    public int Read15693(byte Addr, byte[] data)
    {
        // The block address must be 0..27, else 80.
        if ((Addr > 27) || (Addr < 0)) return 80;
        byte[] SendData = new byte[] { (byte)0x00, (byte)0x73, Addr };
        byte[] RecvData = new byte[64];
        byte[] StatuData = new byte[2];
        int len =  NFCSend(SendData,SendData.length,RecvData,StatuData);
        if (len <= 0) return len;
        // A read must return exactly 4 bytes, copied into data.
        if (len == 4)
        {
            System.arraycopy(RecvData,0,data,0,4);
            return 0;
        }
        return 0x82;
    }
    //写数据块
    public int Write15693(byte Addr, byte[] data,int Datalen)
    {
        if ((Addr > 27) || (Addr < 0)) return 80;
        byte[] SendData = new byte[64];
        SendData[0] = (byte)0x00;
        SendData[1] = (byte)0x74;
        SendData[2] = Addr;
        System.arraycopy( data, 0,SendData, 3,  Datalen);
        byte[] RecvData = new byte[64];
        byte[] StatuData = new byte[2];
        int len =  NFCSend(SendData,Datalen+3,RecvData,StatuData);
        if (len <= 0) return len;
        if (len == 3)
        {
            if((RecvData[0] == 0x00) && (RecvData[1] == 0x00)&& (RecvData[2] == 0x00))
                return 0;
            else
                return RecvData[2];
        }
        return 0x82;
    }

    public void PowerOn53() {
        set53CGPIOEnabled(true);
    }

    public void PowerDown53() {
        set53CGPIOEnabled(false);
    }

    /**
     * Writes "1" or "0" to two kernel device nodes in the same order for on and off; a failed
     * write is only printed by setPogoNode and never reaches the caller.
     */
    private void set53CGPIOEnabled(boolean pEnabled) {
        if (pEnabled) {
            setPogoNode("/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_pogo_5v_ctrl/enable","1");
            setPogoNode("/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_otg_en_ctrl/enable","1");
        } else {
            setPogoNode("/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_pogo_5v_ctrl/enable","0");
            setPogoNode("/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_otg_en_ctrl/enable","0");
        }
    }

    public void PowerOn53S() {
        set53SCGPIOEnabled(true);
    }

    public void PowerDown53S() {
        set53SCGPIOEnabled(false);
    }

    /**
     * One node: "1" for on, "0" for off.
     */
    private void set53SCGPIOEnabled(boolean pEnabled) {
        if (pEnabled) {
            setPogoNode("/sys/class/pogo/pogo_pin/pogo_otg_vbus","1");
        } else {
            setPogoNode("/sys/class/pogo/pogo_pin/pogo_otg_vbus","0");
        }
    }

    public void PowerOnQ27() {
        setSQ27TECGPIOEnabled(true);
    }

    public void PowerDownQ27() {
        setSQ27TECGPIOEnabled(false);
    }

    /**
     * The two nodes take opposite values: on writes 0 to the first and 1 to the second, off does
     * the reverse.
     */
    private void setSQ27TECGPIOEnabled(boolean pEnabled) {
        if (pEnabled) {
            setPogoNode("/sys/class/ugp_ctrl/gp_scan_debug_switch/enable","0");
            setPogoNode("/sys/class/ugp_ctrl/gp_sys_5v_ctrl/enable","1");
        } else {
            setPogoNode("/sys/class/ugp_ctrl/gp_scan_debug_switch/enable","1");
            setPogoNode("/sys/class/ugp_ctrl/gp_sys_5v_ctrl/enable","0");
        }
    }


    /**
     * Writes the value's bytes to path and closes the stream in finally even after a failed write;
     * IOException is printed and swallowed.
     */
    private void setPogoNode(String path,String value) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
            stream.write(value.getBytes());
        }catch(IOException e) {
            e.printStackTrace();
        }
        finally{
            if(stream != null){
                try{
                    stream.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //SIM卡相关接口
    public boolean SIM_DefaultReset(int CardType) {
        boolean flag = false;
        try {
            byte[] SIM_Reset = new byte[] { (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, 0x69, (byte)0x00, (byte)0x04, (byte)0x30, (byte)0x01, (byte)0x01, (byte)0x35 };
            SIM_Reset[9] = (byte)CardType;
            byte[] recvData = send2Recv(SIM_Reset,1500);
            if(recvData == null) return false;
            if(Utility.BYTE2INT(recvData,5,2)>10) flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    /**
     * Sends the prepared Hs_Cmd.SIM_AutoReset frame and returns true when reply byte 7, the first
     * payload byte, is 0x02.
     */
    public boolean SIM_AutoReset() {
        boolean flag = false;
        try {
            byte[] recvData = send2Recv(Hs_Cmd.SIM_AutoReset,1500);
            if(recvData == null) return false;
            if(recvData[7] == 0x02) flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    public boolean SIM_Reset(int Voltage, int Interface, int Card) {
        boolean flag = false;
        try {
            byte[] SIM_Reset = new byte[] { (byte)0xAA, (byte)0xAA, (byte)0xAA, (byte)0x96, 0x69, (byte)0x00, (byte)0x05, (byte)0x33, (byte)0x01, (byte)0x01, (byte)0x11, (byte)0x35 };
            SIM_Reset[9] = (byte)Card;
            // Interface goes in the high nibble and Voltage in the low one: Interface 1 with
            // Voltage 3 gives 0x13; only the low 8 bits of the sum are kept.
            SIM_Reset[10] = (byte)(Interface*16+Voltage);
            byte[] recvData = send2Recv(SIM_Reset,1500);
            if(recvData == null) return false;
            if(recvData[7] == 0x02) flag = true;
        } catch (Exception ignored) {
        }
        return flag;
    }

    //返回数组，可使用通用方法提取正确的数据
    public byte[] SIM_APDU(byte[] cpu_apdu, long outTime) {
        // An n-byte APDU makes an n + 10 byte frame: 5 header bytes, 2 length bytes, 32 01, the
        // APDU and 35. There is no connection check; a closed port shows up as null from
        // send2Recv.
        byte[] cpu_send = new byte[cpu_apdu.length + 10];
        cpu_send[0] = (byte)0xAA;
        cpu_send[1] = (byte)0xAA;
        cpu_send[2] = (byte)0xAA;
        cpu_send[3] = (byte)0x96;
        cpu_send[4] = (byte)0x69;
        // The length n + 3 counts 32 01, the APDU and the final 35; element 1 of
        // Utility.intToBytes goes to byte 5 and element 0 to byte 6.
        byte[] one = Utility.intToBytes(cpu_apdu.length + 3);
        cpu_send[5] = one[1];
        cpu_send[6] = one[0];
        cpu_send[7] = (byte)0x32;
        cpu_send[8] = (byte)0x01;
        System.arraycopy(cpu_apdu, 0, cpu_send, 9, cpu_apdu.length);
        cpu_send[cpu_send.length - 1] = (byte)0x35;
        byte[] recvData = send2Recv(cpu_send,outTime);
        if (recvData == null){
            return null;
        }
        // Payload is the length field minus the final byte, taken from offset 7: a field of 00 04
        // yields 3 bytes.
        int len =Utility.BYTE2INT(recvData,5,2) -1;
        if (len < 0 || len + 7 > recvData.length) return null;
        byte[] snd = new byte[len];
        System.arraycopy(recvData, 7, snd, 0, len);
        return snd;
    }

}
