/*
 * Lets the user clear locally stored offline verification records for a date range. The host
 * activity first calls setActivity, which builds the progress indicator and message dialog. It
 * then calls searchData, which stores the range, counts matching records on a shared executor and
 * shows the count through the data binding. Clicking the delete button removes records in the last
 * searched range on the executor, then on the UI thread resets the shown count to zero and reports
 * success. Message text goes through a Handler so worker threads can post it.
 */
package www.pft.cc.smartterminal.activity.fragment;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.offline.OutOffVerActivity;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.databinding.OfflineClearCacheFragmentBinding;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;

public class OffDeleteCacheFragment extends Fragment implements View.OnClickListener {
    private View mView;
    private PRefresh mPRefresh;
    private OutOffVerActivity mActivity;
    private Button deleteInfo;
    /**
     * Day strings saved by searchData; onClick reuses them, so a search has to run before a delete
     * acts on the intended range.
     */
    private String searchBeginTime, searchEndTime;
    private OfflineClearCacheFragmentBinding binding;
    /**
     * Result of the last count query; written on a worker thread and read by the UI runnable
     * posted right after it.
     */
    private int count;
    private PDialog dialog;

    /**
     * Must run before onClick or searchData, since both use the refresh indicator and dialog built
     * here.
     */
    public void setActivity(OutOffVerActivity activity) {
        this.mActivity = activity;
        dialog = new PDialog(activity);
        mPRefresh = new PRefresh(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.offline_clear_cache_fragment, container, false);
        binding = DataBindingUtil.bind(mView);
        // Only the delete button is wired here; the count text is driven through binding.setAll
        // instead of a view lookup.
        deleteInfo = (Button) mView.findViewById(R.id.delete_info);
        deleteInfo.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The delete runs off the UI thread; only the view reset and the success message are
        // posted back through runOnUiThread.
        ExecutorServiceUtils.getInstance().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        mPRefresh.show();
                            // Each day string is widened to a whole day: a value X becomes "X
                            // 00:00:00" to "X 23:59:59", so both end days are included.
                            OffLineVerInfoManager.getInstance().deleteByTime(searchBeginTime + " 00:00:00", searchEndTime + " 23:59:59");
                            mActivity.runOnUiThread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            clean();
                                            dialogUiUpdate(mActivity.getString(R.string.delete_success));
                                            mPRefresh.hide();
                                        }
                                    }
                            );
                    }
                }
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void searchData(final String begin, final String end) {
        // Does nothing when no activity has been set or it is closing, and in that case the stored
        // range is left unchanged.
        if (mActivity != null && !mActivity.isFinishing()) {
            searchBeginTime = begin;
            searchEndTime = end;
            ExecutorServiceUtils.getInstance().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            mPRefresh.show();
                            count = OffLineVerInfoManager.getInstance().queryOrderCountByTime(begin + " 00:00:00", end + " 23:59:59");
                            // With no matches the worker returns early, so the shown count keeps
                            // its previous value and only the "nothing found" text is sent through
                            // the handler.
                            if (count == 0) {
                                mPRefresh.hide();
                                dialogUiUpdate(mActivity.getString(R.string.nofind_new_info));
                                return;
                            }
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The count is shown as text: for example, 42 becomes "42".
                                    binding.setAll(String.valueOf(count));
                                    mPRefresh.hide();
                                }
                            });
                        }
                    }
            );
        }
    }
    /**
     * Zeroes the field as well as the view, so the stored count and the shown count agree after a
     * delete.
     */
    private void clean() {
        count = 0;
        binding.setAll(String.valueOf(count));
    }

    /**
     * Wraps the text in a Bundle under the key "value", which is the key handleMessage reads back.
     */
    private void dialogUiUpdate(String info) {
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("value", info);
        msg.setData(b);
        mhandler.sendMessage(msg);
    }
    /**
     * Built in a field initializer, so it is bound to the looper of the thread that constructs the
     * fragment; messages that arrive after the activity starts finishing are dropped.
     */
    Handler mhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("value");
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            dialog.setMessage(str);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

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
