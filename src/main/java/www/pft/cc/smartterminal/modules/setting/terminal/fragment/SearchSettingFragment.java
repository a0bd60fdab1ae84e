/*
 * Query settings page. The layout terminal_search_setting_fragment gets Global._SystemSetting
 * through its data binding, and the tbEnableToReChange and tbEnableToReMove toggles are also
 * declared for ButterKnife lookup by id.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.widget.ToggleButton;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalSearchSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 查询设置：改签、撤销开关双向绑定到 Global._SystemSetting
 */
public class SearchSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalSearchSettingFragmentBinding> implements EmptyContract.View {
    //允许改签
    @BindView(R.id.tbEnableToReChange)
    ToggleButton tbEnableToReChange;
    //允许撤销
    @BindView(R.id.tbEnableToReMove)
    ToggleButton tbEnableToReMove;

    @Override
    protected int getLayout() {
        return R.layout.terminal_search_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The whole page state comes from this one shared object; a null value is passed through
        // as is.
        binding.setTerminalSettingInfo(Global._SystemSetting);
    }

    @Override
    protected void initEvent() {
    }
}
