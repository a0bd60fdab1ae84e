/*
 * Connects QueuingSettingListActivity to its layout. The constructor looks up llSearch,
 * rvQueuingSettingList, btnAddQueuingSetting and sRefresh inside source, assigns them to the
 * target, and routes taps on the add button and on llBack to onAddQueuingSetting and onBack
 * through debouncing listeners. unbind reverses this by nulling those fields and detaching both
 * listeners, and a second call throws IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSettingListActivity_ViewBinding<T extends QueuingSettingListActivity> implements Unbinder {
    protected T target;

    private View addQueuingSettingView;
    private View backView;

    @UiThread
    public QueuingSettingListActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.rvQueuingSettingList = Utils.findRequiredViewAsType(source, R.id.rvQueuingSettingList, "field 'rvQueuingSettingList'", RecyclerView.class);
        // One lookup serves both as the button field and as the click source. It is kept in
        // addQueuingSettingView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btnAddQueuingSetting, "field 'btnAddQueuingSetting' and method 'onAddQueuingSetting'");
        target.btnAddQueuingSetting = Utils.castView(view, R.id.btnAddQueuingSetting, "field 'btnAddQueuingSetting'", Button.class);

        this.addQueuingSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddQueuingSetting();
            }
        });
        target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SwipeRefreshLayout.class);

        // llBack has no field on the activity. Only its view is kept here, so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
        this.backView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.llSearch = null;
        target.rvQueuingSettingList = null;
        target.btnAddQueuingSetting = null;
        target.sRefresh = null;

        this.addQueuingSettingView.setOnClickListener(null);
        this.addQueuingSettingView = null;

        this.backView.setOnClickListener(null);
        this.backView = null;

        this.target = null;
    }
}
