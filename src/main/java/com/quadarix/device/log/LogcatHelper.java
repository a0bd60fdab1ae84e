/*
 * Captures this process's warning-and-above logcat output into a rotating pair of files.
 * getInstance lazily builds one shared helper, whose constructor runs init to read the log path
 * and size limit from LogPrint and records the process id. start runs a LogDumper thread that
 * pipes a logcat command through a shell and appends each line, prefixed with a date, to the first
 * log file. When that file passes the size limit, it is copied over the second file and then
 * truncated. stop only raises a flag that the thread checks after each line.
 */
package com.quadarix.device.log;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatHelper {

	/**
	 * Set on the first getInstance call and reused afterwards; LOGDIR is static, so init on any
	 * instance replaces it for all.
	 */
	private static LogcatHelper INSTANCE = null;
	private static String LOGDIR;
	private LogDumper mLogDumper = null;
	private int mPId;
	private String filePath = "";
	private String logName = "itepsdk_1.log";   //日志文件名
	private String logName_new = "itepsdk_2.log";   //日志文件名
	/**
	 * The threshold in bytes is log_full_size * 1024 * 10, so a configured size of "50" gives
	 * 512000 bytes.
	 */
	private int log_full_size = 0;  //单位：10k

	public void init(){
		filePath = LogPrint.getLogPath();
		// parseInt throws NumberFormatException on a non-numeric size; because init runs in the
		// constructor, getInstance then fails too.
		log_full_size = Integer.parseInt(LogPrint.getLogSize());
		
		// The directory depends on the external storage state: when it is not mounted, a "miniGPS"
		// folder under the external storage directory is used; otherwise it is the configured
		// path.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {  //没有sd卡状态下
			LOGDIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "miniGPS";
		}else{
			LOGDIR = filePath;
		}
		File dirfile = new File(LOGDIR);
		if (!dirfile.exists()) {
			dirfile.mkdirs();//创建多层路径
		}
	}
	private LogcatHelper() {
		init();
		mPId = android.os.Process.myPid();
	}

	public static LogcatHelper getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LogcatHelper();
		}
		return INSTANCE;
	}

	public void start() {
		// The process id becomes the grep tag, so only lines containing "(pid)" are kept.
		if (mLogDumper == null)
			mLogDumper = new LogDumper(String.valueOf(mPId) , LOGDIR);
		mLogDumper.start();
	}

	public void stop() {
		if (mLogDumper != null) {
			// Takes effect only after the thread's next readLine returns, so a quiet logcat keeps
			// it blocked; clearing the field lets a later start build a fresh thread.
			mLogDumper.stopLogs();
			mLogDumper = null;
		}
	}


	class LogDumper extends Thread {

		private Process logcatProc;
		private BufferedReader mReader = null;
		private boolean mRunning = true;
		String cmds = null;
		private FileOutputStream out = null;
		private String tagString;

		public LogDumper(String tagString, String dir) {
			this.tagString = tagString;
			// Run through sh -c so the pipe to grep works; "*:w" selects warning level and above
			// for all tags.
			cmds = "logcat *:w  | grep \"(" + tagString + ")\"";  //打印当前进程 W 及以上等级的日志
		}


		public void stopLogs() {
			mRunning = false;
		}

		@Override
		public void run() {
			try {
				logcatProc = Runtime.getRuntime().exec(new String[]{"sh", "-c", cmds});  //开启线程执行控制台shell命令
				mReader = new BufferedReader(new InputStreamReader(
						logcatProc.getInputStream()), 1024);
				String line = null;

				// Log files are placed under filePath, taken from init.
				File dir = new File(filePath);
				if (!dir.exists()) {
					dir.mkdirs();//创建多层路径
				}
				File file = new File(dir, logName);  //放置文件，new出文件
				File file_new = new File(dir, logName_new);  //放置文件，new出文件

				System.out.println("mReader.readLine()="+mReader.readLine());
				// Ends when stop has been called or when logcat closes its output and readLine
				// returns null.
				while (mRunning && (line = mReader.readLine()) != null) {//循环读取，直至读到空为止
					boolean has_file_content = false;
					// Rotation: once the first file exceeds the threshold, it is copied over the
					// second file and reopened with append false, which truncates it, so at most
					// two generations exist.
					if (file.length() > log_full_size * 1024 * 10){

						copyFile(file,file_new);  //先拷贝再创建
						out = new FileOutputStream(file, has_file_content);

					}else{
						has_file_content = true;
						// Under the limit, the file is reopened in append mode for this one line.
						out = new FileOutputStream(file, has_file_content);
					}


					if (!mRunning) {
						break;
					}
					// Empty lines write nothing, but the file has already been opened above, and
					// truncated if it was over the limit.
					if (line.length() == 0) {
						continue;
					}
					if (out != null) {
						//时间自己补上
						String in = MyDate.getDateEN()+" "+line+"\n";
						out.write(in.getBytes());
						out.flush();  //清空缓冲区
						// Closing after every line keeps file.length() current for the next size
						// check.
						out.close();
					}
				}

			} catch (Exception e) {
				// Any failure, including exec or write errors, is logged and ends the thread; the
				// finally block then releases everything.
				CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
			}  finally {
				if (logcatProc != null) {
					// Destroying the logcat process stops it from running on after this thread
					// exits.
					logcatProc.destroy();
					logcatProc = null;
				}
				if (mReader != null) {
					try {
						mReader.close();
						mReader = null;
					} catch (IOException e) {
						CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
					}
					out = null;
				}
			}
		}
	}


	//文件拷贝
	private static void copyFile(File oldfile, File newfile) throws IOException {
		// Copies in 5 KiB chunks and overwrites newfile; both streams are closed in the finally
		// block, and any IOException reaches run.
		BufferedInputStream inStream = null;
		BufferedOutputStream outStream = null;

		try {
			inStream = new BufferedInputStream(new FileInputStream(oldfile));
			outStream = new BufferedOutputStream(new FileOutputStream(newfile));

			byte[] buffer = new byte[1024 * 5];
			int len;
			while ((len = inStream.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
			outStream.flush();
		} finally {
			if (inStream != null) {
				inStream.close();
			}
			if (outStream != null) {
				outStream.close();
			}
		}

	}



}
