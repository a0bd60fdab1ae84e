/*
 * Shows a centered, non-focusable popup with a progress bar and a tip text that track card
 * reading, and dims the host activity while it is open. showPopup displays the popup and lowers
 * the window alpha with a dim flag, and setProgress updates the bar and the text. The dismiss
 * listener set in initWindow restores the window. Each method either checks the activity's state
 * or catches and logs exceptions, so updates made after the activity finishes are skipped or
 * logged.
 */
package www.pft.cc.smartterminal.modules.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.YzfutureIdCardPopViewBinding;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

public class YzfutureIdCardPopView extends DataBindingPopupWindow<YzfutureIdCardPopViewBinding> {
    /**
     * Host activity: its window is dimmed, its focused view anchors the popup, and its finishing
     * state stops updates.
     */
    Activity context;
    /**
     * Bound views; setProgress checks each one for null before using it.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvYzNfcProgressTip)
    TextView tvYzNfcProgressTip;

    @SuppressLint("WrongConstant")
    public YzfutureIdCardPopView(Activity context) {
        super(context);
        this.context = context;
        init();
        setContentView(contentView);
        // Not focusable, so the popup does not take input focus from the activity beneath it, and
        // outside touches do not close it either.
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nothing is restored once the activity is gone or finishing.
                if (context == null || context.isFinishing()) return;
                final WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1f;
                //去背景遮盖
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.yzfuture_id_card_pop_view;
    }

    /**
     * The bar receives progress as given, while the text shows five times that value as a
     * percentage. For example, progress 12 puts 12 on the bar and 60% in the text, and 20 gives
     * 100%.
     */
    public void setProgress(int progress) {
        try {
            if (context == null || context.isFinishing()) return;
            if (progressBar != null)
                progressBar.setProgress(progress);
            if (tvYzNfcProgressTip != null) {
                // Two line breaks and leading spaces place the percentage on its own line below
                // the tip.
                String progressStr = "信息读取中，请勿移动卡片\n\n             （" + (progress * 5) + "%）";
                tvYzNfcProgressTip.setText(progressStr);
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * 显示popWindow
     */
    public void showPopup() {
        try {
            // Anchors on the currently focused view, or on the decor view when nothing holds focus.
            // Any failure to show is logged, and the dim is then not applied.
            this.showAtLocation(context.getCurrentFocus() != null ? context.getCurrentFocus() : context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Dims the window to 30% opacity, and dismissal undoes this.
            final WindowManager.LayoutParams params = context.getWindow().getAttributes();
            params.alpha = 0.3f;
            //添加背景遮盖
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(params);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 打开软键盘
     *
     * @param editText
     */
    public void showSoftInput(EditText editText) {
        if (editText == null || context == null || context.isFinishing()) return;
        try {
            InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
            // Toggles the keyboard rather than forcing it open, then focuses the given field;
            // errors are logged.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            editText.requestFocus();
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * No data, events or extra views are set up here; the bound views are all that setProgress
     * needs.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

    }
}
