/*
 * Binds views of a TeamOrderQueryActivity layout to its fields and sends clicks on three layouts
 * to its handlers. The constructor finds each view in the source view, fills four fields and
 * attaches debounced listeners that call saoMa, ticketBack and ticketSearch. It keeps the three
 * clickable views so unbind can detach their listeners. unbind may run once, and afterwards the
 * activity's bound fields are null.
 */
package www.pft.cc.smartterminal.modules.teams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class TeamOrderQueryActivity_ViewBinding<T extends TeamOrderQueryActivity> implements Unbinder {
  protected T target;

  private View view2131231458;

  private View view2131231502;

  private View view2131231505;

  @UiThread
  public TeamOrderQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, the lookup fails with an error that names
    // this field.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.llSearchList, "field 'mLinearLayout'", LinearLayout.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.flOrderQueryContent, "field 'mFrameLayout'", FrameLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInput'", EditText.class);
    // llSaoma is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.llSaoma, "field 'saoma' and method 'saoMa'");
    target.saoma = Utils.castView(view, R.id.llSaoma, "field 'saoma'", LinearLayout.class);
    view2131231458 = view;
    // Repeat clicks that arrive before the main thread has handled the previous one are dropped,
    // so a double tap runs saoMa once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saoMa(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTicketBack, "method 'ticketBack'");
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ticketBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTicketSearch, "method 'ticketSearch'");
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ticketSearch(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mFrameLayout = null;
    target.etInput = null;
    target.saoma = null;

    // Clearing the listeners releases the anonymous listeners, which capture the activity.
    view2131231458.setOnClickListener(null);
    view2131231458 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;

    this.target = null;
  }
}
