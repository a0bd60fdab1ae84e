package www.pft.cc.smartterminal.view.cropview.callback;

import android.graphics.Bitmap;

/**
 * Callback used to retrieve the results of a crop operation.
 */
public interface CropCallback extends Callback {

	/**
	 * Indicates that the operation has succeeded and the cropped bitmap has been retrieved.
	 */
	void onSuccess(Bitmap cropped);

	/**
	 * Indicates that the operation has failed.
	 */
	void onError();
}
