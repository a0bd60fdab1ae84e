/*
 * Turns WLT photo data into an Android Bitmap: a native decoder writes a fixed-size BMP into a
 * buffer allocated here, which BitmapFactory then decodes.
 */
package com.pelderex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class Utils {

	private static final String TAG = "precision.utils";
	private final static int mPhotoWidth = 102;
	private final static int mPhotoHeight = 126;
	private final static int mPhotoWidthBytes = 308; // 按照4字节对齐
	static {
		// Each library load is caught separately, so a missing library is silently skipped, and
		// the JNI version is logged only when dewlt-jni loads.
		try {
			System.loadLibrary("wlt2bmp");
		} catch (UnsatisfiedLinkError e) {

		}

		try {
			System.loadLibrary("dewlt-jni");

			int jni = getJNIVersion();
			Log.i(TAG, "JNI ver:" + jni);
		} catch (UnsatisfiedLinkError e) {

		}
	}

	public Utils() {

	}

	private static native int dewlt(byte[] wlt, byte[] bmp);

	public static native int getJNIVersion();

	public static Bitmap decodeWlt(byte[] wltData) {
		// BMP 文件头 54 字节 + 每行对齐后的像素数据
		final int BMP_SIZE = 54 + (mPhotoHeight * mPhotoWidthBytes);
		// 54 + 126 × 308 = 38,862 bytes; 308 is 102 × 3 = 306 rounded up to a multiple of 4.
		byte[] bmpData = new byte[BMP_SIZE];// BMP图像数据
		int result = -1;
		try {
			result = dewlt(wltData, bmpData);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
		// result stays -1 when the native call is unavailable, so a missing library yields null
		// instead of an exception.
		if (result >= 0) {
			
			return BitmapFactory.decodeByteArray(bmpData, 0, bmpData.length);
		}
		return null;
	}
}
