package www.pft.cc.smartterminal.view.cropview.callback;

import android.net.Uri;

/**
 * Callback used to retrieve the results of a save operation.
 */
public interface SaveCallback extends Callback{

	/**
	 * A save operation was successful and the save path has been retrieved.
	 */
	void onSuccess(Uri outputUri);

	/**
	 * A save operation had failed.
	 */
	void onError();
}
