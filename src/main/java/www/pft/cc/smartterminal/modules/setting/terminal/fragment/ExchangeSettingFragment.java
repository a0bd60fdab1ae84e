/*
 * Exchange code settings page with two hand-wired toggles, tbEnableExchangQuick and
 * tbEnableExchangConfirm. initEvent loads each one from Global._SystemSetting and installs a click
 * listener that stores the toggle's state after every tap.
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
 * 兑换码设置：开关状态读写 Global._SystemSetting
 */
public class ExchangeSettingFragment extends MyBaseFragment<EmptyPresenter, ViewDataBinding> implements EmptyContract.View {
    //快速验证
    @BindView(R.id.tbEnableExchangQuick)
    ToggleButton tbEnableExchangQuick;
    //确认验证
    @BindView(R.id.tbEnableExchangConfirm)
    ToggleButton tbEnableExchangConfirm;

    @Override
    protected int getLayout() {
        return R.layout.terminal_exchange_setting_fragment;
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
        // A missing settings object leaves both toggles unsynced and inert, because the early
        // return skips every setChecked and listener.
        if (Global._SystemSetting == null) {
            return;
        }
        // The listener reads isChecked after the tap has already flipped the toggle, so it stores
        // the new value: for example, quick is on, the user taps, and setEnableExchangQuick(false)
        // runs. The two flags are written independently, and nothing here keeps them exclusive.
        tbEnableExchangQuick.setChecked(Global._SystemSetting.isEnableExchangQuick());
        tbEnableExchangQuick.setOnClickListener(v -> Global._SystemSetting.setEnableExchangQuick(tbEnableExchangQuick.isChecked()));
        tbEnableExchangConfirm.setChecked(Global._SystemSetting.isEnableExchangConfirm());
        tbEnableExchangConfirm.setOnClickListener(v -> Global._SystemSetting.setEnableExchangConfirm(tbEnableExchangConfirm.isChecked()));
    }
}
