/*
 * Binds TravelActivity's views from a root view and releases them again. The constructor looks up
 * each required view by id and stores it in a field of the activity. It also routes clicks on the
 * back area to the activity's onViewClicked through a debouncing listener. unbind reverses this by
 * nulling every field and detaching the listener. unbind may run only once per binding; a second
 * call throws because target is already null.
 */
package www.pft.cc.smartterminal.modules.travel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TravelActivity_ViewBinding<T extends TravelActivity> implements
    Unbinder {
    protected T target;

    private View llBackView;

    @UiThread
    public TravelActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        target.llSaoma = Utils.findRequiredViewAsType(source, R.id.llSaoma, "field 'llSaoma'", LinearLayout.class);
        target.flTravelContent = Utils.findRequiredViewAsType(source, R.id.flTravelContent, "field 'flTravelContent'", FrameLayout.class);
        target.ivTravelScan = Utils.findRequiredViewAsType(source, R.id.ivTravelScan, "field 'ivTravelScan'", ImageView.class);
        // The back view is kept in this binding rather than in the activity only so unbind can
        // later detach its listener.
        llBackView = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }


        target.tvSwitch = null;
        target.llSearch = null;
        target.etInput = null;
        target.llSaoma = null;
        target.flTravelContent = null;
        target.ivTravelScan = null;

        // The listener is detached before the reference is dropped, so clicks after unbind no
        // longer reach the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;

        this.target = null;
    }
}
