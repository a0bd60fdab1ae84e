/*
 * Settings page with two toggles choosing between pre-checking by product and by supplier, stored
 * directly in the shared global _SystemSetting. initData binds the layout to _SystemSetting. Each
 * click rewrites both flags through updateData so that exactly one of them is on, then rebinds so
 * both toggles show the new state.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import android.widget.ToggleButton;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TerminalPrecheckSettingFragmentBinding;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;

import static www.pft.cc.smartterminal.tools.Global._SystemSetting;

public class PreCheckFragment extends MyBaseFragment<EmptyPresenter, TerminalPrecheckSettingFragmentBinding> implements EmptyContract.View {

    @BindView(R.id.tbPreCheckProduct)
    ToggleButton tbPreCheckProduct;

    @BindView(R.id.tbPreCheckSupplier)
    ToggleButton tbPreCheckSupplier;
    @Override
    protected int getLayout() {
        return R.layout.terminal_precheck_setting_fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        binding.setTerminalSettingInfo(_SystemSetting);
    }

    @Override
    protected void initEvent() {
        tbPreCheckProduct.setOnClickListener(v -> {
            if(tbPreCheckProduct.isChecked()){
                updateData(true);
            }else{
                updateData(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The supplier toggle passes the inverse of its own state because updateData's argument is
        // the product flag: checking supplier turns product off and supplier on.
        tbPreCheckSupplier.setOnClickListener(v -> {
            if(tbPreCheckSupplier.isChecked()){
                updateData(false);
            }else{
                updateData(true);
            }
            binding.setTerminalSettingInfo(_SystemSetting);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * With no _SystemSetting a click changes nothing and the layout is not rebound here.
     */
    private void updateData(boolean isChecked){
        if(_SystemSetting!=null){
            _SystemSetting.setEnablePreCheckProduct(isChecked);
            _SystemSetting.setEnablePreCheckSupplier(!isChecked);
            binding.setTerminalSettingInfo(_SystemSetting);
        }
    }

}
