package www.pft.cc.smartterminal.view.load;

import android.content.DialogInterface;

/**
 * Contract for showing and hiding a wait dialog. Each show variant takes a cancel listener and
 * returns the LoadDialog it shows.
 */
public interface DialogControl {
	
	/**
	 * 显示等待对话框.
	 *
	 * @param resid the resid
	 * @param cancel the cancel
	 * @return the load dialog
	 */
	LoadDialog showWaitDialog(int resid, DialogInterface.OnCancelListener cancel);
	
	/**
	 * 显示等待对话框.
	 *
	 * @param cancel the cancel
	 * @return the load dialog
	 */
	LoadDialog showWaitDialog(DialogInterface.OnCancelListener cancel);
	
	/**
	 * Show wait dialog.
	 *
	 * @param waitString the wait string
	 * @param cancel the cancel
	 * @return the load dialog
	 */
	public LoadDialog showWaitDialog(String waitString, final DialogInterface.OnCancelListener cancel);

	/**
	 * Hide wait dialog.
	 */
	public void hideWaitDialog();
}
