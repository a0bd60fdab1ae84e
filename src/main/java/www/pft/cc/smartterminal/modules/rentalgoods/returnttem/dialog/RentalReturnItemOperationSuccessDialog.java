/*
 * Shows a dialog reporting a finished rental withdrawal or return. The dialog's title depends on
 * operationType, and any decimal numbers in the message are painted red. The constructor stores
 * the activity, message, type and callback, then calls init(). initData picks the title and
 * renders the message through changeNumTextColor. The confirm button and the close area both run
 * the same sequence: drop the tap if AntiShake flags it, hide the soft keyboard, call
 * ClickEvent.confirm() when a callback is set, then dismiss.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemOperationDialogBinding;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class RentalReturnItemOperationSuccessDialog extends BaseDialog<RentalGoodsReturnitemOperationDialogBinding> {

    /**
     * Raw message from the caller; it may contain <br /> tags, which changeNumTextColor turns into
     * newlines before display.
     */
    String msg;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.txtConfirmMsg)
    TextView txtConfirmMsg;
    private ClickEvent clickEvent;

    /**
     * 0 selects the withdrawal-success title; any other value selects the return-success title.
     */
    int operationType=0;

    public RentalReturnItemOperationSuccessDialog(@NonNull Activity activity,String msg,int operationType ,ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.msg = msg;
        this.operationType=operationType;
        // The fields are assigned first so they already hold the caller's values by the time
        // init() runs.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.rental_goods_returnitem_operation_dialog;
    }

    @Override
    protected void initView() {
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        if(operationType==0) {
            binding.setTitle(App.getInstance().getString(R.string.rental_goods_withdrawal_success));
        }else{
            binding.setTitle(App.getInstance().getString(R.string.rental_goods_return_success));
        }
        changeNumTextColor();
    }
    /**
     * Converts <br /> to line breaks and stores the text in the binding and the TextView. It then
     * replaces the TextView text with a copy whose decimal numbers are red. For "Deposit 12.50
     * refunded" the match spans indexes 8 to 13, so only "12.50" turns red. A whole number such as
     * "3" has no dot and stays plain. A null msg throws at replaceAll; the catch logs it and the
     * view text is left unchanged.
     */
    private void changeNumTextColor(){
        try {
            String numberString = msg.replaceAll("<br />", "\n");

            binding.setMsg(numberString);
            // Plain text is set first, so if the span work fails the unstyled message is still on
            // screen.
            txtConfirmMsg.setText(numberString);
            // 创建SpannableString对象，用于设置字体样式
            SpannableString spannableString = new SpannableString(numberString);
            // 设置正则表达式，用于匹配数字
            Pattern pattern = Pattern.compile("\\d+\\.\\d+");
            Matcher matcher = pattern.matcher(numberString);

            // Each match gets its own span object, because setting one span instance again would
            // move it rather than add a second colored range.
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // 创建ForegroundColorSpan对象，设置文字颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                // 设置文字颜色的范围
                spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // 设置TextView的文本
            txtConfirmMsg.setText(spannableString);
        }catch (Exception e){
            L.e(e);
        }

    }
    /**
     * Recolors characters start to end of the current message with the ticket_list_txt_label
     * color. Spans already on the text are kept, because the builder copies them. Indexes outside
     * the text throw; the exception is logged and the text stays as it was.
     */
    private void changeTextColor(int start, int end) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txtConfirmMsg.getText());
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.ticket_list_txt_label)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            txtConfirmMsg.setText(spannableStringBuilder);
        }catch (Exception e){
            L.e(e);
        }
    }
    @Override
    protected void initEvent() {

    }

    /**
     * When AntiShake.check returns true for this view id, a toast is shown and the tap is dropped.
     * Otherwise the keyboard is hidden, clickEvent is notified if set, and the dialog dismisses.
     */
    @OnClick({R.id.tvConfirm})
    public void onConfirm(View v) {
        if (AntiShake.check(v.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        dismiss();
    }

    /**
     * The close area follows the same path as confirm, including clickEvent.confirm(), so the
     * owner receives the same callback either way.
     */
    @OnClick({R.id.llClose})
    public void onCancle(View v) {
        if (AntiShake.check(v.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (tvConfirm != null) {
            hiddenInputMethodManager(tvConfirm);
        }
        if (clickEvent != null) {
            clickEvent.confirm();
        }
        dismiss();
    }

    /**
     * Callback for the owner; confirm() runs once before the dialog dismisses, whichever of the
     * two bound views was tapped.
     */
    public interface ClickEvent {
        void confirm();
    }

    /**
     * Hides the soft keyboard attached to view's window. This is skipped when the activity is null
     * or finishing, and any exception is swallowed.
     */
    public void hiddenInputMethodManager(View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) (activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts the toast to the UI thread. The finishing check is repeated inside the runnable
     * because the activity can finish between posting and running.
     */
    public void showToast(String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ToastUtils.showLong(msg);
            }
        });
    }
}
