/*
 * Links the activity's annotated fields and click method to views found in a source view and
 * undoes those links on unbind. The constructor looks up each required view by id, failing when
 * one is missing or of the wrong type, and wires llBack and llClear to onViewClicked. The two
 * clicked views are kept so unbind can remove their listeners, and unbind nulls every bound field.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class ProductSearchActivity_ViewBinding<T extends ProductSearchActivity> implements Unbinder {
  protected T target;

  private View viewLlBack;

  private View viewLlClear;

  @UiThread
  public ProductSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.atxSearch = Utils.findRequiredViewAsType(source, R.id.atxSearch, "field 'atxSearch'", AutoCompleteTextView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.llProductList, "field 'llProductList'", LinearLayout.class);
    target.llSearchContext = Utils.findRequiredViewAsType(source, R.id.llSearchContext, "field 'llSearchContext'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
    viewLlBack = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClear, "method 'onViewClicked'");
    viewLlClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.atxSearch = null;
    target.rvProductList = null;
    target.llProductList = null;
    target.llSearchContext = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlClear.setOnClickListener(null);
    viewLlClear = null;

    this.target = null;
  }
}
