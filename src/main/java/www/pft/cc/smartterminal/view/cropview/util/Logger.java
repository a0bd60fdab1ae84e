/*
 * Static error logger under the CropView tag that drops every message unless the public enabled
 * flag is true.
 */
package www.pft.cc.smartterminal.view.cropview.util;

import android.util.Log;

public class Logger{

	private static final String TAG = "CropView";
	public static boolean enabled = false;  //是否输出调试信息

	public static void e(String message){

		if (!enabled) return;

		Log.e(TAG, message);
	}

	public static void e(String message, Throwable error){

		if (!enabled) return;

		Log.e(TAG, message, error);
	}
}
