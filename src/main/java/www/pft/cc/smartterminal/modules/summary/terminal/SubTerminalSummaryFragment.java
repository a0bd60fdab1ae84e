/*
 * Shows a per-terminal summary report for the current product over a time range and prints it.
 * initReport stores the range and asks the presenter for data. getSubSummarySuccess keeps the raw
 * response as JSON for printing and passes the list to showDataList, which builds one expandable
 * group per terminal with a header row ahead of its ticket rows. The print button sends the stored
 * JSON to the printer from PrinterFactory. Printer failures come back through onresult, which
 * posts to reHandler to offer a reprint. setActivity must run before initData, because mActivity
 * and dialog are used throughout.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.SubTerminalListAdapter;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.SubTerminalSummaryFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.SubTerminalBean;
import www.pft.cc.smartterminal.model.SubTerminalListBean;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.summary.adapter.SubTerminalSummaryAdpter;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;

public class SubTerminalSummaryFragment extends MyBaseFragment<SubTerminalSummaryPresenter, SubTerminalSummaryFragmentBinding>
        implements SubTerminalSummaryContract.View, HandleResult {

    @BindView(R.id.elvSubTerminalList)
    ExpandableListView expandableListview;

    /**
     * Holds the groups on screen and is also what the print button checks. A successful response
     * replaces it with the server's list, and an empty response clears it.
     */
    List<SubTerminalBean> list = new ArrayList<>();
    /**
     * Rebuilt by showDataList in the same order as the group data, so group i maps to
     * ticketInfos.get(i).
     */
    List<List<SubTerminalBean.TicketInfo>> ticketInfos;

    SubTerminalListAdapter subTerminalListAdapter;

    SubTerminalSummaryAdpter subTerminalSummaryAdpter;

    /**
     * Set by initReport and reused by initData. It is also printed as the report's period.
     */
    String beginTime, endTime;

    PDialog dialog;

    Activity mActivity;

    IPrinter mIPrinter;

    /**
     * The whole response serialized as JSON in getSubSummarySuccess. The printer receives this,
     * not the displayed list.
     */
    String printData;

    /**
     * Supplies the Activity used for the printer, UI-thread posts and strings, and creates the
     * PDialog that mhandler writes into.
     */
    public void setActivity(SummaryLayoutActivity activity) {
        this.mActivity = activity;
        dialog = new PDialog(mActivity);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.sub_terminal_summary_fragment;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The printer reports its results back to this fragment through onresult.
        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
        subTerminalListAdapter = new SubTerminalListAdapter(R.layout.item_sub_terminal, list);
        // The report is per product: with no current product nothing is asked until one is picked.
        if (Global._ProductInfo != null) {
            mPresenter.getSubSummary(beginTime, endTime, Global._ProductInfo.getId());
        }
        // The binding gets a settings object either way, falling back to an empty SystemSetting
        // when none is loaded.
        if (Global._SystemSetting != null) {
            binding.setTerminalSettingInfo(Global._SystemSetting);
        } else {
            binding.setTerminalSettingInfo(new SystemSetting());
        }
    }

    /**
     * Shows the loading dialog, then either hides it at once when no product is chosen or requests
     * the summary. If the presenter is not injected yet, only the range is stored, and initData
     * later requests the summary with it.
     */
    public void initReport(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        showLoadingDialog();
        if (Global._ProductInfo == null) {
            hideLoadingDialog();
        } else if (mPresenter != null) {
            mPresenter.getSubSummary(beginTime, endTime, Global._ProductInfo.getId());
        }
    }

    @Override
    public void getSubSummarySuccess(SubTerminalListBean bean) {
        printData = JSON.toJSONString(bean);
        // An empty result shows a count of "0", an empty list and the no-data message. Otherwise
        // the server's list replaces the field and the server's count is shown.
        if (bean.getList().size() == 0) {
            hideLoadingDialog();
            binding.setAll("0");
            list.clear();
            showDataList(list);
            binding.setMsg(mActivity.getString(R.string.no_data));
            binding.setShow(true);
        } else {
            binding.setShow(false);
            list = bean.getList();
            binding.setAll(bean.getCount());
            showDataList(list);
        }
    }

    /**
     * Posted to the UI thread because it replaces the list adapter. Each group's child list begins
     * with a header row of type -2, followed by that terminal's ticket rows. For example, two
     * terminals with 3 and 1 tickets get groups of 4 and 2 child rows.
     */
    private void showDataList(List<SubTerminalBean> data) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ticketInfos = new ArrayList<>();

                for (int i = 0; i < data.size(); i++) {
                    List<SubTerminalBean.TicketInfo> ticketInfoList = new ArrayList<>();
                    ticketInfoList.add(new SubTerminalBean.TicketInfo("票类", "检票次数", -2));
                    ticketInfoList.addAll(data.get(i).getList());
                    ticketInfos.add(ticketInfoList);
                }

                subTerminalSummaryAdpter = new SubTerminalSummaryAdpter(mActivity, data, ticketInfos, R.layout.sub_terminal_summary_title, R.layout.sub_terminal_summary_ticket_list);
                expandableListview.setAdapter(subTerminalSummaryAdpter);

                // A transparent selector hides the highlight on tapped rows. It is set again on
                // every group click.
                expandableListview.setSelector(new ColorDrawable(0));

                expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        expandableListview.setSelector(new ColorDrawable(0));
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                        // Returning false leaves expanding and collapsing to the list's default
                        // handling.
                        return false;
                    }
                });

                hideLoadingDialog();
            }
        });
    }

    @Override
    public void onresult(HandleResultType handleResultType, String code, String msg) {
        // Printer callbacks that arrive after the screen has closed are ignored.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Any result hides the loading dialog, but only printer results go further. A code other
        // than "200" posts the message to reHandler.
        if (handleResultType == HandleResult.HandleResultType.Printer) {
            if (!code.equals("200")) {
                bundle.putString("value", msg);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter implementation gets destroyPrint, and other printer types
        // are left as they are.
        if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
            ((PrinterSouthAdapter) mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * Writes the text stored under "value" into the PDialog. The print button uses it for the
     * no-data message.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("value");
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            dialog.setMessage(result);
        }
    };

    @OnClick(R.id.btnPrint)
    public void onViewClicked() {
        showLoadingDialog();
        Message message = new Message();
        Bundle bundle = new Bundle();

        // With nothing to print, the no-summary message goes to mhandler and the printer is never
        // called.
        if (list == null || list.size() == 0) {
            hideLoadingDialog();
            bundle.putString("value", mActivity.getString(R.string.no_summary_data));
            message.setData(bundle);
            mhandler.sendMessage(message);
            return;
        }
        // The period line is beginTime, the localized "to" string and then endTime. The final 2 is
        // passed to printSummary unchanged.
        mIPrinter.printSummary(printData, beginTime + getString(R.string.to) + endTime, 2);
    }

    /**
     * Shows a dialog that cannot be cancelled, carrying the printer's message. Reprint calls
     * rePrint on the same printer, and Cancel only closes it. isAdded is checked first because
     * getString needs an attached fragment.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String result = bundle.getString("value");
            if (!isAdded() || mActivity == null || mActivity.isFinishing()) {
                return;
            }
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(result)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            mIPrinter.rePrint();
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).show();

        }
    };
}
