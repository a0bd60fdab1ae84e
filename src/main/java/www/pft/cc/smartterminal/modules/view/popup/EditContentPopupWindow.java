/*
 * Shows a centered popup with a title and a number field, dims the host activity while it is open,
 * and reports the result through ClickEvent. showPopup displays the popup and lowers the activity
 * window's alpha with a dim flag, and the dismiss listener set in initWindow restores both.
 * Confirm parses the field to an int, or -1, and passes it to confirm, while cancel calls cancel.
 * Both buttons hide the keyboard first and then close the popup through backDismiss.
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.PopupEditContentBinding;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 * 输入方式弹出框
 */

public class EditContentPopupWindow extends DataBindingPopupWindow<PopupEditContentBinding> {
    /**
     * Host activity: its window is dimmed and restored, and its finishing state guards the
     * keyboard and dismiss work.
     */
    Activity context;
    View parentView;
    @BindView(R.id.etPopupNum)
    EditText etPopupNum;
    ClickEvent clickEvent;
    String title;

    @SuppressLint("WrongConstant")
    public EditContentPopupWindow(Activity context, View parentView, ClickEvent clickEvent) {
        // The title defaults to the input_num string resource.
        this(context, parentView, clickEvent, context.getString(R.string.input_num));
    }

    @SuppressLint("WrongConstant")
    public EditContentPopupWindow(Activity context, View parentView, ClickEvent clickEvent, String title) {
        super(context);
        this.context = context;
        this.parentView = parentView;
        this.clickEvent = clickEvent;
        this.title = title;
        setContentView(contentView);
        // Focusable so the EditText can take keyboard input, and outside touches do not close the
        // popup.
        setFocusable(true);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        init();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The activity window is left alone once the activity is null or finishing.
                if (context == null || context.isFinishing()) return;
                // Undoes showPopup by setting alpha back to 1 and clearing the dim flag, then
                // applying both with setAttributes.
                final WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1f;
                //去背景遮盖
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.popup_edit_content;
    }

    @Override
    protected void initView() {
        // Opens the keyboard on the number field, and does nothing if the field is not bound yet
        // or the activity is finishing.
        showSoftInput(etPopupNum);
    }

    @Override
    protected void initData() {
        // Pushes the title stored by the constructor into the layout's data binding.
        binding.setTitle(title);
    }

    /**
     * 显示popWindow
     */
    public void showPopup() {
        this.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // Lowers the whole activity window to 30% opacity and adds the dim flag; setAttributes is
        // what applies the alpha change.
        final WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        //添加背景遮盖
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * 打开软键盘
     *
     * @param editText
     */
    public void showSoftInput(EditText editText) {
        if (editText == null || context == null || context.isFinishing()) return;
        try {
            InputMethodManager imm = (InputMethodManager)  (context.getSystemService(Context.INPUT_METHOD_SERVICE));
            // toggleSoftInput flips the keyboard state rather than forcing it open, and focus then
            // moves to the given field; any error is logged.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            editText.requestFocus();
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @OnClick(R.id.btnPopupConfirm)
    public void onPopupConfirm(View v) {
        // The keyboard is hidden before the callback and the dismissal so that it does not stay up
        // after the popup closes.
        hiddenInputMethodManager(v);
        if (clickEvent != null) {
            // -1 is passed to confirm when the field is missing or empty. A value that parseInt
            // rejects (non-digits, beyond int range) is logged and also passed as -1.
            int inputNum = -1;
            if(etPopupNum != null && etPopupNum.getText() != null && !StringUtils.isNullOrEmpty(etPopupNum.getText().toString())) {
                try {
                    inputNum = Integer.parseInt(etPopupNum.getText().toString());
                } catch (NumberFormatException ex) {
                    L.e(ex);
                }
            }
            clickEvent.confirm(inputNum);
        }
        // Runs even when no listener is set, so confirm always closes the popup.
        backDismiss();
    }

    @OnClick(R.id.btnPopupCancel)
    public void onPopupCancel(View v) {
        hiddenInputMethodManager(v);
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        backDismiss();
    }

    public void hiddenInputMethodManager(View v) {
        try {
            if (context == null || context.isFinishing()) return;
            InputMethodManager imm = (InputMethodManager)(context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                // Hides the keyboard attached to the clicked view's window, and any exception is
                // swallowed without logging.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Callback for the two buttons: confirm gets the parsed number or -1, and cancel takes
     * nothing.
     */
    public interface ClickEvent {
        void confirm(int inputNum);

        void cancel();
    }
}
