/*
 * Searches locally stored offline verification orders by code, shows them in pages in a recycler
 * view, and can resend the loaded codes to the server. A search checks the typed code, then
 * selectdata queries the store on a shared executor and appends the results on the UI thread. The
 * adapter's load-more callback waits in LoadAsyncTask and requests the next page until an empty
 * page sets lastPager. upOffVerOrder sends one "0401" socket request per collected code. onresult
 * handles each reply, deleting the local order on success or showing errors through Handlers that
 * carry dialog text.
 */
package www.pft.cc.smartterminal.activity.fragment;

import android.app.Fragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.BaseLoadingAdapter;
import www.pft.cc.smartterminal.activity.adapter.OffverLoaderMoreAdapter;
import www.pft.cc.smartterminal.activity.offline.OutOffVerActivity;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.core.SocketValidateTHandle;
import www.pft.cc.smartterminal.databinding.OffverSearchBinding;
import www.pft.cc.smartterminal.model.offmodel.OffVerCode;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class OffVerSearchFragment extends Fragment implements HandleResult {

    OffverSearchBinding binding;
    private OutOffVerActivity mActivity;
    OffverLoaderMoreAdapter mDesignLoaderMoreAdapter;
    private CustomKeyboard mCustomKeyboard;
    private PRefresh mPRefresh;
    private EditText search_code;
    /**
     * Rows shown by the adapter; each page is appended at the end, and the whole array is cleared
     * on a new search or on pause.
     */
    CircularArray<OffLineVerInfo> mDatas = new CircularArray<>();
    /**
     * Page size used to compute where a query starts: page 3 starts at (3 - 1) * 10 = 20.
     */
    private int offset = 10;
    private int pageIndex = 1;
    /**
     * Set once a page comes back empty; it stops LoadAsyncTask from requesting more pages until
     * searchData(1) resets it.
     */
    private boolean lastPager = false;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefresh;
    RelativeLayout search;
    LinearLayout search_list;
    /**
     * Holds only the codes of the most recently loaded page, because selectdata clears it before
     * adding a page; upOffVerOrder sends exactly these.
     */
    List<OffVerCode> vercodes = new ArrayList<>();
    private PDialog dialog;
    LinearLayout offverlist;
    /**
     * The what value mhandler checks; any other message sent to it is ignored.
     */
    private static final int DIALOG_UPDATE = 1;


    public void setmActivity(OutOffVerActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initscreen and initrefresh both look views up from this root, so the binding must exist
        // before they run, and mActivity must already be set for the keyboard, dialogs and
        // adapter.
        binding = DataBindingUtil.inflate(inflater, R.layout.offver_search, container, false);
        initscreen();
        initrefresh();
        showCustomKeyboard();
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                searchData(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return binding.getRoot();
    }

    private void initscreen() {
        mRecyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.offver_list);
        search = (RelativeLayout) binding.getRoot().findViewById(R.id.search);
        search_list = (LinearLayout) binding.getRoot().findViewById(R.id.search_list);
        offverlist = (LinearLayout) binding.getRoot().findViewById(R.id.offverlist);
        search_code = (EditText) binding.getRoot().findViewById(R.id.search_code);
        search_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Handles either the keyboard's search action or a hardware Enter key; returning
                // true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchData(1);
                    return true;
                }
                return false;
            }
        });
        // Portrait and landscape screens use different keyboard layouts from XML resources.
        if (Global._EnablePortraitScreen) {
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.hexkbd);
        } else {
            mCustomKeyboard = new CustomKeyboard(mActivity, R.id.keyboardview, R.xml.hexkbd_h);
        }
        mCustomKeyboard.registerEditText(search_code);
        // initrefresh later replaces this manager with a one-column staggered grid, which is the
        // one in effect.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mPRefresh = new PRefresh(mActivity);
        dialog = new PDialog(mActivity);
    }

    private void initrefresh() {

        mSwipeRefresh = (SwipeRefreshLayout) binding.getRoot().findViewById(R.id.swipeRefresh);

        //设置进度条的颜色主题
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        //设置下拉刷新监听器
        mSwipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        //600毫秒后结束刷新，进度条消失
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }, 600);
                    }
                }
        );

        // One column in vertical orientation lays rows out as a plain list; gap strategy 0 is
        // GAP_HANDLING_NONE.
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        ((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(0);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mDesignLoaderMoreAdapter = new OffverLoaderMoreAdapter(mRecyclerView, mDatas, mActivity);
        mRecyclerView.setAdapter(mDesignLoaderMoreAdapter);
        // The adapter calls loading when the user reaches the end of the list; paging then
        // continues through LoadAsyncTask.
        mDesignLoaderMoreAdapter.setOnLoadingListener(new BaseLoadingAdapter.OnLoadingListener() {
            @Override
            public void loading() {
                new LoadAsyncTask().execute();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A page index of 1 or less starts a fresh search: paging state is reset and the list is
     * emptied before the query runs.
     */
    public void searchData(int pIndex) {
        if (pIndex <= 1) {
            pageIndex = 1;
            lastPager = false;
            mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
            mDatas.clear();
            mDesignLoaderMoreAdapter.notifyDataSetChanged();
        }
        String code = binding.getCode();
      // A typed code must be 6 or 11 characters long, and a null code skips the check and is
      // queried as it is. For example, a 5-character code shows the length error and queries
      // nothing, yet the list was already cleared when pIndex is 1.
      if (code != null){
          if (code.length() == 6 || code.length() == 11) {
              selectdata(pIndex);
          } else {
              dialog.setMessage(getString(R.string.err_codelength));
          }
      } else {
          selectdata(pIndex);
      }
    }

    private void selectdata(final int pIndex) {
        if (mActivity != null && !mActivity.isFinishing()) {
            ExecutorServiceUtils.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            mPRefresh.show();
                            // The second argument is the row offset as a string: pIndex 2 gives
                            // "10".
                            final CircularArray<OffLineVerInfo> items =
                                    OffLineVerInfoManager.getInstance().queryOrderCircularArray(binding.getCode(), String.valueOf((pIndex - 1) * offset));
                            mPRefresh.hide();
                            mActivity.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty page ends paging and shows the "nothing
                                            // found" message, even when earlier pages did load.
                                            if (items.isEmpty() || items.size() == 0) {
                                                lastPager = true;
                                                mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
                                                dialog.setMessage(mActivity.getString(R.string.nofind_new_info));
                                                return;
                                            } else {
                                                // A non-empty page switches from the search panel to
                                                // the result list and hides the custom keyboard.
                                                search_list.setVisibility(View.GONE);
                                                offverlist.setVisibility(View.VISIBLE);
                                                hideCustomKeyboard();
                                                vercodes.clear();
                                                int size = items.size();
                                                for (int i = 0; i < size; i++) {
                                                    // Each row is appended to the adapter data, and its
                                                    // code is copied into vercodes in the same order.
                                                    mDatas.addLast(items.get(i));
                                                    OffVerCode code = new OffVerCode();
                                                    code.setVercode(items.get(i).code);
                                                    vercodes.add(code);
                                                }
                                                // Every page triggers a full redraw.
                                                mDesignLoaderMoreAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                            );
                        }
                    }
            );
        }
    }

    /**
     * Shows a message and stops when no codes are loaded; otherwise sends each code in its own
     * request, with a new SocketValidateTHandle reporting back to onresult.
     */
    public void upOffVerOrder() {
        int size = vercodes.size();
        try {
            if (size == 0) {
                dialog.setMessage(mActivity.getString(R.string.nofind_new_info));
                return;
            }
            // 未登录时此处抛出异常，进入下方的提示
            Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
            OffVerCode code = new OffVerCode();
            String vercode;
            int vl = 0;
            for (int i = 0; i < size; i++) {
                vercode = vercodes.get(i).getVercode();
                vl = vercode.length();
                // A fresh parameter string is fetched for every request and appended after the "T"
                // marker.
                String dan = Utils.getTcpParamsData();
                // A 6-character code is sent right after the saler id, and an 11-character code is
                // prefixed with "U". A code of any other length sends nothing.
                if (vl == 6) {
                    new SocketValidateTHandle(this).sendData(Global._SystemSetting.getSubTerminal(),"0401", Global._ProductInfo.getSalerid() + vercode + "T" + dan);
                } else if (vl == 11) {
                    new SocketValidateTHandle(this).sendData(Global._SystemSetting.getSubTerminal(),"0401", Global._ProductInfo.getSalerid() + "U" + vercode + "T" + dan);
                }
                code.setVercode(vercode);
            }
        } catch (Exception e) {
            dialog.setMessage(mActivity.getString(R.string.login_app));
            e.printStackTrace();
        }
    }

    /**
     * Only printer results and socket validation replies are handled; other result types are
     * ignored.
     */
    @Override
    public void onresult(HandleResultType type, String result, String info) {
        if (type == HandleResultType.Printer) {
            mPRefresh.hide();
            // Only a non-"200" printer result brings up the reprint dialog through reHandler; a
            // success just hides the progress.
            if (!result.equals("200")) {
                Message msg = new Message();
                Bundle b = new Bundle();
                b.putString("value", info);
                msg.setData(b);
                reHandler.sendMessage(msg);
            }
        } else if (type.equals(HandleResultType.SocketValidate)) {
            mActivity.hide();
            // An empty reply is reported as a network problem when no network is available, and as
            // a validation error otherwise.
            if (result == null || result.length() == 0) {
                if (!Utils.isNetworkAvailable(mActivity)) {
                    dialogUiUpdate(getString(R.string.Network_instability));
                } else {
                    dialogUiUpdate(getString(R.string.val_err));
                }
                return;
            }

            if (result.equals("FFFF")) {
                dialogUiUpdate(info);
                return;
            }
            // The reply starts with a 4-character command and a 4-character result code, so it
            // needs at least 8 characters. For example, "04010000..." gives command "0401" and
            // code "0000".
            String _cm = result.substring(0, 4).toUpperCase();
            String _resultcode = result.substring(4, 8);
            try {
                // On code 0000 the info text is split on commas. Six characters from index 6 of
                // column index 9 give the code, and column index 3 gives the phone, and the
                // matching local order is deleted. If parsing fails, for example with fewer than
                // ten columns, the same-phone error is shown instead.
                if (_resultcode.trim().equals("0000")) {
                    String[] columns = info.split(",");
                    String ver_code = columns[9].substring(6, 12);
                    String tel = columns[3];
                    OffLineVerInfoManager.getInstance().deleteOrder( ver_code, tel);
                    return;
                }
            } catch (Exception ex) {
                dialogUiUpdate(getString(R.string.same_phone_err));
                return;
            }

            // Result code 2201 on a 0401 or 5902 command updates the stored order message using
            // the sub-terminal value, then shows the order_unfind text.
            if (_cm.equals("0401") || _cm.equals("5902")) {
                if (_resultcode.trim().equals("2201")) {
                    OffLineVerInfoManager.getInstance().updateOrderMessage(Global._SystemSetting.getSubTerminal(), getString(R.string.updata_err));
                    dialogUiUpdate(getString(R.string.order_unfind));
                    return;
                }
            }
            // Any other reply shows the server's info text if there is any, or else a message
            // looked up from the result code and command.
            if (info != null && !info.isEmpty()) {
                dialogUiUpdate(info);
            } else {
                dialogUiUpdate(Utils.getErrInfo(_resultcode.trim(), _cm, 3));
            }
        }
    }

    /**
     * Shows the printer failure text in an alert that can't be cancelled by tapping outside; both
     * buttons only dismiss it.
     */
    Handler reHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("value");
            new PftAlertDialog.Builder(mActivity)
                    .setMessage(str)
                    .setCancelable(false)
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
     * 显示键盘
     */
    public void showCustomKeyboard() {
        mCustomKeyboard.showCustomKeyboard(search_code);
    }

    /**
     * 隐藏键盘
     */
    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Leaving the screen clears the loaded rows, so on return the list stays empty until a new
     * search.
     */
    @Override
    @SensorsDataInstrumented
    public void onPause() {
        mDatas.clear();
        mDesignLoaderMoreAdapter.notifyDataSetChanged();

        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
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

    /**
     * Waits 600 ms in the background, then on the UI thread ends the adapter's loading state and
     * asks for the next page.
     */
    private class LoadAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            mDesignLoaderMoreAdapter.setLoadingComplete();
            // The adapter is marked as having no more pages after every load, but a later
            // non-empty page is still appended through selectdata.
            mDesignLoaderMoreAdapter.setLoadingNoMore();
            // The page counter advances only while lastPager is false and rows are loaded. For
            // example, after page 1 loads, the next call fetches page 2 at offset 10.
            if (!lastPager) {
                pageIndex = pageIndex + 1;
                if (mDatas != null && mDatas.size() > 0) {
                    searchData(pageIndex);
                }
            }
        }
    }

    /**
     * obtainMessage reuses pooled messages, and the DIALOG_UPDATE tag lets mhandler pick them out.
     */
    private void dialogUiUpdate(String info) {
        Message msg = mhandler.obtainMessage(DIALOG_UPDATE);
        msg.obj = info;
        msg.sendToTarget();
    }

    /**
     * Created in a field initializer, so it posts to the looper of the thread that constructs the
     * fragment; it lets onresult and other callers pass dialog text to that thread.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DIALOG_UPDATE) {
                String info = (String) msg.obj;
                dialog.setMessage(info);
            }
        }
    };
}
