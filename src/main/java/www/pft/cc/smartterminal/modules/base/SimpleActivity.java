/*
 * Base activity that checks AppManager's app status at startup, binds ButterKnife views, registers
 * with AppManager and then hands control to the subclass's initEventAndData. If the status is 0,
 * onCreate stops right after the superclass call and goToLogin ends the process, so none of the
 * later setup runs. A LoadDialog is created lazily and dismissed on destroy. The font-size index
 * cached under "currentIndex_key" sets the font scale, through attachBaseContext above Android N
 * and through getResources at N and below.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.view.fontseekbar.ResizeFont;
import www.pft.cc.smartterminal.view.load.LoadDialog;

/*此为公共Activity基类*/
public abstract class SimpleActivity extends AppCompatActivity {
    private Unbinder unbinder;
    protected Activity mContext;
    private LoadDialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkAppStatus()) {
            return;
        }
        // The hook runs before mContext is set and before ButterKnife binding, so an override
        // cannot rely on either.
        onViewCreated();
        this.mContext = this;
        this.unbinder = ButterKnife.bind((Activity) this);
        AppManager.getInstance().addActivity(this);
        this.initEventAndData();
    }


    protected void onViewCreated() {
    }


    /**
     * 检查是否登陆
     *
     * @return
     */
    public boolean checkAppStatus() {
        int appStatus = AppManager.getInstance().getAppStatus();
        // Only the value 0 sends the user to login; any other status lets setup continue.
        if (appStatus == 0) {
            goToLogin();
            return false;
        }
        return true;
    }

    /**
     * 没有登录，重新登录
     */

    public void goToLogin() {
        try {
            {
                // On Android S and later the login screen is started and the VM then exits; on
                // earlier versions the home screen is launched and the process is killed. Any
                // exception is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    startActivity(new Intent(ContextProviderHelper.getInstance().getContext(), UserLoginActivity.class));
                    System.exit(0);
                } else {
                    Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
                    mHomeIntent.addCategory(Intent.CATEGORY_HOME);
                    mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mHomeIntent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When onCreate returned early, unbinder is still null, hence the check below.
        AppManager.getInstance().finishActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideWaitDialog();
    }

    public void stopSDService() {

    }


    /**
     * 显示进度条
     */
    public LoadDialog showWaitDialog() {
        // An existing dialog is reused, and its message is reset to the loading string on every
        // call.
        if (loadDialog == null) {
            loadDialog = new LoadDialog((Activity) this);
        }
        if (loadDialog != null) {
            loadDialog.setMessage(getString(R.string.loading));
            loadDialog.show();
        }
        return loadDialog;
    }

    /**
     * 隐藏进度条
     */
    public void hideWaitDialog() {
        if (loadDialog != null) {
            try {
                loadDialog.dismiss();
                // Clearing the reference makes the next showWaitDialog build a fresh dialog; if
                // dismiss throws, the old reference is kept and the error is logged.
                loadDialog = null;
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    }

    /**
     * 添加布局文件
     *
     * @return
     */
    protected abstract int getLayout();

    /**
     * 解析数据
     */
    protected abstract void initEventAndData();

    /**
     * 重写attachBaseContext 方法，按缓存的字体档位设置字体缩放
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            Configuration configuration = newBase.getResources().getConfiguration();
            // With nothing cached the index defaults to 1, and ResizeFont.getFontScale maps it to
            // a scale.
            configuration.fontScale = ResizeFont.getFontScale(ACache.get().getInt("currentIndex_key", 1));
            super.attachBaseContext(newBase.createConfigurationContext(configuration));
        } else {
            super.attachBaseContext(newBase);
        }

    }

    /**
     * 禁止系统字体改变
     *
     * @return
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // At N and below the configuration is rewritten on every getResources call, which keeps
        // the cached scale in place of the system font setting.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = ResizeFont.getFontScale(ACache.get().getInt("currentIndex_key", 1));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

}
