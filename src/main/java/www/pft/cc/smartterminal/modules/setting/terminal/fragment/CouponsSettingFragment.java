/*
 * Coupon settings page that wires three toggles by hand instead of through data binding. initEvent
 * copies each flag from Global._SystemSetting into its toggle, then adds a click listener that
 * writes the toggle's new state back, so each tap changes the shared object at once.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 优惠券设置：开关状态读写 Global._SystemSetting
 */
public class CouponsSettingFragment extends MyBaseFragment<EmptyPresenter, ViewDataBinding> implements EmptyContract.View {
    //优惠券购买
    @BindView(R.id.tbEnableCouponsBuy)
    ToggleButton tbEnableCouponsBuy;
    //优惠券核销
    @BindView(R.id.tbEnableCouponsVerify)
    ToggleButton tbEnableCouponsVerify;
    //优惠券记录
    @BindView(R.id.tbEnableCouponsRecord)
    ToggleButton tbEnableCouponsRecord;

    @Override
    protected int getLayout() {
        return R.layout.terminal_coupons_setting_fragment;
    }

    /**
     * 布局不是数据绑定布局，开关由 ButterKnife 绑定
     */
    @Override
    protected void initBinding(View view) {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // Without the shared settings, the toggles keep their layout defaults and get no
        // listeners, so taps change nothing outside this page.
        if (Global._SystemSetting == null) {
            return;
        }
        // Each toggle is set before its listener is added, and a click listener fires only on user
        // taps, so this initial setChecked never writes back. For example, with coupon buying off,
        // a tap flips the toggle to checked and the lambda stores true.
        tbEnableCouponsBuy.setChecked(Global._SystemSetting.isEnableCouponsBuy());
        tbEnableCouponsBuy.setOnClickListener(v -> Global._SystemSetting.setEnableCouponsBuy(tbEnableCouponsBuy.isChecked()));
        tbEnableCouponsVerify.setChecked(Global._SystemSetting.isEnableCouponsVerify());
        tbEnableCouponsVerify.setOnClickListener(v -> Global._SystemSetting.setEnableCouponsVerify(tbEnableCouponsVerify.isChecked()));
        tbEnableCouponsRecord.setChecked(Global._SystemSetting.isEnableCouponsRecord());
        tbEnableCouponsRecord.setOnClickListener(v -> Global._SystemSetting.setEnableCouponsRecord(tbEnableCouponsRecord.isChecked()));
    }
}
