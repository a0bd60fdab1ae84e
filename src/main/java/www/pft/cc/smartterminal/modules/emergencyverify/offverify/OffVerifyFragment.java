/*
 * Shows the offver_fragment layout for offline verification and adds no behaviour of its own: it
 * binds no views, loads no data and registers no listeners. Its only state is the activity
 * reference handed in through setActivity.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverify;

import android.databinding.ViewDataBinding;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.emergencyverify.index.EmergencyVerifyActivity;

/**
 * 线下核销页：显示 offver_fragment，输入与核销由 EmergencyVerifyActivity 处理
 */
public class OffVerifyFragment extends MyBaseFragment<OffVerifyPresenter, ViewDataBinding> implements OffVerifyContract.View {

    /**
     * Stays null until the owning activity calls setActivity.
     */
    private EmergencyVerifyActivity mActivity;

    public void setActivity(EmergencyVerifyActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected int getLayout() {
        return R.layout.offver_fragment;
    }

    /**
     * offver_fragment 不是数据绑定布局
     */
    @Override
    protected void initBinding(View view) {
    }

    @Override
    protected void initInject() {
        // The presenter declared in the type parameter reaches this fragment through this
        // component injection.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
