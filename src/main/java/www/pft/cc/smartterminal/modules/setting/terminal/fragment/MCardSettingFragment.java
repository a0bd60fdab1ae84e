/*
 * Shows the membership-card settings page and adds three numeric editors, one each for the
 * validity periods of membership-card messages, ID-card reading and first card purchase. Each
 * editor starts from the matching value in Global._SystemSetting and writes every change straight
 * back to that shared object. Nothing here sends the values anywhere else.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.widget.LinearLayout;

import butterknife.BindView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.EditTextView;
import www.pft.cc.smartterminal.databinding.TerminalMembershipCardSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 会员卡
 *
 */

public class MCardSettingFragment extends MyBaseFragment<EmptyPresenter, TerminalMembershipCardSettingFragmentBinding> implements EmptyContract.View {
    //会员卡有效期设置
    @BindView(R.id.llCardMessage)
    LinearLayout card_message;
    //初次购买会员卡有效期设置
    @BindView(R.id.llFirstTime)
    LinearLayout firstTime;
    //身份证读卡有效期设置
    @BindView(R.id.llIdcardTime)
    LinearLayout idcard_time;

    @Override
    protected int getLayout() {
        return R.layout.terminal_membership_card_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(Global._SystemSetting);
    }

    @Override
    protected void initEvent() {
        // All three methods read Global._SystemSetting without a null check, so it must already be
        // set when initEvent runs.
        CardMessageTime();
        IdCardTime();
        setFirstBuyCardTime();
    }

    //设置会员卡消息的有效期
    private void CardMessageTime() {
        // The editor is created in code and appended to the placeholder layout. Running this again
        // would add a second editor to the same container.
        EditTextView editTextView = new EditTextView(mActivity);
        editTextView.setNum(Global._SystemSetting.getEnableMCardSetTime());
        card_message.addView(editTextView);
        // Each change replaces the stored period. For example, entering 30 makes
        // getEnableMCardSetTime() return 30.
        editTextView.setOnNumChangeListener((editNumView, num) -> Global._SystemSetting.setEnableMCardSetTime(num));
    }

    //设置身份证消息的有效期
    private void IdCardTime() {
        EditTextView et_Time = new EditTextView(mActivity);
        et_Time.setNum(Global._SystemSetting.getEnableMIdCardSetTime());
        idcard_time.addView(et_Time);
        // This follows the same pattern as above, but it writes the ID-card reading period.
        et_Time.setOnNumChangeListener((editNumView, num) -> Global._SystemSetting.setEnableMIdCardSetTime(num));
    }

    //设置初次购买会员卡的有效期
    private void setFirstBuyCardTime() {
        EditTextView et_FirstTime = new EditTextView(mActivity);
        et_FirstTime.setNum(Global._SystemSetting.getEnableFirstSetTime());
        firstTime.addView(et_FirstTime);
        // This writes the first-purchase period, so after an edit getEnableFirstSetTime() returns
        // the new number.
        et_FirstTime.setOnNumChangeListener((editNumView, num) -> Global._SystemSetting.setEnableFirstSetTime(num));
    }
}
