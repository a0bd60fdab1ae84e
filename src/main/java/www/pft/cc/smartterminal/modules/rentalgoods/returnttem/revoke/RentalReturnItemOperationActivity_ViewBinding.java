/*
 * Wires the activity's layout into its fields and click handlers. The constructor resolves
 * llSearch, recyclerView, llTextView, tvTextView and rgQueryType. It attaches debouncing listeners
 * that route llTextView to onAllClick, llBack to onViewClicked, and the two buttons to the
 * activity methods of the same names. Each clicked view is stored in a private field so unbind can
 * remove its listener later. unbind nulls the target's fields, detaches the four listeners and
 * clears target, so a second call throws.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class RentalReturnItemOperationActivity_ViewBinding<T extends RentalReturnItemOperationActivity>
        implements Unbinder {
    protected T target;

    /**
     * Views with listeners are held here only so unbind can detach them; llBack and the two
     * buttons have no field on the activity.
     */
    private View viewLlTextView;

    private View viewLlBack;

    private View viewBtnReturnCompensation;

    private View viewBtnReturnRevoke;

    @UiThread
    public RentalReturnItemOperationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", RecyclerView.class);

        View view;
        // llTextView is both a field and a click source, so it is found once and then cast instead
        // of being looked up twice.
        view = Utils.findRequiredView(source, R.id.llTextView, "field 'llTextView' and method 'onAllClick'");
        target.llTextView = Utils.castView(view, R.id.llTextView, "field 'llTextView'", LinearLayout.class);
        viewLlTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllClick(v);
            }
        });
        target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
        target.rgQueryType = Utils.findRequiredViewAsType(source, R.id.rgQueryType,
                "field 'rgQueryType'",
                RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The handler methods share the button names, so a click on btnReturnCompensation calls
        // the activity's btnReturnCompensation(View).
        view = Utils.findRequiredView(source, R.id.btnReturnCompensation, "method 'btnReturnCompensation'");
        viewBtnReturnCompensation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnReturnCompensation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReturnRevoke, "method 'btnReturnRevoke'");
        viewBtnReturnRevoke = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnReturnRevoke(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeated call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llSearch = null;

        target.recyclerView = null;

        target.llTextView = null;

        target.tvTextView = null;

        target.rgQueryType = null;

        // The anonymous listeners capture target, so removing them stops the views from holding a
        // reference to the activity.
        viewLlTextView.setOnClickListener(null);
        viewLlTextView = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtnReturnCompensation.setOnClickListener(null);
        viewBtnReturnCompensation = null;
        viewBtnReturnRevoke.setOnClickListener(null);
        viewBtnReturnRevoke = null;

        this.target = null;
    }
}
