/*
 * Base screen for the MVP pattern. onViewCreated inflates the data-binding layout, lets the
 * subclass inject its presenter, attaches that presenter and creates the loading spinner and
 * message dialog; onDestroy detaches the presenter again. The loading and error helpers can be
 * called from any thread and hop to the main thread before touching the UI. Most of them do
 * nothing once the activity is finishing. Login helpers read the global current user: checkLogin
 * sends the user to login when data is missing, and the getters return empty strings instead.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.ActivityComponent;
import www.pft.cc.smartterminal.di.component.DaggerActivityComponent;
import www.pft.cc.smartterminal.di.module.ActivityModule;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.EmptyLayout;

/**
 * MVP Activity基类：数据绑定布局、Dagger注入Presenter、加载框与提示
 */
public abstract class BaseActivity<T extends BasePresenter, V extends ViewDataBinding> extends SimpleActivity implements BaseView {

    /**
     * Set in onViewCreated from getLayout(); it is null before that.
     */
    protected V binding;
    /**
     * Filled by the subclass's initInject. It stays null if the subclass injects nothing, and the
     * attach and detach calls here check for that.
     */
    @Inject
    protected T mPresenter;

    protected PRefresh mRefresh;
    protected PDialog dialog;

    public EmptyLayout mErrorLayout;

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected abstract void initInject();

    @Override
    protected void onViewCreated() {
        // The binding is created first. initInject must then set mPresenter before attachView
        // runs, or the presenter is never attached.
        binding = DataBindingUtil.setContentView(this, getLayout());
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // The spinner and dialog are created after injection. A loading call made inside
        // initInject therefore finds mRefresh null and does nothing, and an error call falls back
        // to a toast.
        mRefresh = new PRefresh(this);
        dialog = new PDialog(this);
        //线程访问策略
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops holding this activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 显示错误信息，可在任意线程调用
     */
    @Override
    public void showErrorMsg(final String msg) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            mainShowErrorMsg(msg);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainShowErrorMsg(msg);
                }
            });
        }
    }

    private void mainShowErrorMsg(String msg) {
        if (isFinishing()) {
            return;
        }
        // When the message dialog exists, the spinner is hidden first so the message shows alone.
        // The toast branch runs only before onViewCreated has created the dialog.
        if (dialog != null) {
            hideLoadingDialog();
            dialog.setMessage(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showLoadingDialog() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            showRefresh();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRefresh();
                }
            });
        }
    }

    /**
     * 显示加载进度框，由 hideLoadingDialog 关闭
     */
    protected void showDialog() {
        showLoadingDialog();
    }

    private void showRefresh() {
        if (isFinishing()) {
            return;
        }
        // Because of the isShowing guard, repeated calls are idempotent: two showLoadingDialog
        // calls give one spinner, and one hideLoadingDialog hides it.
        if (mRefresh != null && !mRefresh.isShowing()) {
            mRefresh.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            hideRefresh();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideRefresh();
                }
            });
        }
    }

    /**
     * 延迟 timeout 毫秒后隐藏加载进度框
     */
    public void hideLoadingDialog(int timeout) {
        // The delay is left to PRefresh. Unlike hideLoadingDialog(), this runs on the calling
        // thread with no hop to the main thread.
        if (mRefresh != null) {
            mRefresh.hideLoadingDialog(timeout);
        }
    }

    private void hideRefresh() {
        if (mRefresh != null && mRefresh.isShowing()) {
            mRefresh.hide();
        }
    }

    /**
     * 隐藏dialog 延迟关闭dialog
     */
    public void delayhideLoadingDialog() {
        // Acts only while the activity is alive and the spinner is showing; PRefresh handles the
        // delay itself.
        if (isFinishing()) {
            return;
        }
        if (mRefresh != null && mRefresh.isShowing()) {
            mRefresh.delayhideLoadingDialog(this);
        }
    }

    @Override
    public void showErrorPage(int errorType) {
        // mErrorLayout is public and never assigned in this class. A subclass must set it before
        // this is called, or the call throws NullPointerException.
        mErrorLayout.setErrorType(errorType);
    }

    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void startNewActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }

    @Override
    public void handleHttpException(BaseView view, Throwable e) {
        HttpUtils.getInstance().handleHttpException(view, e);
    }

    /**
     * 校验登录是否正常
     *
     * @return true=正常 false=重新登录
     */
    protected boolean checkLogin() {
        // All three levels must be non-null. A missing user, login result or account sends the
        // user to login through the inherited goToLogin and returns false.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            goToLogin();
            return false;
        }
        return true;
    }

    /**
     * 从桌面图标启动且当前Activity不是任务栈根时关闭自己，让已有任务回到前台
     */
    protected void isTaskRootInActivity() {
        if (isTaskRoot()) {
            return;
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        // The finish needs both the launcher category and the MAIN action. A non-root instance
        // reached by an ordinary intent stays open.
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
            finish();
        }
    }

    /**
     * 在主线程显示长提示
     */
    public void showToast(final String msg) {
        // Null or empty text shows nothing. Unlike showErrorMsg, this calls runOnUiThread
        // directly, which runs at once on the main thread and posts the work from any other
        // thread.
        if (StringUtils.isNullOrEmpty(msg) || isFinishing()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public void hiddenInputMethodManager(View view) {
        if (view == null) {
            return;
        }
        // Any exception from the input method service is caught and ignored, so the keyboard is
        // left as it was.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 当前登录账号，未登录返回""
     */
    public String getAccount() {
        // This reads getUserName, while getOpid reads the login result's account; the two values
        // come from different objects.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getUserName() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getUserName();
    }

    /**
     * Returns the login result's merchant id, or an empty string if any link in the chain is null.
     */
    public String getSid() {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
    }

    public String getOpid() {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
    }

    /**
     * 网页内核(TBS)预加载。WebviewActivity 使用系统 WebView，系统内核无需预加载，这里没有要做的事。
     */
    protected void tbs() {
    }
}
