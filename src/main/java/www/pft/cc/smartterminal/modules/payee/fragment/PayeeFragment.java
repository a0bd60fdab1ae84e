/*
 * Runs a cashier screen where amounts typed into a calculator-style field with plus and minus keys
 * build a running total, and tapping a payment layout submits that total. Each layout click checks
 * the total, sets payType and gathers whatever code that type needs: none, a scan from the code
 * reader, or a card result from OneCardPayActivity. Then pay builds a PayeeAddInfoDTO for the
 * presenter. A successful reply prints a receipt, and a failed print offers a reprint dialog.
 * num1, savanum, payType and the binding's code and total fields are the state these steps share,
 * and setmActivity supplies the activity that the printer, keyboard, reader and dialogs are built
 * from.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.databinding.PayeeItemFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeOneCardBalanceInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeAddInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeOneCardBalanceInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class PayeeFragment extends MyBaseFragment<PayeePresenter, PayeeItemFragmentBinding> implements PayeeContract.View, HandleResult {

    /**
     * Payment type sent with the DTO: 1 for llXianjinLayout, 2 for llWeixinLayout, 3 for
     * llZhifubaoLayout, 4 for llOneCardLayout and 5 for llUnionPay, set just before the matching
     * flow starts.
     */
    private int payType;
    @BindView(R.id.llOneCardLayout)
    LinearLayout llOneCardLayout;
    @BindView(R.id.llXianjinLayout)
    LinearLayout llXianjinLayout;
    @BindView(R.id.llWeixinLayout)
    LinearLayout llWeixinLayout;
    @BindView(R.id.llZhifubaoLayout)
    LinearLayout llZhifubaoLayout;
    @BindView(R.id.llUnionPay)
    LinearLayout llUnionPay;

    @BindView(R.id.etRemarks)
    EditText etRemarks;

    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.etCode)
    EditText etCode;
    CustomKeyboard mCustomKeyboard;
    EditText mET;
    /**
     * Running total while amounts are being chained with plus or minus; reset to 0 after ENTER
     * commits it or when it goes negative.
     */
    float num1 = 0;
    /**
     * Last total committed by ENTER; clicking the amount field copies it back into num1 so further
     * plus or minus entries continue from it.
     */
    float savanum = 0;
    private PayeeIndexActivity mActivity;
    /**
     * Current code reader; openReadCode closes the previous one before making a new one, and
     * onDestroy closes the last.
     */
    private IReadcar mIReadcar;
    private IPrinter mIPrinter;

    /**
     * Holds the confirm or balance dialog so its button listeners can dismiss it; each new dialog
     * replaces the reference.
     */
    private MDialog mDialog;

    public void setmActivity(PayeeIndexActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected int getLayout() {
        return R.layout.payee_item_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The fragment itself is passed as the HandleResult, so print outcomes come back through
        // onresult with type Printer.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // The total starts from the binding's account value; the five flags below decide which
        // payment layouts the screen offers, with the UnionPay flag always false.
        binding.setAll(binding.getAccount());
        binding.setIsxianjin(Global._SystemSetting.isEnableXianjinPay());
        binding.setIsWeixin(Global._SystemSetting.isEnableWinxinPay());
        binding.setIsZhifubao(Global._SystemSetting.isEnableZhifubaoPay());
        binding.setIsOneCard(Global._SystemSetting.isEnableOneCardPay());
        binding.setIsUnionPay(false);
        setSwipeBackEnable(false);
    }

    public void getAll(String all) {
        binding.setAll(all);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initEvent() {
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mActivity && !mActivity.isFinishing()) {
                    onSetFoucus();
                }
            }
        });
        if (Global._EnablePortraitScreen) {
            // The key layout file depends on screen orientation; both keyboards bind to the same
            // keyboard view.
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.keyutile);
        } else {
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.keyutile_h);
        }
        etCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the committed total so the next plus, minus or ENTER adds to it instead
                // of starting from zero.
                num1 = Float.valueOf(savanum);
            }
        });
        mCustomKeyboard.registerEditText(etCode);
        // The amount field takes focus at start, and the remarks listeners below keep sending
        // focus back to it.
        onSetFoucus();
        this.setRemarksOnEditorActionListener();
    }

    //软键盘和扫码枪兼容
    private void setRemarksOnEditorActionListener() {
        // Keys typed in the remarks field, whether from the soft keyboard or a scanner sending
        // ENTER, should not stay there: each route hands focus back to the amount field.
        if (null == etRemarks) {
            return;
        }
        etRemarks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {// 点击软键盘回车
                    onSetFoucus();
                    return true;
                }
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                        //处理事件
                        if (event.getAction() == KeyEvent.ACTION_UP)//抬起
                        {
                            onSetFoucus();
                        }
                        // ENTER is consumed on both key down and key up so the remarks field never
                        // handles it, but focus moves only once, on key up.
                        return true;//接受事务
                    }
                }
                return false;
            }
        });
        etRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Leaving the remarks field by any route also returns focus to the amount
                    // field.
                    onSetFoucus();
                }
            }
        });
    }

    @Override
    public boolean isFinishing() {
        // True when no activity is attached or it is closing; the callbacks and handlers here
        // check it before touching views.
        if (mActivity == null || mActivity.isFinishing()) {
            return true;
        } else {
            return false;
        }
    }

    public void onSetFoucus() {
        if (null != etCode && !isFinishing()) {
            etCode.setEnabled(true);
            etCode.requestFocus();//获得焦点
            showCustomKeyboard();
        }
    }

    /**
     * Commits a pending entry by simulating ENTER with a null event, so a total typed but not
     * confirmed is added before payment; an empty field leaves the total unchanged.
     */
    public void onUpdateData() {
        if (null != etCode && !isFinishing()) {
            if (StringUtils.isNullOrEmpty(etCode.getText().toString())) {
                return;
            }
            onKeyDown(KeyEvent.KEYCODE_ENTER, null);
        }
    }

    public void showCustomKeyboard() {
        if (null != mCustomKeyboard) {
            mCustomKeyboard.showCustomKeyboard(mET);
        }
    }

    public void hideCustomKeyboard() {
        if (null != mCustomKeyboard) {
            mCustomKeyboard.hideCustomKeyboard();
        }
    }

    /**
     * Calculator logic for the amount field. A plus or minus key folds the field value into num1
     * and then leaves only the sign in the field, so digits typed next parse with that sign.
     * Example: "10", PLUS gives num1 10 and total "10.0"; then "3" makes the field "+3"; MINUS
     * gives num1 13 and field "-"; then "5" makes it "-5"; ENTER gives num1 8, total "8.0",
     * savanum 8 and num1 reset to 0. Returns true only for a real key event, false for the null
     * event from onUpdateData.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An entry with more than two decimals is rejected and cleared before any key is handled.
        if (!checkData()) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_PLUS) {
            try {
                if (Utils.isEmpty(binding.getCode())) {
                    return true;
                }
                // A field holding only the sign has no number to add, so the key just clears it.
                if (binding.getCode().equals("+")) {
                    etCode.setText("");
                    return true;
                }
                // Float.valueOf accepts a leading "+" or "-", so the sign left in the field by the
                // previous key decides whether this entry adds or subtracts.
                num1 += Float.valueOf(binding.getCode());
                // A negative total is refused: the error shows the value, and the running total,
                // the shown total and the field are all cleared.
                if (num1 < 0) {
                    showErrorMsg(getString(R.string.not_value_count) + num1);
                    num1 = 0;
                    getAll("");
                    etCode.setText("");
                    return true;
                }
                getAll(formatTotal(num1));
                etCode.setText("");
                etCode.setText("+");
                etCode.setSelection(1);
            } catch (Exception ex) {
                showErrorMsg(getString(R.string.data_Format_error));
            }
        }
        if (keyCode == KeyEvent.KEYCODE_MINUS) {
            try {
                if (Utils.isEmpty(binding.getCode())) {
                    return true;
                }
                if (binding.getCode().equals("-")) {
                    etCode.setText("");
                    return true;
                }
                // With no running total the field value becomes the starting total; otherwise it
                // is added, and a negative value from a preceding minus lowers the total.
                if (num1 == 0) {
                    num1 = Float.valueOf(binding.getCode());
                    if (num1 < 0) {
                        showErrorMsg(getString(R.string.not_value_count) + num1);
                        num1 = 0;
                        getAll("");
                        etCode.setText("");
                        return true;
                    }
                } else {
                    num1 += Float.valueOf(binding.getCode());
                    if (num1 < 0) {
                        showErrorMsg(getString(R.string.not_value_count) + num1);
                        num1 = 0;
                        getAll("");
                        etCode.setText("");
                        return true;
                    }
                }
                getAll(formatTotal(num1));
                etCode.setText("");
                etCode.setText("-");
                etCode.setSelection(1);
            } catch (Exception ex) {
                showErrorMsg(getString(R.string.data_Format_error));
            }
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            try {
                if (binding.getCode() == null || StringUtils.isNullOrEmpty(binding.getCode())) {
                    ToastUtils.showLong("请输入金额");
                    return true;
                }
                // A bare sign left by plus or minus is cleared so it is not parsed as a number.
                if (binding.getCode().equals("-") || binding.getCode().equals("+")) {
                    etCode.setText("");
                }
                // ENTER with no running total needs a value in the field; with a running total an
                // empty field simply commits what is already there.
                if (num1 == 0) {
                    if (Utils.isEmpty(binding.getCode())) {
                        showErrorMsg(getString(R.string.please_input_count));
                        return true;
                    }
                    num1 = Float.valueOf(binding.getCode());
                } else {
                    if (!Utils.isEmpty(binding.getCode())) {
                        num1 += Float.valueOf(binding.getCode());
                    }
                }
                if (num1 < 0) {
                    showErrorMsg(getString(R.string.not_value_count) + num1);
                    num1 = 0;
                    getAll("");
                    etCode.setText("");
                } else {
                    // Committing moves the total to savanum and resets num1, so a later click on
                    // the field resumes from it.
                    getAll(formatTotal(num1));
                    binding.setCode("");
                    savanum = num1;
                    num1 = 0;
                }
            } catch (Exception ex) {
                showErrorMsg(getString(R.string.data_Format_error));
            }
        }
        if (keyCode == KeyEvent.KEYCODE_CLEAR) {
            // CLEAR drops the running total and the shown total but keeps savanum.
            num1 = 0;
            getAll("");
        }
        return (event != null);
    }


    private void initView() {
        // Every payment layout first ignores repeated clicks and runs updateDataAndCheck. This one
        // may ask for confirmation when the setting requires it; cancelling clears all entered
        // data and confirming calls pay with no codes.
        llXianjinLayout.setOnClickListener((view)->{
            if(AntiShake.check(view.getId())){
                ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            if (!updateDataAndCheck()) {
                return;
            }
            payType =1;
            if(Global._SystemSetting.isEnableMoneyPayConfirm()){
                mDialog = new MDialog(mActivity);
                mDialog.setMessage(getString(R.string.xianjinPay),
                        getActivity().getString(R.string.ple_money) + binding.getAll());
                mDialog.setBtnOK(getString(R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pay("","", "");
                        mDialog.miss();
                    }
                });
                mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.miss();
                        clear();
                    }
                });
                mDialog.show();
            }else{
                pay("","", "");
            }
        });

        llWeixinLayout.setOnClickListener((view)->{
            if(AntiShake.check(view.getId())){
                ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            if (!updateDataAndCheck()) {
                return;
            }
            payType = 2;
            // These types need a payment code, so the reader opens and onresult calls pay with the
            // scanned value.
            openReadCode();
        });

        llZhifubaoLayout.setOnClickListener((view)->{
            if(AntiShake.check(view.getId())){
                ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            if (!updateDataAndCheck()) {
                return;
            }
            payType = 3;
            openReadCode();
        });

        //一卡通支付
        llOneCardLayout.setOnClickListener((view)->{
            if(AntiShake.check(view.getId())){
                ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            if (!updateDataAndCheck()) {
                return;
            }
            payType = 4;
            //一卡通支付启动一卡通扫码窗口
            Intent it = new Intent(mActivity, OneCardPayActivity.class);
            // The card screen answers through onActivityResult, which branches on the result code
            // it returns, 20 or 22.
            startActivityForResult(it, 20);
        });

        llUnionPay.setOnClickListener((view)->{
            if(AntiShake.check(view.getId())){
                ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                return;
            }
            if (!updateDataAndCheck()) {
                return;
            }
            payType = 5;
            openReadCode();
        });
    }

    //再次验证金额格式是否符合要求
    private boolean updateDataAndCheck() {
        // Folds any uncommitted entry into the total first, so the check below sees the final
        // amount.
        if (null != mActivity) {
            onUpdateData();
            onSetFoucus();
        }
        // "0.0" is what formatTotal gives for zero, so a zero total is rejected along with empty
        // and negative ones.
        if (binding.getAll() == null || binding.getAll().isEmpty() || "0.0".equals(binding.getAll()) || Float.valueOf(binding.getAll()) < 0) {
            showErrorMsg(getString(R.string.please_input_count));
            return false;
        }

        try {
            String all = binding.getAll();
            // More than two digits after the dot is refused, checked only when the dot is past the
            // first character; for "12.345" the dot is at 2 and 6 - 3 = 3 digits follow. A refused
            // total also clears the total and account fields.
            if (all.indexOf(".") > 0 && ((all.length() - (all.indexOf(".") + 1)) > 2)) {
                showErrorMsg(getString(R.string.payee_input_money_error));
                binding.setAll("");
                binding.setAccount("");
                return false;
            }
        } catch (Exception ex) {
        }
        return true;
    }

    /**
     * Returns true for an empty field or an amount with at most two decimals; otherwise it shows
     * an error, clears the field and returns false, which makes onKeyDown ignore the key.
     */
    private boolean checkData() {
        String code = "";
        try {
            code = binding.getCode();
            if (StringUtils.isNullOrEmpty(code)) {
                return true;
            }
            if (code.indexOf(".") > 0 && ((code.length() - (code.indexOf(".") + 1)) > 2)) {
                showErrorMsg(getString(R.string.payee_input_money_error));
                binding.setCode("");
                return false;
            }
        } catch (Exception ex) {
        }
        return true;
    }

    private void openReadCode() {
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(mActivity, this);
        // The reader is set to the front camera before opening; its result comes back through
        // onresult with type Readcard.
        mIReadcar.setFrontOrBack(true);//前摄像头
        mIReadcar.openReadcard();
    }

    public void pay(String paymentCode,String physicsNo, String dynamicCode) {
        // Repeats the total check because this is also reached from scans and card callbacks, not
        // only from the layout clicks.
        if (binding.getAll() == null || binding.getAll().isEmpty() || "0.0".equals(binding.getAll()) || Float.valueOf(binding.getAll()) < 0) {
            dialog.setMessage(getString(R.string.please_input_count));
            return;
        }


        showLoadingDialog();
        PayeeAddInfoDTO dto = new PayeeAddInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setDeviceKey(Global.clientId);
        dto.setMemberId(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());

        dto.setCollectAmount(NumberUtils.rmbCentToRmbCent(binding.getAll()));
        dto.setPayType(payType);
        dto.setPaymentCode(paymentCode);
        dto.setPhysicsNo(physicsNo);//物理卡号
        dto.setOp(getOpid());
        // A dynamic code starting with "AIOW" in any letter case is sent in codeStr with an empty
        // dynamicCode; any other value, empty included, is sent as dynamicCode with codeStr empty.
        if (StringUtils.isNullOrEmpty(dynamicCode) || (!dynamicCode.toUpperCase().startsWith("AIOW"))) {
            dto.setDynamicCode(dynamicCode);//动态码
            dto.setCodeStr("");//得是空字符串
        } else {
            dto.setDynamicCode("");
            dto.setCodeStr(dynamicCode);
        }
        dto.setRemark(binding.getRemarks());
        L.i("PayeeAddInfoDTO>" + JSON.toJSONString(dto));
        // The reply comes back in addPayeeInfoSuccess.
        mPresenter.addPayeeInfo(dto);
    }

    @Override
    public void addPayeeInfoSuccess(PayeeAddInfo data) {
        hideLoadingDialog();
        // Entered data is cleared as soon as a reply arrives, before the null check, so even an
        // empty reply needs a new amount.
        clear();
        if (data == null) {
            ToastUtils.showLong("返回数据为空");
            return;
        }
        // Printing reports back through onresult, where a failure status opens the reprint dialog.
        mIPrinter.printPayeeData(data);
    }

    /**
     * Resets every input the payment used, including both running totals, so the next sale starts
     * from zero.
     */
    private void clear(){
        binding.setAll("");
        binding.setAccount("");
        binding.setRemarks("");
        num1 = 0;
        savanum = 0;
    }

    /**
     * Rounds half up to two decimals and drops one trailing zero: 12.5 gives "12.50" then "12.5",
     * 10 gives "10.0", and 12.34 stays "12.34".
     */
    private String formatTotal(float value) {
        String s = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return s.endsWith("0") ? s.substring(0, s.length() - 1) : s;
    }

    @Override
    public void onresult(HandleResultType type, String status, String result) {
        // Results arriving after the activity is gone or closing are ignored.
        if (null != mActivity && !mActivity.isFinishing()) {
            if (type == HandleResultType.Readcard) {
                // Only status "200" starts a payment; other reader statuses do nothing here.
                if (status.equals("200")) {
                    pay(result,"", "");
                }
            } else if (type == HandleResultType.Printer) {
                hideLoadingDialog();
                // A failed print sends its message text to reHandler so the reprint dialog opens
                // from a Handler message.
                if (!status.equals("200")) {
                    Message msg = new Message();
                    Bundle b = new Bundle();// 存放数据
                    b.putString("value", result);
                    msg.setData(b);
                    reHandler.sendMessage(msg);
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Result code 20 carries a card value under "HANDCARD". Values starting with "AIO"
            // that SuperOneCardUitls accepts go through the dynamic code route; any other value is
            // sent as both payment code and physical card number.
            if (resultCode == 20) {//一卡通
                Bundle mBdl = data.getExtras();
                String v = mBdl.getString("HANDCARD");
                if (StringUtils.isNullOrEmpty(v)) {
                    return;
                }
                if (!StringUtils.isNullOrEmpty(v)) {
                    showLoadingDialog();
                    if (!StringUtils.isNullOrEmpty(v) && v.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(v)) {
                        getCardBalanceByDynamicCode(v);
                    } else {
                        getCardBalance(v);
                    }
                } else {
                    showErrorMsg(getString(R.string.input_card_err));
                    clear();
                }
            } else if (resultCode == 22) {// 扫二维码
                Bundle mBdl = data.getExtras();
                String code = mBdl.getString("SCANCODE");
                if (StringUtils.isNullOrEmpty(code)) {
                    return;
                }
                if (!StringUtils.isNullOrEmpty(code) && code.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(code)) {
                    getCardBalanceByDynamicCode(code);
                    return;
                }
                showErrorMsg(getString(R.string.not_support_code_error) + code);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                default:
                    break;
                case DIALOG_UPDATE:
                    String url = (String) msg.obj;
                    dialog.setMessage(url);
                    break;
            }
        }
    };

    private static final int DIALOG_UPDATE = 1;

    /**
     * 打印提示
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            Bundle b = msg.getData();
            String message = b.getString("value");
            new PftAlertDialog.Builder(mActivity).setMessage(message).setCancelable(false).setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mIPrinter.rePrint();
                    dialog.cancel();
                }
            }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    };


    private void getCardBalance(String card) {
        getPayeeCardBalance(card,"", "");
    }

    private void getCardBalanceByDynamicCode(String code) {
        // Rejects the same code seen again within 3000 ms. "AIOW" codes first ask the presenter
        // for the physical card number, and other codes go to pay as dynamicCode with no card
        // number.
        if (AntiShake.check("code-" + code, 3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
            return;
        }
        if (!StringUtils.isNullOrEmpty(code) && code.toUpperCase().startsWith("AIOW")) {
            payeeGetPhysicalInfoByDynamicCodeAIOW(code);
        } else {
            getPayeeCardBalance("",code, "");

        }
    }

    // the first argument is used both as payment code and as physical card number
    private void getPayeeCardBalance(String paymentCode,String code, String supportSnapshot) {
        // Submits the payment directly through pay; no balance request is made here and
        // supportSnapshot is not read.
        showLoadingDialog();
        pay(paymentCode,paymentCode, code);
    }

    @Override
    public void getOneCardBalanceSuccess(OneCardBalance.Balance data, String card, String dynamicCode) {
        hideLoadingDialog();
        if (data == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        String balance = data.getBalance();
        // Both values are parsed as floats, so a total such as "12.5" is compared to the balance
        // number directly.
        if (Float.valueOf(balance) < Float.valueOf(binding.getAll())) {
            mDialog = new MDialog(mActivity);
            mDialog.setMessage(getString(R.string.balance_money),
                    getActivity().getString(R.string.accontmoney) + Float.valueOf(balance));
            mDialog.setBtnOK(getString(R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                }

            });
            mDialog.show();
        } else {
            pay("",card, dynamicCode);

        }
    }

    @Override
    public void queryPayeeOneCardBalanceInfoSuccess(PayeeOneCardBalanceInfo data, PayeeOneCardBalanceInfoDTO dto) {
        hideLoadingDialog();
        if (data == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }
        String balance = data.getBalance();
        if (Float.valueOf(balance) < Float.valueOf(binding.getAll())) {
            mDialog = new MDialog(mActivity);
            mDialog.setMessage(getString(R.string.balance_money),
                    getActivity().getString(R.string.accontmoney) + Float.valueOf(balance));
            mDialog.setBtnOK(getString(R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.miss();
                }

            });
            mDialog.show();
        } else {
            pay("",dto.getPhysicsNo(), dto.getDynamicCode());
        }
    }

    @Override
    public void onDestroy() {
        // Releases the reader and, for the printer adapter that needs it, the printer before the
        // fragment goes.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();

    }

    /**
     * Holds the last "AIOW" code whose physical card number was found.
     */
    String dynamicCodeAIOW = "";

    /**
     * Sends only the account, token and dynamic code; the presenter answers in
     * payeeGetPhysicalInfoByDynamicCodeSuccess.
     */
    private void payeeGetPhysicalInfoByDynamicCodeAIOW(String card) {
        showLoadingDialog();
        PayeeDynamicCodeToPhysicalInfoDTO dto = new PayeeDynamicCodeToPhysicalInfoDTO();
        dto.setAccount(getAccount());
        dto.setToken(Utils.getUserToken());
        dto.setDynamicCode(card);
        mPresenter.payeeGetPhysicalInfoByDynamicCode(dto);
    }

    @Override
    public void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo data, String card) {
        // Without a physical card number the payment stops and the loading dialog is hidden; the
        // loading dialog stays up on the success path because pay follows.
        if (data == null || StringUtils.isNullOrEmpty(data.getPhysicsNo())) {
            ToastUtils.showLong("动态码获取物理卡信息失败，请重试");
            hideLoadingDialog();
            return;
        }
        dynamicCodeAIOW = card;
        //下一步查询余额
        getPayeeCardBalance(data.getPhysicsNo(),card, "");
    }
}
