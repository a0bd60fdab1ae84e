/*
 * Probes external storage. isMounted checks the storage state, and getSDCardRootDir returns the
 * storage root path. The read and write checks build on each other: canReadable first calls
 * canWritable, which first calls makeTestFile, so a read check makes sure the test file exists,
 * rewrites the fixed content and then reads its first line back. Every failure is logged under TAG
 * and returned as false rather than thrown.
 */
package com.quadarix.device.util;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class SDCardUtil {
	private final static String TAG = "ITEP_SDCARDUTIL";	// sd操作日志TAG
	private final static String TEST_FILE_NAME = "/itep_test.txt";	// 写测试
	private final static String TEST_CONTENT = "SDCard测试";		// 测试内容
	
	/** 判断SDCard是否已经mount，如果mount，返回true，否则返回false */
	public static boolean isMounted() {
		String status = Environment.getExternalStorageState();
		if ( Environment.MEDIA_MOUNTED.equals( status ) == true ) {
			return true;
		} else {
			return false;
		}
	}
	
	/** 获取SDCard的根目录 */
	public static String getSDCardRootDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/** 创建指定的测试文件，如果文件没有被创建，则创建之 */
	public static boolean makeTestFile( String testFilePath ) {
		// SD卡未挂载，返回失败
		if ( isMounted() == false ) {
			Log.e(TAG, "创建测试文件失败，sd卡未挂载" );
			return false;
		}
		
		File testFile = null;
		try {
			// 文件存在，返回成功
			testFile = new File( testFilePath + TEST_FILE_NAME );
			if ( testFile.exists() == true ) {
				return true;
			}
			
			// 文件不存在，创建文件
			testFile.getParentFile().mkdirs();
			// The result of mkdirs is not checked; if the parent directory still does not exist,
			// createNewFile throws and the catch returns false.
			return testFile.createNewFile();
		} catch ( Exception e ) {
			Log.e(TAG, "创建文件" + testFile.getPath() + "失败", e);
			return false;
		}
	}
	
	/** 检测指定目录是否可写，true-可写，false-不可写 */
	public static boolean canWritable( String testFilePath ) {
		// 如果测试文件不存在或创建不成功，返回false
		if ( makeTestFile( testFilePath ) == false ) {
			Log.e(TAG, "测试文件不存在或创建不成功，文件：" + TEST_FILE_NAME );
			return false;
		}
		
		// The write goes to the test file under testFilePath, the file checked or created
		// above.
		File testFile = new File( testFilePath + TEST_FILE_NAME );
		BufferedWriter bw = null;
		try {
			// FileWriter truncates the file, so after each successful check it holds exactly
			// TEST_CONTENT, written in the platform default charset that FileReader also uses.
			bw = new BufferedWriter( new FileWriter( testFile ) );
			bw.write( TEST_CONTENT );
			bw.flush();
			bw.close();
			return true;
		} catch ( Exception e ) {
			Log.e(TAG, "SDCard写文件异常，文件：" + testFile, e);
			return false;
		} finally {
			if ( bw != null ) {
				try {
					// After a successful write the writer is already closed, and closing it again
					// has no effect; after an exception this is the only close.
					bw.close();
				} catch ( Exception e ) {
					Log.e(TAG, "SDCard写关闭异常，文件：" + testFile, e);
				}
			}
		}
	}
	
	/** 检测指定目录是否可读，true-可读，false-不可读 */
	@SuppressWarnings("resource")
	public static boolean canReadable( String testFilePath ) {
		// 如果测试文件不可写，返回false
		if ( canWritable( testFilePath ) == false ) {
			Log.e(TAG, "测试文件可能不存在或不可写，文件：" + TEST_FILE_NAME );
			return false;  
		}
		
		File testFile = new File( testFilePath + TEST_FILE_NAME );
		BufferedReader br = null;
		try {
			br = new BufferedReader( new FileReader( testFile ) );
			// An empty file makes readLine return null, and the resulting exception from trim is
			// caught and gives false. trim lets surrounding whitespace still match.
			String line = br.readLine().trim();
			if ( TEST_CONTENT.equals( line ) == true ) {
				return true;
			} else {
				return false;
			}
		} catch ( Exception e ) {
			Log.e(TAG, "SDCard读文件异常，文件：" + testFile, e);
			return false;
		} finally {
			if ( br != null ) {
				try {
					br.close();
				} catch ( Exception e ) {
					Log.e(TAG, "SDCard读关闭异常，文件：" + testFile, e);
				}
			}
		}
	}
}
