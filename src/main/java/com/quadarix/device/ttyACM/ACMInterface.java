/*
 * Opens a serial node under /dev through native code and wraps the returned descriptor in an input
 * stream and an output stream, then offers blocking read and write plus callback variants. Both
 * open methods chmod the node through SystemInterface before the native open, and read and write
 * refuse to work until that open has set the streams. readAsync runs one readThread that polls
 * read until data arrives or the timeout passes. writeAsync queues buffers that a single writer
 * thread drains under the instance lock.
 */
package com.quadarix.device.ttyACM;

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

public class ACMInterface {
	private static String TAG = "ACMInterface";
	/**
	 * Set by the native open and wrapped by both streams; close calls closeNative only when this
	 * is non-null.
	 */
	public FileDescriptor mFd;
	private InputStream inputStream;
	private OutputStream outputStream;
	private ACMReadListener readListener;
	private boolean readRunning;
	private Thread readerThread;
	private ACMWriteListener writeListener;
	private Thread writeThread;
	/**
	 * Shared by writeAsync callers and the writer thread and touched only while holding this
	 * instance's lock; null before the first writeAsync and after close.
	 */
	private List<byte[]> writeQueue;
	private SystemInterface systemInterface = new SystemInterface();

	class ACMDevFilter implements FilenameFilter {

		private ACMDevFilter() {
		}

		@Override
		public boolean accept(File dir, String name) {
			// Matches by prefix only: ttyACM0 and ttyACM12 pass, ttyUSB0 does not.
			if (name.startsWith("ttyACM")) {
				return true;
			}
			return false;
		}
	}

	public String[] findDev() {
		File dev = new File("/dev");
		// ttyACM paths fill slots from index 0 in listing order, then ttyUSB0..9 go to index
		// count+i, so absent USB nodes leave null gaps; with two ACM nodes and only ttyUSB1
		// present, ttyUSB1 lands at 2+1=3 and slot 2 stays null.
		String[] lists = new String[20];
		String[] names = dev.list(new ACMDevFilter());
		if (names != null && names.length > 0) {
			for (int i = 0; i < names.length; i++) {
				lists[i] = "/dev/" + names[i];
			}
		}
		for (int i = 0; i < 10; i++) {
			String name = "/dev/ttyUSB" + i;
			File file = new File(name);
			if (file.exists()) {
				lists[(names == null ? 0 : names.length) + i] = name;
			}
		}
		return lists;
	}

	/**
	 * Returns 8 for a null path or one whose canonical form is outside /dev/ or missing, 22 if
	 * anything later throws, else 0; "/dev/../tmp/x" canonicalises to "/tmp/x" and is refused.
	 */
	public int open(String dev, int args) {
		int err_code;
		if (dev == null) {
			return 8;
		}
		try {
			File devFile = new File(dev);
			String devPath = devFile.getCanonicalPath();
			if (!devPath.startsWith("/dev/") || !devFile.exists()) {
				return 8;
			}
			String cmd = "chmod 666 " + devPath; // 授予该文件所有操作权限
			systemInterface.executeCmd(cmd, 1);
			mFd = openNative2(dev, args);
			inputStream = new FileInputStream(mFd);
			outputStream = new FileOutputStream(mFd);
			err_code = 0;
		} catch (Exception e) {
			err_code = 22;
		}
		return err_code;
	}

	/**
	 * Takes the first ttyACM entry only, never a ttyUSB node; 8 means none was found.
	 */
	public int open() {
		int err_code;
		try {
			String dev = findFirstDev();
			if (dev == null) {
				return 8;
			}
			String cmd = "chmod 666 " + dev; // 授予该文件所有操作权限
			systemInterface.executeCmd(cmd, 1);
			mFd = openNative(dev);
			inputStream = new FileInputStream(mFd);
			outputStream = new FileOutputStream(mFd);
			err_code = 0;
		} catch (Exception e) {
			err_code = 22;
		}
		return err_code;
	}

	/**
	 * File.list gives no ordering guarantee, so with several ttyACM nodes the pick is whichever is
	 * listed first.
	 */
	private String findFirstDev() {
		File dev = new File("/dev");
		String[] names = dev.list(new ACMDevFilter());
		if (names != null && names.length > 0) {
			return "/dev/" + names[0];
		} else {
			return null;
		}
	}

	/**
	 * Clearing writeQueue under the lock makes the writer thread find no work on its next pass and
	 * exit; streams close before the native handle, and the result is always 0.
	 */
	public int close() {
		readRunning = false;
		synchronized (this) {
			writeQueue = null;
		}
		if (readerThread != null) {
			readerThread.interrupt();
		}
		readerThread = null;
		if (writeThread != null) {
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
		if (mFd != null) {
			closeNative();
		}
		return 0;
	}

	/**
	 * Blocks as InputStream.read does; errCode 8 when not opened, 24 on IOException, otherwise 0
	 * with len possibly -1 at end of stream.
	 */
	public SystemInfoResult read(byte[] buffer) {
		SystemInfoResult readResult = new SystemInfoResult();
		if (inputStream == null) {
			readResult.setErrCode(8);
			return readResult;
		}
		try {
			int len = inputStream.read(buffer);
			readResult.setErrCode(0);
			readResult.setLen(len);
			readResult.setResData(buffer);
		} catch (IOException e) {
			e.printStackTrace();
			readResult.setErrCode(24);
		}
		return readResult;
	}

	public int readAsync(int timeout, ACMReadListener listener) {
		return readAsync(8 * 1024, timeout, listener);
	}

	public int readAsync(int size, int timeout, ACMReadListener listener) {
		// The listener is replaced on every call, but while a reader exists no new thread starts,
		// so the first call's size and timeout stay in force.
		readListener = listener;
		if (readerThread == null) {
			readerThread = new readThread(size, timeout);
			readerThread.start();
		}
		return 0;
	}

	public void closeReadThread() {
		// Only drops the reference; a running reader keeps going, and the next readAsync starts
		// another.
		readerThread = null;
	}

	class readThread extends Thread {
		boolean running = true;
		SystemInfoResult readResult = new SystemInfoResult();
		int size;
		int timeout;

		public readThread(int size, int timeout) {
			this.size = size;
			this.timeout = timeout;
		}

		@Override
		public void run() {
			super.run();
			byte[] buffer = new byte[size];
			// The timeout counts from thread start, so time spent blocked inside read counts
			// toward it.
			long startTime = System.currentTimeMillis();
			long now;
			float spend;
			while (running) {
				readResult = read(buffer);
				int len = readResult.getLen();
				int errCode = readResult.getErrCode();
				if (len > 0 && readListener != null) {
					now = System.currentTimeMillis();
					spend = now - startTime;
					// Late data is still delivered but with code 3; with timeout 500, a read
					// returning at 620 ms gives onRead(buffer, len, 3).
					if (spend > timeout) {
						int returnCode = 3;
						readListener.onRead(buffer, len, returnCode);
						running = false;
					} else {
						readListener.onRead(buffer, len, errCode);
						running = false;
					}
				} else {
					now = System.currentTimeMillis();
					spend = now - startTime;
					if (spend > timeout) {
						int returnCode = 3;
						readListener.onRead(buffer, len, returnCode);
						running = false;
					} else {
						// keep the buffer and poll again until data arrives or the timeout passes
						try {
							// Polling every 100 ms makes the timeout resolution about 100 ms plus
							// the time read blocks.
							Thread.sleep(100);
							continue;
						} catch (InterruptedException e) {
							e.printStackTrace();
							continue;
						}
					}
				}
				buffer = null;
			}
		}
	}

	public int freshData() {
		// 直接删除之前的数据
		byte[] tmp_buffer = new byte[8 * 1024];
		SystemInfoResult result = new SystemInfoResult();
		result = read(tmp_buffer);
		return result.getErrCode();
	}

	public int write(byte[] data) {
		// Returns 22 when not opened, 8 on IOException, else 0.
		if (outputStream == null) {
			return 22;
		}
		try {
			outputStream.write(data);
			int len = data.length;
			return 0;
		} catch (IOException e) {
			e.printStackTrace();
			return 8;
		}
	}

	public synchronized int writeAsync(byte[] data, ACMWriteListener listener) {
		// Because this method holds the lock, a call either finds the live writer, which will take
		// the new entry, or finds null and starts a new one; the listener set here serves every
		// queued buffer.
		writeListener = listener;
		if (writeQueue == null) {
			writeQueue = new ArrayList<byte[]>();
		}
		writeQueue.add(data);
		if (writeThread == null) {
			writeThread = new Thread() {
				@Override
				public void run() {
					super.run();
					while (true) {
						synchronized (ACMInterface.this) {
							if (writeQueue != null && writeQueue.size() > 0) {
								// The head of the list is written and reported while the lock is
								// held, so writeAsync callers wait out each write; with [A, B]
								// queued it writes A, reports, writes B, reports, then clears
								// writeThread and returns.
								byte[] tmp = writeQueue.get(0);
								writeQueue.remove(0);
								int code = write(tmp);
								if (writeListener != null) {
									writeListener.onWrite(code);
								}
							} else {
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

	static {
		// If loading fails, class initialisation throws UnsatisfiedLinkError.
		System.loadLibrary("ttyACM");
	}

	private static native FileDescriptor openNative(String dev);

	private static native FileDescriptor openNative2(String dev, int args);

	private static native int closeNative();

}
