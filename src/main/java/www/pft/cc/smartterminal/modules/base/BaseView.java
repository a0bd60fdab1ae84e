/*
 * View-side contract that presenters call to show loading, success and error feedback, to start
 * screens and to pass HTTP failures back for handling.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;

public interface BaseView {

    void startNewActivity(Class<? extends Activity> activityClass);

    void showErrorPage(int type);

    void showErrorMsg(String message);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showSuccessMsg(String message);

    void handleHttpException(BaseView view, Throwable e);
}
