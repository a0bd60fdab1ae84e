/*
 * Fragment lifecycle template. onCreateView inflates getLayout() without attaching it, and
 * onViewCreated binds views with ButterKnife and then calls initBinding. onActivityCreated runs
 * initData and then initEvent. onSupportVisible fires when the fragment becomes visible while
 * resumed, and onDestroyView releases the ButterKnife bindings.
 */
package www.pft.cc.smartterminal.modules.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 公共Fragment基类：加载布局、绑定控件，Activity创建完成后依次 initData、initEvent
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds before initBinding, so subclass binding code can already use the bound
        // views.
        mUnBinder = ButterKnife.bind(this, view);
        initBinding(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed, because a fragment can resume while hidden or while its
        // user-visible hint is false.
        if (!isHidden() && getUserVisibleHint()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // If the fragment is un-hidden before it is resumed, the visibility report waits for
        // onResume. A single appearance therefore reports once, and never before resume.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder makes a later onDestroyView skip unbind, which would otherwise
        // throw on bindings that are already cleared.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    /**
     * 绑定数据绑定布局，由子类实现
     */
    protected void initBinding(View view) {
    }

    /**
     * Fragment 对用户可见时回调（恢复前台或由隐藏变为显示）
     */
    public void onSupportVisible() {
    }

    /**
     * 滑动返回开关。本基类不带滑动返回手势，关闭即是它的状态。
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        View view = getView();
        if (mActivity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected abstract int getLayout();

    /**
     * 初始化数据,在initEvent 之前
     */
    protected abstract void initData();

    /**
     * 初始事件监听，在initData 之后
     */
    protected abstract void initEvent();
}
