/*
 * Year card settings page. It returns layout terminal_year_card_setting_fragment, injects itself
 * and binds Global._SystemSetting to the layout; initEvent adds nothing.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalYearCardSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 年卡设置：各开关双向绑定到 Global._SystemSetting
 */
public class YearCardSettingFragment extends MyBaseFragment<YearCardSettingPresenter, TerminalYearCardSettingFragmentBinding> implements YearCardSettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.terminal_year_card_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The binding receives the shared instance, not a copy.
        binding.setTerminalSettingInfo(Global._SystemSetting);
    }

    @Override
    protected void initEvent() {
    }
}
