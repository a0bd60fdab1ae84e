/*
 * A Dialog subclass that builds its content from the data-binding layout given by getLayout() and
 * binds ButterKnife to it. View setup is left to subclasses through init(), which runs initView,
 * initEvent and initData in order. Status text goes to a PDialog through a handler, long toasts go
 * to ToastUtils, and the loading spinner goes to PRefresh. setWindowLayout sizes the window from
 * the screen metrics.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;

public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    protected Activity activity;
    protected V binding;
    protected View contentView;
    protected Unbinder unbinder;

    /**
     * Bound to the looper of the constructing thread. DIALOG_UPDATE shows its String obj unless the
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
     * getLayout() is called here before subclass field initializers run, so it must not depend on
     * subclass fields. init() is not called here; subclasses call it once their own fields are
     * set.
     */
    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        activity = context;
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false);
        }
        contentView = binding.getRoot();
        setContentView(contentView);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        pDialog = new PDialog(context);
        pRefresh = new PRefresh(context);
    }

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
     * Posting instead of setting the text directly lets callers on other threads reach the PDialog
     * through uiHandler.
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
        // Nothing is shown while the activity is finishing, or when the text is null or empty.
        if (activity != null && !activity.isFinishing()) {
            if (StringUtils.isNullOrEmpty(text)) return;
            ToastUtils.showLong(text);
        }
    }


    private PRefresh pRefresh;

    //设置加载框
    public void showLoadingDialog() {
        if (pRefresh != null) {
            if (!pRefresh.isShowing()) {
                pRefresh.show();
            }
        }
    }

    //取消加载框
    public void hideLoadingDialog() {
        if (pRefresh != null) {
            if (pRefresh.isShowing()) {
                pRefresh.hide();
            }
        }
    }

    public void delayhideLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            if (pRefresh != null) {
                pRefresh.delayhideLoadingDialog(activity);
            }
        }
    }

    /**
     * Multiplies by the display density and rounds. With density 1.5, 10 dp gives 15 px, and 7 dp
     * gives 10.5, which rounds to 11.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = App.getInstance().getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Uses 60% of the screen height.
     */
    public void setWindowLayout() {
        setWindowLayout(0.6f);
    }

    /**
     * Width is 90% of the screen width and height is dheight times the screen height, so a
     * 1080x1920 screen with 0.6 gives 972x1152. If reading the metrics throws, the fixed 432x480
     * pixel size is used. If there is no window, nothing is changed.
     */
    public void setWindowLayout(float dheight) {
        int width = 432;
        int height = 480;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            if (null != activity) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            } else {
                // Without an activity, the metrics come from the AppManager's current activity;
                // any failure here falls through to the catch.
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
