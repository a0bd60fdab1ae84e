/*
 * Shows a payee's receipt and refund totals for a chosen date range and prints them. Every date
 * change ends in getDayData: the begin/end picker reports back through setTime, and the today and
 * yesterday shortcuts go through setDateAndLoad. getDayData checks the range, sets the print label
 * in time and asks the presenter for data. The presenter answers through queryPayeeSumInfoSuccess
 * or queryPayeeSumInfoFail, which fill or reset the binding and both lists. The last good result,
 * payeeSumDataInfo, is what the print button sends to mIPrinter, whose outcome returns through
 * onresult.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.SetTime;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.DataUtile;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.PayeeDaySumFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeSumInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.payee.PayeeIndexActivity;
import www.pft.cc.smartterminal.modules.payee.adpter.SummaryAdpter;
import www.pft.cc.smartterminal.modules.payee.dialog.PayeePopupDialog;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class PayeeSummaryFragment extends MyBaseFragment<PayeeSummaryPresenter, PayeeDaySumFragmentBinding> implements PayeeSummaryContract.View, HandleResult,SetTime {

    @BindView(R.id.rvDaySumList)
    RecyclerView rvDaySumList; // 本日汇总信息
    @BindView(R.id.rvRefundDaySumList)
    RecyclerView rvRefundDaySumList; // 退款本日汇总信息
    @BindView(R.id.btnDayPrint)
    Button btnDayPrint; // 打印本日汇总
    @BindView(R.id.tvReceivedAmount)
    TextView tvReceivedAmount; // 本日实收合计
    @BindView(R.id.llRefunds)
    LinearLayout llRefunds;
    /**
     * Created in initData with this fragment as its HandleResult, so print outcomes come back
     * through onresult.
     */
    IPrinter mIPrinter;
    PayeeIndexActivity mActivity;
    /**
     * Last result that passed the checks in queryPayeeSumInfoSuccess; setDefaultShow sets it to
     * null, which makes the print button refuse.
     */
    PayeeSumDataInfo payeeSumDataInfo;
    DataUtile mDataUtile;
    /**
     * 1 sends the next picked date to the begin field, any other value to the end field;
     * setBeginTime and setEndTime set it before opening the picker.
     */
    int timeType=1;   //时间类型开始时间
    /**
     * Range label passed to the printer; getPrintTime rewrites it on every query request.
     */
    String  time;

    public void setmActivity(PayeeIndexActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void initData() {
        mIPrinter = PrinterFactory.getNewPrinterInstance(mActivity, this);
        rvDaySumList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvRefundDaySumList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Begin and end both start at today, so the first load below covers a single day.
        binding.setBeginTime(DateUtils.formatDate(new Date()));
        binding.setEndTime(DateUtils.formatDate(new Date()));
        mDataUtile=new DataUtile(mActivity);
        // Registers this fragment as the SetTime callback, so the date the user picks arrives in
        // setTime.
        mDataUtile.setCallBack(this);
        getDayData();
    }

    @Override
    protected int getLayout() {
        return R.layout.payee_day_sum_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 打印按钮
     */
    @OnClick(R.id.btnDayPrint)
    public void onBtnDayPrint(View view) {
        // A second click on this button within 3000 ms only shows a toast.
        if (AntiShake.check(view.getId(), 3000)) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // Printing needs a non-empty summary list; the refund list may be missing.
        if (payeeSumDataInfo == null || payeeSumDataInfo.getSummaryData() == null || payeeSumDataInfo.getSummaryData().isEmpty()) {
            showErrorMsg("没有汇总信息");
            return;
        }
        // The loading dialog is hidden in onresult when the printer reports back.
        showLoadingDialog();
        mIPrinter.printPayeeSum(payeeSumDataInfo,time);
    }

    /**
     * 设置本日实收
     *
     * @param receivedAmount
     */
    private void setReceivedAmount(double receivedAmount) {
        // "%,.2f" uses the default locale's grouping and two decimals, e.g. 12345.6 becomes
        // "12,345.60" and -5 becomes "-5.00".
        binding.setAmount(String.format("%,.2f", receivedAmount));
        // Negative amounts get the label colour; zero and positive amounts get orange.
        if (receivedAmount < 0) {
            // The view may already be unbound, leaving the field null.
            if (tvReceivedAmount != null) {
                tvReceivedAmount.setTextColor(ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.ticket_list_txt_label));
            }
        } else {
            if (tvReceivedAmount != null) {
                tvReceivedAmount.setTextColor(ContextProviderHelper.getInstance().getContext().getResources().getColor(R.color.text_orange_color));
            }
        }
    }

    @Override
    public void summaryFail(String msg) {

    }

    @Override
    public void summarySuccess(Daysum data) {

    }

    @Override
    public void queryPayeeSumInfoSuccess(PayeeSumDataInfo payeeSumDataInfo1) {
        hideLoadingDialog();
        // A null result or a null summary list counts as no data and resets the screen; an empty
        // list still passes on to the display below.
        if (payeeSumDataInfo1 == null || payeeSumDataInfo1.getSummaryData() == null) {
            showErrorMsg(getString(R.string.no_data));
            setDefaultShow();
            return;
        }
        // Stored only after the check above, so printing never sees a result without a summary
        // list.
        payeeSumDataInfo = payeeSumDataInfo1;
        setReceivedAmount(payeeSumDataInfo1.getReceivedAmount());
        // The two totals go through NumberUtils.formatRmbCentStr, unlike the received amount,
        // which setReceivedAmount formats itself.
        binding.setTotalReceipts("" + NumberUtils.formatRmbCentStr(payeeSumDataInfo.getSummaryAmount()));
        binding.setTotalRefunds("" + NumberUtils.formatRmbCentStr(payeeSumDataInfo.getRefundSummaryAmount()));
        // 汇总信息列表展示
        showDataList(payeeSumDataInfo1.getSummaryData());
        // The refund list is hidden when it is null or empty, and the section background changes
        // to match whether refunds are shown.
        if (payeeSumDataInfo1.getRefundSumData() == null || payeeSumDataInfo1.getRefundSumData().isEmpty()) {
            binding.setShowRefund(false);
            llRefunds.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.payee_refunds_summary_top_background));
        } else {
            // 退款汇总信息列表展示
            showRefundDataList(payeeSumDataInfo1.getRefundSumData());
            binding.setShowRefund(true);
            llRefunds.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.payee_summary_top_background));
        }
    }

    @Override
    public void queryPayeeSumInfoFail(String message) {
        // Toasts only a non-empty message, but the screen is reset in either case.
        hideLoadingDialog();
        if (!StringUtils.isNullOrEmpty(message)) {
            ToastUtils.showLong(message);
        }
        setDefaultShow();
    }

    private void setDefaultShow() {
        // Clearing the stored result makes the print button report that there is no summary.
        payeeSumDataInfo = null;
        showDataList(null);
        showRefundDataList(null);
        // Zero is not negative, so this also sets the amount colour back to orange.
        setReceivedAmount(0.0);
        binding.setAmount("0.00");
        binding.setTotalReceipts(""+"0.00");
        binding.setTotalRefunds(""+"0.00");
        binding.setShowRefund(false);
        llRefunds.setBackground(ContextProviderHelper.getInstance().getContext().getResources().getDrawable(R.drawable.payee_refunds_summary_top_background));


    }

    private void showDataList(List<PayeeSumInfo> data) {
        // When the activity is missing or finishing, nothing runs and the list keeps its old
        // contents.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // runOnUiThread runs the block at once on the UI thread and posts it from any other
        // thread, so callbacks from any thread may call this.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a null list hides the view; an empty list stays visible and shows no rows.
                if (data != null) {
                    rvDaySumList.setVisibility(View.VISIBLE);
                } else {
                    rvDaySumList.setVisibility(View.GONE);
                }
                // A new adapter is built on every call, even for null data, replacing the previous
                // one.
                SummaryAdpter summaryAdpter = new SummaryAdpter(data);
                rvDaySumList.setAdapter(summaryAdpter);
                summaryAdpter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Works like showDataList, but for the refund list.
     */
    private void showRefundDataList(List<PayeeSumInfo> data) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    rvRefundDaySumList.setVisibility(View.VISIBLE);
                } else {
                    rvRefundDaySumList.setVisibility(View.GONE);
                }
                SummaryAdpter summaryAdpter = new SummaryAdpter(data);
                rvRefundDaySumList.setAdapter(summaryAdpter);
                summaryAdpter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onresult(final HandleResultType state, String code, final String data) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Only printer results are handled; other result types are ignored.
        if (state == HandleResultType.Printer) {
            hideLoadingDialog();
            // Any code but "200" counts as a print failure. With confirmation pop-ups turned off,
            // a failure only hides the loading dialog.
            if (!code.equals("200")) {
                if (Global._SystemSetting.isEnableConfirmPop()) {
                    // The failure text travels in the Bundle under "value" to reHandler, so the
                    // dialog is shown on that handler's thread.
                    Message reMsg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", data);
                    reMsg.setData(bundle);
                    reHandler.sendMessage(reMsg);
                }

            }
        }
    }

    /**
     * A no-argument Handler uses the looper of the thread that builds the fragment. It shows a
     * dialog the user cannot dismiss without choosing: reprint or cancel.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(data)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Asks the printer to repeat the last job.
                            mIPrinter.rePrint();
                            dialog.cancel();
                            // Reports the dialog click to the Sensors Data analytics library.
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
        }
    };


    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter printer is released here, before the base class tears down.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    @OnClick({R.id.llBegin, R.id.llEnd})
    public void onViewClicked(View view) {
        // Both date fields share this handler, so the view id picks the field.
        switch (view.getId()) {
            case R.id.llBegin:
                setBeginTime();
                break;
            case R.id.llEnd:
                setEndTime();
                break;
        }
    }

    /**
     * 设置开始时间
     */
    public void setBeginTime() {
        // Set before the picker opens, so setTime knows which field the picked date belongs to.
        timeType = 1;
        mDataUtile.showDate(binding.getBeginTime());
    }
    /**
     * 设置结束时间
     */
    public void setEndTime() {
        timeType = 2;
        mDataUtile.showDate(binding.getEndTime());

    }

    @Override
    public void setTime(String time) {
        // Either branch reloads at once, so each pick runs the range checks in getDayData and may
        // end in a toast.
        if (timeType == 1) {
            binding.setBeginTime(time);
            getDayData();
        } else {
            binding.setEndTime(time);
            getDayData();
        }
    }
    /**
     * 设置今日时间
     *
     * @param view
     */
    @OnClick(R.id.llNowadays)
    public void setNowadaysDateTime(View view) {
        setDateAndLoad(DateUtils.formatDate(new Date()));
    }
    /**
     * 设置昨日时间
     *
     * @param view
     */
    @OnClick(R.id.llYesterday)
    public void setYesterdayDateTime(View view) {
        setDateAndLoad(DateUtils.formatDate(DateUtils.getYesterdayDateTime()));
    }
    /**
     * Begin and end get the same date, which gives a one-day summary.
     */
    private void setDateAndLoad(String dateStr) {
        binding.setBeginTime(dateStr);
        binding.setEndTime(dateStr);
        getDayData();
    }

    private void getDayData() {
        // 开始时间和结束时间检查
        if (StringUtils.isNullOrEmpty(binding.getBeginTime()) || StringUtils.isNullOrEmpty(binding.getEndTime())) {
            showToast("请先选择时间");
            return;
        }
        Calendar beginTime = Calendar.getInstance();
        Date beginTimeDate = DateUtils.formatYmdStrToDate(binding.getBeginTime());
        beginTime.setTime(beginTimeDate);
        Calendar endTime = Calendar.getInstance();
        Date endTimeDate = DateUtils.formatYmdStrToDate(binding.getEndTime());
        endTime.setTime(endTimeDate);
        // A begin date after the end date is refused.
        if (beginTime.getTimeInMillis() > endTime.getTimeInMillis()) {
            showToast("开始时间不能大于结束时间");
            return;
        }
        long timeDiff = DateUtils.getTimeDiffence(beginTime.getTimeInMillis(), endTime.getTimeInMillis());
        // Any difference above 30 is refused; a difference of exactly 30 still loads.
        if (timeDiff > 30) {
            showToast("汇总时间不能大于31天");
            return;
        }
        // Hidden again by whichever query callback answers.
        showLoadingDialog();
        String token = Utils.getUserToken();
        String account = getAccount();
        PayeeSumInfoDTO reqDto = new PayeeSumInfoDTO();
        reqDto.setDeviceKey(Global.clientId);
        // The member id comes from the login result's account, apart from the account value from
        // getAccount().
        reqDto.setMemberId(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        reqDto.setBeginTime(binding.getBeginTime());
        reqDto.setEndTime(binding.getEndTime());
        reqDto.setToken(token);
        reqDto.setAccount(account);
        // Sets the print label from the same dates as this request, before the request is sent.
        getPrintTime();
        mPresenter.queryPayeeSumInfo(reqDto);
    }

    /**
     * 获取打印时间
     */
    private  void  getPrintTime(){
        // For example, "a-b-c" to "d-e-f" becomes "a/b/c-d/e/f"; equal dates keep the single date
        // unchanged.
        if (binding.getBeginTime().equals(binding.getEndTime())){
               time=binding.getBeginTime();
        }else {
            time=binding.getBeginTime().replaceAll("-","/")+"-"+binding.getEndTime().replaceAll("-","/");
        }
    }


    /**
     * 提示信息
     */
    @OnClick(R.id.ivPromptMessage)
    public void onPromptMessage(View view) {
        // Uses AntiShake's default interval, unlike the 3000 ms given for printing.
        if (AntiShake.check(view.getId())) {
            showToast(getString(R.string.click_repeatedly));
            return;
        }
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Opens the payee information pop-up, passing null as its second argument.
        PayeePopupDialog dialog = new PayeePopupDialog(mActivity, null);
        dialog.show();
    }

}
