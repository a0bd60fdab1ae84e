/*
 * Base fragment that wires layout, Butter Knife, data binding, Dagger injection and a presenter
 * together in onCreateView, then hands control to subclasses through initInject, initData and
 * initEvent. It implements BaseView with shared loading and message helpers backed by PRefresh,
 * PDialog and ToastUtils, and passes HTTP failures to HttpUtils. Teardown is split: onDestroyView
 * detaches the presenter and unbinds the views, and onDestroy unbinds only if that has not already
 * happened. Lifecycle and visibility callbacks are also reported to FragmentTrackHelper.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.di.component.DaggerFragmentComponent;
import www.pft.cc.smartterminal.di.component.FragmentComponent;
import www.pft.cc.smartterminal.di.module.FragmentModule;
import www.pft.cc.smartterminal.utils.HttpUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 简单的fragment
 *
 * @param <T>
 */
public abstract class BaseSimpleFragment<T extends BasePresenter, V extends ViewDataBinding> extends Fragment implements BaseView {

    /**
     * Builds a new Dagger component on every call from this fragment's module and the app-wide
     * component; nothing caches it.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .fragmentModule(getFragmentModule())
                .appComponent(App.getAppComponent())
                .build();
    }

    /**
     * A new module for each call, built around this fragment.
     */
    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }


    private View mContentView;
    public Activity mActivity;
    @Inject
    protected T mPresenter;
    /**
     * The loading indicator and message dialog are created in onCreateView with the application
     * context, so they are null before that.
     */
    protected PRefresh mRefresh;
    protected PDialog dialog;
    protected Unbinder unbinder;
    protected V binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mContentView = inflater.inflate(getLayout(), container, false);
        mActivity = getActivity();
        // Butter Knife and data binding both bind the same inflated view, so their fields refer to
        // one view tree.
        unbinder = ButterKnife.bind(this, mContentView);
        binding = DataBindingUtil.bind(mContentView);
        // initInject sets mPresenter, so it runs before the attach check and initData/initEvent.
        initInject();
        if (mPresenter != null) mPresenter.attachView(this);
        mRefresh = new PRefresh(App.getInstance());
        dialog = new PDialog(App.getInstance());
        // The order is initData, then initEvent.
        initData();
        initEvent();
        return mContentView;
    }

    @Override
    public void onDestroy() {
        // Unbinds only when onDestroyView has not already done it and cleared unbinder.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void startNewActivity(Class<? extends Activity> activityClass) {

    }

    @Override
    public void showErrorPage(int page) {

    }

    @Override
    public void showErrorMsg(String message) {
        // Before onCreateView, dialog is still null and the message falls back to a short toast.
        if (dialog != null) {
            dialog.setMessage(message);
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The isShowing checks stop repeated calls from showing or hiding the indicator twice.
        if (mRefresh != null) {
            if (!mRefresh.isShowing()) {
                mRefresh.show();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (mRefresh != null) {
            if (mRefresh.isShowing()) {
                mRefresh.hide();
            }
        }
    }

    @Override
    public void showSuccessMsg(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleHttpException(BaseView view, Throwable e) {
        HttpUtils.getInstance().handleHttpException(view, e);
    }


    /**
     * 初始事件监听，在initData 之后
     */
    protected abstract void initEvent();

    /**
     * Must perform the injection so that mPresenter is set before the attach check; if it stays
     * null, attach and detach are skipped.
     */
    protected abstract void initInject();

    /**
     * 初始化数据,在initEvent 之前
     */
    protected abstract void initData();


    /**
     * 获得布局
     *
     * @return
     */
    protected abstract int getLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here, together with the views, keeps the presenter from calling a view whose
        // layout is gone.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // An Unbinder throws IllegalStateException on a second call, as the bindings in this
        // package do, which is why the field is cleared.
        if (unbinder != null) {
            unbinder.unbind();
            // 避免 onDestroy 再次解绑
            unbinder = null;
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides calls super first and then reports the event to
        // FragmentTrackHelper.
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
