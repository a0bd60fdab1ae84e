/*
 * Shows refund totals for a time range and prints them. setActivity must run before the fragment
 * initializes, because initData builds the printer from mActivity and results are drawn through
 * it; initReport reloads for a new range. getRefundSummarySuccess keeps the response as JSON for
 * printing, then showDataList sums each group's counts and amounts, builds child rows headed by a
 * label row, and fills the expandable list and the total fields. Printer failures reach reHandler,
 * which offers a reprint, while the print button shows a message through mhandler when there is
 * nothing to print.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.RefundSummaryFragmentBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.RefundTicketInfoData;
import www.pft.cc.smartterminal.model.RefundTicketInfoDataT;
import www.pft.cc.smartterminal.model.RefundTicketInfoList;
import www.pft.cc.smartterminal.model.RefundTicketInfoTotal;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.summary.adapter.SummaryRefundAdpter;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;

public class RefundSummaryFragment extends MyBaseFragment<RefundSummaryPresenter, RefundSummaryFragmentBinding>
    implements RefundSummaryContract.View, HandleResult {

  /**
   * Set only by setActivity; onresult and both handlers return early while it is null or
   * finishing.
   */
  Activity mActivity;
  @BindView(R.id.elvRefundList) ExpandableListView expandableListview;

  SummaryRefundAdpter summaryRefundAdpter;

  String beginTime;
  String endTime;
  /**
   * JSON of the last successful response. It is reset to empty on each load, so pressing print
   * before the new result arrives gives the no-data message.
   */
  String printData;

  IPrinter mIPrinter;
  List<RefundTicketInfoDataT> mRefundTicketInfoData;
  /**
   * Child rows per group, index-aligned with mRefundTicketInfoData and rebuilt on every load.
   */
  List<List<RefundTicketInfoData>> refundTicketInfoDatas;
  RefundTicketInfoTotal mRefundTicketInfoTotal;


  /**
   * Also creates the PDialog that mhandler writes to, so the no-data message path depends on this
   * having been called.
   */
  public void setActivity(SummaryLayoutActivity activity) {
    this.mActivity = activity;
    dialog = new PDialog(activity);
  }

  @Override protected int getLayout() {
    return R.layout.refund_summary_fragment;
  }

  @Override protected void initInject() {
    getFragmentComponent().inject(this);
  }

  /**
   * Requests with whatever beginTime and endTime hold at this point, which is only what initReport
   * stored if it ran before initialization.
   */
  @Override protected void initData() {
    printData = "";
    mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
    mPresenter.getRefundSummary(beginTime, endTime);
  }

  @Override protected void initEvent() {

  }

  /**
   * Saves the range first, so if mPresenter is not yet injected the request is left to initData,
   * which reads these fields.
   */
  public void initReport(String startTime, String endTime) {
    printData = "";
    showLoadingDialog();
    this.beginTime = startTime;
    this.endTime = endTime;
    if (mPresenter != null) {
      mPresenter.getRefundSummary(startTime, endTime);
    }
  }

  @Override public void getRefundSummarySuccess(DataBean<RefundTicketInfoList> refundTicketSummary) {
    RefundTicketInfoList data = refundTicketSummary.getData();
    // The whole wrapper is serialized, not just its data, and that string is what printSummary
    // later receives.
    printData = JSON.toJSONString(refundTicketSummary);
    mRefundTicketInfoData = data.getList();
    mRefundTicketInfoTotal = data.getTotal();
    showDataList(mRefundTicketInfoData, mRefundTicketInfoTotal);
    // An empty list still goes through showDataList, which installs an empty adapter and the
    // totals; this only toggles the empty-state layout.
    if (mRefundTicketInfoData.isEmpty()) {
      showMessage(true);
    } else {
      showMessage(false);
    }
  }

  private void showDataList(final List<RefundTicketInfoDataT> datas, final RefundTicketInfoTotal total) {
    mActivity.runOnUiThread(new Runnable() {
      @Override public void run() {
        // The runnable can run after the fragment has left its activity; it then skips touching
        // the binding and the list view.
        if(!isAdded()){
          return;
        }
        refundTicketInfoDatas = new ArrayList<>();
        datas.size();
        for (RefundTicketInfoDataT refundTicketSoldData : datas) {
          List<RefundTicketInfoData> refundTicketInfoList = refundTicketSoldData.getList();
          int ticketNum = 0;
          float ticketAmont = 0;
          // Counts are parsed with a default of 0 and amounts likewise, so for rows with number
          // "2" and "x" and money "10.5" and "3.25" the group gets 2 tickets and 13.75.
          for (RefundTicketInfoData ticketSoldInfoData : refundTicketInfoList) {
            ticketNum += NumberUtils.toInt(ticketSoldInfoData.getNumber(), 0);

            ticketAmont = ticketAmont + NumberUtils.toFloat(ticketSoldInfoData.getMoney(), 0);
            // The running float is rounded half-up to two decimals after every row, so each
            // addition starts from a two-decimal value.
            ticketAmont = new BigDecimal(ticketAmont).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
          }
          // Group totals are written back into the group objects that the adapter displays as
          // group headers.
          refundTicketSoldData.setMoney(ticketAmont);
          refundTicketSoldData.setNumber(ticketNum);

          List<RefundTicketInfoData> subDatas = new ArrayList<>();

          // The label row is always child 0 of a group, so child i shows ticket row i-1 of that
          // group's list.
          subDatas.add(new RefundTicketInfoData("票类","退票数","退票金额",-2));

          subDatas.addAll(refundTicketInfoList);

          refundTicketInfoDatas.add(subDatas);
        }
        summaryRefundAdpter = new SummaryRefundAdpter(mActivity, datas, refundTicketInfoDatas, R.layout.refund_summary_title,
            R.layout.refund_summary_ticket_list);
        // A new adapter is built on every load from the group list and the aligned child lists.
        expandableListview.setAdapter(summaryRefundAdpter);

        expandableListview.setSelector(new ColorDrawable(0));
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
          @Override @SensorsDataInstrumented
          public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
            expandableListview.setSelector(new ColorDrawable(0));
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, view, groupPosition);
            // Returning false leaves the list's default expand and collapse handling in place; the
            // transparent selector only removes the highlight.
            return false;
          }
        });
        // Totals are set and the loading dialog hidden only after the adapter is installed, inside
        // the same UI runnable.
        setTotalData(total);
        hideLoadingDialog();
      }
    });

  }

  private void setTotalData(RefundTicketInfoTotal total) {
    binding.setRefundMoney(total.getRefundMoney());
    binding.setRefundNum(total.getRefundNum());
  }

  /**
   * 判断列表是否有数据 空布局
   */
  private void showMessage(boolean show) {
    hideLoadingDialog();
    binding.setMsg(mActivity.getString(R.string.no_data));
    binding.setShow(show);
  }

  /**
   * Hides the loading dialog for any result type, but only printer results are acted on: cmd "200"
   * is silent and any other cmd sends content to reHandler as the dialog text.
   */
  @Override public void onresult(HandleResultType type, String cmd, String content) {
    if (mActivity == null || mActivity.isFinishing()) {
      return;
    }
    hideLoadingDialog();
    L.w("退票汇总返回数据 cmd " + cmd + "    content " + content);
    Message msg = new Message();
    Bundle bundle = new Bundle();
    if (type == HandleResultType.Printer) {
      if (!cmd.equals("200")) {
        bundle.putString("value", content);
        msg.setData(bundle);
        reHandler.sendMessage(msg);
      }
    }
  }

  /**
   * Posts text into the PDialog created by setActivity; only the print button's no-data path uses
   * it.
   */
  Handler mhandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      String value = msg.getData().getString("value");
      if (mActivity == null || mActivity.isFinishing()) {
        return;
      }
      dialog.setMessage(value);
    }
  };
  /**
   * Shows a non-cancelable dialog with the printer's error text; the reprint button asks the
   * printer to repeat its last job and the cancel button only closes the dialog.
   */
  Handler reHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      String value = msg.getData().getString("value");
      if (!isAdded() || mActivity == null || mActivity.isFinishing()) {
        return;
      }
      new PftAlertDialog.Builder(mActivity).setMessage(value)
          .setCancelable(false)
          .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
            @Override @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
              mIPrinter.rePrint();
              dialog.cancel();
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
          })
          .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
              dialog.cancel();
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
          })
          .show();
    }
  };

  /**
   * Only PrinterSouthAdapter is given a destroyPrint call here; other printer types are left as
   * they are.
   */
  @Override public void onDestroy() {
    if (mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
      ((PrinterSouthAdapter) mIPrinter).destroyPrint();
    }
    super.onDestroy();
  }

  PDialog dialog;

  /**
   * 打印
   */
  @OnClick(R.id.btnPrint) public void onViewClicked() {
    showLoadingDialog();
    Message msg = new Message();
    Bundle bundle = new Bundle();
    // There is nothing to print when no response is stored or its list is empty, so the dialog is
    // closed and a message is shown instead.
    if (StringUtils.isNullOrEmpty(printData) || mRefundTicketInfoData.isEmpty()) {
      hideLoadingDialog();
      bundle.putString("value", mActivity.getString(R.string.no_today));
      msg.setData(bundle);
      mhandler.sendMessage(msg);
      return;
    }

    // The range label is built by joining beginTime, the localized "to" string and endTime.
    mIPrinter.printSummary(printData, beginTime + getString(R.string.to) + endTime, 3);
  }
}
