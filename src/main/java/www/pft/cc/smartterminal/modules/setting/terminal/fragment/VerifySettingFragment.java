/*
 * Verification settings page that binds the layout to the global _SystemSetting and two menu
 * flags, and adds a numeric editor for the verify result show time. initData sets the binding
 * values. initEvent builds the editor, whose changes write straight back into _SystemSetting.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.EditTextView;
import www.pft.cc.smartterminal.databinding.TerminalVerifySettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;

import static www.pft.cc.smartterminal.tools.Global._SystemSetting;
import static www.pft.cc.smartterminal.tools.Global.isSubmerchant;

public class VerifySettingFragment extends MyBaseFragment<EmptyPresenter, TerminalVerifySettingFragmentBinding> implements EmptyContract.View {
    @BindView(R.id.llVerifyResultTime)
    LinearLayout verify_time;
    @Override
    protected void initEvent() {
        VerifyTime();
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(_SystemSetting);
        binding.setEnableGetTicketMenu(enableTheTicketMenu());
        binding.setEnableForciblyVerifyMenu(enableForciblyVerifyMenu()); //强制核销

    }
    private boolean enableTheTicketMenu(){
        return _SystemSetting.isEnableTheTicketMenu(); //取票
    }
    /**
     * Sub-merchants never get the forced verification menu; for everyone else it follows the same
     * ticket-menu flag as enableTheTicketMenu.
     */
    private boolean enableForciblyVerifyMenu(){
        if(isSubmerchant()){
            return false;
        }
        return _SystemSetting.isEnableTheTicketMenu();
    }

    /**
     * The editor starts from the stored show time and saves every change at once, with no confirm
     * step, into the shared setting other screens read.
     */
    private void VerifyTime(){
        EditTextView view = new EditTextView(mActivity);
        view.setNum(_SystemSetting.getEnableVerifyShowTime());
        verify_time.addView(view);
        view.setOnNumChangeListener((view1, num) -> _SystemSetting.setEnableVerifyShowTime(num));
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_verify_setting_fragment;
    }
}
