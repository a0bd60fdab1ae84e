/*
 * Saves Bitmaps to disk as JPEG at quality 90 and loads image files back into Bitmaps. Both save
 * methods replace any existing file at the path. They return null when the bitmap is null or
 * recycled, or when the old file can't be deleted.
 */
package www.pft.cc.smartterminal.utils.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import www.pft.cc.smartterminal.core.L;

public class ImgUtil {

	/** 保存图片
	 * @param filePath 保存路径
	 * @param bitmap 图片
	 * @return 保存的文件  
	 */
	public static File saveImage(String filePath, Bitmap bitmap) {
		if (bitmap == null)
		{
			return null;
		}
		if (bitmap.isRecycled())
		{
			return null;
		}
		File file = null;
		try {
			// If writing fails after this File is built, the exception is caught and this File is
			// still returned, so a non-null result alone does not prove the image was written.
			file = new File(filePath);
			if (file.exists()) {
				if (!file.delete()) {
					return null;
				}
			}
			file.createNewFile();
			// Checked again right before compressing, because a bitmap recycled in the meantime
			// cannot be compressed.
			if (bitmap.isRecycled())
			{
				return null;
			}
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
			bos.flush();
			bos.close();
		} catch (Exception e) {
			// Exceptions with a null message are neither logged nor sent to the Bugly crash
			// report.
			if (e.getMessage() != null) {
				Log.i("文件流异常", e.getMessage());
				CrashReport.postCatchedException(e);
			}
		}
		return file;
	}

	/** 保存图片
	 * @param filePath 保存路径
	 * @param bitmap 图片
	 * @return 保存的文件  
	 */
	public static File saveImage(String filePath, Bitmap bitmap,long version) {
		if (bitmap == null)
		{
			return null;
		}
		if (bitmap.isRecycled())
		{
			return null;
		}
		File file = null;
		try {
			file = new File(filePath);
			if (file.exists()) {
				if (!file.delete()) {
					return null;
				}
			}
			file.createNewFile();
			if (bitmap.isRecycled())
			{
				return null;
			}
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
			bos.flush();
			bos.close();
		} catch (Exception e) {
			// Same steps as the two-argument saveImage, except that failures are only logged and
			// never reported to the crash reporter.
			if (e.getMessage() != null) {
				Log.i("文件流异常", e.getMessage());
			}
		}
		return file;
	}

	/** 打开图片
	 * @param filePath 文件路径
	 */
	public static Bitmap openImage(String filePath) {
		Bitmap image = null;
		try {
			BufferedInputStream bis = new BufferedInputStream(
					new FileInputStream(filePath));
			// decodeStream yields null for data it can't decode, and a missing file is caught and
			// logged, so callers must handle a null Bitmap.
			image = BitmapFactory.decodeStream(bis);
			bis.close();
		} catch (Exception e) {
			L.e(e);
		}
		return image;
	}
}
