/*
 * Sets a ShoppingChooseTicketActivity's spTime Spinner from the view with id spTime, then on
 * unbind nulls it along with its own target reference. There is one bind and one unbind.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

/**
 * Binds the round spinner of a show product to the cart screen's layout; unbind clears it.
 */
public class ShoppingChooseTicketActivity_ViewBinding<T extends ShoppingChooseTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShoppingChooseTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or non-Spinner view raises an exception here, with the quoted field name in the
    // message.
    target.spTime = Utils.findRequiredViewAsType(source, R.id.spTime, "field 'spTime'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spTime = null;

    this.target = null;
  }
}
