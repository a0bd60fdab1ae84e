/*
 * Runs a two-step dialog for entering how many people join a queue together. In the first step the
 * user taps a preset button or the number field, which sets type and restyles the controls.
 * btnSubmit validates the choice, hides the keyboard and posts the count, the config id, the
 * client id and the current login details to the QueuingSystem_judgeMultiEnterQueueNo action.
 * parseData checks the reply, and judgeMultiEnterLineNoSuccess switches to the second step, which
 * shows the assigned queue-number range. btnSure then reports the count through ClickEvent.save
 * and closes, and btnPreviousStep returns to the first step.
 */
package www.pft.cc.smartterminal.modules.queuing.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.QueuingBatchEntryDialogBinding;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.model.queuing.QueuingJudgeMultiEnterInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

public class QueuingBatchEntryDialog extends BaseDialog<QueuingBatchEntryDialogBinding> {

    @BindView(R.id.btnFive)
    Button btnFive;
    @BindView(R.id.btnTen)
    Button btnTen;
    @BindView(R.id.btnTwenty)
    Button btnTwenty;
    @BindView(R.id.btnThirty)
    Button btnThirty;
    @BindView(R.id.btnForty)
    Button btnForty;
    @BindView(R.id.etNum)
    EditText etNum;
    @BindView(R.id.btnFifteen)
    Button btnFifteen;

    String num;

    /**
     * Holds the active choice: -1 until the user picks one, 1 to 6 for the preset buttons (5, 10,
     * 15, 20, 30 and 40 people in getPersonNum) and 7 for the typed-in number.
     */
    int type = -1;//1:5人.2:10人.3:15人.4:20人.5:30人.6:40人.7:自定义输入

    @BindView(R.id.llExpected)
    LinearLayout llExpected;
    @BindView(R.id.llBtnExpected)
    LinearLayout llBtnExpected;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.llActual)
    LinearLayout llActual;
    @BindView(R.id.llBtnActual)
    LinearLayout llBtnActual;

    /**
     * Sent as config_id in the check request; the constructor overwrites the empty default with
     * whatever is passed, null included.
     */
    String configId = "";

    private ClickEvent clickEvent;

    /**
     * Callback for the dialog's owner. save receives the final count as a decimal string, and
     * cancel fires only from btnCancle, not from btnClose.
     */
    public interface ClickEvent {
        void save(String personNum);

        void cancel();
    }

    public QueuingBatchEntryDialog(@NonNull Activity activity, String num, String configId, ClickEvent clickEvent) {
        super(activity, R.style.fullDialog);
        this.activity = activity;
        this.configId = configId;
        this.clickEvent = clickEvent;
        this.num = num;
        // All four fields are set before init() runs, so nothing it triggers sees them unset.
        init();
    }

    @Override
    protected void initView() {
        // Taps outside the dialog do not dismiss it, so leaving takes a button.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_batch_entry_dialog;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Checks the activity before posting and again inside the Runnable, because the activity can
     * finish between the post and the run.
     */
    public void showToast(final String msg) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                        }
                }
            });
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onSave(View view) {
        // A true result from AntiShake.check for this view id counts as a repeated tap: a toast is
        // shown and nothing else happens. Every button handler except onBtnClick starts with this
        // guard.
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (-1 == type) {
            showToast("请选择预计入场人数");
            return;
        }
        // For the typed choice, null or empty bound text is rejected before any conversion.
        if (7 == type && (null == binding.getNum() || StringUtils.isNullOrEmpty(binding.getNum()))) {
            showToast("请输入人数");
            return;
        }
        if (7 == type) {
            // Converted with a default of 0, which the check below rejects in the same way as a
            // typed 0.
            int personNum = NumberUtils.toInt(binding.getNum(), 0);
            if (0 == personNum) {
                showToast("预计入场人数不能为0");
                return;
            }
            // Writes the parsed number back to the binding and to the field and moves the cursor
            // to the end. An entry that parses to 7 is shown as "7" whatever its original form.
            binding.setNum(personNum + "");
            // Failures while updating the EditText are logged, and submission goes on.
            try {
                if (etNum != null) {
                    etNum.setText(personNum + "");
                    etNum.setSelection(etNum.getText().length());
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
        hiddenInputMethodManager();
        // Does not move to the second step by itself; only a successful server reply switches the
        // panels.
        judgeMultiEnterLineNo();
    }

    /**
     * Maps type to a count: 1 to 6 give 5, 10, 15, 20, 30 and 40, 7 gives the bound number
     * (default 0), and -1 gives 0. For example, type 4 yields 20, which is sent as person_num and
     * later passed to save as "20".
     */
    private int getPersonNum() {
        int personNum = 0;
        if (1 == type) {
            personNum = 5;
        } else if (2 == type) {
            personNum = 10;
        } else if (3 == type) {
            personNum = 15;
        } else if (4 == type) {
            personNum = 20;
        } else if (5 == type) {
            personNum = 30;
        } else if (6 == type) {
            personNum = 40;
        } else if (7 == type) {
            personNum = NumberUtils.toInt(binding.getNum(), 0);
        }
        return personNum;
    }

    @OnClick(R.id.btnCancle)
    public void onCancle(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Notifies the owner before dismissing; without a callback the dialog still closes.
        if (null != clickEvent) {
            clickEvent.cancel();
        }
        dismiss();
    }

    @OnClick(R.id.btnPreviousStep)
    public void onPreviousStep(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Restores the first-step panels, but keeps type, the field text and the button styles, so
        // the previous choice still looks selected.
        llExpected.setVisibility(View.VISIBLE);
        llActual.setVisibility(View.GONE);
        llBtnExpected.setVisibility(View.VISIBLE);
        llBtnActual.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSure)
    public void onSubmit(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        if (null != clickEvent) {
            // The count is worked out again from the current type, not taken from the server
            // reply.
            clickEvent.save("" + getPersonNum());
        }
        dismiss();
    }

    @OnClick({R.id.btnFive, R.id.btnTen, R.id.btnFifteen, R.id.btnTwenty, R.id.btnThirty, R.id.btnForty, R.id.etNum})
    public void onBtnClick(View view) {
        // Each preset branch sets type, and changeEditDefault removes the field's highlight and
        // hides the keyboard. The tapped button is then highlighted and the other five are reset,
        // so only one choice looks selected.
        if (view.getId() == R.id.btnFive) {
            type = 1;

            changeEditDefault();

            changeSelect(btnFive);
            changeDefault(btnTen);
            changeDefault(btnFifteen);
            changeDefault(btnTwenty);
            changeDefault(btnThirty);
            changeDefault(btnForty);
        } else if (view.getId() == R.id.btnTen) {
            type = 2;

            changeEditDefault();

            changeDefault(btnFive);
            changeSelect(btnTen);
            changeDefault(btnFifteen);
            changeDefault(btnTwenty);
            changeDefault(btnThirty);
            changeDefault(btnForty);
        } else if (view.getId() == R.id.btnFifteen) {
            type = 3;

            changeEditDefault();

            changeDefault(btnFive);
            changeDefault(btnTen);
            changeSelect(btnFifteen);
            changeDefault(btnTwenty);
            changeDefault(btnThirty);
            changeDefault(btnForty);
        } else if (view.getId() == R.id.btnTwenty) {
            type = 4;

            changeEditDefault();

            changeDefault(btnFive);
            changeDefault(btnTen);
            changeDefault(btnFifteen);
            changeSelect(btnTwenty);
            changeDefault(btnThirty);
            changeDefault(btnForty);
        } else if (view.getId() == R.id.btnThirty) {
            type = 5;

            changeEditDefault();

            changeDefault(btnFive);
            changeDefault(btnTen);
            changeDefault(btnFifteen);
            changeDefault(btnTwenty);
            changeSelect(btnThirty);
            changeDefault(btnForty);
        } else if (view.getId() == R.id.btnForty) {
            type = 6;

            changeEditDefault();

            changeDefault(btnFive);
            changeDefault(btnTen);
            changeDefault(btnFifteen);
            changeDefault(btnTwenty);
            changeDefault(btnThirty);
            changeSelect(btnForty);
        } else if (view.getId() == R.id.etNum) {
            // Typed choice: all six buttons are reset and the field is highlighted with a visible
            // cursor; the keyboard is not hidden here.
            type = 7;

            changeDefault(btnFive);
            changeDefault(btnTen);
            changeDefault(btnFifteen);
            changeDefault(btnTwenty);
            changeDefault(btnThirty);
            changeDefault(btnForty);

            changeEditSelect();
        }
    }

    /**
     * Unselected look for a button (grey stroke, ticket text colour); a null button is skipped,
     * and the resources come from activity.
     */
    public void changeDefault(Button button) {

        if (null == button) {
            return;
        }

        button.setTextColor(activity.getResources().getColor(R.color.ticket_text_color));
        button.setBackground(activity.getResources().getDrawable(R.drawable.queuing_button_grey_stroke_grey_solid));
    }

    public void changeSelect(Button button) {
        if (null == button) {
            return;
        }
        button.setTextColor(activity.getResources().getColor(R.color.queuing_button_bg));
        button.setBackground(activity.getResources().getDrawable(R.drawable.queuing_button_blue_stroke_blue_solid));
    }

    /**
     * Besides resetting the field's look, this hides the keyboard, which is why each preset branch
     * calls it.
     */
    public void changeEditDefault() {

        if (null == etNum) {
            return;
        }

        etNum.setCursorVisible(false);
        etNum.setTextColor(activity.getResources().getColor(R.color.ticket_text_color));
        etNum.setBackground(activity.getResources().getDrawable(R.drawable.queuing_bg_edit));
        hiddenInputMethodManager();
    }

    public void changeEditSelect() {
        if (null == etNum) {
            return;
        }

        etNum.setCursorVisible(true);
        etNum.setTextColor(activity.getResources().getColor(R.color.queuing_button_bg));
        etNum.setBackground(activity.getResources().getDrawable(R.drawable.queuing_button_blue_stroke_blue_solid));
    }

    /**
     * Uses etNum's window token to hide the keyboard. It is skipped when the field is unbound or
     * the activity is finishing, and any exception is swallowed.
     */
    public void hiddenInputMethodManager() {
        if (null != etNum && null != activity && !activity.isFinishing()) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(etNum.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.btnClose)
    public void onClose(View view) {
        if (AntiShake.check(view.getId())) {
            showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Closes without calling ClickEvent.cancel, unlike btnCancle.
        dismiss();
    }

    /**
     * The four login values are added only when a user and its login result exist, while
     * person_num, clientId and config_id are always sent. The loading dialog shown here is hidden
     * both in onPostFailure and in parseData.
     */
    private void judgeMultiEnterLineNo() {
        JSONObject jsonObject = new JSONObject();

        if (null != Global._CurrentUserInfo && null != Global._CurrentUserInfo.getLoginAndroidResult()) {
            jsonObject.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getToken());
            jsonObject.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
            jsonObject.put("sid", Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            jsonObject.put("op_id", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        }
        jsonObject.put("person_num", getPersonNum());
        jsonObject.put("clientId", Global.clientId);
        jsonObject.put("config_id", configId);
        showLoadingDialog();
        Utils.httpPost(activity, "QueuingSystem_judgeMultiEnterQueueNo", jsonObject.toJSONString(), new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                L.i("QueuingSystem_judgeMultiEnterLineNo>" + result);
                // UI work from these callbacks is posted with runOnUiThread; parseData repeats the
                // activity check on that thread.
                activity.runOnUiThread(() -> parseData(result));
            }

            @Override
            public void onPostFailure(String retCode) {
                if(null == activity || activity.isFinishing()){
                    return;
                }
                delayhideLoadingDialog();
                activity.runOnUiThread(() -> showMessage(retCode));
            }
        });
    }

    /**
     * Checks the activity and hides the loading dialog, then rejects, in turn, an empty reply, a
     * reply fastjson cannot parse into CommBean<QueuingJudgeMultiEnterInfo>, a code other than 200
     * (showing the server's msg) and missing data. For example, code 200 with data reaches
     * judgeMultiEnterLineNoSuccess, while code 500 only shows its msg.
     */
    final void parseData(String result) {
        if(null == activity || activity.isFinishing()){
            return;
        }
        delayhideLoadingDialog();
        // The reply from Utils.toReplace, not the raw one, is checked, parsed and appended to
        // error messages.
        result = Utils.toReplace(result);
        if (StringUtils.isNullOrEmpty(result)) {
            showMessage(activity.getString(R.string.return_data_error) + result);
            return;
        }
        CommBean<QueuingJudgeMultiEnterInfo> resultBean;
        try {
            resultBean = JSON.parseObject(result,
                    new TypeReference<CommBean<QueuingJudgeMultiEnterInfo>>() {
                    }.getType());
        } catch (Exception e) {
            L.e(e);
            showMessage(activity.getString(R.string.return_data_error) + result);
            return;
        }
        // This runs before the null-data check, so a non-200 reply shows the server's message even
        // when data is missing.
        if (null != resultBean && 200 != resultBean.getCode()) {
        	showToast(resultBean.getMsg());
            return;
        }
        if (null == resultBean || null == resultBean.getData()) {
        	showToast(App.getInstance().getString(R.string.no_data));
            return;
        }
        // runOnUiThread runs the action at once when already on the UI thread, as on this path.
        activity.runOnUiThread(() -> judgeMultiEnterLineNoSuccess(resultBean.getData()));
    }

    public void judgeMultiEnterLineNoSuccess(QueuingJudgeMultiEnterInfo resultBean) {
        if (null == resultBean) {
        	showToast("返回数据为空");
            return;
        }
        llExpected.setVisibility(View.GONE);
        llActual.setVisibility(View.VISIBLE);
        llBtnExpected.setVisibility(View.GONE);
        llBtnActual.setVisibility(View.VISIBLE);

        // Joins the first and last queue numbers with "~" and adds fixed wording around the
        // entered count. For example, first A10, last A14 and count 5 produce "A10~A14" followed
        // by that wording and 5.
        final String strActual = resultBean.getFirstEnterQueueNo() + "~" + resultBean.getLastEnterLineNo() + "号，共" + resultBean.getEnterNum() + "人";
        binding.setActual(strActual);
    }

}
