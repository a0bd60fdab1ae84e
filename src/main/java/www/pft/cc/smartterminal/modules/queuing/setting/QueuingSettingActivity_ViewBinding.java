/*
 * Connects QueuingSettingActivity to its layout. The constructor looks up each required view,
 * stores the ones the activity keeps as fields, and attaches debouncing click listeners that
 * forward to the activity's handlers. Both max-size rows go to onSettingMaxNum, which tells them
 * apart by id. unbind undoes this once, clearing the fields and the listeners.
 */
package www.pft.cc.smartterminal.modules.queuing.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingSettingActivity_ViewBinding<T extends QueuingSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps a clickable view so unbind can detach its listener; two of them,
   * for llBack and llSettingLineNoMaxNum, are kept only here because the activity has no field for
   * them.
   */
  private View view2131231477;

  private View view2131231475;

  private View view2131231478;

  private View view2131231479;

  private View view2131231283;

  private View view2131231476;

  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain llSearch
   * and all six clickable views.
   */
  @UiThread
  public QueuingSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSettingMaxNum, "field 'llSettingMaxNum' and method 'onSettingMaxNum'");
    target.llSettingMaxNum = Utils.castView(view, R.id.llSettingMaxNum, "field 'llSettingMaxNum'", LinearLayout.class);
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingMaxNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingExpectedNum, "field 'llSettingExpectedNum' and method 'onSettingExpectedNum'");
    target.llSettingExpectedNum = Utils.castView(view, R.id.llSettingExpectedNum, "field 'llSettingExpectedNum'", LinearLayout.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingExpectedNum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingMobile, "field 'llSettingMobile' and method 'onSettingMoblie'");
    target.llSettingMobile = Utils.castView(view, R.id.llSettingMobile, "field 'llSettingMobile'", LinearLayout.class);
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingMoblie(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingTitle, "field 'llSettingTitle' and method 'onSettingTitle'");
    target.llSettingTitle = Utils.castView(view, R.id.llSettingTitle, "field 'llSettingTitle'", LinearLayout.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingTitle(p0);
      }
    });
    // llBack and the per-number row are bound for clicks only, with no activity field.
    view = Utils.findRequiredView(source, R.id.llBack, "method 'onBack'");
    view2131231283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSettingLineNoMaxNum, "method 'onSettingMaxNum'");
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingMaxNum(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener; target is nulled last, so a
   * second call throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.llSettingMaxNum = null;
    target.llSettingExpectedNum = null;
    target.llSettingMobile = null;
    target.llSettingTitle = null;

    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231283.setOnClickListener(null);
    view2131231283 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;

    this.target = null;
  }
}
