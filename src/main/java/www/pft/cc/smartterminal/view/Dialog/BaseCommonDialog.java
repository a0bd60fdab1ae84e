/*
 * Gives subclasses a dialog held in a field rather than inherited. The constructor inflates the
 * layout named by getLayout() through data binding, puts it into a full-size transparent Dialog
 * that ignores the back key and outside touches, and binds ButterKnife to it. Subclasses call
 * init() to run initView, initEvent and initData in that order. show() and hide() post to handlers
 * on the main looper, so any thread can call them and they take effect later. Progress text goes
 * to PDialog, long toasts to one reused Toast, and the loading spinner to PRefresh.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.utils.Constants;

public abstract class BaseCommonDialog<V extends ViewDataBinding> {

    protected Activity activity;
    protected V binding;
    protected View contentView;
    protected Unbinder unbinder;

    private boolean show = false;
    private Toast toast;
    /**
     * A Handler built without a Looper uses the looper of the thread that creates this object.
     * DIALOG_UPDATE carries the text in obj and is dropped once the activity is finishing.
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
     * getLayout() runs here, before the subclass's own field initializers, so it must not read
     * subclass fields. When the constructor returns, the dialog, binding and helper dialogs exist,
     * but the views are only filled once the subclass calls init().
     */
    public BaseCommonDialog(@NonNull Activity context, int themeResId) {
        dialog = new Dialog(context, themeResId);
        activity = context;
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false);
        }
        contentView = binding.getRoot();
        unbinder = ButterKnife.bind(this, binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 0);
        // Returning true for every BACK key event consumes it, so the back key never closes this
        // dialog; other keys get the default handling.
        dialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        dialog.setCanceledOnTouchOutside(false);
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
     * Any thread with access to uiHandler can call this. The text is applied later on the
     * handler's thread and is dropped if the activity is finishing by then.
     */
    public void showMessage(String text) {
        Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = text;
        message.sendToTarget();
    }

    private PDialog pDialog;

    /**
     * A PDialog that is already showing is hidden before the new text goes to setMessage; a new
     * PDialog is created only if the field is null.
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
                // On the main thread the toast is shown at once; from any other thread it is
                // posted through runOnUiThread. The text is logged as a warning either way.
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
     * One Toast is kept and its text replaced, so rapid calls update a single toast instead of
     * creating a new one each time.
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
    public void showLoadingDialog() {
        // Checking isShowing first stops repeated calls from re-showing the spinner;
        // hideLoadingDialog makes the same check in reverse.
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


    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }


    public Dialog dialog;


    Handler hideHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Exceptions from dismiss are logged and swallowed, so a failed hide does not crash
            // the main thread.
            try {
                show = false;
                dialog.dismiss();
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    };

    Handler showHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                dialog.show();
            } catch (Exception e) {
                L.e(e.getMessage());
            }
        }
    };


    /**
     * Posting instead of calling dialog.show() directly lets any thread call this. isShowing() can
     * still return false right after the call, because the message has not run yet.
     */
    public void show() {
        showHandler.sendMessage(new Message());
    }

    public void hide() {
        hideHandler.sendMessage(new Message());
    }


}
