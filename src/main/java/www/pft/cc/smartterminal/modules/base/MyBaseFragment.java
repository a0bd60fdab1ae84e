/*
 * Base fragment that wires an injected presenter and a data-binding object into the view lifecycle
 * and gives subclasses shared UI helpers. onViewCreated must run the subclass's initInject first
 * so mPresenter exists when attachView is called, and onDestroyView detaches it again. Loading is
 * shown through a PRefresh indicator and hidden only after an 800 ms delay posted from the
 * activity's UI thread, while error text goes to a PDialog or a toast. Several getters read the
 * logged-in user from Global._CurrentUserInfo and return an empty string when any link in the
 * chain is null.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.DaggerFragmentComponent;
import www.pft.cc.smartterminal.di.component.FragmentComponent;
import www.pft.cc.smartterminal.di.module.FragmentModule;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.EmptyLayout;

/**
 * Fragment基类
 */
public abstract class MyBaseFragment<T extends BasePresenter,V extends ViewDataBinding> extends SimpleFragment implements BaseView {
    /**
     * Set only when initInject runs in onViewCreated, so it is null before that point, which is
     * why onDestroyView checks it.
     */
    @Inject
    protected T mPresenter;
    /**
     * Both this and mRefresh are created in onViewCreated, so helpers that use them do nothing or
     * fall back until then.
     */
    protected PDialog dialog;
    protected PRefresh mRefresh;

    public V binding;
    /**
     * Not assigned in this class; showErrorPage dereferences it, so a subclass must set it before
     * that call.
     */
    public EmptyLayout mErrorLayout;

    /**
     * 依赖注入的入口
     */
    protected abstract void initInject();

    /**
     * 构建FragmentComponent，依赖AppComponent
     *
     * @return
     */
    protected FragmentComponent  getFragmentComponent() {
        // Each call builds a new component that combines a FragmentModule bound to this fragment
        // with the app-wide component.
        return DaggerFragmentComponent.builder()
                .fragmentModule(getFragmentModule())
                .appComponent(App.getAppComponent())
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: injection must come before attachView or mPresenter is still null, and
        // the superclass step runs only after the presenter is attached.
        initInject();
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
        // The indicators are bound to whatever activity AppManager reports as current at this
        // moment, not to mActivity.
        mRefresh = new PRefresh(AppManager.getInstance().getCurrentActivity());
        dialog = new PDialog(AppManager.getInstance().getCurrentActivity());
        setSwipeBackEnable(false);
    }

    @Override
    public void onDestroyView() {
        // Guarded because mPresenter is only set once onViewCreated has run initInject.
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected void initBinding(final View view_) {
        binding = DataBindingUtil.bind(view_);
    }

    @Override
    public void showErrorMsg(String msg) {
        try {
            // The loader is scheduled to hide even when the message is empty; for example, passing
            // "" hides the loader after 800 ms and shows nothing.
            delayhideLoadingDialog();
            if (StringUtils.isNullOrEmpty(msg)) {
                return;
            }
            // After onViewCreated the dialog always exists, so the toast path is reached only
            // before that point.
            if (dialog != null) {
                dialog.setMessage(msg);
            } else {
                ToastUtils.showShort(msg);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    public void showLoadingDialog() {
        // Showing is skipped when the activity is gone or the indicator is already visible, so
        // repeated calls do not stack indicators.
        if (mActivity != null && !mActivity.isFinishing() && mRefresh != null && !mRefresh.isShowing()) {
            mRefresh.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Unlike hideLoading, this does not hide at once; it goes through the 800 ms delayed path.
        delayhideLoadingDialog();
    }

    public void hideLoading(){
        // Immediate hide, and the target of the delayed runnable; it is a no-op if the activity
        // has finished by the time the delay ends.
        if (mActivity != null && !mActivity.isFinishing() && mRefresh != null && mRefresh.isShowing()) {
            mRefresh.hide();
        }
    }


    @Override
    public void showErrorPage(int type) {
        mErrorLayout.setErrorType(type);
    }

    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void startNewActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(mContext, clazz));
        // Starting the new screen and then finishing the current activity through AppManager
        // replaces the screen rather than stacking on it.
        AppManager.getInstance().finishActivity(getActivity());
    }

    @Override
    public void handleHttpException(BaseView baseView,Throwable e) {
        // The loader is scheduled to hide before the error is passed to HttpUtils, so the
        // indicator does not stay up after a failed request.
        delayhideLoadingDialog();
        HttpUtils.getInstance().handleHttpException(baseView, e);
    }

    public void delayhideLoadingDialog(){
        // When the activity is missing or finishing, nothing is scheduled and the indicator is
        // left as it is.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog(800);
                }
            });
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideLoadingDialog(int timeout){
        // The Handler binds to the calling thread's Looper; coming from delayhideLoadingDialog
        // that is the UI thread, and a thread without a Looper would make this constructor throw.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, timeout);
    }


    /**
     * 在主线程显示消息
     */
    private Handler uiHandler = new Handler() {
        // Only DIALOG_UPDATE is acted on; its obj must be a String, and a failed cast is logged
        // instead of thrown.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE:
                    try {
                        String message = (String) msg.obj;
                        MyBaseFragment.this.setShowMessage(message);
                        return;
                    } catch (Exception e) {
                        L.e(e);
                        return;
                    }
                default:
                    return;
            }
        }
    };

    /**
     * 显示消息
     *
     * @param message 消息内容
     */
    public void showMessage(String message)
    {
        // The Message is delivered to uiHandler's thread, so setShowMessage runs there instead of
        // on the caller's thread.
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = message;
        msg.sendToTarget();
    }

    /**
     * 显示消息进度条
     *
     * @param msg 消息内容
     */
    private void setShowMessage(String msg)
    {

            // A no-op before onViewCreated has created the dialog.
            if (dialog == null) {
                return;
            }
        // A visible dialog is hidden first, and only then is the new text set.
        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog.setMessage(msg);

    }

    /**
     * 手动清理内存
     */
    public void clearSystem() {
        try {
            // System.gc only requests a collection; the runtime may ignore it.
            System.gc();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * showToast显示信息
     *
     * @param msg
     */
    public void showToast(final String msg) {
        Activity activity;
        Runnable runnable;
        // Null or empty text and a missing or finishing activity are dropped silently; posting the
        // toast to the UI thread lets this be called from any thread.
        if (!StringUtils.isNullOrEmpty(msg)) {
            if (this.mActivity != null && !this.mActivity.isFinishing()) {
                try {
                    activity = this.mActivity;
                    runnable = new Runnable() {
                        public void run() {
                            Toast.makeText(MyBaseFragment.this.mActivity, msg, Toast.LENGTH_LONG).show();
                        }
                    };
                    activity.runOnUiThread(runnable);
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
    }

    /**
     * 获取当前登录的账号
     * @return
     */
    public String getAccount() {
        // Each of these getters returns "" rather than null when the user, the login result or the
        // field itself is absent.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getUserName() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getUserName();
    }

    /**
     * 获取sid
     * @return
     */
    public String getSid() {
        // Reads the same field as getMerchantId.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
    }

    /**
     * 获取Opid
     * @return
     */
    public String getOpid() {
        // Returns the login result's account, which is a different field from the user name that
        // getAccount returns.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
    }

    /**
     *  取MerchantId（等同于sid）
     * @return
     */
    public String getMerchantId() {

        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() == null) {
        return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
    }

    /**
     * 取用户id
     */
    public String getAid(){
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getUid()== null) {
            return "";
        }
        return Global._CurrentUserInfo.getLoginAndroidResult().getUid();
    }

    public String getSiteId(){
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getSiteId() == null) {
            return "";
        }
        return Global._CurrentUserInfo.getSiteId();
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param view
     */
    public void hiddenInputMethodManager(View view)
    {
        try
        {
            // Any exception here, including one caused by a null view, is swallowed by the empty
            // catch.
            if ((mActivity != null) && (!mActivity.isFinishing()) && (this.mActivity != null))
            {
                InputMethodManager localInputMethodManager =
                        (InputMethodManager)this.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (localInputMethodManager != null) {
                   localInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        catch (Exception localException) {}
    }

    /**
     * 检查activity是否正在销毁
     *
     * @return
     */
    public boolean isFinishing() {
        // A missing activity counts as finishing, so callers can use this one check to guard UI
        // work.
        if (mActivity == null || mActivity.isFinishing()) {
            return true;
        }
        return false;
    }


}
