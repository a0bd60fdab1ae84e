/*
 * Offline-mode settings page built on the same pattern as its sibling setting fragments. It
 * supplies layout terminal_offline_setting_fragment, injects through the fragment component, then
 * binds the shared Global._SystemSetting to the layout in initData.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalOfflineSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 离线设置：各开关双向绑定到 Global._SystemSetting
 */
public class OfflineSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalOfflineSettingFragmentBinding> implements EmptyContract.View {

    @Override
    protected int getLayout() {
        return R.layout.terminal_offline_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Binds the live settings instance, so any change made through the layout stays on that
        // instance after the page closes.
        binding.setTerminalSettingInfo(Global._SystemSetting);
    }

    @Override
    protected void initEvent() {
    }
}
