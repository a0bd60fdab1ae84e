/*
 * Searches locally stored verification records by an optional 6- or 11-character code and pages
 * through the results, 10 rows at a time. Each query runs on an executor thread, and the results
 * are applied on the main thread to mDatas, which the load-more adapter reads directly. vercodes
 * holds only the codes from the most recently loaded page. upOffVerOrder sends each of those codes
 * as a "0401" command through the presenter. Each reply comes back through onTcpResult into
 * onresult. A reply with sub-command "0000" deletes the matching local record, and any other reply
 * is shown as a message through uiHandler. setmActivity must be called before initData, because
 * the keyboard, the layout manager and the adapter are all built with mActivity.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverifysearch;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.CircularArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.BaseLoadingAdapter;
import www.pft.cc.smartterminal.activity.adapter.OffverLoaderMoreAdapter;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.databinding.EmergencySearchFragmentBinding;
import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class OffVerifySearchFragment extends MyBaseFragment<OffVerifySearchPresenter, EmergencySearchFragmentBinding> implements HandleResult, OffVerifySearchContract.View {

    /**
     * This is the host activity, injected by setmActivity rather than taken from getActivity().
     * selectdata and onresult return early while it is null or finishing.
     */
    EmergencyVerifyActivity mActivity;

    public void setmActivity(EmergencyVerifyActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.emergency_search_fragment;
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The view binding class fills these view fields when the layout is bound and sets them back
     * to null on unbind.
     */
    @BindView(R.id.search_code)
    EditText search_code;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.search_list)
    LinearLayout search_list;
    @BindView(R.id.offver_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.offverlist)
    LinearLayout offverlist;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * This is the backing list for the adapter, which holds it by reference. Every change to it
     * must be followed by a notify call so the RecyclerView stays in step.
     */
    CircularArray<OffLineVerInfo> mDatas = new CircularArray<OffLineVerInfo>();
    OffverLoaderMoreAdapter mDesignLoaderMoreAdapter;

    CustomKeyboard mCustomKeyboard;

    /**
     * The order of these calls matters. initscreen creates mCustomKeyboard before
     * showCustomKeyboard uses it, and initrefresh creates the adapter before any search can call
     * setmIsLastPager on it.
     */
    @Override
    protected void initData() {
        initscreen();
        initrefresh();
        showCustomKeyboard();
    }

    //    分页每次加载10条数据
    int offset = 10;
    //    默认第一页
    int pageIndex = 1;
    //    是否为最后一页
    boolean lastPager = false;

    /**
     * The search button always restarts from page 1.
     */
    @OnClick(R.id.search)
    public void onViewClicked() {
        searchData(1);
    }

    private void initscreen() {
        // Both the IME search action and a hardware Enter key start a search at page 1. Returning
        // true consumes the event so the editor does not also handle it.
        search_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchData(1);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The portrait flag chooses which keyboard XML layout to use.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.hexkbd_h);
        }
        mCustomKeyboard.registerEditText(search_code);

        // initrefresh runs right after this and replaces this layout manager with a one-column
        // staggered grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Pull-to-refresh reloads nothing: it only stops the spinner after 600 ms. Paging is driven by
     * the adapter's load-more callback through LoadAsyncTask.
     */
    private void initrefresh() {
        // 设置下拉进度的主题颜色
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        //刷新事件
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is created in the refresh callback on the main thread, so the
                // delayed runnable also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
//                        切换刷新状态
                        mSwipeRefresh.setRefreshing(false);
                    }
                }, 600);
            }
        });

//    StaggeredGridLayoutManager
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
//        最后一行对齐方式,
        ((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDesignLoaderMoreAdapter = new OffverLoaderMoreAdapter(mRecyclerView, mDatas, mActivity);
        mRecyclerView.setAdapter(mDesignLoaderMoreAdapter);
//               加载更多回调
        mDesignLoaderMoreAdapter.setOnLoadingListener(new BaseLoadingAdapter.OnLoadingListener() {
            @Override
            public void loading() {
//                模拟延迟
                new LoadAsyncTask().execute();
            }
        });
    }

    /**
     * A page index of 1 or less resets paging state, so a new search can page again after an
     * earlier one reached its end. A non-null code must be exactly 6 or 11 characters long. For
     * example, a 5-character code shows err_codelength and no query runs. A null code is passed on
     * to the query as it is.
     */
    public void searchData(int pIndex) {
        if (pIndex <= 1) {
            pageIndex = 1;
            lastPager = false;
            mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
        }
        String orderCode = binding.getCode();
        if (orderCode != null) {
            if (orderCode.length() != 6 && orderCode.length() != 11) {
                showErrorMsg(getString(R.string.err_codelength));
                return;
            }
            selectdata(pIndex);
        } else {
            selectdata(pIndex);
        }
    }

    /**
     * The query runs on the shared executor so the database read stays off the main thread. The
     * method returns at once if the host activity is missing or finishing.
     */
    private void selectdata(final int pIndex) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog();
                // The rows to skip are computed as (pIndex - 1) * offset and passed as a string.
                // Page 1 skips "0", page 2 skips "10" and page 3 skips "20". The code is read
                // again here from the binding.
                final CircularArray<OffLineVerInfo> items = OffLineVerInfoManager.getInstance().queryOrderCircularArray(binding.getCode(), String.valueOf((pIndex - 1) * offset));
                hideLoadingDialog();
                // The list, the views and the adapter may only be touched on the main thread, so
                // the results are posted back to it.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // When the page has rows, the search form is swapped for the result list
                        // and the custom keyboard is hidden.
                        if (!items.isEmpty() && items.size() != 0) {

                            search_list.setVisibility(View.GONE);
                            offverlist.setVisibility(View.VISIBLE);
                            hideCustomKeyboard();
                            // Page 1 replaces the list, while later pages append to it.
                            if (pIndex <= 1) {
                                mDatas.clear();
                            }
                            // vercodes is rebuilt on every page, so it ends up holding only the
                            // codes of the rows just loaded, and not the whole list.
                            vercodes.clear();
                            for (int i = 0, j = items.size(); i < j; i++) {
                                mDatas.addLast(items.get(i));
                                OffVerCode offVerCode = new OffVerCode();
                                offVerCode.setVercode(items.get(i).code);
                                vercodes.add(offVerCode);
                            }
                            // Every page triggers a full adapter refresh.
                            if (pIndex <= 1) {
                                mDesignLoaderMoreAdapter.notifyDataSetChanged();
                            } else {
                                mDesignLoaderMoreAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty page marks the end of the data. LoadAsyncTask checks
                            // lastPager and stops asking for more.
                            lastPager = true;
                            mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
                            showErrorMsg(mActivity.getString(R.string.nofind_new_info));
                        }
                    }
                });
            }
        });
    }

    /**
     * Waits 600 ms on a background thread, then on the main thread clears the adapter's loading
     * footer. Unless the last page has been reached, it then fetches the next page. For example,
     * after page 1, pageIndex becomes 2 and searchData(2) skips 10 rows.
     */
    private class LoadAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                L.e(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Both footer states are reset before the lastPager check, so the footer is cleared
            // even when no further page is requested.
            mDesignLoaderMoreAdapter.setLoadingComplete();
            mDesignLoaderMoreAdapter.setLoadingNoMore();
            if (lastPager) {
                return;
            }
            pageIndex++;
            // Paging is skipped while the list is empty, for example after onPause has cleared it.
            if (mDatas != null && mDatas.size() > 0) {
                searchData(pageIndex);
            }
        }
    }

    /*发送数据给网络服务器*/
    List<OffVerCode> vercodes = new ArrayList<OffVerCode>();

    /**
     * For each collected code, a "0401" command is sent. The payload is the saler id, then an "U"
     * marker for 11-character codes only, then the code, "T" and a session id. For example, a
     * 6-character code becomes salerid + code + "T" + session. Codes of any other length send
     * nothing. An exception at any point shows the login_app message and stops the loop.
     */
    public void upOffVerOrder() {
        int len = vercodes.size();
        try {
            if (len == 0) {
                showErrorMsg(mActivity.getString(R.string.nofind_new_info));
                return;
            }
            OffVerCode offVerCode = new OffVerCode();
            String vercode;
            for (int i = 0; i < len; i++) {
                vercode = vercodes.get(i).getVercode();
                int vcodelen = vercode.length();
                // A session id is fetched separately for each code sent.
                String SessionID = Utils.getTcpParamsData();

//              联网校验
                                                    if (vcodelen == 6) {
                    mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + vercode + "T" + SessionID);
                } else if (vcodelen == 11) {
                                                        mPresenter.sendDataByObservable(Global._SystemSetting.getSubTerminal(), "0401", Global._ProductInfo.getSalerid() + "U" + vercode + "T" + SessionID);
                }
                offVerCode = new OffVerCode();
                offVerCode.setVercode(vercode);
                vercodes.set(i, offVerCode);
            }
        } catch (Exception ex) {
            showErrorMsg(mActivity.getString(R.string.login_app));
            L.e(ex);
        }
    }

    /**
     * The presenter calls this on the main thread. It is ignored if either host reference is gone.
     * A null reply shows a toast, and any other reply is handled as a socket validation result.
     */
    @Override
    public void onTcpResult(RecvData data) {
        if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (data == null) {
            showToast("验证返回数据为空");
            return;
        }
        onresult(HandleResultType.SocketValidate, data.getCmd(), data.getRecvContext());
    }

    /**
     * A printer result with any cmd other than "200" posts the response text to reHandler for a
     * dialog. A socket result first hides the activity's loading state. An empty cmd then reports
     * either network trouble or a general validation error, depending on connectivity. "FFFF"
     * shows the response text as it is.
     */
    @Override
    public void onresult(HandleResultType resultType, String cmd, String msg_Response) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (resultType == HandleResultType.Printer) {

            
            hideLoadingDialog();
            if (!cmd.equals("200")) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("value", msg_Response);
                message.setData(bundle);
                reHandler.sendMessage(message);
            }
        } else if (resultType.equals(HandleResultType.SocketValidate)) {
            mActivity.hide();
            if (cmd == null || cmd.length() == 0) {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    dialogUiUpdate(getString(R.string.Network_instability));
                } else {
                    dialogUiUpdate(getString(R.string.val_err));
                }
                return;
            } else if (cmd.equals("FFFF")) {
                dialogUiUpdate(msg_Response);
                return;
            }

            // Past the checks above, cmd must be at least 8 characters, because substring throws
            // otherwise. For example, "04010000" splits into main command "0401" and sub-command
            // "0000".
            String MainCmd = cmd.substring(0, 4).toUpperCase();
            String SubCmd = cmd.substring(4, 8);
            try {
                // On success, the response is split on commas. Field 3 is taken as the external
                // order code, and characters 6 to 11 of field 9 as the order number. The matching
                // local record is then deleted. A response with fewer than 10 fields, or with
                // field 9 shorter than 12 characters, throws and shows same_phone_err instead.
                if (SubCmd.trim().equals("0000")) {
                    String[] arr_context = msg_Response.split(",");
                    String orderno = arr_context[9].substring(6, 12);
                    String outordercode = arr_context[3];
                    OffLineVerInfoManager.getInstance().deleteOrder(orderno, outordercode);
                    return;
                }
            } catch (Exception ex) {
                dialogUiUpdate(getString(R.string.same_phone_err));
                return;
            }
            //校验失败，更新订单信息
            if ((MainCmd.equals("0401") || MainCmd.equals("5902")) && SubCmd.trim().equals("2201")) {
                OffLineVerInfoManager.getInstance().updateOrderMessage(Global._SystemSetting.getSubTerminal(), getString(R.string.updata_err));
                dialogUiUpdate(getString(R.string.order_unfind));
                return;
            }
            String msg;
            // For any other failure, the server's own text is shown when present. Otherwise, an
            // error text is looked up from the sub-command and main command.
            if (msg_Response != null && !msg_Response.isEmpty()) {
                dialogUiUpdate(msg_Response);
            } else {
                msg = Utils.getErrInfo(SubCmd.trim(), MainCmd, 3);
                dialogUiUpdate(msg);
            }

        }
    }

    /**
     * Shows the response text in a dialog that cannot be cancelled. Both buttons only close the
     * dialog and report the click to the analytics helper.
     */
    Handler reHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String vaule = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity).setMessage(vaule).setCancelable(false)
                    .setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                        }
                    })
                    .setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                        }
                    }).show();
        }
    };

    /**
     * mCustomKeyboard must already exist, which means initscreen has run.
     */
    public void showCustomKeyboard() {
        mCustomKeyboard.showCustomKeyboard(search_code);
    }

    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * The results are cleared on every pause, so coming back shows an empty list and LoadAsyncTask
     * will not page until a new search fills it.
     */
    @Override
    public void onPause() {
        mDatas.clear();
        mDesignLoaderMoreAdapter.notifyDataSetChanged();
        super.onPause();
    }

    /*
        处理message的handler
         */
    final static int DIALOG_UPDATE = 0x1;
    /**
     * Messages with DIALOG_UPDATE carry a String in obj, which is shown as an error message. Any
     * other message type is ignored.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DIALOG_UPDATE:
                    String uiValue = (String) msg.obj;
                    showErrorMsg(uiValue);
                    break;
            }
        }
    };

    /**
     * onresult routes its messages through this method, so they are queued on uiHandler and shown
     * from its looper rather than from the caller's stack. The Message comes from the handler's
     * pool and is bound to uiHandler, which is why sendToTarget needs no handler argument.
     */
    private void dialogUiUpdate(String value) {
        Message message = uiHandler.obtainMessage(DIALOG_UPDATE);
        message.obj = value;
        message.sendToTarget();
    }
}
