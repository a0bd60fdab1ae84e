/*
 * Drives an ID card reader module over a serial port: it opens and closes the port, switches the
 * module's power through platform GPIO, pogo and scanner calls, and reads the SAM ID and card data
 * using fixed hex command frames. Every exchange goes through SendAndRecv. It writes a command,
 * reads a 7-byte header into the shared mBuffer, then reads the payload over that header, so
 * afterwards mBuffer starts with the payload's three status bytes. ReadBaseCardInfo and
 * ReadAllCardInfo need the port already opened by InitReader; each sends find and select, then a
 * read command, then decodes the payload. A timer started on the first power-on powers the module
 * off after ten minute ticks in which the counter was not reset.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s;

import android.content.Context;
import android.device.IccManager;
import android.device.PogoNative;
import android.device.ScanManager;
import android.os.Build;
import android.util.Log;

import com.ivsign.android.IDCReader.prop;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Every command reuses one receive buffer, so each response overwrites the previous one; a caller
 * must finish with mBuffer before sending the next command.
 */
public class A9LReader extends IDCardReader {
	/**
	 * Created on the first getInstance call; later calls return this instance and ignore the
	 * context they pass.
	 */
	private static A9LReader self = null;
	/**
	 * SendAndRecv rejects any declared payload length larger than this 2320-byte buffer, so reads
	 * never run past it.
	 */
	private byte[] mBuffer = new byte[2320]; 
	private int mCurrentSize = 0; 

	/**
	 * Each command is converted with DataUtils.hexStringToBytes and begins with the same AA AA AA
	 * 96 69 preamble that SendAndRecv expects on responses.
	 */
	private final String sCmdReadSAMID = "AAAAAA9669000312FFEE"; 
	private final String sCmdFindCard = "AAAAAA96690003200122"; 
	private final String sCmdSelectCard = "AAAAAA96690003200221"; 
	private final String sCmdReadCardBase = "AAAAAA96690003300132"; 
	private final String sCmdReadNewAddress = "AAAAAA96690003300330";
	private final String sCmdReadCardFinger = "AAAAAA96690003301023";
	/**
	 * Full expected responses, compared case-insensitively with retMsg[0], which holds the header
	 * hex followed by the payload hex.
	 */
	private final String sFIND_NO_CARD = "AAAAAA9669000400008084"; 
	private final String sFIND_SUCC = "AAAAAA9669000800009F0000000097";
	private final String sREAD_NO_CARD = "AAAAAA9669000400004145";
	private final String sSELECT_NO_CARD = "AAAAAA9669000400008185"; 
	/**
	 * For example, this one has a 7-byte header whose length field 000C announces the 12 payload
	 * bytes that follow.
	 */
	private final String sSELECT_SUCC = "AAAAAA9669000C00009000000000000000009C"; 

	FileWriter localFileWriter;
	ScanManager mScanManager;

	
	/**
	 * Uses the fixed default port and baud rate with an empty log tag.
	 */
	public A9LReader(Context context) {
		super(context);

		CODE = 1;
		TAG = "";
		PATH = "/dev/ttyHSL0";
		BAUDRATE = 115200;
		
	}

	public A9LReader(Context context, String path, int baudrate) {
		super(context);

		CODE = 1;
		TAG = "A9LReader";
		PATH = path;
		BAUDRATE = baudrate;
	}

	/**
	 * Only the two-argument-free constructor is used here, so the singleton always gets the
	 * default port and baud rate.
	 */
	public static A9LReader getInstance(Context context) {
		if (self == null)
			self = new A9LReader(context);
		return self;
	}

	/*
	 * 初始化身份证阅读器（打开串口）
	 * @return 成功返回true，失败返回false
	 */
	@Override
	public boolean InitReader(byte[] bID) {
		Log.d(TAG, "InitReader  opening");
		// Resets the idle counter that the timer task uses to decide on power-off.
		readtimeout = 0;
		try {
			Log.d(TAG, "PATH:" + PATH + "BAUDRATE:" + BAUDRATE);
			boolean openflag;
			openflag = openSerialPort(new File(PATH), BAUDRATE, 0);
			if (!openflag) {
				Log.d(TAG, "InitReader  opened failed " + PATH + BAUDRATE);
				return false;
			} else {
				Log.d(TAG, "InitReader  2222222222222  opened ok " + PATH + BAUDRATE);
			}
		} catch (SecurityException e) {
			L.e(e);
			this.isOpen.set(false);
			return false;
		} catch (Exception e) {
			L.e(e);
			this.isOpen.set(false);
			return false;
		}

		// isOpen is set only after a successful open; both exception paths clear it and return
		// false.
		this.isOpen.set(true);

		return true;
	}

	/*
	 * 释放身份证阅读器（关闭串口）
	 * @return 无
	 */
	@Override
	public void ReleaseReader() {
		
		// Closes only when open, so a repeated call does nothing.
		if (true == this.isOpen.get()) {
			this.closeSerialPort();
			this.mCurrentSize = 0;
			this.isOpen.set(false);
		}
	}

	/*
	 * 加电
	 */
	@Override
	public boolean PowerOnReader() {
		Log.d(TAG, "A9LReader PowerOnReader");
		Log.i(TAG,"=====================PowerOnReader");
		// flag makes sure the task is scheduled only once, because scheduling a TimerTask that is
		// already scheduled throws IllegalStateException.
		if (flag == true) {
			timer.schedule(task, 60 * 1000, 60 * 1000);
			flag = false;
		}
		String androidversion = Build.VERSION.RELEASE;
		// On Android 8.1.0 power comes through the pogo native calls, followed by a 1500 ms wait
		// before success is reported.
		if(androidversion.equals("8.1.0")){
			byte[] pogoStatus = new byte[1];
			pogoStatus[0] = (byte)0x01;
			PogoNative.seSwitchToPogoUsb((byte) 0x00);//switch pogo channel to USB
			PogoNative.sePogoStatusRW((byte) 0x02, (byte) 0x02, pogoStatus);//Set POGO power IO to high voltage state
			
			try {
				Thread.sleep(1500);
			} catch (Exception e) {
				L.e(e);
			}
			gpiokey = true;
			return true;
		}else{
			try {
				// On Android 4.3 a single control-file write powers the module, and the product
				// checks below are skipped.
				if(androidversion.equals("4.3")){
					FileWriter localFileWriter2 = new FileWriter(new File("sys/urovo_control/led/sys_gpio_ctl"));
					localFileWriter2.write("1");
					localFileWriter2.close();
					gpiokey = true;
					return true;
				}
				
				// Reads a 6-byte product string. SQ27TE and SQ27TC leave the scanner alone; other
				// products close the scanner unless its type is 13 and write 0 to the debug switch
				// before the 5 V line is enabled.
				byte[] byteiferro = new byte[6];
				prop.getpropCharTojstringa(byteiferro);
				String iferro = new String(byteiferro, "GB2312");
				Log.i(TAG,"PRODUCT:"+iferro);
				if (iferro.equals("SQ27TE")||iferro.equals("SQ27TC")) {
					// do nothing
				} else {
				    Log.i(TAG,"mScanManager:"+"mScanManager close");
		    	    mScanManager = new ScanManager();
					int mScanType = mScanManager.getScannerType();
					Log.i(TAG, "mScanType = " + mScanType);
					if(13 !=mScanType)
					{
						mScanManager.closeScanner();
					}
					FileWriter localFileWriter = new FileWriter(new File("/sys/class/ugp_ctrl/gp_scan_debug_switch/enable"));
					localFileWriter.write("0");
					localFileWriter.close();
				}
				FileWriter localFileWriter1 = new FileWriter(new File("/sys/class/ugp_ctrl/gp_sys_5v_ctrl/enable"));
				localFileWriter1.write("1");
				localFileWriter1.close();
			} catch (Exception e) {
				L.e(e);
				return false;
			} 
			gpiokey = true;
			return true;
		}
	}

	/*
	 * 断电
	 */
	@Override
	public boolean PowerOffReader() {
		// Every branch returns false, whether or not the writes succeed; clearing gpiokey keeps
		// the idle task from powering off again.
		Log.i(TAG,"=====================PowerOffReader");
		String androidversion = Build.VERSION.RELEASE;
		if(androidversion.equals("8.1.0")){
			byte[] pogoStatus = new byte[1];
			pogoStatus[0] = (byte)0x00;
			PogoNative.sePogoStatusRW((byte) 0x02, (byte) 0x02, pogoStatus);//Set POGO power IO to low voltage state
			gpiokey = false;
			return false;
		}else
		{
			try {
				if(androidversion.equals("4.3")){
					FileWriter localFileWriter2 = new FileWriter(new File("sys/urovo_control/led/sys_gpio_ctl"));
					localFileWriter2.write("0");
					localFileWriter2.close();
					gpiokey = false;
					return false;					
				}
				byte[] byteiferro = new byte[6];
				prop.getpropCharTojstringa(byteiferro);
				String iferro = new String(byteiferro, "GB2312");
				Log.i(TAG,"PRODUCT:"+iferro);
				// Undoes the power-on steps in reverse: the scanner is reopened, the debug switch
				// is set to 1 and the 5 V line to 0, then the IccManager is opened and closed.
				if (iferro.equals("SQ27TE")||iferro.equals("SQ27TC")) {
					// do nothing
				} else {
		    	    mScanManager = new ScanManager();
					mScanManager.openScanner();
					FileWriter localFileWriter = new FileWriter(new File("/sys/class/ugp_ctrl/gp_scan_debug_switch/enable"));
					localFileWriter.write("1");
					localFileWriter.close();
				}
	
				FileWriter localFileWriter1 = new FileWriter(new File("/sys/class/ugp_ctrl/gp_sys_5v_ctrl/enable"));
				localFileWriter1.write("0");
				localFileWriter1.close();
				IccManager mIccmanager = new IccManager();
				mIccmanager.open((byte) 0, (byte) 1, (byte) 0x01);
				mIccmanager.close();
			} catch (Exception e) {
				L.e(e);
				
			}
			gpiokey = false;
			return false;	
		}
		
	}

	/*
	 * 读取安全模块的ID号
	 * @return 成功时返回读取的安全模块的ID号，失败返回空字符串
	 */
	@Override
	public String ReadSAMID(String[] retMsg) {
		readtimeout = 0;
		Log.d(TAG, "" + PATH);
		// If the port is closed it is opened for this call only and closed again in the finally
		// block; a port opened through InitReader stays open.
		boolean closeAfter = false;

		String ret = "";

		try {
			if (!isOpen.get()) {
				if (!openSerialPort(new File(PATH), BAUDRATE, 0)) {
					return "";
				}
				isOpen.set(true);
				closeAfter = true;
			}

			Log.d(TAG, "ID " + sCmdReadSAMID);
			boolean bRet = SendAndRecv(sCmdReadSAMID, retMsg, 300);
			Log.d(TAG, "bRet = " + bRet);
			// Builds "<hex of byte 3>.<hex of byte 5>-b0-b1-b2". Each field holds 4 bytes from
			// offsets 7, 11 and 15, which are reversed before byte2Int reads them big-endian. For
			// example, bytes 7B 00 00 00 give 123.
			if (bRet) {
				// 状态码 00 00 90 表示成功，其后为安全模块编号数据
				if (mBuffer[0] == (byte) 0x00 && mBuffer[1] == (byte) 0x00 && mBuffer[2] == (byte) 0x90) {
					String s0 = DataUtils.toHexString1(mBuffer[3]);
					String s1 = DataUtils.toHexString1(mBuffer[5]);

					byte[] b0 = new byte[4];
					System.arraycopy(mBuffer, 7, b0, 0, b0.length);
					reversal(b0);

					byte[] b1 = new byte[4];
					System.arraycopy(mBuffer, 11, b1, 0, b1.length);
					reversal(b1);

					byte[] b2 = new byte[4];
					System.arraycopy(mBuffer, 15, b2, 0, b2.length);
					reversal(b2);

					StringBuffer sb = new StringBuffer();
					sb.append(s0);
					sb.append(".");
					sb.append(s1);
					sb.append("-");
					sb.append(byte2Int(b0));
					sb.append("-");

					// Left-pads to 10 digits, so a value of 123 becomes "0000000123". b0 gets no
					// padding.
					String temp2 = Long.toString(byte2Int(b1));
					for (int i = 0; i < (10 - temp2.length()); i++)
					{
						sb.append("0");
					}
					sb.append(temp2);
					sb.append("-");

					String temp3 = Long.toString(byte2Int(b2));
					for (int i = 0; i < (10 - temp3.length()); i++)
					{
						sb.append("0");
					}
					sb.append(temp3);

					ret = sb.toString();
				}
			}
		} catch (SecurityException e) {
			L.e(e);
		} catch (Exception e) {
			L.e(e);
		} finally {

			if (closeAfter == true) {
				this.isOpen.set(false);
				this.closeSerialPort();
			}
		}
		return ret;
	}

	/*
	 * 读身份证基本信息（姓名 民族， 性别，出生日期，地址，身份证号）
	 * @return 成功时返回身份基本信息，失败返回空
	 */
	@Override
	public IDCardInfo ReadBaseCardInfo(String[] retMsg) {
		this.readtimeout = 0;
		IDCardInfo idinfo = null;

		if (!this.isOpen.get()) {
			return null;
		}
		Log.d(TAG, "qqqqqqqqqqqqqqqqqq");
		// The return values of FindCard and SelectCard are not used; the result depends only on
		// the status check in ReadCardBase.
		FindCard(retMsg);
		SelectCard(retMsg);
		if (ReadCardBase(retMsg)) {
			Log.d(TAG, "bbbbbbbbbbbbbbbbbbbb");
			// false means the payload has no fingerprint length field, so the text section starts
			// at offset 7.
			idinfo = decodeInfo(mBuffer, false, true);
		}
		return idinfo;
	}

	/*
	 * 读身份证全部信息（姓名 民族， 性别，出生日期，地址，身份证号，指纹，新地址）
	 * @return 成功时返回身份全部信息，失败返回空
	 */
	@Override
	public IDCardInfo ReadAllCardInfo(String[] retMsg) {
		this.readtimeout = 0;
		IDCardInfo idinfo = null;

		if (!this.isOpen.get()) {
			return null;
		}
		FindCard(retMsg);
		SelectCard(retMsg);
		// If the fingerprint read or its decode fails, idinfo stays null or the method returns
		// null. The new address is still requested, but it is dropped when idinfo is null.
		if (ReadCardFinger(retMsg)) {
			idinfo = decodeInfo(mBuffer, true, true);

			if (idinfo == null) {
				return null;
			}
		}
		String sNewAddress = "";

		if (ReadCardNewAddress(retMsg)) {
			// 获新住址
			try {
				// The new address starts right after the three status bytes: 70 bytes, or 35
				// UTF-16LE characters.
				sNewAddress = new String(mBuffer, 3, 70, "UTF-16LE").trim();
				Log.i("urovo","sNewAddress:"+sNewAddress);
			} catch (Exception e) {
				L.e(e);
			}
		}
		if (idinfo != null) {
			idinfo.setNewAddress(sNewAddress);
		}
		return idinfo;
	}

	private boolean FindCard(String[] retMsg) {
		boolean bRet;
		Log.d(TAG, " FindCard");
		bRet = SendAndRecv(sCmdFindCard, retMsg, 100);
		if (!bRet)
			return false;
		// Success needs the whole header plus payload to match exactly, not just the status bytes.
		if (retMsg[0].equalsIgnoreCase(sFIND_SUCC)) {
			return true;
		} else
			return false;
	}

	private boolean SelectCard(String[] retMsg) {
		boolean bRet;
		Log.d(TAG, " SelectCard");
		bRet = SendAndRecv(sCmdSelectCard, retMsg, 100);

		if (!bRet)
			return false;
		if (retMsg[0].equalsIgnoreCase(sSELECT_SUCC)) {
			return true;
		} else
			return false;
	}

	private boolean ReadCardBase(String[] retMsg) {
		boolean bRet;
		Log.d(TAG, " ReadCardBase");
		// Timeouts grow with response size: 2000 ms here, 3000 ms for fingerprints, 1500 ms for
		// the new address and 100 to 300 ms for the short commands.
		bRet = SendAndRecv(sCmdReadCardBase, retMsg, 2000);

		if (!bRet) {
			return false;
		}
		if (mBuffer[0] == (byte) 0x00 && mBuffer[1] == (byte) 0x00 && mBuffer[2] == (byte) 0x90) {
			return true;
		}
		return false;
	}

	private boolean ReadCardFinger(String[] retMsg) {
		boolean bRet;

		bRet = SendAndRecv(sCmdReadCardFinger, retMsg, 3000);
		if (!bRet) {
			return false;
		}

		if (mBuffer[0] == (byte) 0x00 && mBuffer[1] == (byte) 0x00 && mBuffer[2] == (byte) 0x90)
			return true;
		else
			return false;
	}

	private boolean ReadCardNewAddress(String[] retMsg) {
		boolean bRet;

		bRet = SendAndRecv(sCmdReadNewAddress, retMsg, 1500);
		Log.i("reader_trace","ReadCardNewAddress:"+bRet);
		if (!bRet) {
			return false;
		}

		Log.i("reader_trace","mBuffer[0]:"+mBuffer[0]+"  mBuffer[1]:"+mBuffer[1]+"   mBuffer[2]:"+mBuffer[2]);
		if (mBuffer[0] == (byte) 0x00 && mBuffer[1] == (byte) 0x00 && mBuffer[2] == (byte) 0x90)
			return true;
		else
			return false;
	}

	/**
	 * Payload layout after the 3 status bytes: 2-byte lengths for the text and the photo, plus one
	 * for the fingerprint when is_finger is set, then those sections back to back.
	 */
	private IDCardInfo decodeInfo(byte[] rawByte, boolean is_finger, boolean is_photo) {
		int rawOffset = 3;
		IDCardInfo powerInfo = new IDCardInfo();

		short idlen = DataUtils.getShort(rawByte[rawOffset + 0], rawByte[rawOffset + 1]);
		short idphotolen = DataUtils.getShort(rawByte[rawOffset + 2], rawByte[rawOffset + 3]);

		short fingerprintlen = 0;

		if (is_finger)
		{
			fingerprintlen = DataUtils.getShort(rawByte[rawOffset + 4], rawByte[rawOffset + 5]);

			// The extra length field moves the data start from offset 7 to 9. For example, with
			// idlen 256 and photo 1024 and no fingerprint, the text is at 7..262 and the photo at
			// 263..1286.
			rawOffset += 2;
		}
		// Rejects negative lengths and any section total that would run past the buffer, before
		// any copying is done.
		if (idlen < 0 || idphotolen < 0 || fingerprintlen < 0
				|| rawOffset + 4 + idlen + idphotolen + fingerprintlen > rawByte.length) {
			return null;
		}
		byte[] idInfoByte = new byte[idlen];
		System.arraycopy(rawByte, rawOffset + 4, idInfoByte, 0, idlen);

		if (is_photo == true) {
			byte[] idPhotoByte = new byte[idphotolen];
			System.arraycopy(rawByte, rawOffset + 4 + idlen, idPhotoByte, 0, idphotolen);

			// The photo bytes go to parsePhoto; nothing from them is stored in powerInfo here.
			parsePhoto(idPhotoByte);
		}
		if (fingerprintlen > 0) 
		{
			byte[] fingerprintbyte = new byte[fingerprintlen];
			System.arraycopy(rawByte, rawOffset + 4 + idlen + idphotolen, fingerprintbyte, 0, fingerprintlen);

			powerInfo.setFingerInfo(fingerprintbyte);
		}

		try
		{
            // Fixed field offsets in the text span 220 bytes. A shorter idlen makes a String
            // constructor throw IndexOutOfBoundsException, which the catch below turns into null.
            powerInfo.setName(new String(idInfoByte, 0, 30, "UTF-16LE").trim());
            String s = new String(idInfoByte,30,2, "UTF-16LE");
            String sex;
        	// Gender is one UTF-16LE character; "1" maps to male and any other value to female.
        	if (s.equals("1"))
            {
                sex = "男";
            }
            else
            {
                sex = "女";
            }
            powerInfo.setGender(sex);  // 性别
            String sNat =  new String(idInfoByte,32,4, "UTF-16LE");
            String sNation = "";
            try
            {
            	// The nation code is two UTF-16LE digits parsed as an int; if parsing fails, the
            	// nation is left empty instead of failing the whole decode.
            	sNation = parseNation(Integer.parseInt(sNat.toString()));
            }
            catch (Exception e){
            	
            }         
            powerInfo.setNation(sNation);  // 民族

            powerInfo.setBirthday(new String(idInfoByte, 36, 16, "UTF-16LE").trim());
            powerInfo.setAddress(new String(idInfoByte, 52, 70, "UTF-16LE").trim());
            powerInfo.setCardNum(new String(idInfoByte, 122, 36, "UTF-16LE").trim());
            powerInfo.setRegistInstitution(new String(idInfoByte, 158, 30, "UTF-16LE").trim());
            powerInfo.setValidStartDate(new String(idInfoByte, 188, 16, "UTF-16LE").trim());
            powerInfo.setValidEndDate(new String(idInfoByte, 204, 16, "UTF-16LE").trim());

		}
		catch (Exception e){
			L.e(e);
			return null;
		}

		return powerInfo;
	}

	/**
	 * Returns the 16 bytes after the status, or null if the exchange or the status check fails.
	 */
	private byte[] ReadSAMIDBuf(String[] retMsg) {
		boolean bRet;

		bRet = SendAndRecv(sCmdReadSAMID, retMsg, 300);
		if (!bRet) {
			return null;
		}

		if (mBuffer[0] == (byte) 0x00 && mBuffer[1] == (byte) 0x00 && mBuffer[2] == (byte) 0x90) {
			byte[] recData = new byte[16];
			System.arraycopy(mBuffer, 3, recData, 0, recData.length);
			return recData;
		} else {
			return null;
		}
	}

	/**
	 * retMsg[0] always receives something: the header hex plus payload hex on success, or an error
	 * text or exception message on failure.
	 */
	private boolean SendAndRecv(String cmd, String[] retMsg, int waitms) {
		if (!isOpen.get())
			return false;
		retMsg[0] = "";
		byte[] buff;
		// Zeroing the buffer stops stale bytes from an earlier response from passing the 00 00 90
		// status checks after a short read.
		Arrays.fill(mBuffer, (byte) 0);
		try {
			Log.d("A9LReader", "write++++++++++++++++++++++++++++++++++++");
			write(DataUtils.hexStringToBytes(cmd));
			Log.d("A9LReader", "write/read------------------------------------------------------------------");
			// Any nonzero return from read counts as failure, and its value is put into the error
			// text.
			int iRet = read(mBuffer, 7, waitms);
			Log.d("A9LReader", "read------------------------------------------------------------------");
			if (iRet != 0) {
				retMsg[0] = "read err1:" + String.valueOf(iRet);
				return false;
			}
			byte[] h1 = new byte[7];
			System.arraycopy(mBuffer, 0, h1, 0, h1.length);

			retMsg[0] = DataUtils.bytesToHexString(h1);

			// 帧头 AA AA AA 96 69，后两字节为数据长度
			if (mBuffer[0] == (byte) 0xAA && mBuffer[1] == (byte) 0xAA && mBuffer[2] == (byte) 0xAA && mBuffer[3] == (byte) 0x96 && mBuffer[4] == (byte) 0x69) {
				// The payload is read into mBuffer from index 0, over the header, which is why
				// callers find the status at mBuffer[0..2].
				short len = DataUtils.getShort(mBuffer[5], mBuffer[6]);
				if (len < 0 || len > mBuffer.length) {
					retMsg[0] = "read err3";
					return false;
				}
				iRet = read(mBuffer, len, waitms);
				if (iRet != 0) {
					retMsg[0] = "read err2:" + String.valueOf(iRet);
					return false;
				}
				buff = new byte[len];
				System.arraycopy(mBuffer, 0, buff, 0, buff.length);

				retMsg[0] = retMsg[0] + DataUtils.bytesToHexString(buff);

				return true;
			}
			// A header without the AA AA AA 96 69 preamble is reported as read err3.
			retMsg[0] = "read err3";
		} catch (Exception e) {
			L.e(e);
			if (e.getMessage() != null)
				retMsg[0] = e.getMessage();
			else
				retMsg[0] = "read err3";
		}

		return false;
	}

	/**
	 * Reverses the array in place; with an odd length the middle byte stays where it is.
	 */
	private void reversal(byte[] b) {

		int length = b.length;

		for (int i = 0; i < length / 2; i++) {
			byte temp = b[i];
			b[i] = b[length - 1 - i];
			b[length - 1 - i] = temp;
		}

	}

	/**
	 * Packs the bytes big-endian into an int, which turns negative when the first byte is 0x80 or
	 * higher; the shifts below remove the sign. For example, FF FF FF FF gives int -1, which
	 * becomes 4294967295.
	 */
	private long byte2Int(byte[] res) {

		int targets = 0;

		for (int i = 0; i < res.length; i++) {

			int offset = (res.length - 1 - i) * 8;

			targets += (res[i] & 0xff) << offset;

		}

		// 按无符号32位整数返回
		return (long) targets << 32 >>> 32;

	}

	private void showToast(String msg) {
		try {
			ToastUtils.showToast(msg);
		} catch (Exception e) {
			L.e(e);
		}
	}
	/**
	 * Stays true until the first PowerOnReader schedules the idle task.
	 */
	private boolean flag = true;
	/**
	 * Set when power-on succeeds; the idle task powers off only while this is true.
	 */
	private boolean gpiokey=false;
	int readtimeout=0;
	/**
	 * Drives the idle power-off below. It is scheduled once from PowerOnReader, first tick after
	 * 60 s, then every 60 s. InitReader, ReadSAMID, ReadAllCardInfo and ReadBaseCardInfo reset
	 * readtimeout to 0.
	 */
	Timer timer = new Timer();
	// 每分钟计时一次，连续10次无读卡操作则断电
	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			readtimeout ++;
			Log.i("reader_trace","time "+readtimeout);
			// The counter resets at 10 even when gpiokey is false, so the next check comes ten
			// ticks later.
			if(readtimeout ==10){
				if(gpiokey)
					PowerOffReader();
				Log.i("reader_trace","time 78");
				readtimeout =0;
			}

		}
	};
}
