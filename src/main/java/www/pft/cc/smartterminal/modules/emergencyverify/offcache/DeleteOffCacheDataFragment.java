/*
 * Lets the user count offline verification records between two dates and then delete the records
 * in that range. searchData stores the two date strings, runs the count on a worker thread and
 * shows the total through the data binding. onViewClicked runs the delete on a worker thread using
 * the dates stored by the last searchData call. Status text reaches the dialog through mHandler.
 * setActivity has to be called before either action, because both use mActivity.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.EmergencyClearCacheFragmentBinding;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;

public class DeleteOffCacheDataFragment extends MyBaseFragment<DeleteOffCacheDataPresenter, EmergencyClearCacheFragmentBinding> implements DeleteOffCacheDataContract.View {

    private EmergencyVerifyActivity mActivity;
    private String searchBeginTime;
    private String searchEndTime;
    private int count;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public void setActivity(EmergencyVerifyActivity mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getLayout() {
        return R.layout.emergency_clear_cache_fragment;
    }


    @OnClick(R.id.delete_info)
    public void onViewClicked() {
        ExecutorServiceUtils.getInstance().execute(() -> {
            showLoadingDialog();
            // Widens the day strings to whole-day bounds: start date D becomes "D 00:00:00" and
            // end date E becomes "E 23:59:59", so both end days are included.
            OffLineVerInfoManager.getInstance().deleteByTime(searchBeginTime + " 00:00:00", searchEndTime + " 23:59:59");
            // The delete runs off the main thread, so the displayed total is reset and the loading
            // dialog is hidden on the UI thread afterwards.
            mActivity.runOnUiThread(() -> {
                clean();
                dialogUiUpdate(mActivity.getString(R.string.delete_success));
                hideLoadingDialog();
            });
        });
    }

    /**
     * Handler bound to the looper of the thread that creates the fragment; it reads the "value"
     * string from each message and shows it in the dialog, unless the activity is missing or
     * finishing.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            if (mActivity != null && !mActivity.isFinishing()) {
                dialog.setMessage(value);
            }
        }
    };


    /**
     * Does nothing when no activity is set or it is finishing. When the count is zero, a not-found
     * message is shown and the binding is left as it was, so the previous total stays on screen.
     */
    public void searchData(String timeStart, String timeEnd) {
        if (mActivity != null && !mActivity.isFinishing()) {
            searchBeginTime = timeStart;
            searchEndTime = timeEnd;
            ExecutorServiceUtils.getInstance().execute(() -> {
                showLoadingDialog();
                // Uses the same whole-day widening as the delete, so the counted range matches the
                // range that gets deleted.
                count = OffLineVerInfoManager.getInstance().queryOrderCountByTime(timeStart + " 00:00:00", timeEnd + " 23:59:59");
                if (count == 0) {
                    hideLoadingDialog();
                    dialogUiUpdate(mActivity.getString(R.string.nofind_new_info));
                } else {
                    mActivity.runOnUiThread(() -> {
                        binding.setAll(String.valueOf(count));
                        hideLoadingDialog();
                    });
                }
            });
        }
    }


    /**
     * Sets the displayed total to 0 after a delete, since the stored range no longer has matching
     * records.
     */
    private void clean() {
        count = 0;
        binding.setAll(String.valueOf(count));
    }

    /**
     * Puts the text under the key "value" that mHandler reads, so code on a worker thread can
     * update the dialog on the handler's thread.
     */
    private void dialogUiUpdate(String str) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value", str);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }
}
