/*
 * Runs the ticket-check screen. It takes a scanned or typed code, normalises it, and picks a TCP
 * command and payload from the code's shape, which it sends through the presenter. Socket, printer
 * and medical results all return through onresult. On a success status, the comma-separated
 * validation payload becomes an OrderInfo, the order details are queried, and the binding, list,
 * speech, log and printer are driven from queryOrderSuccess. On a failure status, a spoken confirm
 * dialog is shown, and its cancel button looks up the order by code type and shows its
 * verification records in a popup. The fields code, ticketCode, mList, count and isShowMedical
 * carry state between these calls, and a 7-second timer clears the display after each shown
 * result.
 */
package www.pft.cc.smartterminal.modules.verify.check;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.adapter.OtherTerminalVerAdpter;
import www.pft.cc.smartterminal.activity.adapter.VerTicketsAdpter;
import www.pft.cc.smartterminal.activity.fragment.handle.MedicalHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.core.VerifySuccessDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.VerifyCheckFragmentBinding;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.IdCard;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.RoundInfo;
import www.pft.cc.smartterminal.model.SeriesInfo;
import www.pft.cc.smartterminal.model.TerminalVerData;
import www.pft.cc.smartterminal.model.Ticket;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.VerTickets;
import www.pft.cc.smartterminal.model.medical.MedicalData;
import www.pft.cc.smartterminal.model.medical.MedicalInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.verify.index.QueryOrderUtils;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.verify.records.OrderVerificationRecordPopupWindow;
import www.pft.cc.smartterminal.modules.view.dialog.ContentDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.CustomTimeCount;
import www.pft.cc.smartterminal.utils.PopupWindowUtils;
import www.pft.cc.smartterminal.utils.RegularUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.tcp.TcpUtils;
import www.pft.cc.smartterminal.validate.ValidateDispatcher;
import www.pft.cc.smartterminal.validate.scan.enums.CheckEnums;
import www.pft.cc.smartterminal.view.popupwindow.DataBindingPopupWindow;

/**
 *  检票验证 Fragment  CheckVerify
 */

public class CheckVerifyFragment extends MyBaseFragment<CheckVerifyPresenter, VerifyCheckFragmentBinding> implements HandleResult, TextToSpeech.OnInitListener, CheckVerifyContract.View {
    /**
     * Static, so every instance shares one engine. It is built in initData, stopped in onPause and
     * shut down in onDestroyView, and it is passed to the dialog and speech helpers, which may
     * receive null if construction failed.
     */
    private static TextToSpeech mTts;
    /**
     * Set through setmActivity. Most methods dereference it without a null check, so it must be
     * set before initData, sendData or any result callback runs.
     */
    private VerifyActivity mActivity;
    /**
     * Non-null only while the other-terminal popup from checkBranchVerifyInfoSuccess is open. The
     * dismiss listener and the cancel button both reset it.
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.btnMedical)
    Button btnMedical;
    @BindView(R.id.llList)
    LinearLayout llList;

    /**
     * Obtained in initData with this fragment as the HandleResult, so every print outcome comes
     * back to onresult as HandleResultType.Printer.
     */
    private IPrinter mIPrinter;

    /**
     * Started after a shown check result. When it finishes, it wipes the display and the
     * accumulated state.
     */
    CountDownTimer mTimeCount;

    /**
     * Set by searchOrder and cleared by clear(). It decides whether the medical button is shown
     * once the order details arrive.
     */
    boolean isShowMedical = false;
    @BindView(R.id.tickets_list)
    RecyclerView mRecyclerView;

    /**
     * Replaced by the latest query result in queryOrderSuccess. searchVerStatus reads its last
     * entry, and the timer empties it.
     */
    private List<VerInformation> mList = new ArrayList<>();

    /**
     * Must be called before the fragment's init callbacks, because initData uses the activity to
     * build the printer, layout manager and speech engine.
     */
    public void setmActivity(VerifyActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void initEvent() {
        // Runs for 7000 ms with 1000 ms ticks. Ticks do nothing. onFinish clears the caller name,
        // the count text and the detail fields, zeroes count and empties mList, so after 7 s the
        // search button reports that no data is available.
        mTimeCount = new CustomTimeCount(7000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mTimeCount.cancel();
                binding.setCallname("");
                binding.setCount("");
                clear();
                // This is the only place count returns to zero, so ticket numbers from successive
                // checks add up on screen until the timer finishes.
                count=0;
                mList.clear();
            }
        };
    }


    /**
     * search_button opens the other-terminal status view for the last result. Tapping the
     * ll_layout background only hides the custom keyboard.
     */
    @OnClick({R.id.search_button, R.id.ll_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                searchVerStatus();
                break;
            case R.id.ll_layout:
                mActivity.hideCustomKeyboard();
                break;
        }
    }

    @Override
    protected void initData() {
        // Passing this as the result handler routes print success and failure back into onresult,
        // where a non-"200" result can trigger the reprint dialog.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // This fragment is the OnInitListener, so onInit sets the language once the engine is
        // ready. A constructor failure is swallowed and leaves mTts as it was.
        try {
            mTts = new TextToSpeech(mActivity, this);
        } catch (Exception e) {
        }
        // Starts from the same placeholder state that clear() restores: "--" fields, no show-type
        // layout, and the extra ID list hidden.
        binding.setIsH(false);
        // Mirrors the global sub-terminal flag into the layout. hideButton can flip it later.
        if (Global.isSubterminal) {
            binding.setIsSubterminal(true);
        } else {
            binding.setIsSubterminal(false);
        }
        binding.setShowMoreIdcardInfoList(false);
        binding.setShowMoreIdcardInfo(false);
        binding.setIdcardlists("");
        binding.setClname("--");
        binding.setIdcard("--");
        binding.setSeat("--");
        binding.setUsetime("--");
        binding.setVertime("--");
    }

    @Override
    protected int getLayout() {
        return R.layout.verify_check_fragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 入口 扫码数据获取
     */
    private String code;

    /**
     * Entry point for every scanned or typed code. Empty input is ignored, and "AIO" one-card
     * codes are refused with a toast. Anything else closes earlier popups, goes through
     * Utils.subStringCode, and is stored in the code field, which confirmValidate, searchVerStatus
     * and queryOrderVerifyList reuse later. Each '*' becomes 'X' before trimming, so "12*" becomes
     * "12X".
     */
    public void sendData(String data) {
        // Cleared on every scan, so only a code routed through newCheckRuleJudge during this scan
        // reaches the verification record popup.
        ticketCode="";
        if (data == null || Utils.isEmpty(data)) {
            return;
        }
        if (data.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(data)) {
            if (mActivity != null && !mActivity.isFinishing()) {
                ToastUtils.showToast("检票验证不支持新一卡通电子码");
            }
            return;
        }
        // Closes the popup stack and any open ContentDialog left from the previous check before a
        // new one starts.
        backDismiss();
        String s = Utils.subStringCode(data);
        showLoadingDialog();
        mActivity.hideCustomKeyboard();
        code = s;

        if (code.contains("*")) {
            code = code.replace("*", "X");
        }
        // Trimming happens after the '*' replacement, so surrounding spaces never reach the length
        // tests in SendDataToSocket.
        code = code.trim();
        SendDataToSocket(code);
    }

    /**
     * 扫不同码进行验证
     *
     * @param code
     */
    public void SendDataToSocket(String code) {
        // Chooses the request by testing the code in a fixed order, and the first match wins. The
        // order is: "OD#" anywhere, the one-code-pass handler, the 10–16-character code starting
        // with "8" (command 2601), the medical handler, 28 digits (third-party verify), then
        // length 6, 8, 11, over 15, and everything else. For example, "81234567890" has 11
        // characters but starts with "8", so it is sent as 2601 and never reaches the 11-character
        // "U" branch. A 16-character code not starting with "8" falls into the over-15 "|" branch.
        int codeLength = code.length();
        // Without a logged-in account the request cannot be built, so a login-timeout dialog is
        // shown and nothing is sent.
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            hideLoadingDialog();
            runUIDialog(getString(R.string.login_timeout), null);
            return;
        }
        if (Global._CurrentUserInfo.getLoginAndroidResult() != null) {
            // tData is computed up front, although the 11-character, over-15 and 28-digit branches
            // do not use it.
            String tData = Utils.getTData(mActivity, code, true);
            //送票码
            if (code.contains("OD#")) {
                // contains() is used, so "OD#" anywhere in the code wins over every later length
                // rule.
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "T" + tData);
            } else if (ValidateDispatcher.getInstance().scanOneCodePassHandle(code, this)) {
                hideLoadingDialog();
                return;
            } else if (newCheckRuleJudge(code, tData)) {
                hideLoadingDialog();
                return;
            } else if (ValidateDispatcher.getInstance().scanMedicalCodePassHandle(code, this)) {
                hideLoadingDialog();
                return;
            } else if (codeLength == 28 && RegularUtils.isNum(code)) {
                hideLoadingDialog();
                mPresenter.verifyThirdCode(code, Global._SystemSetting.getSubTerminal(),
                        Global._CurrentUserInfo.getLoginAndroidResult().getAccount(), Global.clientId, Global._CurrentUserInfo.getUserName());
                return;
            } else if (codeLength == 6) {//订单短码
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "T" + tData);
            } else if (codeLength == 8) {
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "T" + tData);
            } else if (codeLength == 11) {//手机
                // The 11-character and over-15 branches put the code itself into the payload after
                // a "U" or "|" marker and use Utils.getTcpParamsData instead of tData.
                String data = Utils.getTcpParamsData(true);
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "U" + code + "T" + data);
            } else if (codeLength > 15) {//身份证
                String data = Utils.getTcpParamsData(true);
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "|" + code + "T" + data);
            } else {
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "0T" + tData);
            }
            // The loading dialog is hidden as soon as the request is sent. The answer arrives
            // later through onTcpResult.
            hideLoadingDialog();
            return;
        }
        hideLoadingDialog();
        runUIDialog(getString(R.string.no_data), null);
    }


    /**
     * Set only by newCheckRuleJudge and handed to OrderVerificationRecordPopupWindow when records
     * are shown.
     */
    String ticketCode;

    /**
     * Claims codes of 10 to 16 characters whose first character is "8". It remembers the code in
     * ticketCode and sends command 2601 with the saler id, "T" and tData. Returns false, sending
     * nothing, for every other code.
     */
    private boolean newCheckRuleJudge(String code, String tData) {
        if (code.length() >= 10 && code.length() <= 16) {
            String substring = code.substring(0, 1);
            if ("8".equals(substring)) {
                String sendData = Global._ProductInfo.getSalerid() + "T" + tData;
                ticketCode=code;
                mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "2601", sendData);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取座位信息
     */

    @Override
    public void getSeatInfoResult(String performTime, String performPlace, String performNum, String validationData) {
        // Presenter callback for getSeatInfo, which is used for "-2" success replies. The payload
        // goes through TcpUtils.buildValidationData, its first three characters are dropped, and
        // the rest is split on commas. The fields are: 1 distributor, 2 name, 3 phone, 4 order
        // number, 7 pay status, 9 saler-prefixed code, 11 update time, 12 start, 13 end. Ticket
        // groups of four begin at index 17. An empty payload only shows the print-null message.
        if (validationData.isEmpty()) {
            dialog.setMessage(getString(R.string.print_null), mTts);
        } else {
            OrderInfo orderInfo = new OrderInfo();
            String t = TcpUtils.getInstance().buildValidationData(validationData, orderInfo);
            String params[] = t.substring(3).split(",");
            orderInfo.setPtype("H");
            orderInfo.setDistributor(params[1]);
            orderInfo.setUUordername(params[2]);//名字
            orderInfo.setUUordertel(params[3]);//电话
            orderInfo.setUUordernum(params[4]);
            // The code in field 9 is prefixed: six characters are stripped when no saler id is
            // set, otherwise the saler id's length. With saler id "1234" and "1234ABCD", the code
            // becomes "ABCD".
            if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
                orderInfo.setUUcode(params[9].substring(6, params[9].length()));//取票码
            } else {
                orderInfo.setUUcode(params[9].substring(Global._ProductInfo.getSalerid().length(), params[9].length()));//取票码
            }
            orderInfo.setPerformTime(performTime);
            orderInfo.setPerformPlace(performPlace);
            orderInfo.setPerformNum(performNum);
            // parseInt throws on a non-numeric pay status, and the exception propagates out of
            // this callback.
            int payStatus = Integer.parseInt(params[7]);
            orderInfo.setUUpaystatus(payStatus);

            orderInfo.setUpdatetime(params[11]);
            orderInfo.setStarttime(params[12]);//开始时间
            orderInfo.setEndtime(params[13]);//结束时间

            ArrayList<OrdersInfo> ticketList = new ArrayList<>();
            // Each group reads i+1 title, i+2 price and i+3 count, skipping i itself. With 25
            // fields, i is 17 and 21, giving two tickets. With 17 or fewer fields, setTickets is
            // never called.
            for (int i = 17; i < params.length; i = i + 4) {
                OrdersInfo orderInfos = new OrdersInfo();
                orderInfos.setUUttitle(params[i + 1]);
                orderInfos.setUUtprice(Float.parseFloat(params[i + 2]));
                orderInfos.setUUtnum(Integer.parseInt(params[i + 3]));

                ticketList.add(orderInfos);

                orderInfo.setTickets(ticketList);
            }

            // isC is true, so the verify-specific query DTO is used and the answer comes back
            // through queryOrderByNewTicketPrintSuccess with this orderInfo.
            searchOrder(orderInfo.getUUordernum(), orderInfo, false, true);
        }
    }

    //打印失败时弹出重新打印提示
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message can arrive after the screen has closed. Building a dialog on a finishing
            // activity is skipped.
            if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            String value = msg.getData().getString("value");
            // Reprint stops the SD service before calling rePrint, matching the stop that precedes
            // printOrder. The next Printer result in onresult starts the service again.
            new PftAlertDialog.Builder(mActivity).setMessage(value).setCancelable(false).setPositiveButton(App.getInstance().getString(R.string.reprint), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mActivity.stopSDService();
                    mIPrinter.rePrint();
                    dialog.cancel();
                }
            }).setNegativeButton(App.getInstance().getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).show();
        }
    };

    /**
     * Posts through reHandler, so the dialog is built on the looper of the thread that created the
     * fragment rather than on the thread that reported the print failure.
     */
    private void showReprintDialog(String msg) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", msg);
        message.setData(bundle);
        reHandler.sendMessage(message);
    }

    /**
     * 医用返回数据的解析
     *
     * @param msg
     */
    private void showMedicalData(String msg) {
        // Parses the medical reply with fastjson and maps it to an OrderInfo through
        // MedicalHandle. It queries with isMedical true, so the medical button appears once the
        // details are shown. The welcome text is set on the UI thread because this runs from the
        // result callback.
        MedicalInfo data = JSON.parseObject(msg, MedicalData.class).getData();
        OrderInfo info = MedicalHandle.getInstance().parse(data);
        searchOrder(data.getOrder().getOrdernum(), info, true, false);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                btnMedical.setText("欢迎" + data.getDn().getPromptName() + "入园");
            }
        });
    }

    /**
     * 处理结果回调
     *
     * @param handleResultType 消息类型
     * @param result           结果
     * @param msg              返回数据
     */
    @Override
    public void onresult(HandleResultType handleResultType, String result, String msg) {
        // Dispatches three result kinds: medical code checks, print results and socket validation.
        // The loading dialog is hidden first in every case, and nothing else runs once the
        // activity is finishing.
        hideLoadingDialog();
        LogUtil.i("ouresult == " + result + ",,," + msg);
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Medical results always clear the keyboard and the pending code. Success shows the data,
        // failure shows msg, and other result codes do nothing.
        if (handleResultType == HandleResultType.MedicalCode) {
            mActivity.hideCustomKeyboard();
            mActivity.clearCode();
            if (result.equals(CheckEnums.CHECK_SUCCESS.getCode())) {
                showMedicalData(msg);
            } else if (result.equals(CheckEnums.CHECK_FAIL.getCode())) {
                runUIDialog(msg, null);
            }
            return;
        }
        // A print result restarts the SD service stopped before printing. A non-"200" result
        // offers a reprint only when the confirm-popup setting is on.
        if (handleResultType.equals(HandleResultType.Printer)) {
            mActivity.startSDService();
            if (!result.equals("200")) {
                if (Global._SystemSetting.isEnableConfirmPop()) {
                    showReprintDialog(msg);
                }
            }
        } else if (handleResultType.equals(HandleResultType.SocketValidate)) {
            // result is RecvData.getCmd() and msg is the received context. An empty result is
            // reported as network instability when there is no network, and otherwise as an empty
            // reply.
            binding.setCallname("");
            if (result == null || result.length() == 0) {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    dialog.setMessage(getString(R.string.Network_instability), mTts);
                    binding.setCallname(getString(R.string.verification_failure) + "：" + getString(R.string.Network_instability));
                } else {
                    dialog.setMessage(getString(R.string.verification_failure), mTts);
                    binding.setCallname(getString(R.string.verification_failure) + "：数据返回为空");
                }
                return;
            }
            // "FFFF" carries its own text in msg, which is shown and spoken as-is.
            if (result.equals("FFFF")) {
                dialog.setMessage(msg, mTts);
                binding.setCallname(msg);
            } else {
                // The first four characters are the command and the next four the status, so
                // "04011901" gives cmd "0401" and status "1901". Any other result shorter than 8
                // characters throws here.
                String cmd = result.substring(0, 4).toUpperCase();
                String status = result.substring(4, 8);
                // A msg beginning "-1" overrides the status and sends the original code to
                // confirmValidate. This test needs at least two characters in msg after trimming.
                if (!msg.isEmpty() && msg.trim().charAt(0) == '-' && msg.trim().charAt(1) == '1') {
                    mActivity.confirmValidate(code);
                } else if (status.trim().equals("0000")) {
                    ToastUtils.showVerifySuccess();
                    mActivity.clearCode();
                    //订票码返回结果
                    if (!msg.isEmpty() && msg.trim().charAt(0) == '-' && msg.trim().charAt(1) == '2') {
                        // After dropping the first three characters, field 4 is passed as the
                        // first argument of getSeatInfo, and the full msg as the second.
                        String[] params = msg.substring(3).split(",");
                        getPerformPlace(params[4], msg);
                    } else {//验证返回结果
                        printerByTCP(msg);
                    }
                } else if (status.trim().equals("1901")) {
                    showConfirmDialog(getString(R.string.order_used), mTts);
                    binding.setCallname(getString(R.string.order_used));
                    clear();
                } else if ((cmd.equals("0401") || cmd.equals("5902")) && status.trim().equals("2201")) {
                    showConfirmDialog(getString(R.string.order_not_exist), mTts);
                    binding.setCallname(getString(R.string.order_not_exist));
                    clear();
                } else if (status.trim().equals("2501")) {
                    showConfirmDialog(getString(R.string.order_used), mTts);
                    binding.setCallname(getString(R.string.order_used));
                    clear();
                } else if (status.trim().equals("0502")) {
                    showConfirmDialog(getString(R.string.order_unpay), mTts);
                    binding.setCallname(getString(R.string.order_unpay));
                    clear();
                } else if (status.trim().equals("0602")) {
                    showConfirmDialog(getString(R.string.order_revoke), mTts);
                    binding.setCallname(getString(R.string.order_revoke));
                    clear();
                } else if (!cmd.equals("0201") && status.trim().equals("0702")) {
                    if (!StringUtils.isNullOrEmpty(msg)) {
                        showConfirmDialog(msg, mTts);
                        binding.setCallname(msg);
                    } else {
                        showConfirmDialog(getString(R.string.no_time), mTts);
                        binding.setCallname(getString(R.string.no_time));
                    }
                    clear();
                } else if ((cmd.equals("0401") || cmd.equals("5902")) && status.trim().equals("0802")) {
                    showConfirmDialog(getString(R.string.have_named), mTts);
                    binding.setCallname(getString(R.string.have_named));
                    clear();
                } else if (status.trim().equals("0902")) {
                    if (!StringUtils.isNullOrEmpty(msg)) {
                        showConfirmDialog(msg, mTts);
                        binding.setCallname(msg);
                    } else {
                        showConfirmDialog(getString(R.string.no_time), mTts);
                        binding.setCallname(getString(R.string.no_time));
                    }
                    clear();
                } else if (status.trim().equals("2001")) {
                    showConfirmDialog(getString(R.string.order_expired), mTts);
                    binding.setCallname(getString(R.string.order_expired));
                    clear();
                } else if (status.trim().equals("0003")) {
                    showConfirmDialog(getString(R.string.Format_error), mTts);
                    binding.setCallname(getString(R.string.Format_error));
                    clear();
                } else if (cmd.equals("2101") && status.trim().equals("0103")) {
                    showConfirmDialog(getString(R.string.change_err), mTts);
                    binding.setCallname(getString(R.string.change_err));
                    clear();
                } else if (status.trim().equals("0203")) {
                    showConfirmDialog(getString(R.string.over_time), mTts);
                    binding.setCallname(getString(R.string.over_time));
                    clear();
                } else if (status.trim().equals("0001")) {
                    showConfirmDialog(getString(R.string.change_to_more), mTts);
                    binding.setCallname(getString(R.string.change_to_more));
                    clear();
                } else if (cmd.equals("0201") && status.trim().equals("0702")) {
                    showConfirmDialog(getString(R.string.order_have_changed), mTts);
                    binding.setCallname(getString(R.string.order_have_changed));
                    clear();
                } else if (cmd.equals("0201") && status.trim().equals("0802")) {
                    showConfirmDialog(getString(R.string.order_have_revoke), mTts);
                    binding.setCallname(getString(R.string.order_have_revoke));
                    clear();
                } else if (cmd.equals("0201") && status.trim().equals("2201")) {
                    showConfirmDialog(getString(R.string.order_nochange_or_changed), mTts);
                    binding.setCallname(getString(R.string.order_nochange_or_changed));
                    clear();
                } else if (cmd.equals("0B01") && status.trim().equals("2201")) {
                    showConfirmDialog(getString(R.string.re_change), mTts);
                    binding.setCallname(getString(R.string.re_change));
                    clear();
                } else if (status.trim().equals("2C0A")) {
                    showConfirmDialog(mActivity.getString(R.string.left_check_time), mTts);
                    binding.setCallname(getString(R.string.left_check_time));
                    clear();
                } else if (status.trim().equals("2003")) {
                    showConfirmDialog(mActivity.getString(R.string.one_order_code), mTts);
                    binding.setCallname(getString(R.string.one_order_code));
                    clear();
                } else if (status.trim().equals("5006")) {
                    showConfirmDialog(getString(R.string.not_enter_again), mTts);
                    binding.setCallname(getString(R.string.not_enter_again));
                    clear();
                } else if (!(msg == null || msg.isEmpty())) {
                    if (msg.contains("{")) {
                        try {
                            IDVerInformation paramModel = new Gson().fromJson(msg, IDVerInformation.class);
                            showConfirmDialog(paramModel.getMsg(), mTts);
                            binding.setCallname(paramModel.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showConfirmDialog(msg, mTts);
                        binding.setCallname(msg);
                    }
                    mTimeCount.start();
                    clear();
                } else {
                    // With no text from the server, Utils.getErrInfo builds the message from the
                    // status and command.
                    String errInfo = Utils.getErrInfo(status.trim(), cmd, 3);
                    showConfirmDialog(errInfo, mTts);
                    binding.setCallname(errInfo);
                    mTimeCount.start();
                    clear();
                }
            }
        }

    }

    /**
     * Running total of ticket units shown in the count field. queryOrderSuccess and queryOrderFail
     * add to it, and only the timer zeroes it.
     */
    int count = 0;


    /**
     * Handles the plain validation success. An empty payload becomes a network or print-null
     * message; otherwise the parsed order is queried with the verify DTO.
     */
    private void printerByTCP(String result) {
        if (result == null || result.isEmpty()) {
            if (!Utils.isNetworkAvailable(mActivity)) {
                dialog.setMessage(getString(R.string.Network_instability), mTts);
            } else {
                dialog.setMessage(getString(R.string.print_null), mTts);
            }
            return;
        }
        OrderInfo info = getOrderByJingqu(result);
        searchOrder(info.getUUordernum(), info, false, true);
    }

    /**
     * Same field layout as getSeatInfoResult, but without dropping the first three characters,
     * with ptype "A", and with the ticket loop starting at 16. So groups read 17–19, 21–23, and so
     * on. With 24 fields, i is 16 and 20, giving two tickets.
     */
    private OrderInfo getOrderByJingqu(String result) {
        OrderInfo orderInfo = new OrderInfo();
        String t = TcpUtils.getInstance().buildValidationData(result, orderInfo);
        String params[] = t.split(",");
        orderInfo.setPtype("A");
        orderInfo.setDistributor(params[1]);
        orderInfo.setUUordername(params[2]);//名字
        orderInfo.setUUordertel(params[3]);//电话
        orderInfo.setUUordernum(params[4]);
        int payStatus = Integer.parseInt(params[7]);
        orderInfo.setUUpaystatus(payStatus);
        if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
            orderInfo.setUUcode(params[9].substring(6, params[9].length()));//取票码
        } else {
            orderInfo.setUUcode(params[9].substring(Global._ProductInfo.getSalerid().length(), params[9].length()));//取票码
        }
        orderInfo.setUpdatetime(params[11]);
        orderInfo.setStarttime(params[12]);//开始时间
        orderInfo.setEndtime(params[13]);//结束时间
        int index = 16;
        ArrayList<OrdersInfo> ticketList = new ArrayList<>();
        for (int i = index; i < params.length; i = i + 4) {
            OrdersInfo orderInfos = new OrdersInfo();
            orderInfos.setUUttitle(params[i + 1]);
            orderInfos.setUUtprice(Float.parseFloat(params[i + 2]));
            orderInfos.setUUtnum(Integer.parseInt(params[i + 3]));
            ticketList.add(orderInfos);
            orderInfo.setTickets(ticketList);
        }
        return orderInfo;
    }

    /**
     * Asks the presenter for seat info, whose answer returns through getSeatInfoResult, then
     * clears the activity's pending code.
     */
    private void getPerformPlace(String servic, String msg) {
        mPresenter.getSeatInfo(servic, msg);
        mActivity.clearCode();
    }


    /**
     * Posts to the UI thread and checks the activity again inside the runnable, because it can
     * finish between posting and running. A new adapter is built for each list.
     */
    private void showDataList(List<VerTickets> tickets) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (llList != null) {
                    llList.setVisibility(View.VISIBLE);
                }
                VerTicketsAdpter adapter = new VerTicketsAdpter(tickets);
                if (mRecyclerView != null) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                    mRecyclerView.setAdapter(adapter);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * isShowMedical is reset at once on the calling thread, while the view resets are posted to
     * the UI thread. The count and caller-name fields are left as they are.
     */
    private void clear() {
        isShowMedical = false;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.setClname("--");
                binding.setIdcard("--");
                binding.setSeat("--");
                binding.setIsH(false);
                binding.setUsetime("--");
                binding.setVertime("--");
                binding.setShowMoreIdcardInfoList(false);
                binding.setShowMoreIdcardInfo(false);
                binding.setIdcardlists("");
                if (llList != null) {
                    llList.setVisibility(View.GONE);
                }
                if (btnMedical != null) {
                    btnMedical.setVisibility(View.GONE);
                }
            }
        });

    }


    /**
     * The Chinese locale is set only when initialisation succeeds. Otherwise the engine keeps its
     * default.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (mTts != null) {
                mTts.setLanguage(Locale.CHINA);
            }
        }
    }

    /**
     * The Utils.getString("") call is a guard: if it throws, its message plus login_null is shown
     * and no query is made. isC selects the verify query builder. Module type 3 separates this
     * lookup from the record lookup in orderQuery, which uses 11.
     */
    private void searchOrder(String UUordernum, OrderInfo orderInfo, boolean isMedical, boolean isC) {
        try {
            Utils.getString("");
        } catch (Exception e) {
            dialog.setMessage(e.getMessage() + getString(R.string.login_null));
            return;
        }
        // Recorded before the asynchronous query, so queryOrderSuccess or queryOrderFail knows
        // whether to show the medical button.
        isShowMedical = isMedical;
        QueryOrderDTO dto = BuyTicketsHandle.getInstance().buildQueryOrder(UUordernum, "", "", "1");
        if (isC) {
            dto = BuyTicketsHandle.getInstance().buildVerifyQueryOrder(UUordernum, "", "", "1");
        }
        dto.setModuleType(3);
        mPresenter.queryOrderByNewTicketPrint(dto, orderInfo);
    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data, OrderInfo orderInfo) {
        // This local list shadows the field. The field is replaced only when queryOrderSuccess
        // receives this list.
        List<VerInformation> mList = new ArrayList<>();
        for (TradeQuickSearch tsearch : data) {
            if (tsearch == null) {
                continue;
            }
            // An ifpack of "1" marks a package main order, which gets its child rows through
            // getSubTicket. "0" is a plain order with no children. Rows with any other value add
            // no entry but are still checked against orderInfo below.
            if ("1".equals(tsearch.getIfpack())) {
                mList.add(getVerifyInfo(getSubTicket(tsearch.getOrdernum(), data), tsearch));
            } else if ("0".equals(tsearch.getIfpack())) {
                mList.add(getVerifyInfo(new ArrayList<Ticket>(), tsearch));
            }
            // The row whose order number matches the scanned order fills in the display title, the
            // code, the pay mode text and the person id. These values then appear on the print.
            if (!StringUtils.isNullOrEmpty(tsearch.getOrdernum()) && !StringUtils.isNullOrEmpty(orderInfo.getUUordernum())) {
                if (tsearch.getOrdernum().equals(orderInfo.getUUordernum())) {
                    if (!StringUtils.isNullOrEmpty(tsearch.getLtitle())) {
                        orderInfo.setSTitle(tsearch.getLtitle());
                    }
                    orderInfo.setUUcode(tsearch.getCode());
                    orderInfo.setPayModeText(tsearch.getPayModeText());
                    // When a short title exists and the first ticket's title matches the full
                    // title, that ticket is renamed and the flag is set. If there is no short
                    // title, the flag is set anyway. Any exception here, such as a null full
                    // title, clears the flag.
                    if (!StringUtils.isNullOrEmpty(tsearch.getSimpleTicketTitle())) {
                        try {
                            if (orderInfo.getTickets() != null
                                    && orderInfo.getTickets().size() >= 1
                                    && tsearch.getTtitle().equals(orderInfo.getTickets().get(0).getUUttitle())) {
                                orderInfo.getTickets().get(0).setUUttitle(tsearch.getSimpleTicketTitle());
                                orderInfo.setSimpleTicketTitle(true);
                            }
                        } catch (Exception e) {
                            orderInfo.setSimpleTicketTitle(false);
                        }
                    } else {
                        orderInfo.setSimpleTicketTitle(true);
                    }
                    if (!StringUtils.isNullOrEmpty(tsearch.getPersonid())) {
                        orderInfo.setPersonid(tsearch.getPersonid());
                    }
                }
            }
        }
        queryOrderSuccess(mList, "", orderInfo);

    }

    @Override
    public void verifyThirdCodeSuccess(String result) {
        // Errors while showing the dialog are swallowed, for example when the fragment is no
        // longer attached.
        try {
            new VerifySuccessDialog(getContext(), result, R.style.dialog).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onTcpResult(RecvData bscanResult) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (bscanResult == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResultType.SocketValidate, bscanResult.getCmd(), bscanResult.getRecvContext());

    }

    /**
     * 取出属于该联票主订单的子票
     */
    public List<Ticket> getSubTicket(String ordernum, List<TradeQuickSearch> data) {
        // Collects the rows whose packOrder equals the main order number. tnum is parsed three
        // times to fill the three count arguments of Ticket, so a non-numeric tnum throws out to
        // the caller.
        List<Ticket> tickets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            TradeQuickSearch tsearch = data.get(i);
            if (ordernum.equals(tsearch.getPackOrder())) {
                tickets.add(new Ticket(tsearch.getTtitle(), Integer.parseInt(tsearch.getTnum()),
                        Integer.parseInt(tsearch.getTnum()), Integer.parseInt(tsearch.getTnum()),
                        tsearch.getOrdernum(), tsearch.getTprice(), tsearch.getStatus(),
                        tsearch.getBatch_check(), String.valueOf(tsearch.getRefundAudit())));
            }
        }
        return tickets;
    }

    /**
     * Copies the query row into a VerInformation, always marked as an apply order. Tourist IDs
     * come from processIdCards. For show-type ("H") rows with round info, a SeriesInfo with
     * partition, times and seats is added. A failure there is only logged, and the entry is
     * returned without series info.
     */
    public VerInformation getVerifyInfo(List<Ticket> tickets, TradeQuickSearch tsearch) {
        VerInformation information = new VerInformation();
        information.setTickets(tickets);
        information.setOrdernum(tsearch.getOrdernum());
        information.setOrdername(tsearch.getOrdername());
        information.setOrdertel(tsearch.getOrdertel());
        information.setOrdertime(tsearch.getOrdertime());
        information.setBegintime(tsearch.getBegintime());
        information.setEndtime(tsearch.getEndtime());
        information.setPmode(tsearch.getPmode());
        information.setStatus(tsearch.getStatus());
        information.setCode(tsearch.getCode());
        information.setPaystatus(tsearch.getPayStatus());
        information.setPtype(tsearch.getpType());
        information.setIfprint(tsearch.getIfprint());
        // Team and order mode are copied only when non-null, leaving VerInformation's defaults
        // otherwise.
        if (tsearch.getTeam_order() != null) {
            information.setTeam_order(tsearch.getTeam_order());
        }
        information.setBatch_check(tsearch.getBatch_check());
        if (tsearch.getOrder_mode() != null) {
            information.setOrder_mode(tsearch.getOrder_mode());
        }
        information.setPrint_mode(String.valueOf(tsearch.getPrint_mode()));
        information.setCheck_mode(String.valueOf(tsearch.getCheck_mode()));
        information.setChecktime(tsearch.getCtime());
        information.setTerminal(tsearch.getTerminal());
        information.setPackOrder(tsearch.getPackOrder());
        information.setIsApplyOrder(true);
        information.setTouristInfo(processIdCards(tsearch));
        information.setUseTimePeriod(tsearch.getUseTimePeriod());
        information.setShareVerifyInfo(tsearch.getShareVerifyInfo());
        try {
            //演出类订单附带场次与座位信息
            if ("H".equals(tsearch.getpType()) && tsearch.getRoundInfo() != null) {
                SeriesInfo seriesInfo = new SeriesInfo();
                seriesInfo.setPartition(tsearch.getRoundInfo().getPartition());
                seriesInfo.setSeries_start_time(tsearch.getRoundInfo().getSeries_start_time());
                seriesInfo.setSeries_end_time(tsearch.getRoundInfo().getSeries_end_time());
                if (tsearch.getRoundInfo().getSeat_info() != null) {
                    List<SeriesInfo.SeatInfo> seatInfos = new ArrayList<>();
                    for (RoundInfo.SeatInfoBean bean : tsearch.getRoundInfo().getSeat_info()) {
                        SeriesInfo.SeatInfo seatInfo = new SeriesInfo.SeatInfo();
                        seatInfo.setCol(bean.getCol());
                        seatInfo.setRow(bean.getRow());
                        seatInfos.add(seatInfo);
                    }
                    seriesInfo.setSeat_info(seatInfos);
                }
                information.setSeriesInfo(seriesInfo);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return information;
    }

    /**
     * 解析游客证件信息，格式为 "名字:证件号"
     */
    private List<IdCard> processIdCards(TradeQuickSearch tsearch) {
        // Each item is "name:id" and becomes an IdCard with the id first. "A:123" gives
        // IdCard("123", "A"). Items without a colon are skipped, and for "a:b:c" only "b" is used
        // as the id.
        List<String> idcards = tsearch.getIdcards();
        List<IdCard> cards = new ArrayList<>();
        if (idcards == null) {
            return cards;
        }
        for (String item : idcards) {
            if (StringUtils.isNullOrEmpty(item)) {
                continue;
            }
            String[] parts = item.split(":");
            if (parts != null && parts.length >= 2) {
                cards.add(new IdCard(parts[1], parts[0]));
            }
        }
        return cards;
    }

    @Override
    public void queryOrderFail(String msg) {
        dialog.setMessage(msg, mTts);
        binding.setCallname(msg);
    }

    @Override
    public void queryOrderSuccess(List<VerInformation> data, String code, OrderInfo orderInfo) {
        List<VerTickets> tickets = new ArrayList<>();
        String clnames = "";
        String useTime = "";
        String verTime = "";
        String seats = "";
        String idcard = "";
        String idcardlists = "";
        boolean isMainCard = false;
        this.mList.clear();
        this.mList = data;
        try {
            // A person id from the order becomes the main ID with a "(取票人)" suffix, and every
            // tourist ID then goes to the extra list.
            if (!StringUtils.isNullOrEmpty(orderInfo.getPersonid())) {
                idcard = orderInfo.getPersonid();
                isMainCard = true;
            }
            for (VerInformation o : data) {
                if (!StringUtils.isNullOrEmpty(o.getOrdername())) {
                    clnames += o.getOrdername() + "\n";
                }
                if (o.getTouristInfo() != null && !o.getTouristInfo().isEmpty()) {
                    List<IdCard> listMans = o.getTouristInfo();
                    for (IdCard m : listMans) {
                        if (m == null || m.getIdcard() == null) {
                            continue;
                        }
                        // Without a person id, the first tourist ID is the main one. Entries [A1,
                        // A2] and [B1] give idcard "A1" and idcardlists "A2\nB1\n".
                        if (StringUtils.isNullOrEmpty(idcard)) {
                            idcard = m.getIdcard();
                        } else {
                            idcardlists += m.getIdcard() + "\n";
                        }
                    }
                }

                // Overwritten on each pass, so the last entry's use window and the current time
                // are what get shown.
                useTime = o.getBegintime() + " " + getString(R.string.to) + " " + o.getEndtime();
                verTime = DateUtils.currentTime();
                // ptype must be non-null here; otherwise the catch below reports no_enable_ticket.
                if (o.getPtype().equals("H")) {
                    binding.setIsH(true);
                    if (o.getSeriesInfo() != null && o.getSeriesInfo().getSeat_info() != null && o.getSeriesInfo().getSeat_info().size() > 0) {
                        for (SeriesInfo.SeatInfo info : o.getSeriesInfo().getSeat_info()) {
                            // Each seat line is partition + row + "-" + col, so partition "A", row
                            // 3 and column 5 give "A3-5".
                            seats += o.getSeriesInfo().getPartition() + info.getRow() + "-" + info.getCol() + "\n";
                        }
                    }
                }
                List<OrdersInfo> ticketList = tickets.isEmpty() ? orderInfo.getTickets() : new ArrayList<OrdersInfo>();
                for (OrdersInfo info : ticketList) {
                    // The ticket rows and the count come from orderInfo, not from the entry being
                    // looped over. They are added only once, not for each entry in data.
                    count += info.getUUtnum();
                    VerTickets ver = new VerTickets();
                    ver.setCount(String.valueOf(info.getUUtnum()));
                    ver.setTicket(info.getUUttitle());
                    tickets.add(ver);
                }
            }
            // Drops the trailing newline: "Li\nWang\n" becomes "Li\nWang". If no name was found,
            // "unfilled" is shown instead.
            clnames = StringUtils.isNullOrEmpty(clnames) ? getString(R.string.unfilled) : clnames.substring(0, clnames.length() - 1);
            if (StringUtils.isNullOrEmpty(idcard)) {
                idcard = getString(R.string.unfilled);
            }
            useTime = StringUtils.isNullOrEmpty(useTime) ? getString(R.string.unfilled) : useTime;
            verTime = StringUtils.isNullOrEmpty(verTime) ? getString(R.string.unfilled) : verTime;
            seats = StringUtils.isNullOrEmpty(seats) ? getString(R.string.unfilled) : seats.substring(0, seats.length() - 1);
            showDataList(tickets);
            binding.setCount(String.valueOf(count));
            binding.setClname(clnames);
            if (isMainCard) {
                binding.setIdcard(idcard + "(取票人)");
            } else {
                binding.setIdcard(idcard);
            }
            binding.setIdcardlists(idcardlists);
            binding.setSeat(seats);
            binding.setUsetime(useTime);
            binding.setVertime(verTime);
            binding.setShowMoreIdcardInfoList(false);
            if (StringUtils.isNullOrEmpty(idcardlists)) {
                binding.setShowMoreIdcardInfo(false);
            } else {
                // The "more" toggle appears only when there are extra IDs, and the list starts
                // collapsed.
                binding.setShowMoreIdcardInfo(true);
            }
            Utils.call(getString(R.string.verify_success), mTts);
            binding.setCallname(getString(R.string.verify_success));
            if (isShowMedical) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnMedical.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            try {
                queryOrderFail(getString(R.string.no_enable_ticket));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // Runs whether or not the display succeeded. The print result later reaches onresult as a
        // Printer result, which restarts the SD service.
        mTimeCount.start();
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, orderInfo);
        mActivity.stopSDService();
        mIPrinter.printOrder(orderInfo, false, false, false);
    }

    /**
     * Needs a scanned code and a previous result. Only the part before the first comma is kept, so
     * "123,456" becomes "123". The other-terminal popup is built for the last entry of mList.
     */
    private void searchVerStatus() {
        if (StringUtils.isNullOrEmpty(code)) {
            dialog.setMessage(mActivity.getString(R.string.card_search_tip), mTts);
            return;
        }
        if (code.contains(",")) {
            code = code.split(",")[0];
        }
        if (mList == null || mList.size() == 0) {
            dialog.setMessage(mActivity.getString(R.string.no_sub_data), mTts);
            return;
        }
        new SortTerminalPopWindow(mActivity).initBottom(mList.get(mList.size() - 1));
    }

    @Override
    public void checkBranchVerifyInfoFail(String msg) {
        dialog.setMessage(msg, mTts);
    }

    @Override
    public void checkBranchVerifyInfoSuccess(List<TerminalVerData> data) {
        // Only one terminal popup at a time. A new result is ignored until the popup is dismissed
        // and mPopupWindow is cleared.
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.other_teriminal_ver, null);
            mPopupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOnDismissListener(() -> mPopupWindow = null);
            // Anchored at the centre of the screen, with the search button's view supplying the
            // window token.
            mPopupWindow.showAtLocation((View) mActivity.findViewById(R.id.search_button), Gravity.CENTER, 0, 0);
            Button cancle = (Button) view.findViewById(R.id.cancle);
            RecyclerView mRecyclerView = view.findViewById(R.id.ver_status);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            float px = getResources().getDisplayMetrics().density;
            // Each row is 44 dp converted to pixels and rounded. At density 2.0 that is 88.5,
            // truncated to 88, so 3 rows give 264 px.
            params.height = data.size() * (int) (px * 44.0 + 0.5);
            mRecyclerView.setLayoutParams(params);
            OtherTerminalVerAdpter adapter = new OtherTerminalVerAdpter(data);
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            cancle.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                mPopupWindow = null;
            });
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

    /**
     * Ignored when the activity is finishing. On the UI thread it creates the PDialog if none
     * exists, then speaks the message when an engine is given and shows it silently otherwise.
     */
    private void runUIDialog(String msg, TextToSpeech tts) {
        if (mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    dialog = new PDialog(mActivity);
                }
                if (tts != null) {
                    dialog.setMessage(msg, tts);
                } else {
                    dialog.setMessage(msg);
                }
            }
        });
    }

    /**
     * Inverts its argument: true hides the sub-terminal controls by setting the flag false.
     */
    public void hideButton(boolean b) {
        if (b) {
            binding.setIsSubterminal(false);
        } else {
            binding.setIsSubterminal(true);
        }
    }

    @Override
    public void queryOrderFail(OrderInfo orderInfo, String msg) {
        List<VerTickets> tickets = new ArrayList<>();
        String clnames = "";
        String useTime = "";
        String verTime = "";
        String seatName = "";
        try {
            if (orderInfo != null) {
                if (!StringUtils.isNullOrEmpty(orderInfo.getUUordername())) {
                    clnames = orderInfo.getUUordername() + "\n";
                }
                if (orderInfo.getStarttime() != null && orderInfo.getEndtime() != null) {
                    useTime = DateUtils.formatStrToYMDDateTime(orderInfo.getStarttime(), "yyyyMMdd HHmmss") + " " + getString(R.string.to) + " " + DateUtils.formatStrToYMDDateTime(orderInfo.getEndtime(), "yyyyMMdd HHmmss");
                }
                verTime = DateUtils.currentTime();
                List<OrdersInfo> ticketList = orderInfo.getTickets();
                for (OrdersInfo info : ticketList) {
                    count += info.getUUtnum();
                    VerTickets ver = new VerTickets();
                    ver.setCount(String.valueOf(info.getUUtnum()));
                    ver.setTicket(info.getUUttitle());
                    tickets.add(ver);
                }
            }
            clnames = StringUtils.isNullOrEmpty(clnames) ? getString(R.string.unfilled) : clnames.substring(0, clnames.length() - 1);
            String idcard = "";
            // idcard starts empty, so this always yields the unfilled text.
            idcard = StringUtils.isNullOrEmpty(idcard) ? getString(R.string.unfilled) : idcard.substring(0, idcard.length() - 1);
            useTime = StringUtils.isNullOrEmpty(useTime) ? getString(R.string.unfilled) : useTime;
            verTime = StringUtils.isNullOrEmpty(verTime) ? getString(R.string.unfilled) : verTime;
            seatName = StringUtils.isNullOrEmpty(seatName) ? getString(R.string.unfilled) : seatName.substring(0, seatName.length() - 1);
            showDataList(tickets);
            binding.setCount(String.valueOf(count));
            binding.setClname(clnames);
            binding.setIdcard(idcard);
            binding.setSeat(seatName);
            binding.setUsetime(useTime);
            binding.setVertime(verTime);
            binding.setShowMoreIdcardInfoList(false);
            binding.setShowMoreIdcardInfo(false);
            binding.setIdcardlists("");
            Utils.call(getString(R.string.verify_success), mTts);
            binding.setCallname(getString(R.string.verify_success));
            if (isShowMedical) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isNullOrEmpty(msg)) {
                            ToastUtils.showLong(msg);
                        }
                        btnMedical.setVisibility(View.VISIBLE);
                    }
                });
            }
        } catch (Exception e) {
            L.e(e);
        }
        mTimeCount.start();
        mPresenter.addOrderInfoLog(OperationModle.VALIDATION, orderInfo);
        mActivity.stopSDService();
        mIPrinter.printOrder(orderInfo, false, false, false);
    }


    @OnClick(R.id.tvMore)
    public void show(View view) {
        if (binding == null) {
            return;
        }
        binding.setShowMoreIdcardInfoList(!binding.getShowMoreIdcardInfoList());
    }

    /**
     * Speech depends on the enable-speech setting. The dialog is always shown, and both run on the
     * UI thread.
     */
    private void showConfirmDialog(String msg, TextToSpeech tts) {
        if (mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(Global._SystemSetting.isEnableToSpeech()){
                    Utils.call(msg, tts);
                }
                showConfirmDialog(msg);
            }
        });
    }

    ContentDialog contentDialog;

    /**
     * 检票错误提示框
     *
     * @param msg
     */
    public void showConfirmDialog(String msg) {
        // A new dialog replaces the reference on each call. Its cancel button looks up the last
        // scanned code's order and verification records, while confirm clears the pending code.
        // Both close the dialog.
        contentDialog = new ContentDialog(mActivity
                , mActivity.getString(R.string.sure),
                mActivity.getString(R.string.order_sub_terminal_info), msg
                , new ContentDialog.ClickEvent() {
            @Override
            public void cancel() {// 取消
                queryOrderVerifyList();
                if (contentDialog != null) {
                    contentDialog.dismiss();
                }
            }

            @Override
            public void save() {// 确认
                if (mActivity != null) {
                    mActivity.clearCode();
                }
                if (contentDialog != null) {
                    contentDialog.dismiss();
                }
            }
        });
        if (contentDialog != null) {
            contentDialog.show();
        }


    }

    /**
     * Holds only the first order returned by the record lookup, which is what the popup displays.
     */
    List<TradeQuickSearch> searchOrderVerifyList = new ArrayList<>();
    OrderVerificationRecordPopupWindow orderVerificationRecordPopupWindow;

    /**
     * 显示区域
     * 订单查询后显示的验证记录信息
     */
    public void showOrderVerifyList() {
        // The popup is pushed onto the PopupWindowUtils stack so that backDismiss can close it on
        // the next scan.
        orderVerificationRecordPopupWindow = new OrderVerificationRecordPopupWindow(mActivity, llList, searchOrderVerifyList,ticketCode);
        try {
            PopupWindowUtils.getInstance().push(orderVerificationRecordPopupWindow);
            orderVerificationRecordPopupWindow.showPopup();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 检票错误或送票码查询订单
     */
    private void queryOrderVerifyList() {
        // Picks the lookup key from the code. Length 15 or 18 means person id and 9 means card. A
        // code of 10–16 characters starting with "8" becomes ticket_code, a mobile match overrides
        // both, and anything else is a plain code. For example, a 15-character code starting with
        // "8" ends as ticket_code unless it also matches a mobile number. "AIO" one-card codes
        // bypass the switch and query by dynamic code.
        if (StringUtils.isNullOrEmpty(code)) {
            return;
        }
        int length = code.trim().length();
        String type = "code";
        switch (length) {
            case 15:
            case 18:
                type = "personId";
                break;
            case 9:
                type = "card";
                break;
            default:
                break;
        }

        if (length >= 10 && length <= 16) {
            String substring = code.substring(0, 1);
            if ("8".equals(substring)) {
                type = "ticket_code";
            }
        }

        if (RegularUtils.isMobile(code)) {
            type = "mobile";

        }

        if (code.startsWith("AIO") && SuperOneCardUitls.isSuperOneCardQrCode(code)) {
            // The one-card query adds the merchant id as applyDid only when the login result
            // provides one.
            QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
            queryOrderDTO.setAllPackOrder("1");
            queryOrderDTO.setDynamicCode(code);//新一卡通电子码
            queryOrderDTO.setCode("");
            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
                queryOrderDTO.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
            }
            orderQuery(queryOrderDTO);
            return;
        }
        // Each type fills a different argument of buildQueryOrder: code second, mobile third,
        // person id and card fourth. ticket_code uses the six-argument overload.
        switch (type) {
            case "personId":
                QueryOrderDTO queryOrderDTO = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                queryOrderDTO.setAllPackOrder("1");
                queryOrderDTO.setAllPackOrder("0|7");
                orderQuery(queryOrderDTO);
                break;
            case "card":
                QueryOrderDTO dto = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", code, "1");
                dto.setAllPackOrder("1");
                orderQuery(dto);
                break;
            case "mobile":
                QueryOrderDTO queryOrderDTO1 = QueryOrderUtils.getInstance().buildQueryOrder("", "", code, "", "1");
                queryOrderDTO1.setAllPackOrder("1");
                queryOrderDTO1.setAllPackOrder("0|7");
                orderQuery(queryOrderDTO1);
                break;
            case "ticket_code":
                QueryOrderDTO dto1 = QueryOrderUtils.getInstance().buildQueryOrder("", "", "", "", "1",code);
                dto1.setAllPackOrder("1");
                orderQuery(dto1);
                break;
            default:
                QueryOrderDTO queryOrderDTO2 = QueryOrderUtils.getInstance().buildQueryOrder("", code, "", "", "1");
                queryOrderDTO2.setAllPackOrder("1");
                orderQuery(queryOrderDTO2);
                break;


        }


    }

    /**
     * Shows loading and clears the pending code. It then applies the status filter
     * "0|1|2|3|5|6|7", all package orders, module type 11 and status reconfirm 1, whatever the
     * caller set. The answer comes back through the single-argument
     * queryOrderByNewTicketPrintSuccess.
     */
    private void orderQuery(QueryOrderDTO dto) {
        showLoadingDialog();
        if (mActivity != null) {
            mActivity.clearCode();
        }
        dto.setOrderStatus("0|1|2|3|5|6|7");
        dto.setAllPackOrder("1");
        dto.setModuleType(11);
        dto.setStatusReconfirm(1);
        mPresenter.queryOrderByNewTicketPrint(dto);

    }

    @Override
    public void queryOrderByNewTicketPrintSuccess(List<TradeQuickSearch> data) {
        // An empty result gives a spoken "not found". Otherwise only the first order replaces the
        // record list before the popup opens.
        hideLoadingDialog();
        if (data == null || data.isEmpty()) {
            runUIDialog(mActivity.getString(R.string.query_order_no_found), mTts);
            return;
        }
        searchOrderVerifyList.clear();
        searchOrderVerifyList.add(data.get(0));
        showOrderVerifyList();

    }


    /**
     * Closes the popup from PopupWindowUtils.daggerPopupDismiss, the first stacked popup and any
     * open error dialog, so a new scan starts from a bare screen. Exceptions are only logged.
     */
    public void backDismiss() {
        try {
            PopupWindowUtils.getInstance().daggerPopupDismiss();
            if (!PopupWindowUtils.getInstance().isEmpty()) {
                DataBindingPopupWindow popupWindow = PopupWindowUtils.getInstance().removeFirst();
                if (popupWindow != null) {
                    popupWindow.backDismiss();
                }
            }
            if (contentDialog != null && contentDialog.isShowing()) {
                contentDialog.dismiss();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


}
