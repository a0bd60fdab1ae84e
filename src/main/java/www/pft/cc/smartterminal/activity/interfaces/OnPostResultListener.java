/*
 * Listener for a POST call with separate methods for the result string and a failure message.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface OnPostResultListener {
    void onPostSuccess(String result);

    void onPostFailure(String strMessage);
}
