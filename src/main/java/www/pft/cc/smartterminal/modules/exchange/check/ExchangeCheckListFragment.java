/*
 * Verifies a scanned or typed exchange code and then prints the matching order. checkVerification
 * checks the code's shape, and checkExchangeCode sends it to the presenter. The presenter's
 * callbacks drive the next step: on success the fragment queries the order, logs it and prints it;
 * on failure it shows the message and may speak it. A 7-second timer clears the status text; it
 * starts after each check result and is cancelled at each new scan. Printer outcomes come back
 * through onresult, which can raise a reprint dialog via reHandler.
 */
package www.pft.cc.smartterminal.modules.exchange.check;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;

import java.util.List;
import java.util.Locale;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.ExchangeQuickFragmentsBinding;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeQuickInfo;
import www.pft.cc.smartterminal.model.exchange.dto.CheckExchangeCodeQuickInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.exchange.ExchangeActivity;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.CustomTimeCount;
import www.pft.cc.smartterminal.utils.OrderDataUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 核销凭证表碼
 */
public class ExchangeCheckListFragment extends MyBaseFragment<ExchangeCheckListPresenter, ExchangeQuickFragmentsBinding> implements HandleResult, TextToSpeech.OnInitListener, ExchangeCheckListContract.View {

    /**
     * Owning activity, set through setExchangeActivity. initData passes it to the printer factory
     * and the speech engine, so it should be set before that runs. Most methods return early when
     * it is null or finishing.
     */
    private ExchangeActivity mActivity;

    /**
     * Last normalized code that passed the shape check and was sent to the server.
     */
    private String qcode;
    /**
     * Class-level speech engine. It is created in initData, gets its language in onInit, is
     * stopped on pause and is shut down with the view. Every use checks for null.
     */
    private static TextToSpeech mTts;
    private IPrinter mIPrinter;

    /**
     * Result of the last successful code check, cleared on failure. It is the log payload when the
     * order query returns nothing or fails.
     */
    CheckExchangeCodeQuickInfo checkEx;

    /**
     * Built in initEvent; it runs for 7000 ms in 1000 ms ticks and then clears the status text.
     */
    CountDownTimer mTimeCount;

    public void setExchangeActivity(ExchangeActivity activity) {
        mActivity = activity;
    }


    /**
     * 直接调用的方法
     */
    public void checkVerification(String tktcode, boolean bscanLabel) {
        // A scan whose key "code-" plus the code is flagged by AntiShake.check within 3000 ms is
        // dropped with a toast, before any state changes.
        if (AntiShake.check("code-" + tktcode, 3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
            return;
        }
        // Cancel a pending clear before showing new results, so an earlier result's timer cannot
        // blank this one.
        timeCountCancel();
        binding.setCallname("");
        binding.setShowMsg(false);

        // Null or empty input stops here, after the status text has already been cleared.
        if (StringUtils.isNullOrEmpty(tktcode)) {
            return;
        }

        // Example: a scan of " pft1234567890 " becomes "PFT1234567890", which is 13 characters
        // long and passes the check below.
        tktcode = tktcode.toUpperCase().trim();
        qcode = tktcode ;

        // Only codes that start with PFT and are exactly 13 characters long go to the server.
        // Anything else clears the activity's input and shows the error toast with the rejected
        // code appended.
        if ((!tktcode.startsWith("PFT")) || 13 != tktcode.length()) {
            clearData();
            hideLoadingDialog(800);
            ToastUtils.showLong(mActivity.getString(R.string.exchangecode_check_code_error) + tktcode);
            return;
        }
        checkExchangeCode(qcode);

    }

    /**
     * Shows the printer-failure dialog, using the "value" string that onresult put in the message
     * bundle. With a printer present it offers a reprint, which calls the presenter with type 0
     * and a null order; otherwise it shows only a confirm button.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The dialog needs a live activity; messages that arrive after the screen closes are
            // dropped.
            if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            String content = msg.getData().getString("value");
            PftAlertDialog.Builder builder = new PftAlertDialog.Builder(mActivity);
            builder.setMessage(content);
            if (PrinterFactory.hasPrinter()) {
                builder.setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // The SD service is stopped while printing; onresult restarts it when
                            // the printer reports back.
                            mActivity.stopSDService();
                            mPresenter.printOrderInfo(mIPrinter, null, 0);
                            dialog.cancel();

                        }
                    }).setNegativeButton(getString(R.string.cancle),

                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
            } else {
                builder.setPositiveButton(mContext.getString(R.string.determine),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();

                            }
                        }).show();
            }
        }
    };

    /**
     * Receives results from the printer and the loading dialog. A PDialog result only dismisses
     * the loading dialogs. A Printer result restarts the SD service. When status_cmd is not "200"
     * and the confirm popup is enabled in settings, it also passes content to reHandler for the
     * reprint dialog. Other types do nothing.
     */
    @Override
    public void onresult(HandleResultType type, String status_cmd, String content) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        L.i("onresult content" + content +"status_cmd" + status_cmd);
        if (type == HandleResultType.PDialog) {
            hideLoadingDialog();
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.hideLoadingDialog();
            }
        } else {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            if (type.equals(HandleResultType.Printer)) {
                mActivity.startSDService();
                hideLoadingDialog();
                if (!status_cmd.equals("200") && Global._SystemSetting.isEnableConfirmPop()) {
                    bundle.putString("value", content);
                    msg.setData(bundle);
                    reHandler.sendMessage(msg);
                }
            }
        }
    }


    /**
     * Sets the status text right away, then opens a PDialog on the UI thread. It uses the overload
     * that takes the speech engine when one is given.
     */
    private void runUIDialog(final String msg, final TextToSpeech ttsTts) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        binding.setCallname(msg);
        binding.setShowMsg(true);
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                PDialog dialog = new PDialog(mActivity);
                if (null != ttsTts) {
                    dialog.setMessage(msg, ttsTts);
                } else {
                    dialog.setMessage(msg);
                }
            }
        });
    }

    @Override
    public void onInit(int status) {
        // The language is set to Locale.CHINA only when initialisation succeeded and the static
        // field holds an engine.
        if (status == TextToSpeech.SUCCESS) {
            if (mTts != null) {
                mTts.setLanguage(Locale.CHINA);
            }
        }
    }


    @Override
    public void onPause() {
        if (mTts != null) {
            mTts.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mTts != null) {
            mTts.shutdown();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter implementation gets an explicit release when the fragment
        // is destroyed.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.exchange_quick_fragments;
    }

    /**
     * 7 * 1000 ms in total with 1000 ms ticks: seven seconds after timeCountStart, the status text
     * and message flag are cleared. onTick does nothing.
     */
    @Override
    protected void initEvent() {
        //一定时间后清空屏幕数据
        mTimeCount = new CustomTimeCount(7 * 1000, 1000) {
            @Override
            public void onFinish() {
                timeCountCancel();
                binding.setCallname("");
                binding.setShowMsg(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
    }

    @Override
    protected void initData() {
        // The printer is created with this fragment as its result handler, so print outcomes
        // arrive in onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        // If creating the engine throws, mTts keeps its previous value.
        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {
        }
        // The inherited dialog, when present, also reports to onresult, where PDialog results
        // close the loading dialogs.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public void destroyService() {

    }

    /**
     * Posts the activity's clearCode to the UI thread, so callers need not be on it. Exceptions
     * from clearCode are caught and ignored.
     */
    public void clearData() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {

                    mActivity.clearCode();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void checkExchangeCodeFail(String msg) {
        // Cleared so that no earlier check result is logged for this failure.
        checkEx = null;
        hideLoadingDialog();
        // Falls back to the generic verification-failure string when the server gave no message.
        String mess = StringUtils.isNullOrEmpty(msg) ? getString(R.string.verification_failure) : msg;
        binding.setShowMsg(true);

        binding.setCallname(mess);

        // Speech needs the engine, loaded settings and the speech option enabled.
        if(mTts != null && Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(mess, mTts);
        }
        //一段时间过后，清空
        timeCountStart();
    }

    /**
     * Shows the loading dialog, clears the activity input and builds the request from the account,
     * user token, client id, merchant, operator and site. The result returns through
     * checkExchangeCodeSuccess or checkExchangeCodeFail, or through the base view's error
     * handling.
     */
    private void checkExchangeCode(String mekcode) {
        showLoadingDialog();
        clearData();
        //调用接口
        CheckExchangeCodeQuickInfoDTO checkCodeDto = new CheckExchangeCodeQuickInfoDTO();
        checkCodeDto.setAccount(getAccount());
        checkCodeDto.setToken(Utils.getUserToken());
        checkCodeDto.setDeviceId(Global.clientId);
        checkCodeDto.setExchangeCode(mekcode);
        checkCodeDto.setLoginSid(getMerchantId());
        checkCodeDto.setOpId(getOpid());
        checkCodeDto.setSiteId(getSiteId());
        mPresenter.checkExchangeCode(checkCodeDto);
    }

    //核验码核验成功
    @Override
    public void checkExchangeCodeSuccess(CheckExchangeCodeQuickInfo checkEx) {
        // Kept as the log payload in case the following order query fails or is empty.
        this.checkEx = checkEx;
        hideLoadingDialog();
        ToastUtils.showVerifySuccess();

        if(mTts != null && Global._SystemSetting != null && Global._SystemSetting.isEnableToSpeech()) {
            Utils.call(getString(R.string.success_tip_verify), mTts);
        }
        binding.setShowMsg(true);
        binding.setCallname(getString(R.string.success_tip_verify));
        // The SD service stays stopped through the query and print. onresult restarts it after
        // printing; the empty and failed query paths restart it themselves.
        if(mActivity != null) {
            mActivity.stopSDService();
        }

        // The verify count passes through the presenter unchanged and is used when building the
        // printed order.
        queryOrderByNewTicketPrint(checkEx.getOrdernum(),checkEx.getVerifyCount());

        //一段时间过后，清空
        timeCountStart();
        if (mActivity != null) {
            mActivity.showCustomKeyboard();
        }
    }

    private void timeCountStart() {
        try {
            if (null != mTimeCount) {
                mTimeCount.start();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void timeCountCancel() {
        try {
            if (null != mTimeCount) {
                mTimeCount.cancel();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


    /**
     * Only the first entry is used. It is queued and turned into an OrderInfo with count, and its
     * print info is updated from the queue. The order is then logged and printed with type 1. A
     * null or empty list logs the check result instead and restarts the SD service, because no
     * print will run.
     */
    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data,int count) {
        hideLoadingDialog();
        if(data == null || data.isEmpty()){
            ToastUtils.showLong("未获取订单打印信息");
            mPresenter.addOrderInfoLog(OperationModle.VALIDATION, checkEx);
            if (mActivity != null) {
                mActivity.startSDService();
            }
            return;
        }
        TradeQuickSearch itemData = data.get(0);
        OrderDataUtils.getInstance().putOrderVerifyQueue(itemData);
        OrderInfo orderInfo = OrderDataUtils.getInstance().buildOrderInfoByTradeQuick(itemData,count);
        // The print-info update is skipped when no OrderInfo or order number came back.
        if(orderInfo != null && !StringUtils.isNullOrEmpty(orderInfo.getUUordernum())){
            OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(orderInfo,orderInfo.getUUordernum());
        }
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, orderInfo);
        mPresenter.printOrderInfo(mIPrinter, orderInfo,1);
    }

    /**
     * Without order data, the code-check result is logged instead, and the SD service stopped on
     * success is restarted.
     */
    @Override
    public void queryOrderByNewTicketPrintFail(String msg) {
        hideLoadingDialog();
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, checkEx);
        ToastUtils.showLong("未获取订单打印信息,"+msg);
        if (mActivity != null) {
            mActivity.startSDService();
        }
    }

    /**
     * Uses the order number with "1" as the last argument and sets module type 12. The loading
     * dialog stays up until a presenter callback hides it.
     */
    private void queryOrderByNewTicketPrint(String ordernum,int count) {
        showLoadingDialog();
        QueryOrderDTO queryOrderDTO = BuyTicketsHandle.getInstance().buildVerifyQueryOrder(ordernum, "","", "1");
        queryOrderDTO.setModuleType(12);
        mPresenter.queryOrderByNewTicketPrint(queryOrderDTO,count);
    }
}
