package www.pft.cc.smartterminal.view.cropview.callback;

/**
 * Top-level interface for a callback to be returned from an asynchronous operation.
 */
public interface Callback {

	/**
	 * Indicates that the operation has failed.
	 */
	void onError();
}
