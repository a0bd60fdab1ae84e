package www.pft.cc.smartterminal.view.cropview.callback;

/**
 * Callback used to retrieve the results of a load operation.
 */
public interface LoadCallback extends Callback{

	/**
	 * A load operation was successful.
	 */
	void onSuccess();

	/**
	 * A load operation had failed.
	 */
	void onError();
}
