/*
 * Lists the offline orders stored on the terminal and uploads them to the server in batches.
 * searchData reads one page of rows from OffLineOrdersInfoManager on a worker thread. It then
 * appends the rows to mDatas for the recycler adapter and parses each row's comma-separated order
 * message into an OffDataUp in offdata. sendData turns offdata into a base64-encoded JSON array
 * and posts it, then deletes the rows the server accepted and stores the error message on the rows
 * it rejected. The paging state (pageIndex, lastPager) is shared by searchData, the load-more task
 * and the Enter key handler, and mDatas and offdata are only changed on the UI thread.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.CircularArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.adapter.BaseLoadingAdapter;
import www.pft.cc.smartterminal.activity.adapter.upDataLoaderMoreAdapter;
import www.pft.cc.smartterminal.activity.base.BaseAppCompatActivity;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.model.offmodel.DataResult;
import www.pft.cc.smartterminal.model.offmodel.FailResult;
import www.pft.cc.smartterminal.model.offmodel.OffDataUp;
import www.pft.cc.smartterminal.model.offmodel.SuccessResult;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;
import www.pft.cc.smartterminal.store.manager.OffLineOrdersInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class UpOrderInfosActivity extends BaseAppCompatActivity{

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private PRefresh mPRefresh;
    int timeType = 1;

    upDataLoaderMoreAdapter mDesignLoaderMoreAdapter;
    /**
     * This is the adapter's backing list: it is handed to the adapter by reference, so rows are
     * appended here and then notifyDataSetChanged is called.
     */
    CircularArray<OffLineOrdersInfo> mDatas = new CircularArray<>();
    /**
     * Page size: page n starts at row offset (n - 1) * 10, so page 3 queries offset "20".
     */
    private int offset = 10;
    private int pageIndex = 1;
    /**
     * Set to true once a page query returns no rows; it stops the load-more task from asking for
     * more pages until searchData(1) resets it.
     */
    private boolean lastPager = false;
    /**
     * Holds upload records parsed from the most recently loaded page only; it is cleared each time
     * a non-empty page arrives, so upload_order sends that page rather than every listed row.
     */
    List<OffDataUp> offdata = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.off_upload_orderinfo);
        mPRefresh=new PRefresh(this);
        initialization();
        searchData(1);
    }

    private void initialization() {
        mSwipeRefresh = findViewById(R.id.swipeRefresh);
        mSwipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh only hides the spinner after 600 ms; it does not reload any data.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }, 600);
            }
        });

        mRecyclerView = findViewById(R.id.data_list);
        mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        ((StaggeredGridLayoutManager) mLayoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mDesignLoaderMoreAdapter = new upDataLoaderMoreAdapter(mRecyclerView, mDatas,this);
        mRecyclerView.setAdapter(mDesignLoaderMoreAdapter);

        // Load-more requests from the adapter go through LoadAsyncTask, which waits and then calls
        // searchData for the next page.
        mDesignLoaderMoreAdapter.setOnLoadingListener(new BaseLoadingAdapter.OnLoadingListener() {
            @Override
            public void loading() {
                LoadAsyncTask asyncTask = new LoadAsyncTask();
                asyncTask.execute();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter resets paging to page 1 and queries again; rows already in mDatas are cleared first.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            searchData(1);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void searchData( final int pIndex) {
        // A first-page request resets paging and empties the list before querying, so onCreate and
        // the Enter key never duplicate rows.
        if (pIndex <= 1) {
            pageIndex = 1;
            lastPager = false;
            mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
            mDatas.clear();
            mDesignLoaderMoreAdapter.notifyDataSetChanged();
        }
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The progress show and hide calls bracket the database query and run on the
                // worker thread.
                mPRefresh.show();
                // The offset is passed as a string: pIndex 1 gives "0" and pIndex 2 gives "10".
                final CircularArray<OffLineOrdersInfo> items = OffLineOrdersInfoManager.getInstance().queryTheCursor(String.valueOf((pIndex - 1) * offset));

                mPRefresh.hide();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!items.isEmpty() && items.size() != 0) {
                            offdata.clear();
                            int itemcount = items.size();
                            for (int i = 0; i < itemcount; i++) {
                                // Every row is listed, even when its message cannot be parsed for
                                // upload.
                                mDatas.addLast(items.get(i));
                                if (!items.get(i).getOrderMessage().isEmpty()) {
                                    String msg = items.get(i).getOrderMessage();
                                    // split drops trailing empty fields, so a message whose last
                                    // fields are blank yields fewer than 16 parts and is skipped.
                                    String[] getmsg = msg.split(",");
                                    // Only messages with exactly 16 fields become upload records.
                                    // Fields are picked by position: part 0 is the physics value
                                    // and part 14 is the remote order later used to match server
                                    // results.
                                    if (getmsg.length == 16) {
                                        OffDataUp data = new OffDataUp();
                                        data.setPhysics(getmsg[0]);
                                        data.setRealTime(getmsg[10]);
                                        data.setRemoteOrder(getmsg[14]);
                                        data.setAid(getmsg[6]);
                                        data.setOpt(getmsg[9]);
                                        data.setIdCard(getmsg[13]);
                                        data.setTnum(getmsg[5]);
                                        data.setTprice(getmsg[8]);
                                        // The terminal value comes from the global product info
                                        // rather than from the stored message.
                                        data.setTerminal(Global._ProductInfo.getTerminal());
                                        data.setTid(getmsg[4]);
                                        offdata.add(data);
                                    }
                                }
                            }

                            // Pages after the first are uploaded as soon as they load, while the
                            // first page is uploaded only when the user taps upload. pageIndex
                            // here is the field, which onPostExecute advances before calling
                            // searchData.
                            if (pageIndex > 1) {
                                sendData();
                            }
                            mDesignLoaderMoreAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page marks the end, and the adapter is told so it stops
                            // offering load-more.
                            lastPager = true;
                            mDesignLoaderMoreAdapter.setmIsLastPager(lastPager);
                        }
                    }
                });
            }
        });
    }



    /**
     * Runs on each load-more request: the 600 ms background sleep lets the loading footer show
     * before the next query.
     */
    private class LoadAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(600);
            } catch (InterruptedException e) {
                AuctionException.getMessage(e);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The footer is reset before deciding whether to load, so it also clears when paging
            // has already ended.
            mDesignLoaderMoreAdapter.setLoadingComplete();
            mDesignLoaderMoreAdapter.setLoadingNoMore();
            if (lastPager) {
                return;
            }
            // pageIndex advances before the empty check, so with no rows the counter still moves
            // on but nothing is queried.
            pageIndex++;
            if (mDatas == null || mDatas.size() <= 0) {
                return;
            }
            searchData(pageIndex);
        }
    }

    public void order_back(View v) {
        finish();
    }

    public void upload_order(View view) {
        sendData();
    }
    /**
     * Serialises offdata into a JSON array of ten-field objects, base64-encodes it and posts it.
     * Nothing is sent when the array's text is "[]".
     */
    private void sendData() {
        String text = null;
        int itemcount = offdata.size();
        JSONArray array = new JSONArray();
        for (int i = 0; i < itemcount; i++) {
            // A record that fails to serialise is skipped and the rest are still sent.
            try {
                JSONObject obj = new JSONObject();
                obj.put("physics", offdata.get(i).getPhysics());
                obj.put("realTime", offdata.get(i).getRealTime());
                obj.put("remoteOrder", offdata.get(i).getRemoteOrder());
                obj.put("aid", offdata.get(i).getAid());
                obj.put("opt", offdata.get(i).getOpt());
                obj.put("idCard", offdata.get(i).getIdCard());
                obj.put("tnum", offdata.get(i).getTnum());
                obj.put("tprice", offdata.get(i).getTprice());
                obj.put("terminal", offdata.get(i).getTerminal());
                obj.put("tid", offdata.get(i).getTid());
                array.put(obj);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (!array.toString().equals("[]")){
            text = Utils.base64encode(array.toString());
            new OfflineNeedData(this).upDataToServer(text, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String json) {
                    Gson gson = new Gson();
                    try {
                        DataResult d = gson.fromJson(json,DataResult.class);
                        // Only code 200 updates the local store: each success entry's remoteOrder
                        // row is deleted and each fail entry's row gets the server message. A null
                        // data field or malformed JSON falls into the catch and shows the
                        // result-error toast.
                        if(d.getCode()==200){
                            List<SuccessResult> s = d.getData().getSuccess();
                            if(s!=null){
                                for (int i = 0; i < s.size(); i++) {
                                    OffLineOrdersInfoManager.getInstance().deleteSuccessOrders(s.get(i).getRemoteOrder());
                                }
                            }
                            List<FailResult> f = d.getData().getFail();
                            if(f!=null){
                            for (int i = 0; i < f.size(); i++) {
                                OffLineOrdersInfoManager.getInstance().updateOrderMessage(f.get(i).getRemoteOrder(),f.get(i).getMsg());
                            }}
                            Utils.Toast(UpOrderInfosActivity.this , getString(R.string.updata_success));
                        }else{
                            Utils.Toast(UpOrderInfosActivity.this , getString(R.string.updata_err));
                        }
                    } catch (Exception e) {
                        Utils.Toast(UpOrderInfosActivity.this , getString(R.string.updata_result_err));
                    }
                }
                @Override
                public void onPostFailure(String json) {
                    Utils.Toast(UpOrderInfosActivity.this , getString(R.string.updata_err));
                }
            });
            // This toast appears once the upload call has been made, apart from the callbacks' own
            // toasts.
            Utils.Toast(UpOrderInfosActivity.this , getString(R.string.updata_now));
        }
    }

}
