/*
 * Receives crop results, cancellation or failure messages, and supplies the hosting Activity and
 * CropperParams.
 */
package www.pft.cc.smartterminal.view.cropview.cropper;

import android.app.Activity;
import android.net.Uri;

public interface CropperHandler {

	void onCropped(Uri uri);

	void onCropCancel();

	void onCropFailed(String message);

	android.app.Activity getActivity();

	CropperParams getParams();
}
