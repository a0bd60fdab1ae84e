/*
 * Payment settings page. The layout is bound to Global._SystemSetting, and a list of PayButtonInfo
 * entries fetched through the presenter fills a vertical RecyclerView once getPayButtonInfoSuccess
 * is called back.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.support.v7.widget.LinearLayoutManager;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalPaySettingFragmentBinding;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.adapter.PaySettingListAdapter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 支付设置：支付方式开关双向绑定到 Global._SystemSetting，下方列出已选用的二级支付按钮
 */
public class PaySettingFragment extends MyBaseFragment<PaySettingPresenter, TerminalPaySettingFragmentBinding> implements PaySettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.terminal_pay_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(Global._SystemSetting);
        // The layout manager is set up front, so the list can render as soon as the adapter
        // arrives from the presenter callback.
        binding.rvPayList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initEvent() {
        mPresenter.getPayButtonInfo();
    }

    @Override
    public void getPayButtonInfoSuccess(List<PayButtonInfo> payButtonInfos) {
        // If isFinishing() is true or the result is null, the list stays without an adapter. An
        // empty list still gets an adapter and simply shows no rows.
        if (isFinishing() || payButtonInfos == null) {
            return;
        }
        binding.rvPayList.setAdapter(new PaySettingListAdapter(mActivity, payButtonInfos, null));
    }
}
