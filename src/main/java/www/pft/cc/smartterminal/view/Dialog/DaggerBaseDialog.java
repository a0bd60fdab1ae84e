/*
 * A Dialog base that adds dependency injection and the BaseView contract to the same layout, toast
 * and progress helpers as the other dialog bases. The constructor inflates the layout from
 * getLayout() and lets the subclass inject mPresenter in initInject(). It then attaches the
 * presenter if one was injected, sets the content and binds ButterKnife; dismiss() detaches the
 * presenter again. Presenter callbacks arrive through the BaseView methods, which show toasts, put
 * error text in the PDialog, or hand HTTP failures to HttpUtils. Account values for requests are
 * read from the global user info.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.DaggerDialogComponent;
import www.pft.cc.smartterminal.di.component.DialogComponent;
import www.pft.cc.smartterminal.di.module.DailogModule;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public abstract class DaggerBaseDialog<T extends BasePresenter, V extends ViewDataBinding>
        extends Dialog implements BaseView {
    @Inject
    protected T mPresenter;
    protected Activity activity;
    protected V binding;
    protected View contentView;
    protected Unbinder unbinder;
    private Toast toast;
    /**
     * Bound to the constructing thread's looper. DIALOG_UPDATE shows its String obj unless the
     * activity is finishing.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case Constants.DIALOG_UPDATE:
                    if (activity != null && !activity.isFinishing()) {
                        String text = (String) message.obj;
                        setShowMessage(text);
                    }
                    break;
                case 3:
                default:
                    break;
            }
        }
    };

    /**
     * getLayout() and initInject() run before subclass field initializers, so neither may rely on
     * subclass fields. init() is left for the subclass to call.
     */
    public DaggerBaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false);
        }
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        contentView = binding.getRoot();
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        pDialog = new PDialog(context);
        pRefresh = new PRefresh(context);
    }

    /**
     * Builds a new component on each call, combining the application-wide component with the
     * module from getDailogModule().
     */
    protected DialogComponent getActivityComponent() {
        return DaggerDialogComponent.builder()
                .appComponent(App.getAppComponent())
                .dailogModule(getDailogModule())
                .build();
    }

    /**
     * Wraps the hosting activity; a subclass can override this to supply a different module.
     */
    protected DailogModule getDailogModule() {
        return new DailogModule(activity);
    }

    protected abstract void initInject();

    public void init() {//初始化
        initView();
        initEvent();
        initData();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();

    /**
     * Lets any thread queue status text, which reaches the PDialog on uiHandler's thread.
     */
    public void showMessage(String text) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = text;
        message.sendToTarget();
    }

    private PDialog pDialog;

    /**
     * A showing PDialog is hidden before it receives the new text.
     */
    private void setShowMessage(String text) {
        if (pDialog == null) {
            pDialog = new PDialog(activity);
        }
        if (pDialog.isShowing()) {
            pDialog.hide();
        }
        pDialog.setMessage(text);
    }

    //设置toast
    public void showToastLong(String text) {
        if (activity != null && !activity.isFinishing()) {
            if (activity != null) {
                // On the main thread the toast is shown immediately; otherwise it is posted
                // through runOnUiThread. The text is logged as a warning either way.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    L.w("人脸错误信息", text);
                    showToast(text);
                } else {
                    activity.runOnUiThread(() -> {
                        L.w("人脸错误信息", text);
                        showToast(text);
                    });
                }
            }
        }
    }

    /**
     * Reuses one Toast and replaces its text, so repeated messages update it instead of creating
     * new toasts.
     */
    private void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }


    private PRefresh pRefresh;

    //设置加载框
    @Override
    public void showLoadingDialog() {
        if (pRefresh != null) {
            if (!pRefresh.isShowing()) {
                pRefresh.show();
            }
        }
    }

    //取消加载框
    @Override
    public void hideLoadingDialog() {
        if (pRefresh != null) {
            if (pRefresh.isShowing()) {
                pRefresh.hide();
            }
        }
    }

    @Override
    public void dismiss() {
        // The presenter is detached each time the dialog closes. Showing the dialog again does not
        // reattach it, because attachView runs only in the constructor.
        super.dismiss();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public void delayhideLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            if (pRefresh != null) {
                pRefresh.delayhideLoadingDialog(activity);
            }
        }
    }

    @Override
    public void showSuccessMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Null or empty messages are ignored. Otherwise the spinner is hidden first, and the text
        // goes to the PDialog, or to a short toast if there is no PDialog. Nothing happens while
        // the activity is finishing.
        if (StringUtils.isNullOrEmpty(msg)) return;
        if (activity != null && !activity.isFinishing()) {
            hideLoadingDialog();
            if (pDialog == null) {
                ToastUtils.showShort(msg);
            } else {
                pDialog.setMessage(msg);
            }
        }
    }

    @Override
    public void showErrorPage(int reload) {

    }

    @Override
    public void startNewActivity(Class<? extends Activity> activity) {
    }

    @Override
    public void handleHttpException(BaseView baseview, Throwable e) {
        // Hides the spinner before delegating, so a failed request does not leave it showing.
        hideLoadingDialog();
        HttpUtils.getInstance().handleHttpException(baseview, e);
    }

    /**
     * Returns the current user's name, or "" when there is no user info or no name.
     */
    public String getAccount() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
            return Global._CurrentUserInfo.getUserName();
        }
        return "";
    }

    /**
     * Returns the merchant id from the login result, or "" when any object along the chain is
     * null.
     */
    public String getSid() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }
        return "";
    }

    /**
     * Returns the account from the login result, with the same "" fallback as getSid.
     */
    public String getOpid() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        return "";
    }

    public void setWindowLayout() {
        setWindowLayout(0.6f);
    }

    /**
     * Sizes the window to 90% of the screen width and dheight times its height, so 720x1280 with
     * 0.6 gives 648x768. If the metrics lookup throws, 432x480 pixels is used, and nothing is set
     * when there is no window.
     */
    public void setWindowLayout(float dheight) {
        int width = 432;
        int height = 480;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            if (null != activity) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            } else {
                AppManager.getInstance().getCurrentActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
            width = (int) (0.9 * dm.widthPixels);
            height = (int) (dm.heightPixels * dheight);
        } catch (Exception e) {
            // keep the default size
        }
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            dialogWindow.setLayout(width, height);
        }
    }
}
