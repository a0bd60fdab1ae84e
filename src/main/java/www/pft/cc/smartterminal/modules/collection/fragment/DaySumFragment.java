/*
 * Shows a collection summary for a chosen date range and prints it. The user sets the begin and
 * end date through the date picker or the today and yesterday shortcuts, and each change runs
 * getDayData. getDayData validates the range, builds a CollectionDayInfoDTO and asks the presenter
 * to query. The answer arrives in summarySuccess or summaryFail, which store it in daysum and
 * redraw the list. Printing sends daysum and the range label in time to the printer, whose result
 * comes back in onresult and may open a reprint dialog through reHandler.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import www.pft.cc.smartterminal.databinding.CollectionDaySumFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.SummaryData;
import www.pft.cc.smartterminal.model.collection.dto.CollectionDayInfoDTO;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.collection.CollectionIndexActivity;
import www.pft.cc.smartterminal.modules.collection.adpter.DaySummaryAdpter;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * 日汇总
 */

public class DaySumFragment extends MyBaseFragment<DaySumPresenter, CollectionDaySumFragmentBinding> implements DaySumContract.View, HandleResult, SetTime {
    /**
     * Host activity used for the printer, date picker, dialogs and UI-thread posting; setmActivity
     * must be called before initData, which uses it without a null check.
     */
    CollectionIndexActivity mActivity;
    /**
     * Last summary received; it is set to null whenever a query fails or returns no summary list,
     * and printing is refused while it is null.
     */
    Daysum daysum;
    IPrinter mIPrinter;
    @BindView(R.id.rvDaySumList)
    RecyclerView rvDaySumList;
    @BindView(R.id.btnDayPrint)
    Button btnDayPrint;
    DataUtile mDataUtile;
    /**
     * Range label handed to the printer, rebuilt by getPrintTime on every query that passes
     * validation.
     */
    String time;
    int timeType = 1;//1:开始时间，2:结束时间
    public void setmActivity(CollectionIndexActivity mActivity) {
        this.mActivity = mActivity;
    }
    @Override
    protected int getLayout() {
        return R.layout.collection_day_sum_fragment;
    }
    @Override
    protected void initEvent() {

    }
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created the fragment; onresult posts here instead of opening the dialog itself.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The error text travels in the message bundle under the key "value", the same key
            // onresult writes.
            String bluetoothErrorMessage = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(bluetoothErrorMessage)
                    .setCancelable(false)

                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            // Reprints through the same printer instance; if it reports failure
                            // through onresult again, this dialog opens again.
                            mIPrinter.rePrint();
                            dialog.cancel();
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
                    })
                    .show();
        }
    };

    @Override
    protected void initData() {
        // The fragment passes itself as the HandleResult, so printer outcomes come back in
        // onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        rvDaySumList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Both ends of the range default to today, so the first query covers a single day.
        binding.setBeginTime(DateUtils.formatDate(new Date())) ;
        binding.setEndTime(DateUtils.formatDate(new Date()));
        mDataUtile = new DataUtile(mActivity);
        // DataUtile hands the picked date to setTime, which is why setBeginTime and setEndTime set
        // timeType before showing the picker.
        mDataUtile.setCallBack(this);

        getDayData();
    }


    @OnClick(R.id.btnDayPrint)
    public void onBtnDayPrint(View view) {
        // When AntiShake.check reports a repeated click on this view, only a toast is shown.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
            return;
        }
        // A null summary, a null list or an empty list leaves nothing to print; the message is set
        // on the base dialog and nothing is sent to the printer.
        if (daysum == null || daysum.getSummaryData() == null || daysum.getSummaryData().isEmpty()) {
            dialog.setMessage(mActivity.getString(R.string.print_null));
            return;
        }

        // The loading dialog is hidden again in onresult once the printer reports back.
        showLoadingDialog();
        mIPrinter.printCollectionSum(daysum,time);

    }

    @Override
    public void summarySuccess(Daysum daysum) {
        hideLoadingDialog();
        // A missing summary list counts as no data; an empty but non-null list is stored and shown
        // as a zero-height list.
        if (daysum == null || daysum.getSummaryData() == null) {
            showErrorMsg(getString(R.string.no_data));
            this.daysum = null;
            showDataList(null);
            return;
        }
        this.daysum = daysum;
        showDataList(daysum.getSummaryData());
    }

    @Override
    public void summaryFail(String msg) {
        hideLoadingDialog();
        // An empty message, as the presenter sends for a null response, shows nothing here, but
        // the list is still cleared.
        if (!StringUtils.isNullOrEmpty(msg)) {
            showErrorMsg(msg);
        }
        daysum = null;
        showDataList(null);
    }

    private void showDataList(final List<SummaryData> data) {
        // Callbacks can arrive after the host is gone or finishing; the list is then left
        // untouched.
        if (mActivity == null || mActivity.isFinishing()) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;

                if (data != null) {
                    // The height is the row count times 31dp in pixels, rounded to nearest: at
                    // density 2.0 a row is (int)(62 + 0.5) = 62 px, so 5 rows give 310 px.
                    ViewGroup.LayoutParams linearParams = rvDaySumList.getLayoutParams();
                    // 每行高度 31dp
                    linearParams.height = data.size() * (int) (31 * density + 0.5);
                    rvDaySumList.setLayoutParams(linearParams);
                    rvDaySumList.setVisibility(View.VISIBLE);
                } else {
                    rvDaySumList.setVisibility(View.GONE);
                }

                // A new adapter replaces the old one on every call, including the null case.
                DaySummaryAdpter dayAdpter = new DaySummaryAdpter(data);
                rvDaySumList.setAdapter(dayAdpter);
                dayAdpter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onresult(HandleResultType handleResultType, String code, String strMsg) {
        // Only printer results are handled here; other result types are ignored.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (handleResultType == HandleResultType.Printer) {
            hideLoadingDialog();
            // Success is the string "200"; any other code opens the reprint dialog only when the
            // confirm-pop setting is on, and otherwise the failure passes silently.
            if (!code.equals("200")) {
                if (Global._SystemSetting.isEnableConfirmPop()) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("value", strMsg);
                    message.setData(bundle);
                    reHandler.sendMessage(message);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        //关闭打印机
        if(mIPrinter!=null && mIPrinter instanceof PrinterSouthAdapter){
            // Only a PrinterSouthAdapter gets destroyPrint here; other printer types are left as
            // they are.
            PrinterSouthAdapter mNorthPrinter = (PrinterSouthAdapter) mIPrinter;
            mNorthPrinter.destroyPrint();
        }

        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.llBegin, R.id.llEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBegin://选择开始时间
                setBeginTime();
                break;
            case R.id.llEnd://选择结束时间
                setEndTime();
                break;
        }
    }
    public void setBeginTime() {
        timeType = 1;
        mDataUtile.showDate(binding.getBeginTime());
    }


    public void setEndTime() {
        timeType = 2;
        mDataUtile.showDate(binding.getEndTime());
    }


    @Override
    public void setTime(String time) {
        // Any timeType other than 1 updates the end date; both branches reload at once, so each
        // pick starts a new query.
        if (timeType == 1) {
            binding.setBeginTime(time);
            getDayData();
        } else {
            binding.setEndTime(time);
            getDayData();
        }
    }

    @OnClick(R.id.llNowadays)
    public void setNowadaysDateTime(View view) {
        setDateAndLoad(DateUtils.formatDate(new Date()));
    }

    @OnClick(R.id.llYesterday)
    public void setYesterdayDateTime(View view) {
        setDateAndLoad(DateUtils.formatDate(DateUtils.getYesterdayDateTime()));
    }

    /**
     * Sets both ends to the same day, so the query and the print label cover exactly that day.
     */
    private void setDateAndLoad(String dateTime) {
        binding.setBeginTime(dateTime);
        binding.setEndTime(dateTime);
        getDayData();
    }

    private void getDayData() {
        if (StringUtils.isNullOrEmpty(binding.getBeginTime()) || StringUtils.isNullOrEmpty(binding.getEndTime())) {
            showToast("请先选择时间");
            return;
        }

        Calendar startTime = Calendar.getInstance();
        startTime.setTime(DateUtils.formatYmdStrToDate(binding.getBeginTime()));
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(DateUtils.formatYmdStrToDate(binding.getEndTime()));

        // Compares the parsed dates in milliseconds; a begin equal to the end passes, a later
        // begin is rejected.
        if (startTime.getTimeInMillis() > endTime.getTimeInMillis()) {
            showToast("开始时间不能大于结束时间");
            return;
        }

        long YmdDiff = DateUtils.getTimeDiffence(startTime.getTimeInMillis(), endTime.getTimeInMillis());
        // A difference of exactly 30 from DateUtils.getTimeDiffence still passes; only larger
        // values stop before any request.
        if(YmdDiff > 30){
            showToast("汇总时间不能大于31天");
            return;

        }

        //开始查询
        showLoadingDialog();
        // The loading dialog opened just above is closed by summarySuccess or summaryFail.
        String userToken = Utils.getUserToken();
        String account = getAccount();
        CollectionDayInfoDTO dto = new CollectionDayInfoDTO();
        // The query carries this device's client id, the logged-in member's account, the account
        // from getAccount and the user token.
        dto.setDeviceKey(Global.clientId);
        dto.setMemberId(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        dto.setBeginDay(binding.getBeginTime());
        dto.setEndDay(binding.getEndTime());
        dto.setToken(userToken);
        dto.setAccount(account);
        // Updated before the request is sent, so time matches the range of the latest query.
        getPrintTime();
        mPresenter.getCollectionDayInfoByDeviceKey(dto);
    }
    private void getPrintTime() {
        // A single day keeps its text; for a range, the dashes inside each date become slashes so
        // the dash between the two dates stands out, e.g. "a-b-c" and "a-b-d" become
        // "a/b/c-a/b/d".
        if (binding.getBeginTime().equals(binding.getEndTime())) {
            time = binding.getBeginTime();
        } else {
            time = binding.getBeginTime().replaceAll("-", "/") + "-" + binding.getEndTime().replaceAll("-", "/");
        }
    }
}
