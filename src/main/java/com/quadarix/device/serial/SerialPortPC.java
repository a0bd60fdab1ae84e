/*
 * Opens the "/dev/itep" serial device through a native library and offers blocking and background
 * reading and writing on it. SpOpen first switches the system into a USB test mode and spins until
 * it reports the expected value. It then makes the node writable, opens it natively at the fixed
 * baud rate and wraps the descriptor in the two streams that the read and write methods use.
 * readAsync starts one polling thread that hands data to a listener until a timeout, and
 * writeAsync feeds a queue drained by one writer thread under this object's monitor. SpClose stops
 * both threads, closes the streams and descriptor, and leaves test mode.
 */
package com.quadarix.device.serial;

import com.quadarix.device.bean.SystemInfoResult;
import com.quadarix.device.system.SystemInterface;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SerialPortPC {
	private static String logTag="SerialPortPC";
	private static int expectedUsbTestMode=0x21004001;
	/**
	 * Only ever cleared, so a second SpOpen on the same object skips the wait for test mode.
	 */
	private boolean waitingUsbTest=true;
	
	static {
		System.loadLibrary("itep_serial_port_pc");
	}
	
	//打开串口操作符，int为波特率
	private static native FileDescriptor open(String path, int baudrate);
	//关闭串口
	private native int close();
	private SystemInterface systemInterface = new SystemInterface();
	public FileDescriptor mFd;
	private InputStream inputStream;
	private OutputStream outputStream;
	private List<byte[]> writeQueue;
	private Thread writeThread;
	private SPReadListener readListener;
	private SPWriteListener writeListener;
	private readThread readThread;
	private int baudRate=115200;
	/**
	 * Matches /dev entries whose names begin with "itep"; findItepDevicePath then narrows the list
	 * to the exact name.
	 */
	class spDevFilter implements FilenameFilter{
		private spDevFilter() {}

		@Override
		public boolean accept(File dir, String filename) {
			if(filename.startsWith("itep")){
				return true;
			}
			return false;
		}
	}

	//打开串口
	public int SpOpen() {
		//判断usb测试模式是否已经建立
		systemInterface.setUSBTestMode(1);
		int usbmode;
		// Busy loop with no sleep or limit: SpOpen blocks until getUSBTestMode returns the
		// expected value.
		while(waitingUsbTest){
			usbmode=systemInterface.getUSBTestMode();
			if(usbmode==expectedUsbTestMode){
				waitingUsbTest=false;
			}
		}
		try {
			//找到_设备名（只处理/dev下载串口设备名称）
			String devNameString=findItepDevicePath();
			// Code 8 means no "itep" node was found in /dev; any exception while opening gives 22.
			if(devNameString==null){
				return  8;
			}
			//打开文件写权限
			String ss="chmod 666 "+devNameString;
			systemInterface.executeCmd(ss,1);
			mFd = open(devNameString,baudRate);
			inputStream = new FileInputStream(mFd);
			outputStream = new FileOutputStream(mFd);
			return 0;
		} catch (Exception e) {
			return 22;
		}
	}

	/**
	 * 关闭串口
	 * @return 0
	 */
	public int SpClose() {
		// Clearing the queue under the same monitor the writer thread locks makes that thread see
		// no work on its next pass and end.
		synchronized (this) {
			writeQueue=null;
		}
		if(readThread!=null){
			readThread.setRun(false);
			readThread.interrupt();
		}
		readThread=null;
		if(writeThread!=null){
			writeThread.interrupt();
		}
		if (inputStream != null) {
			try {
				inputStream.close();
				inputStream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (outputStream != null) {
			try {
				outputStream.close();
				outputStream = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The native close acts on the opened port; test mode is left only after the port is shut.
		if (mFd != null) {
			close();
		}
		systemInterface.setUSBTestMode(0);
		return 0;
	}

	/**
	 * 刷新读缓冲区数据
	 * @return 读取的错误码
	 */
	public int freshData() {
		// Reads once, blocking, into a throwaway buffer to drop pending input, and returns only
		// the error code.
		byte[] data = new byte[8192];
		SystemInfoResult result = new SystemInfoResult();
		result = read(data);
		return result.getErrCode();
	}
	/**
	 * 阻塞方式读取
	 * @param data 读取到的缓冲区数据
	 * @return 读取的错误码以及读取到的数据,SystemInfoResult.getResData()得到的是数据，SystemInfoResult.getErrCode()得到的是错误码
	 */
	public SystemInfoResult read(byte[] data){
		SystemInfoResult re = new SystemInfoResult();

		int len;
		if (inputStream == null) {
			re.setErrCode(22);
			return re;
		}
		try {
			len = inputStream.read(data);
			re.setErrCode(0);
			re.setLen(len);
			// A positive count gets an exact-length copy; for 0 or -1 the caller's own buffer is
			// stored, so the length of getResData then says nothing about the bytes read.
			if (len > 0) {
				byte[] tmpData = new byte[len];
				System.arraycopy(data, 0, tmpData, 0, len);
				re.setResData(tmpData);
			} else {
				re.setResData(data);
			}
		} catch (IOException e) {
			e.printStackTrace();
			re.setErrCode(24);
		}
		return re;
	}
	public int readAsync(int timeout,SPReadListener listener){
		return readAsync(8192,timeout,listener);
	}
	/**
	 * 异步方式读取，在读线程中循环读取
	 * @param buffLen 读缓存大小
	 * @param timeout 超时时间（毫秒）
	 * @param listener 读监听
	 * @return	0
	 */
	public int readAsync(int buffLen, int timeout,SPReadListener listener){
		readListener = listener;
		// A running thread keeps its first buffer size and timeout; only the listener is replaced,
		// and the thread uses the new one on its next callback.
		if(readThread==null){
			readThread=new readThread(buffLen,timeout);
			readThread.start();
		}
		return 0;
	}
	
	class readThread extends Thread{
		boolean running = true;
		SystemInfoResult result = new SystemInfoResult();
		int bufferLen;
		int timeOut;
		long startTime;
		long now;
		float differ;
		int errCode;
		public readThread(int buffLen,int timeout){
			bufferLen = buffLen;
			timeOut = timeout;
		}
		public void setRun(boolean isRun){
			running = isRun;
		}
		@Override
		public void run() {
			super.run();
			int len;
			byte[] data = new byte[bufferLen];
			// The timeout runs from thread start, not from the last data: with timeout 3000, data
			// arriving at 3500 ms is still delivered but with code 3, and the thread then stops.
			startTime = System.currentTimeMillis();
			while (running) {
				if (data == null) {
					data = new byte[bufferLen];
				}
				result = read(data);
				len = result.getLen();
				errCode = result.getErrCode();

				if (len>0&&readListener != null) {
					now = System.currentTimeMillis();
					differ = now-startTime;
					if(differ>timeOut){
						errCode=3;
						readListener.onSPRead(data, len, errCode);
						running = false;
					}else{
						readListener.onSPRead(data, len, errCode);
					}
					// Dropping the reference makes the next pass allocate a fresh buffer, so a
					// listener may keep the array it was given; its valid bytes are the first len.
					data = null;
				}else{
					now = System.currentTimeMillis();
					differ = now-startTime;
					if(differ>timeOut){
						errCode=3;
						readListener.onSPRead(data, len, errCode);
						running = false;
					}else{
						try {
							sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
	}

	public void closeReadThread() {
		// Only clears the flag; a read blocked in the stream returns first, so the listener may
		// get one more callback.
		if (readThread != null) {
			readThread.setRun(false);
		}
		readThread = null;
	}
	
	/**
	 * 阻塞方式写
	 * @param buff 写入的数组
	 * @return 错误码，0为成功
	 */
	public int write(byte[] buff) {
		int len = 0;
		// Code 21 means the port is not open and 8 an I/O failure; a null buffer writes nothing
		// and still returns 0.
		if (outputStream == null) {
			return 21;
		}
		try {
			if (buff != null) {
				outputStream.write(buff);
				len = buff.length;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return 8;
		}
		return 0;
	}

	/**
	 * 异步方式写
	 * @param buff 写入的数组
	 * @param writeListener 写监听
	 * @return 0
	 */
	public synchronized int writeAsync(byte[] buff,SPWriteListener writeListener) {
		// One listener serves the whole queue: the latest one registered gets the result of every
		// write, including buffers queued earlier.
		this.writeListener = writeListener;
		if(writeQueue==null){
			writeQueue = new ArrayList<byte[]>();
		}
		writeQueue.add(buff);
		
		if(writeThread == null){
			writeThread = new Thread(){
				@Override
				public void run() {
					super.run();
					while(true){
						// Each write runs while holding this object's lock, so writeAsync and
						// SpClose wait until the current write ends.
						synchronized (SerialPortPC.this) {
							 if(writeQueue!=null&&writeQueue.size()>0){
								byte[] toWriteBuff = writeQueue.get(0);
								writeQueue.remove(0);
								int code =  write(toWriteBuff);
								if(SerialPortPC.this.writeListener!=null){
									SerialPortPC.this.writeListener.onSPWrite(code);
								}
							}else{
								// Clearing writeThread inside the lock means a later writeAsync,
								// which needs the same lock, either has its buffer taken by this
								// loop or starts a new thread.
								writeThread = null;
								return;
							}
						}
					}
				}
			};
			writeThread.start();
		}
		return 0;
	}
	
	private String findItepDevicePath() {
		File file = new File("/dev");
		String[] names = file.list(new spDevFilter());
		if(names!=null&&names.length>0){
			for(int i=0;i<names.length;i++){
				// Only the exact name "itep" is accepted; other "itep"-prefixed entries still lead
				// to null.
				if(names[i].equals("itep")){
					return "/dev/"+names[i];
				}
			}
		}
		return null;
	}
}
