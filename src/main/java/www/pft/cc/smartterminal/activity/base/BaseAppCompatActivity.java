/*
 * Base for the app's activities that adds two helpers. checkLogin sends the user to the launcher
 * and kills the process when Global._CurrentUserInfo has no account. hiddenInputMethodManager
 * hides the soft keyboard for the window of a given view.
 */
package www.pft.cc.smartterminal.activity.base;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import www.pft.cc.smartterminal.tools.Global;

/**
 * 公共的AppCompatActivity基类：登录校验与软键盘隐藏
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * 用户资料过期时回到桌面并结束进程
     */
    protected void checkLogin() {
        // Any missing link counts as logged out: no user info, no login result, or no account.
        // Testing in this order keeps each getter off a null.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The home screen is started before the process is killed, so the user lands on
                // the launcher and not on this app's task. Exceptions from either step are
                // swallowed.
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hiddenInputMethodManager(View view) {
        // A null view has no window token to hide the keyboard from, so this call does nothing.
        if (view == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }
}
