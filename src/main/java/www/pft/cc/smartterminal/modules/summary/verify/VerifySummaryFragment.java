/*
 * Shows the ticket-verification summary for a chosen time range and prints it. A caller first
 * supplies the activity with setActivity. initReport then builds a VerifySummaryDTO from the
 * global login and settings and hands it to the presenter. The presenter answers through
 * getVerifySummary or getVerifySummaryFail, which store the response in verifySummaryData, bind
 * its totals and refill the list. The print button sends that stored data to the printer. onresult
 * receives the printer's callbacks, comma-separated socket summaries and PFTService replies, each
 * in its own branch.
 */
package www.pft.cc.smartterminal.modules.summary.verify;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.VerifySummaryFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.SummaryInfo;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.getTicketSum;
import www.pft.cc.smartterminal.model.verify.VerifySummaryDTO;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.model.verify.VerifySummaryInfo;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.summary.adapter.SummaryAdpter;
import www.pft.cc.smartterminal.modules.summary.adapter.VerifySummaryAdpter;
import www.pft.cc.smartterminal.modules.summary.index.SummaryLayoutActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class VerifySummaryFragment extends MyBaseFragment<VerifySummaryPresenter, VerifySummaryFragmentBinding> implements VerifySummaryContract.View, HandleResult {

    @BindView(R.id.rvVerifyList)
    RecyclerView rvVerifyList;

    private Activity mActivity;

    /**
     * Obtained in initData with this fragment as the HandleResult, so print outcomes are delivered
     * to onresult.
     */
    private IPrinter mIPrinter;
    /**
     * Rows parsed from the last socket-format summary; created in setActivity and cleared before
     * each parse.
     */
    private List<SummaryInfo> mSummary;
    /**
     * Raw content of the last socket summary that was not an "FFFF" reply; set to null when an
     * "FFFF" reply arrives.
     */
    private String printData;
    private PDialog dialog;

    private String beginTime;
    private String endTime;
    /**
     * One DTO reused for every request; each initReport call overwrites its fields before sending.
     */
    VerifySummaryDTO verifySummaryDTO = new VerifySummaryDTO();
    VerifySummaryAdpter adapter;
    /**
     * Last response accepted by getVerifySummary, or null after a failure or an empty result;
     * onViewClicked prints only when this holds a non-empty list.
     */
    VerifySummaryData verifySummaryData;

    /**
     * Supplies the activity that UI posts, dialog messages and printer lookup go through; dialog
     * and mSummary exist only after this call, so it must come before initData and before any
     * report is requested.
     */
    public void setActivity(SummaryLayoutActivity centreCutPayActivity) {
        mActivity = centreCutPayActivity;
        dialog = new PDialog(centreCutPayActivity);
        mSummary = new ArrayList<>();
    }



    @Override
    protected void initData() {
        // The cancel figure is shown only when the login result's openSummaryShowChange is exactly
        // "1"; a missing user or login result counts as off.
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && "1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getOpenSummaryShowChange())){
            binding.setShowCancel(true);
        }else{
            binding.setShowCancel(false);
        }
        // Falls back to an empty SystemSetting so the binding always holds a settings object.
        if(Global._SystemSetting != null){
            binding.setTerminalSettingInfo(Global._SystemSetting);
        }else{
            binding.setTerminalSettingInfo(new SystemSetting());
        }

        rvVerifyList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));

        mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Requests a summary for begin to end; account must be non-null whenever the logged-in account
     * is known, because it is compared with equals.
     */
    public void initReport(String begin, String end, String account) {
        String ticketingOpId = account;

        // Choosing the logged-in account sends an empty opId; any other account is sent as given.
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult()!= null && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null && account.equals(Global._CurrentUserInfo.getLoginAndroidResult().getAccount())){
            ticketingOpId = "";
        }

        beginTime = begin;
        endTime = end;
        verifySummaryDTO.setClientId(Global.clientId);
        verifySummaryDTO.setToken(Global.userToken);
        if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null){
            verifySummaryDTO.setAccount(Global._CurrentUserInfo.getUserName());
        }
        verifySummaryDTO.setOpId(ticketingOpId);

        verifySummaryDTO.setBeginTime(begin);
        verifySummaryDTO.setEndTime(end);

        // The loading dialog opens here, before the checks that may return without sending a
        // request.
        showLoadingDialog();
        // The channel is "all" when all-channel support is enabled, otherwise "handle".
        if(Global._SystemSetting != null && Global._SystemSetting.isEnableAllChannel()){
            verifySummaryDTO.setChannel("all");   //  支持所有通道
        }else{
            verifySummaryDTO.setChannel("handle");  //手持
        }
        // Global._ProductInfo is dereferenced in the sub-terminal check below, so without it the
        // request is abandoned and an error message is posted to the llBegin view's UI queue.
        if (Global._ProductInfo == null) {
            try {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.findViewById(R.id.llBegin).post(
                            new Runnable() {

                                @Override
                                public void run() {
                                    dialog.setMessage(getString(R.string.data_error_no_product));
                                }
                            });
                }
            } catch (Exception err) {
                L.e(err);
            }

            return;
        }
        // The staff and shareTerminal flags are sent as 1 or 0 and default to 0 when no settings
        // are loaded.
        if(Global._SystemSetting != null && Global._SystemSetting.isEnableSummaryByStaff()){
            verifySummaryDTO.setStaff(1);
        }else{
            verifySummaryDTO.setStaff(0);
        }
        if(Global._SystemSetting != null && Global._SystemSetting.isEnableTicketingSummaryTerminalData()){
            verifySummaryDTO.setShareTerminal(1);
        }else{
            verifySummaryDTO.setShareTerminal(0);
        }

        // 子终端显示
        if(Global._SystemSetting != null && Utils.enableNull(Global._SystemSetting.getSubTerminal())) {
            // The terminal is always the configured sub-terminal; only isQuerySub varies. For
            // example, product terminal "A" with sub-terminal "A" sends isQuerySub 0, while
            // product terminal "A" with sub-terminal "B" sends 1.
            if (Global._ProductInfo.getTerminal().equals(Global._SystemSetting.getSubTerminal())) {
                verifySummaryDTO.setTerminal(Global._SystemSetting.getSubTerminal());
                verifySummaryDTO.setIsQuerySub(0);
            } else {
                verifySummaryDTO.setTerminal(Global._SystemSetting.getSubTerminal());
                verifySummaryDTO.setIsQuerySub(1);
            }
            // 日志中不输出 token
            SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
            logFilter.getExcludes().add("token");
            L.i(JSON.toJSONString(verifySummaryDTO, logFilter));
            // When mPresenter is still null, the call is posted to the llBegin view's queue so it
            // runs on a later UI pass, reading mPresenter and the same DTO at that time.
            if (mPresenter == null) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.findViewById(R.id.llBegin).post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mPresenter.getVerifySummary(verifySummaryDTO);
                                }
                            });
                }

            } else {
                mPresenter.getVerifySummary(verifySummaryDTO);
            }
        }else{
            // With no sub-terminal configured, no request is sent and a terminal_null message is
            // posted instead.
            try {
                if (mActivity != null && !mActivity.isFinishing()) {
                    mActivity.findViewById(R.id.llBegin).post(
                            new Runnable() {

                                @Override
                                public void run() {
                                    dialog.setMessage(getString(R.string.terminal_null));
                                }
                            });
                }
            } catch (Exception err) {
                L.e(err);
            }
        }

    }


    /**
     * Single callback for three sources, told apart by type; msg and bundle are used only by the
     * Printer branch.
     */
    @Override
    public void onresult(HandleResult.HandleResultType type, String cmd, String content) {
        // Returns before hiding the loading dialog once the activity is gone, so nothing touches a
        // finishing screen.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        hideLoadingDialog();

        L.w("汇总返回数据 cmd " + cmd + "    content " + content);
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if (type.equals(HandleResult.HandleResultType.SocketValidate)) {

            if (StringUtils.isNullOrEmpty(content)){

                showDefault(mActivity.getString(R.string.no_mouth),true);

                return;
            }

            // An "FFFF" command marks an error reply; printData is dropped and only the show flag
            // changes.
            if (cmd.equals("FFFF")) {
                printData = null;

                showDefault(content,true);
            } else {
                printData = content;

                // Expected layout: field 1 is a ticket count, then triples starting at index 2,
                // then two trailing fields. Take len 10: num is (10-4)/3 = 2; names sit at 2 and
                // 5, counts at 3 and 6, indices 4 and 7 are not read, and 8 and 9 become cexiao
                // and yanzheng.
                String[] infoarr = content.split(",");
                int len = infoarr.length;
                int totalnum = 0;

                // The count must be a signed number of at most nine digits, so the Integer.valueOf
                // below cannot overflow.
                if (len < 2 || !infoarr[1].matches("[-+]?\\d{1,9}")) {
                    showDefault(mActivity.getString(R.string.mouth_format_err),true);
                    return;
                }

                //获取张数
                if (Integer.valueOf(infoarr[1]) <= 0) {
                    hideDataList();
                    showDefault(mActivity.getString(R.string.no_data),true);
                    return;

                }

                if (len <= 4) {
                    showDefault(mActivity.getString(R.string.mouth_no_print),true);
                    return;
                }

                //获取剩余项目数量
                int num = (len - 4) / 3;
                //校验数据格式
                if (num * 3 + 4 != len) {
                    showDefault(mActivity.getString(R.string.mouth_format_err),true);
                    return;
                }

                mSummary.clear();
                for (int i = 0; i < num; i++) {
                    SummaryInfo summary = new SummaryInfo();

                    summary.setSumName(infoarr[3 * i + 2]);
                    summary.setSumNum(infoarr[3 * i + 3]);
                    totalnum += Integer.valueOf(infoarr[3 * i + 3]);
                    mSummary.add(summary);
                }

                try {
                    // all is the sum of the item counts, not the field-1 count; a binding failure
                    // here is only printed, and the list is still shown.
                    binding.setAll(String.valueOf(totalnum));
                    binding.setCexiao(infoarr[len-2]);
                    binding.setYanzheng(infoarr[len-1]);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                showDataList(mSummary);
                showDefault("",false);
            }
        } else if (type == HandleResult.HandleResultType.PFTService) {
            Gson gson = new Gson();
            try{
                getTicketSum getTicketSum = gson.fromJson(content, getTicketSum.class);
                binding.setQupiao(getTicketSum.getData());

            }catch (Exception e){
                AuctionException.getMessage(e);
            }
        }else if (type == HandleResult.HandleResultType.Printer) {

            // Any printer result other than "200" is sent to reHandler, which offers a reprint.
            if (!cmd.equals("200")) {
                bundle.putString("value", content);
                msg.setData(bundle);
                reHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Gives the list a fixed height of one 24dp row per item, rounded to pixels; at density 1.5
     * that is (int)(36 + 0.5) = 36 px per row, so three items get 108 px. Runs on the UI thread
     * and skips work once the fragment is detached, since getResources needs an attached fragment.
     */
    private void showDataList(final List<SummaryInfo> list) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()){return;}

                final float densityh = getResources().getDisplayMetrics().density;
                ViewGroup.LayoutParams layoutParams = rvVerifyList.getLayoutParams();
                // 把ui的px单位转化为真正的px单位
                layoutParams.height = list.size() * (int) (24 * densityh + 0.5);
                rvVerifyList.setLayoutParams(layoutParams);
                SummaryAdpter adpter = new SummaryAdpter(mActivity,list);
                rvVerifyList.setAdapter(adpter);
                adpter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Zeros every total and empties the socket-result list; any exception on the way is swallowed.
     */
    private void hideDataList(){
        try{
            binding.setAllMoney("0");
            binding.setAll("0");
            binding.setCexiao("0");
            binding.setYanzheng("0");

            mSummary.clear();
            showDataList(mSummary);
        }catch(Exception e){

        }

    }

    /**
     * Only the update flag reaches the binding; the message text is not shown by this method.
     */
    private void showDefault(String msg,boolean update) {
        if(binding != null){
            binding.setShow(update);
        }
    }


    /**
     * Shows the bundled "value" string in the PDialog; onViewClicked uses it to report that there
     * is nothing to print.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }

            Bundle b = msg.getData();
            String value = b.getString("value");
            if (mActivity != null && !mActivity.isFinishing()) {
                dialog.setMessage(value);
            }


        }
    };


    /**
     * Builds a non-cancelable alert with the printer's message: the reprint button calls
     * mIPrinter.rePrint, and the other button just closes it. It does nothing once the fragment is
     * detached or the activity is finishing.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (!isAdded() || mActivity == null || mActivity.isFinishing()) {
                return;
            }
            Bundle b = msg.getData();
            String value = b.getString("value");
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(value)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {

                                    mIPrinter.rePrint();
                                    dialog.cancel();
                                }
                            })
                    .setNegativeButton(getString(R.string.cancle),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    dialog.cancel();
                                }
                            }).show();

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.verify_summary_fragment;
    }






    @Override
    public void onDestroy() {
        // Only the PrinterSouthAdapter implementation gets an explicit destroyPrint before the
        // fragment goes away.
        if(mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter){
            ((PrinterSouthAdapter)mIPrinter).destroyPrint();
        }
        super.onDestroy();
    }

    /**
     * Prints only the last presenter response. With no data, the dialog is closed at once and a
     * message goes through mhandler. Otherwise the title is beginTime, the "to" string and
     * endTime, and the loading dialog stays up until onresult, the handler given to the printer,
     * hides it.
     */
    @OnClick(R.id.btnPrint)
    public void onViewClicked() {

        //打印验票汇总
        showLoadingDialog();
        Message msg = new Message();
        Bundle bundle = new Bundle();
        if(verifySummaryData == null || verifySummaryData.getList() == null || verifySummaryData.getList().isEmpty()){
            hideLoadingDialog();
            bundle.putString("value", mActivity.getString(R.string.no_today));
            msg.setData(bundle);
            mhandler.sendMessage(msg);
        }else {
            mIPrinter.printVerifySummary(verifySummaryData, beginTime + getString(R.string.to) + endTime);
        }


    }

    /**
     * Stores the response before checking it, so a null or empty result also blocks printing. A
     * non-empty result binds the money, ticket, revoke and check totals and rebuilds the list.
     */
    @Override
    public void getVerifySummary(VerifySummaryData verifySummaryData) {
        hideLoadingDialog();
        this.verifySummaryData = verifySummaryData;
        if(verifySummaryData == null || verifySummaryData.getList() == null || verifySummaryData.getList().isEmpty()){
            clearVerifySummaryData();
            showDefault(mActivity.getString(R.string.mouth_no_print),true);
        }else {
            showDefault("",false);
            binding.setAllMoney(verifySummaryData.getMoneyAll());
            binding.setAll(verifySummaryData.getTicketAll());
            binding.setCexiao(verifySummaryData.getRevokeNum());
            binding.setYanzheng(verifySummaryData.getCheckNum());
            showVerifySummaryInfo(verifySummaryData.getList());
        }
    }

    /**
     * Clears the totals and the stored data, so a later print tap reports that there is nothing to
     * print.
     */
    @Override
    public void getVerifySummaryFail() {
        hideLoadingDialog();
        clearVerifySummaryData();
    }

    /**
     * Fills fixed sample data, including one long item name, and renders it exactly like a real
     * response; it also becomes the data the print button would send.
     */
    public void testVerifySummary(){
        VerifySummaryData verifySummaryData = new VerifySummaryData();
        verifySummaryData.setCheckNum("1111");
        verifySummaryData.setMoneyAll("111111.00");
        verifySummaryData.setRevokeNum("122223");
        verifySummaryData.setTicketAll("1223");
        List<VerifySummaryInfo> list = new ArrayList<>();

        VerifySummaryInfo verifySummaryInfo = new VerifySummaryInfo();
        verifySummaryInfo.setSumAmount("1");
        verifySummaryInfo.setSumName("测试");
        verifySummaryInfo.setSumNum("1");

        list.add(verifySummaryInfo);

        VerifySummaryInfo verifySummaryInfo2 = new VerifySummaryInfo();
        verifySummaryInfo2.setSumAmount("22");
        verifySummaryInfo2.setSumName("测试2");
        verifySummaryInfo2.setSumNum("2");

        list.add(verifySummaryInfo2);

        VerifySummaryInfo verifySummaryInfo3 = new VerifySummaryInfo();
        verifySummaryInfo3.setSumAmount("11");
        verifySummaryInfo3.setSumName("测试客户端-【手持机需求】-【示例公司】验票汇总能显示金额能显示金额");
        verifySummaryInfo3.setSumNum("1");

        list.add(verifySummaryInfo3);

        verifySummaryData.setList(list);

        L.i(JSON.toJSONString(verifySummaryData));
        this.verifySummaryData = verifySummaryData;

        binding.setAllMoney(verifySummaryData.getMoneyAll());
        binding.setAll(verifySummaryData.getTicketAll());
        binding.setCexiao(verifySummaryData.getRevokeNum());
        binding.setYanzheng(verifySummaryData.getCheckNum());

        showVerifySummaryInfo(list);
    }


    /**
     * Replaces the fixed height set by showDataList with MATCH_PARENT by WRAP_CONTENT and installs
     * a new adapter for the list, all on the UI thread.
     */
    private void showVerifySummaryInfo(final List<VerifySummaryInfo> list) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rvVerifyList.setLayoutParams(layoutParams);

                adapter = new VerifySummaryAdpter(list);
                rvVerifyList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Zeros the bound totals, drops the stored response and shows an empty list; any exception on
     * the way is swallowed.
     */
    private void clearVerifySummaryData(){
        try{
            binding.setAllMoney("0");
            binding.setAll("0");
            binding.setCexiao("0");
            binding.setYanzheng("0");

            verifySummaryData = null;
            showVerifySummaryInfo(new ArrayList<VerifySummaryInfo>());
        }catch(Exception e){

        }

    }


}
