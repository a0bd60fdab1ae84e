/*
 * Butter Knife binding for the exchange screen. The constructor looks up each required view by id
 * and assigns it to the activity's fields. It attaches debounced click listeners to the confirm
 * tab, the quick tab and the back view, and keeps those three views so unbind can detach them.
 * unbind reverses all of this and may run only once per binding.
 */
package www.pft.cc.smartterminal.modules.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

/**
 * Wires the exchange screen's title, input, tabs and buttons, and the back and tab clicks, by
 * resource id.
 */
public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
    /**
     * Set back to null by unbind, and a null target is how a second unbind call is detected.
     */
    protected T target;

    private View viewLlConfirm;

    private View viewLlQuick;

    /**
     * The activity has no field for llBack, so this reference is the only handle unbind has for
     * removing its listener.
     */
    private View viewLlBack;

    @UiThread
    public ExchangeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change that drops any of these ids fails here at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.keyboardview = Utils.findRequiredViewAsType(source, R.id.keyboardview, "field 'keyboardview'", MyKeyboardView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        target.tvConfirmLine = Utils.findRequiredViewAsType(source, R.id.tvConfirmLine, "field 'tvConfirmLine'", TextView.class);
        // The description names both the field and the handler, so a missing view's error says
        // what needed it. The view is fetched untyped once because it serves both the cast field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.llConfirm, "field 'llConfirm' and method 'onViewConfirmClick'");
        target.llConfirm = Utils.castView(view, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
        viewLlConfirm = view;
        // A DebouncingOnClickListener ignores further clicks until its reset has been posted back
        // on the main thread, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewConfirmClick(p0);
            }
        });
        target.tvQuick = Utils.findRequiredViewAsType(source, R.id.tvQuick, "field 'tvQuick'", TextView.class);
        target.tvQuickLine = Utils.findRequiredViewAsType(source, R.id.tvQuickLine, "field 'tvQuickLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llQuick, "field 'llQuick' and method 'onViewQuickClick'");
        target.llQuick = Utils.castView(view, R.id.llQuick, "field 'llQuick'", LinearLayout.class);
        viewLlQuick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewQuickClick(p0);
            }
        });
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.llSaoma = Utils.findRequiredViewAsType(source, R.id.llSaoma, "field 'llSaoma'", LinearLayout.class);
        target.llShuaka = Utils.findRequiredViewAsType(source, R.id.llShuaka, "field 'llShuaka'", LinearLayout.class);
        // This view is bound only for its click, which goes to onViewClicked on the activity.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.keyboardview = null;
        target.etInput = null;
        target.tvConfirm = null;
        target.tvConfirmLine = null;
        target.llConfirm = null;
        target.tvQuick = null;
        target.tvQuickLine = null;
        target.llQuick = null;
        target.tvSwitch = null;
        target.llSearch = null;
        target.llSaoma = null;
        target.llShuaka = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the target activity and would otherwise keep it reachable from the views.
        viewLlConfirm.setOnClickListener(null);
        viewLlConfirm = null;
        viewLlQuick.setOnClickListener(null);
        viewLlQuick = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;

        this.target = null;
    }
}
