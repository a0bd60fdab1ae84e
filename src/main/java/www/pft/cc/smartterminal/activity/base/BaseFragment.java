/*
 * Base fragment that inflates a layout chosen by the subclass, attaches a data binding to it and
 * then runs the subclass setup hooks. It also forwards visibility and lifecycle changes to the
 * analytics fragment tracker. Subclasses must supply getLayoutId, initView and initData; initEvent
 * is optional.
 */
package www.pft.cc.smartterminal.activity.base;

import android.app.Activity;
import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public Activity mActivity;
    private View mContentView;
    protected V binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the framework adds the returned
        // view to the container itself.
        mContentView = inflater.inflate(getLayoutId(), container, false);
        // mActivity and binding are assigned before the hooks run, so initView, initData and
        // initEvent can all use them.
        mActivity = getActivity();
        binding = DataBindingUtil.bind(mContentView);
        // The hooks run in a fixed order: views from the inflated root first, then data, then
        // event wiring.
        initView(mContentView);
        initData();
        initEvent();

        return mContentView;
    }

    /**
     * This does nothing by default; override it to attach listeners once views and data are ready.
     */
    protected void initEvent() {

    }

    protected abstract void initData();

    protected abstract void initView(View contentView);

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
