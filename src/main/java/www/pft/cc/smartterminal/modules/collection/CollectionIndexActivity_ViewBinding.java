/*
 * ButterKnife binding for CollectionIndexActivity. The constructor looks up the six annotated
 * views in source and assigns them to the activity's fields, with findRequiredView failing when
 * one is missing, and wires three clickable containers to collection, onDaySum and verBack. unbind
 * reverses this: it clears the fields, detaches the click listeners and drops the target, so a
 * second call throws IllegalStateException.
 */
package www.pft.cc.smartterminal.modules.collection;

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

public class CollectionIndexActivity_ViewBinding<T extends CollectionIndexActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked container views are kept only so that unbind can remove their listeners.
   */
  private View view2131231301;

  private View view2131231489;

  private View view2131231283;

  @UiThread
  public CollectionIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvCollectionBg = Utils.findRequiredViewAsType(source, R.id.tvCollectionBg, "field 'tvCollectionBg'", TextView.class);
    target.tvSumBg = Utils.findRequiredViewAsType(source, R.id.tvSumBg, "field 'tvSumBg'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llCollection, "method 'collection'");
    view2131231301 = view;
    // DebouncingOnClickListener suppresses clicks fired in quick succession before forwarding to
    // doClick, so one tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.collection(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSum, "method 'onDaySum'");
    view2131231489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDaySum(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBack, "method 'verBack'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.verBack(clickedView);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and that is reported as an error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCollection = null;
    target.tvSum = null;
    target.tvCollectionBg = null;
    target.tvSumBg = null;
    target.etCode = null;
    target.llSearch = null;

    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231489.setOnClickListener(null);
    view2131231489 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;

    // The target is cleared last, so the guard above detects any repeat call.
    this.target = null;
  }
}
