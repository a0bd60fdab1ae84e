/*
 * Unchecked exception for failed API results; the code-and-message constructor also toasts the
 * message on the foreground activity when one is found and is not finishing.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

import android.app.Activity;
import android.widget.Toast;

public class ApiException extends RuntimeException {

    private static String msg;
    private static int status;

    public ApiException(int resultCode,String resultmsg){
        this(getApiExceptionMessage(resultCode,resultmsg));
    }
    public ApiException(String resultmsg){
        super(resultmsg);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    /**
     * runOnUiThread lets this run from a worker thread; the message is returned unchanged and the
     * code is not used.
     */
    private static String getApiExceptionMessage(int code,String message) {
        msg = message;
        final Activity activity = CurrentActivity.getCurrentActivity();

        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() { //主线程
                @Override
                public void run() {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            });
        }

        return msg;
    }
}
