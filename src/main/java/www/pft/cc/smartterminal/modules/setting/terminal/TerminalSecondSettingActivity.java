/*
 * Hosts one terminal setting page picked by the launching screen. initView reads the title and
 * page index from the extras, registers with EventBus, and calls init, which builds the page list
 * and shows the page at that index in the content frame. The page list depends on whether the user
 * is a distributor. The same list and index are read again on back to decide whether to warn about
 * the exchange code setup. A MessageEvent of type 123 closes the screen, and onDestroy removes the
 * EventBus registration.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalSecondSettingActivityBinding;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.BuySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.CouponsSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.ExchangeSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.FaceSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.MCardSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.MainSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OfflineCardSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OfflineSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.OtherSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PaySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.PreCheckFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.RentalGoodsSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SearchSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.SummerSettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.VerifySettingFragment;
import www.pft.cc.smartterminal.modules.setting.terminal.fragment.YearCardSettingFragment;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class TerminalSecondSettingActivity extends BaseFragmentActivity<TerminalSecondSettingPresenter, TerminalSecondSettingActivityBinding> implements TerminalSecondSettingContract.View {

    String title;
    /**
     * Index into fragments, taken from the POSITION extra; it is 0 when the extra is absent.
     */
    int position;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Every page is created, but only the one at position is attached to the screen.
     */
    ArrayList<Fragment> fragments;

    protected void initView() {
        title = getIntent().getStringExtra("TITLE");
        position = getIntent().getIntExtra("POSITION", 0);
        /**
         * 初始化头部
         */
        binding.setTitleName(title);
        llSearch.setVisibility(View.GONE);
        // Lets Event receive MessageEvent posts on the main thread until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        fragments = new ArrayList<Fragment>();
        // Distributors get a single page, so only position 0 is valid for them; everyone else gets
        // sixteen pages in this fixed order, indices 0 to 15.
        if (Global.isDistributors()) {
            OtherSettingFragment setting = new OtherSettingFragment();
            fragments.add(setting);
        } else {
            // This order must match the rows of the launching list, because that list's row index
            // arrives here as POSITION; for example, row 10 opens OtherSettingFragment and row 15
            // opens ExchangeSettingFragment.
            fragments.add(new MainSettingFragment());
            fragments.add(new YearCardSettingFragment());
            fragments.add(new MCardSettingFragment());
            fragments.add(new BuySettingFragment());
            fragments.add(new SearchSettingFragment());
            fragments.add(new PaySettingFragment());
            fragments.add(new VerifySettingFragment());
            fragments.add(new OfflineCardSettingFragment());
            fragments.add(new SummerSettingFragment());
            fragments.add(new OfflineSettingFragment());
            OtherSettingFragment setting = new OtherSettingFragment();
            fragments.add(setting);
            fragments.add(new FaceSettingFragment());
            fragments.add(new CouponsSettingFragment());
            fragments.add(new PreCheckFragment());
            fragments.add(new RentalGoodsSettingFragment());
            fragments.add(new ExchangeSettingFragment());
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // get throws if position is not below the list size; replace removes any fragment already
        // in the frame.
        transaction.replace(R.id.flIdContent, fragments.get(position));
        transaction.commit();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events of any other type are ignored.
        if (event.getType() == 123) {
            finish();
        }
    }

    // 初始化注入器
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps teardown from unregistering a screen that never registered, for instance
        // when initView did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.terminal_second_setting_activity;
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        // The size checks keep get from failing on an out-of-range position. The warning appears
        // only when the open page is the exchange code page, the exchange menu is on, and both
        // quick and confirm exchange are off. The screen closes in every case.
        if (!fragments.isEmpty()) {
            if (fragments.size() > position) {
                Fragment fragment = fragments.get(position);
                if (fragment instanceof ExchangeSettingFragment) {
                    if (Global._SystemSetting != null
                            && Global._SystemSetting.isEnableExchangeMenu()
                            && !Global._SystemSetting.isEnableExchangQuick()
                            && !Global._SystemSetting.isEnableExchangConfirm()) {
                        ToastUtils.showLong(getString(R.string.exchangecode_verify_tip));
                    }
                }
            }
        }
        finish();
    }
}
