/*
 * Renders a list of coupons in which each row shows either a verify button or a use button,
 * depending on the moduleType given at construction. When moduleType is 0, tapping verify opens a
 * CouponsConfirmVerifyDialog, and after that dialog reports a successful verification the button
 * is disabled and the listener's confirmVerify is called. For any other moduleType, tapping use
 * disables the button and asks the activity to calculate the money for the coupon code. On success
 * the coupon and the result go to the listener's confirmUse; on failure the button is re-enabled
 * and the error is shown. Rapid repeat taps on either button are rejected through AntiShake with a
 * toast.
 */
package www.pft.cc.smartterminal.modules.coupons.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.CouponsListItemBinding;
import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsCalculateMoneyDTO;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.coupons.CouponsContract;
import www.pft.cc.smartterminal.modules.coupons.dialog.CouponsConfirmVerifyDialog;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class CouponsListAdapter extends BaseQuickAdapter<CouponsInfo, CouponsListAdapter.CouponsListMVViewHolder<CouponsListItemBinding>> {
    /**
     * Hosts the money calculation, the error display and the toasts; when it is null or finishing,
     * confirmUse and showToast return without doing anything.
     */
    @Nullable
    CouponsActivity mActivity;

    OnItemClickListener onItemClickListener;
    /**
     * 0 selects verify mode and any other value selects use mode, as chosen in convert.
     */
    int moduleType;

    public CouponsListAdapter(@Nullable CouponsActivity activity,int moduleType, @Nullable List<CouponsInfo> data, OnItemClickListener onItemClickListener) {
        super(R.layout.coupons_list_item, data);
        this.onItemClickListener = onItemClickListener;
        this.moduleType = moduleType;
        this.mActivity = activity;
    }

    @Override
    protected void convert(@NonNull CouponsListAdapter.CouponsListMVViewHolder<CouponsListItemBinding> helper, CouponsInfo item) {
        // The item is pushed into the row's binding and flushed at once, so a recycled row shows
        // this coupon before its buttons are set up.
        helper.binding.setVariable(258, item);
        helper.binding.executePendingBindings();

        // Each branch sets the visibility of both buttons and re-enables the one it shows, because
        // a recycled row may still carry the other mode's state or a button disabled by an earlier
        // tap.
        if (moduleType == 0){
            helper.btnCouponsVerify.setVisibility(View.VISIBLE);
            helper.btnCouponsVerify.setEnabled(true);
            helper.btnCouponsUse.setVisibility(View.GONE);
            helper.btnCouponsVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //是否快速点击
                    if(AntiShake.check(v.getId())) {
                        // Reached when AntiShake flags a quick repeat tap on this view id; the
                        // click is still reported to tracking before returning.
                        showToast(App.getInstance().getString(R.string.click_repeatedly));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The button is passed along so the dialog's confirm callback can disable it.
                    showCouponsConfirmVerifyDialog(item,helper.btnCouponsVerify);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            helper.btnCouponsVerify.setVisibility(View.GONE);
            helper.btnCouponsUse.setVisibility(View.VISIBLE);
            helper.btnCouponsUse.setEnabled(true);
            helper.btnCouponsUse.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //是否快速点击
                    if(AntiShake.check(v.getId())) {
                        // Same quick-repeat rejection as for the verify button.
                        showToast(App.getInstance().getString(R.string.click_repeatedly));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    confirmUse(item,helper.btnCouponsUse);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Returns at once if the activity is gone. The button is disabled before the request so
     * further taps cannot start another calculation; only the failure callback re-enables it.
     */
    public void confirmUse(CouponsInfo couponsInfo, Button btnCouponsUse) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        btnCouponsUse.setEnabled(false);
        CouponsCalculateMoneyDTO couponsCalculateMoneyDTO = new CouponsCalculateMoneyDTO();
        // The coupon code is sent as a one-element JSON array string, so code ABC becomes ["ABC"].
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(couponsInfo.getUserCouponCode());
        couponsCalculateMoneyDTO.setCouponCode(jsonArray.toJSONString());
        //invoke
        mActivity.couponsCalculateMoney(couponsCalculateMoneyDTO, new CouponsContract.CouponsCalculateMoneyCallback() {
            //success
            @Override
            public void couponsCalculateMoneySuccess(CouponsCalculateMoneyInfo couponsCalculateMoneyInfo) {
                // A null listener is accepted, and the calculated result is then dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.confirmUse(couponsInfo,couponsCalculateMoneyInfo);
                }
            }

            //fail
            @Override
            public void couponsCalculateMoneyFail(String errData) {
                // Re-enabling lets the user retry after the error is shown.
                btnCouponsUse.setEnabled(true);
                mActivity.showErrorMsg(errData);
            }
        });
    }

    /**
     * A new dialog is built on every tap. The verify request runs inside the dialog, and
     * confirmVerify below fires only after the dialog's couponsVerifySuccess.
     */
    private void showCouponsConfirmVerifyDialog(CouponsInfo couponsInfo,Button btnCouponsVerify) {
        CouponsConfirmVerifyDialog confirmVerifyDialog = new CouponsConfirmVerifyDialog(mActivity,
                couponsInfo,
                new CouponsConfirmVerifyDialog.ClickEvent() {
                    @Override
                    public void confirmVerify() {
                        btnCouponsVerify.setEnabled(false);
                        if (onItemClickListener != null) {
                            // The listener always receives an empty order number from here,
                            // whatever was typed in the dialog.
                            onItemClickListener.confirmVerify(couponsInfo,"");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });

        confirmVerifyDialog.show();
    }


    /**
     * Host callbacks: confirmVerify follows a successful verification and confirmUse follows a
     * successful money calculation.
     */
    public interface OnItemClickListener {
        void confirmVerify(CouponsInfo couponsInfo, String orderNumber);
        void confirmUse(CouponsInfo couponsInfo, CouponsCalculateMoneyInfo couponsCalculateMoneyInfo);
    }

    /**
     * Holds the row's data binding and looks up both buttons once, so convert can reconfigure them
     * on every bind.
     */
    class CouponsListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private CouponsListItemBinding binding;
        Button btnCouponsVerify;//验证
        Button btnCouponsUse;//使用

        public CouponsListMVViewHolder(View view) {
            super(view);
            // With a null view, the binding and both buttons stay null.
            if (view == null) return;
            binding = DataBindingUtil.bind(view);
            btnCouponsVerify = (Button)view.findViewById(R.id.btnCouponsVerify);
            btnCouponsUse = (Button)view.findViewById(R.id.btnCouponsUse);
        }

        public void setBinding(CouponsListItemBinding binding) {
            this.binding = binding;
        }

        public CouponsListItemBinding getBinding() {
            return binding;
        }


    }

    /**
     * Null or empty messages are ignored, as is a missing or finishing activity; the toast is
     * posted to the UI thread, so the method works from any thread.
     */
    protected void showToast(final String msg) {
        if (StringUtils.isNullOrEmpty(msg)) return;
        if (mActivity == null || mActivity.isFinishing()) return;

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
