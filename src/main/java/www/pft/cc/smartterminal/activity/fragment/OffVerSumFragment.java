/*
 * Shows a summary of offline verification records for a date range and lets the user print or
 * upload them. searchData queries the store on a pool thread, then on the UI thread resets and
 * refills mDatas, vercodes and the two counters. showDataList renders that data, and later print
 * events and upOffVerOrder read it. Messages go through dialogUiUpdate to mhandler, which sets the
 * PDialog text, while printer failures reported to onresult go to reHandler for a reprint prompt.
 * setActivity must run before the view is built, since the dialogs, layout manager and printer all
 * take mActivity, and EventBus registration spans onCreateView to onDestroy.
 */
package www.pft.cc.smartterminal.activity.fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.CircularArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OffLineAdapter;
import www.pft.cc.smartterminal.activity.offdata.SyncOfflineDataManager;
import www.pft.cc.smartterminal.activity.offline.OutOffVerActivity;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.OfflineSummerFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OffVerSumFragment extends Fragment implements HandleResult {

    /**
     * Host activity, set only by setActivity; the handlers, callbacks and view setup all use it,
     * so it must be set before the fragment's view is created.
     */
    private OutOffVerActivity mActivity;
    private View mView;

    private RecyclerView mRecyclerView;
    private IPrinter mIPrinter;
    private PDialog dialog;
    private PRefresh mPRefresh;
    OfflineSummerFragmentBinding binding;

    /**
     * Codes built by searchData from rows whose status is not "1"; upOffVerOrder uses only its
     * size as a gate before uploading.
     */
    List<OffVerCode> vercodes = new ArrayList<>();
    /**
     * Rows from the last search, in query order; the list, printing and uploading all read this,
     * and clean empties it before each refill.
     */
    CircularArray<OffLineVerInfo> mDatas = new CircularArray<>();
    private LinearLayout ll_title;
    /**
     * Kept so a REFRESH_PAGE event can repeat the search and the printed header can show the last
     * range.
     */
    private String searchBeginTime, searchEndTime;
    /**
     * Sums of vernum over rows with status "1" (verfiyNum) and over all other rows (unverfiyNum),
     * reset to zero by clean.
     */
    private int unverfiyNum, verfiyNum;

    /**
     * Builds the progress dialog and refresh indicator from the activity; until this runs, dialog
     * and mPRefresh are null and any message or search would fail on them.
     */
    public void setActivity(OutOffVerActivity activity) {
        this.mActivity = activity;
        dialog = new PDialog(mActivity);
        mPRefresh = new PRefresh(mActivity);
    }

    /**
     * Sets the progress dialog's text from the "value" bundle string. Created with no looper
     * argument, it runs on the thread that constructs the fragment. Messages arriving after the
     * activity starts finishing are dropped.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            dialog.setMessage(value);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.offline_summer_fragment, container, false);
        binding = DataBindingUtil.bind(mView);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.offline_info_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The fragment is passed as the HandleResult, so print outcomes come back through
        // onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        ll_title = (LinearLayout) mView.findViewById(R.id.ll_title);
        // Registration here pairs with unregister in onDestroy, and events are delivered on the
        // main thread.
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onresult(HandleResultType type, String success, String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (type == HandleResultType.Printer) {
            mPRefresh.hide();
            if (success.equals("200")) {
                dialogUiUpdate(mActivity.getString(R.string.printer_success));
            } else {
                Message message = new Message();
                Bundle data = new Bundle();
                data.putString("value", msg);
                message.setData(data);
                reHandler.sendMessage(message);
            }
        }
    }

    /**
     * Checks run in order: no pending codes from the last search, then an empty logged-in account;
     * either shows a message and stops. Any exception, such as from the user info lookup, is
     * reported and shows the login prompt.
     */
    public void upOffVerOrder() {
        int size = vercodes.size();
        try {
            if (size == 0) {
                dialogUiUpdate(mActivity.getString(R.string.upload_offline_no_data));
                return;
            }
            if (StringUtils.isNullOrEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())) {
                dialogUiUpdate(mActivity.getString(R.string.login_app));
                return;
            }
            Recursive();
        } catch (Exception ex) {
            dialogUiUpdate(mActivity.getString(R.string.login_app));
            L.postCatchedException(ex);
        }
    }

    public void searchData(final String beginTime, final String endTime) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        searchBeginTime = beginTime;
        searchEndTime = endTime;
        // The query runs on the shared executor, and the result is applied on the UI thread so the
        // lists and counters change only there.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                mPRefresh.show();
                // Times are padded to whole days, so passing the same date for both bounds covers
                // that day from 00:00:00 through 23:59:59.
                final CircularArray<OffLineVerInfo> items = OffLineVerInfoManager.getInstance().queryOrderByTime(beginTime + " 00:00:00", endTime + " 23:59:59");
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // With no rows, the list and title are hidden and the old data and counts
                        // are cleared, so a later print event reports no data.
                        if (items.isEmpty() || items.size() == 0) {
                            ll_title.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.GONE);
                            clean();
                            mPRefresh.hide();
                            dialogUiUpdate(mActivity.getString(R.string.nofind_new_info));
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // clean runs before refilling so repeated searches don't accumulate
                            // rows or totals.
                            clean();
                            int size = items.size();
                            for (int i = 0; i < size; i++) {
                                mDatas.addLast(items.get(i));
                                // Example: rows (status "1", vernum "3") and (status "0", vernum
                                // "2") give verfiyNum 3 and unverfiyNum 2, and only the second
                                // becomes an OffVerCode. A non-numeric vernum throws
                                // NumberFormatException out of this loop.
                                if ("1".equals(items.get(i).status)) {
                                    verfiyNum = verfiyNum + Integer.parseInt(items.get(i).vernum);
                                } else {
                                    unverfiyNum += Integer.parseInt(items.get(i).vernum);
                                    OffVerCode code = new OffVerCode();
                                    code.setId(items.get(i).id);
                                    code.setYpwOrder(items.get(i).ypwOrder);
                                    code.setVercode(items.get(i).code);
                                    code.setSalerid(items.get(i).salerid);
                                    code.setTerminal(items.get(i).terminal);
                                    vercodes.add(code);
                                }
                            }
                            showDataList(mDatas);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sizes the list to fit every row, installs a new adapter over data, then refreshes the totals
     * and shows the title. Everything is skipped if the fragment is no longer attached, since
     * getResources would throw then.
     */
    private void showDataList(final CircularArray<OffLineVerInfo> data) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
                // The row height is rounded to pixels before multiplying: at density 2.0, (int)
                // 116.5 is 116, so five rows give 580 px.
                float scale = getResources().getDisplayMetrics().density;
                // each row is 58dp high
                params.height = (int) (58.0 * scale + 0.5f) * data.size();
                mRecyclerView.setLayoutParams(params);
                OffLineAdapter adapter = new OffLineAdapter(mActivity, data, null);
                mRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                showVerifyNum();
                ll_title.setVisibility(View.VISIBLE);
                mPRefresh.hide();
            }
        });
    }

    private void clean() {
        vercodes.clear();
        mDatas.clear();
        unverfiyNum = 0;
        verfiyNum = 0;
    }

    /**
     * "All" is the sum of both counters, while the synchronisation label shows only verfiyNum;
     * counts of 3 verified and 2 unverified give "5" and a label ending in 3.
     */
    public void showVerifyNum() {
        binding.setAll(String.valueOf(unverfiyNum + verfiyNum));
        binding.setSynchronization("(" + getString(R.string.synchronization_num) + verfiyNum + ")");
    }

    /**
     * Shows a non-cancelable prompt with the printer's message; the reprint button asks mIPrinter
     * to repeat the job, and cancel just closes the prompt.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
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

    /**
     * Uploads rows from mDatas whose status is neither "1" nor "2" through SyncOfflineDataManager.
     * This filter is narrower than the one for vercodes, which keeps status "2". A search holding
     * only status "2" rows therefore passes upOffVerOrder's check but ends here with the no-data
     * message.
     */
    public void Recursive() {
        List<OffLineVerInfo> mParameters = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (!"1".equals(mDatas.get(i).status) && !"2".equals(mDatas.get(i).status)) {
                mParameters.add(mDatas.get(i));
            }
        }
        if (mParameters.size() == 0) {
            dialogUiUpdate(mActivity.getString(R.string.upload_offline_no_data));
            return;
        }
        SyncOfflineDataManager manager = new SyncOfflineDataManager(mActivity);
        manager.syncOfflineData(mParameters);
    }

    @Override
    public void onDestroy() {
        // Only a PrinterSouthAdapter printer gets explicit teardown here.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wraps the text in a Message under the key "value" so mhandler applies it to the dialog on
     * mhandler's thread, whichever thread calls this.
     */
    private void dialogUiUpdate(String value) {
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("value", value);
        message.setData(data);
        mhandler.sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        // REFRESH_PAGE repeats the last search with the stored date range.
        if (event.getType() == AsyncEvent.REFRESH_PAGE) {
            searchData(searchBeginTime, searchEndTime);
        } else if (event.getType() == AsyncEvent.PRINT_OFF_SUMMER) {
            // PRINT_OFF_SUMMER and PRINT_OFF_DETAIL_SUMMER print from the last search's rows and
            // totals. They differ only in the final argument, "1" or "2".
            mPRefresh.show();
            // An empty result from the last search prints nothing and hides the indicator again.
            if (mDatas.isEmpty()) {
                dialogUiUpdate(mActivity.getString(R.string.nofind_new_info));
                mPRefresh.hide();
                return;
            }
            // The header joins the begin and end dates with the "to" string, and both counters are
            // passed along with the rows.
            mIPrinter.printOffOrderSummer(mDatas, searchBeginTime + mActivity.getString(R.string.to) + searchEndTime, verfiyNum, unverfiyNum, "1");
        } else if (event.getType() == AsyncEvent.PRINT_OFF_DETAIL_SUMMER) {
            mPRefresh.show();
            if (mDatas.isEmpty()) {
                dialogUiUpdate(mActivity.getString(R.string.nofind_new_info));
                mPRefresh.hide();
                return;
            }
            mIPrinter.printOffOrderSummer(mDatas, searchBeginTime + mActivity.getString(R.string.to) + searchEndTime, verfiyNum, unverfiyNum, "2");
        }
    }

    /**
     * This and the lifecycle overrides below only call super and forward the event to the
     * analytics tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
