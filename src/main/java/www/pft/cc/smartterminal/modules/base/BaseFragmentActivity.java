/*
 * Gives the same MVP wiring as BaseActivity, but on top of SimpleFragmentActivity. onViewCreated
 * sets the data-binding layout, calls the subclass's initInject, attaches the presenter and builds
 * the spinner and message dialog. onDestroy detaches the presenter. The UI helpers check the
 * calling thread and move their work to the main thread when needed.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.ActivityComponent;
import www.pft.cc.smartterminal.di.component.DaggerActivityComponent;
import www.pft.cc.smartterminal.di.module.ActivityModule;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.view.EmptyLayout;

/**
 * 承载Fragment的MVP Activity基类：数据绑定布局、Dagger注入Presenter、加载框与提示
 */
public abstract class BaseFragmentActivity<T extends BasePresenter, V extends ViewDataBinding> extends SimpleFragmentActivity implements BaseView {

    protected V binding;
    /**
     * Null unless initInject injects it; attach and detach both skip a null presenter.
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
        binding = DataBindingUtil.setContentView(this, getLayout());
        // initInject runs after the layout is set and before attachView, so a subclass that
        // injects later leaves the presenter unattached.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Created after injection. Any loading or error call made inside initInject finds both
        // widgets null: no spinner is shown, and errors become toasts.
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
        // When a message dialog is present, the spinner is hidden before the message is set.
        // Before onViewCreated, the message goes to a toast instead.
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

    private void showRefresh() {
        if (isFinishing()) {
            return;
        }
        // Guarded by isShowing, so nested show calls don't stack spinners and a single hide closes
        // it.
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
        // Runs on the caller's thread and leaves the delay to PRefresh, unlike the version with no
        // argument.
        if (mRefresh != null) {
            mRefresh.hideLoadingDialog(timeout);
        }
    }

    private void hideRefresh() {
        if (mRefresh != null && mRefresh.isShowing()) {
            mRefresh.hide();
        }
    }

    @Override
    public void showErrorPage(int errorType) {
        // mErrorLayout is public and unset in this class, so a subclass must assign it before this
        // runs.
        mErrorLayout.setErrorType(errorType);
    }

    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void startNewActivity(Class<? extends Activity> cls) {
        // Starts the screen with the inherited mContext and adds no extras or flags.
        startActivity(new Intent(mContext, cls));
    }

    @Override
    public void handleHttpException(BaseView view, Throwable e) {
        // Hands both the view and the error to the HttpUtils singleton.
        HttpUtils.getInstance().handleHttpException(view, e);
    }
}
