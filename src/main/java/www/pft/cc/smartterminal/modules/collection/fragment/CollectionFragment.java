/*
 * Cash-register screen that takes an amount and remarks from its data binding, lets the operator
 * pick one of five payment buttons, and posts the collection through CollectionPresenter. Each
 * button first refreshes data from the host activity and checks the amount. Cash then pays at once
 * or after a confirmation, the scan buttons open a reader whose code returns in onresult, and
 * one-card opens OneCardPayActivity and checks the balance before paying. The chosen method stays
 * in payType until pay sends it, a successful post is printed, and a failed print opens a reprint
 * dialog through reHandler.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.databinding.CollectionItemFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.sale.pay.card.OneCardPayActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 收银点 xianjin
 */

public class CollectionFragment extends MyBaseFragment<CollectionPresenter, CollectionItemFragmentBinding>
        implements CollectionContract.View, HandleResult {

    @BindView(R.id.llXianjinLayout)
    LinearLayout llXianjinLayout;
    @BindView(R.id.llWeixinLayout)
    LinearLayout llWeixinLayout;
    @BindView(R.id.llZhifubaoLayout)
    LinearLayout llZhifubaoLayout;
    @BindView(R.id.llOneCardLayout)
    LinearLayout llOneCardLayout;
    @BindView(R.id.llUnionPay)
    LinearLayout llUnionPay;
    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    /**
     * Rebuilt for each cash confirmation or low-balance warning; the button listeners close it
     * through this field.
     */
    private MDialog mDialog;
    /**
     * Message code that handler checks before showing msg.obj in the base dialog.
     */
    private static final int DIALOG_UPDATE = 1;
    /**
     * Set by the last button pressed: 1 llXianjinLayout, 2 llWeixinLayout, 3 llZhifubaoLayout, 4
     * llOneCardLayout, 5 llUnionPay; pay sends whatever value is here.
     */
    private int payType;
    /**
     * Current scanner; openReadCode closes the previous one before replacing it, and onDestroy
     * closes the last one.
     */
    private IReadcar mIReadcar;
    /**
     * Host activity, null until setmActivity is called; it is used for the printer, reader,
     * dialogs and the card activity.
     */
    private CollectionIndexActivity mActivity;
    /**
     * Created in initData with this fragment as handler, so print results come back through
     * onresult.
     */
    private IPrinter mIPrinter;

    public void setmActivity(CollectionIndexActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void initData() {
        // The printer is created with mActivity, so setmActivity has to run before initData for it
        // to get a context.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // Copies the account field into the amount to collect, then turns each payment button on
        // from the global system settings; the union-pay flag is always set false here.
        binding.setAll(binding.getAccount());//金额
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
                // Tapping the edit area hands focus back to the host activity, and does nothing if
                // no activity was set.
                if (mActivity != null) {
                    mActivity.onSetFoucus();
                }
            }
        });
    }

    private void initView() {
        // Every button runs updateDataAndCheck first, so a rejected amount stops the flow before
        // payType changes.
        llXianjinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!updateDataAndCheck()){
                    return;
                }
                payType = 1;
                // With cash confirmation on, the dialog shows the amount; OK pays and closes,
                // while cancel closes and clears amount, account and remarks.
                if (Global._SystemSetting.isEnableMoneyPayConfirm()) {//现金支付二次确认
                    mDialog = new MDialog(mActivity);
                    mDialog.setMessage(getString(R.string.xianjinPay), getActivity().getString(R.string.ple_money) + binding.getAll());
                    mDialog.setBtnOK(getString(R.string.sure), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cash passes no user code, card number or dynamic code.
                            pay("", "", "");
                            mDialog.miss();
                        }
                    });
                    mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDialog.miss();
                            clear();
                        }
                    });
                    mDialog.show();
                } else {
                    pay("", "", "");//支付
                }
            }
        });
        llWeixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!updateDataAndCheck()){
                    return;
                }
                payType = 2;
                // The reader's code comes back to onresult as a Readcard result and becomes the
                // user code given to pay.
                openReadCode();
            }
        });
        llZhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!updateDataAndCheck()){
                    return;
                }
                payType = 3;
                openReadCode();
            }
        });
        llOneCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!updateDataAndCheck()){
                    return;
                }
                payType = 4;
                Intent intent = new Intent(mActivity, OneCardPayActivity.class);
                // Request code 20; onActivityResult acts on the result code instead, 20 for a
                // typed card and 22 for a scanned code.
                startActivityForResult(intent, 20);
            }
        });
        llUnionPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!updateDataAndCheck()){
                    return;
                }
                payType = 5;
                openReadCode();
            }
        });
    }

    /**
     * Pulls the latest selection from the activity, then rejects a null or empty amount, the exact
     * string "0.0", or a negative number, and shows an input prompt in the base dialog. For
     * example "12.5" passes and "-3" fails.
     */
    private boolean updateDataAndCheck(){
        if (mActivity != null) {
            mActivity.onUpdateData();//更新选中的数据
        }
        if (binding.getAll() == null || binding.getAll().isEmpty()
                || "0.0".equals(binding.getAll())
                || Float.valueOf(binding.getAll()) < 0) {
            dialog.setMessage(getString(R.string.please_input_count));//从基类中设置msg
            return false;
        }
        return true;
    }

    /**
     * 开启扫码读卡
     */
    private void openReadCode() {
        // An earlier reader is closed first so repeated presses do not leave it open; the new one
        // reports to this fragment.
        if (mIReadcar != null)
            mIReadcar.close();
        mIReadcar = ReadcardFactory.getReadcardInstance(mActivity, this);
        mIReadcar.setFrontOrBack(true);
        mIReadcar.openReadcard();
    }


    /**
     * Checks the amount again because dialogs and async callbacks also reach this method. It then
     * shows loading and posts the device id, logged-in account, amount, payType, the three codes
     * and remarks. userCode fills the presenter's oneCardNo slot.
     */
    public void pay(String userCode, String oneCardTwoCode, String prePayDynamicCard) {
        if (binding.getAll() == null || binding.getAll().isEmpty()
                || "0.0".equals(binding.getAll())
                || Float.valueOf(binding.getAll()) < 0) {
            dialog.setMessage(getString(R.string.please_input_count));//从基类中设置msg
            return;
        }
        showLoadingDialog();
        mPresenter.addTerminalCollection(Global.clientId,
                Global._CurrentUserInfo.getLoginAndroidResult().getAccount(),
                binding.getAll(), payType,
                userCode, oneCardTwoCode,
                binding.getRemarks(), prePayDynamicCard);
    }

    @Override
    public void addTerminalCollection(PrintCollectionInfo printCollectionInfo) {
        // Loading shown in pay ends here; the print outcome returns to onresult as a Printer
        // result.
        hideLoadingDialog();
        mIPrinter.printCollectionData(printCollectionInfo, true);
    }

    /**
     * Resets the amount, account and remarks, used after a cancelled cash confirmation or an empty
     * card entry.
     */
    private void clear() {
        binding.setAll("");
        binding.setAccount("");
        binding.setRemarks("");
    }

    @Override
    public void onresult(HandleResultType type, String result, String msg) {
        // Results that arrive after the host activity is gone or finishing are dropped.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (type == HandleResultType.Readcard) {
            // Only result "200" counts as a read, and msg then holds the scanned code; any other
            // reader result is ignored.
            if (result.equals("200")) {
                pay(msg, "", "");//支付
            }
        } else if (type == HandleResultType.Printer) {//打印结果
            hideLoadingDialog();
            boolean isSuccess = result.equals("200");
            // A failed print sends its text to reHandler under the key "value", and the reprint
            // dialog is built in handleMessage.
            if (!isSuccess) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", msg);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }
        }
    }

    /**
     * Shows msg.obj as a string in the base dialog when msg.what is DIALOG_UPDATE; other codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String progress = (String) msg.obj;
                    dialog.setMessage(progress);
                    break;
            }
        }

    };

    /**
     * Shows a non-cancelable dialog with the printer's failure text; reprint calls
     * mIPrinter.rePrint and closes it, while cancel only closes it.
     */
    Handler reHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            new PftAlertDialog.Builder(mActivity).setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint),
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    mIPrinter.rePrint();// 重新打印
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton(getString(R.string.cancle),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.cancel();
                                }
                            }).show();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent and result codes other than 20 and 22 are ignored.
        if (data != null) {
            // Result 20 carries a typed value under HANDCARD. A value that starts with "AIO" and
            // that SuperOneCardUitls accepts is looked up as a dynamic code, and anything else as
            // a card number. An empty value shows an error and clears the form.
            if (resultCode == 20) {
                Bundle bundle = data.getExtras();
                String handCode = bundle.getString("HANDCARD");

                if (handCode.length() != 0) {
                    // Loading starts before either lookup; the anti-shake branch and
                    // getOneCardBalanceSuccess hide it.
                    showLoadingDialog();
                    if (!StringUtils.isNullOrEmpty(handCode) && handCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(handCode)) {
                        getCardBalanceByDynamicCode(handCode);
                    } else {
                        getCardBalance(handCode);
                    }

                } else {
                    dialog.setMessage(getString(R.string.input_card_err));
                    clear();
                }
            } else if (resultCode == 22) {
                // Result 22 carries a scanned code under SCANCODE that must pass the same "AIO"
                // dynamic-code test, otherwise it is shown as not supported.
                String dynamicCode = data.getExtras().getString("SCANCODE");
                if (!StringUtils.isNullOrEmpty(dynamicCode) && dynamicCode.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(dynamicCode)) {
                    getCardBalanceByDynamicCode(dynamicCode);
                } else {
                    dialog.setMessage(getString(R.string.not_support_code_error) + dynamicCode);
                }
            }
        }
    }

    /**
     * 通过卡号获取余额
     */
    private void getCardBalance(String handCode) {
        // Sends the card number with an empty dynamic code; the presenter passes both back to
        // getOneCardBalanceSuccess.
        mPresenter.getOneCardBalance(handCode, "");
    }

    private void getCardBalanceByDynamicCode(String prePayDynamicCard) {
        // When AntiShake.check reports true for the key "code-" plus this code with a 3000 window,
        // loading is hidden, a tip is shown and no lookup is made.
        if (AntiShake.check("code-" + prePayDynamicCard, 3000)) {
            hideLoadingDialog();
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
            return;
        }
        mPresenter.getOneCardBalance("", prePayDynamicCard);
    }

    /**
     * 普通卡余额校验
     */
    @Override
    public void getOneCardBalanceSuccess(OneCardBalance.Balance data, String physicsNo, String dynamicCode) {
        // Compares balance and amount as floats. A balance of 8.5 against an amount of 10 shows
        // the balance warning and does not pay, while 10 against 10 pays. The card number and
        // dynamic code go to pay as oneCardTwoCode and prePayDynamicCard, with an empty user code.
        hideLoadingDialog();
        if (data == null) {
            showErrorMsg(getString(R.string.no_data));
            return;
        }

        String balance = data.getBalance();
        if (Float.valueOf(balance) < Float.valueOf(binding.getAll())) {
            // Both warning buttons only close the dialog; the form is left as it is.
            mDialog = new MDialog(mActivity);
            mDialog.setMessage(getString(R.string.balance_money), getActivity().getString(R.string.accontmoney) + Float.valueOf(balance));
            mDialog.setBtnOK(getString(R.string.sure), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.miss();
                }
            });
            mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.miss();
                }
            });
            mDialog.show();
        } else {
            pay("", physicsNo, dynamicCode);//支付
        }
    }

    @Override
    public void onDestroy() {
        // Closes the reader and, for a PrinterSouthAdapter, its print resources before the
        // superclass teardown.
        if (mIReadcar != null) {
            mIReadcar.close();
        }
        if(mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter){
            ((PrinterSouthAdapter)mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter from the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        // Layout whose binding class provides the amount, account, remarks and payment flags used
        // above.
        return R.layout.collection_item_fragment;
    }


}
