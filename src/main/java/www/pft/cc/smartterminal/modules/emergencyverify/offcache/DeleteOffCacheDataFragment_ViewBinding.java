/*
 * Butter Knife binding that sends clicks on the delete_info view to the fragment's onViewClicked
 * and removes that listener on unbind.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class DeleteOffCacheDataFragment_ViewBinding<T extends DeleteOffCacheDataFragment> implements Unbinder {
  protected T target;

  private View deleteInfoView;

  @UiThread
  public DeleteOffCacheDataFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws with a message naming onViewClicked if the layout has no delete_info view.
    deleteInfoView = Utils.findRequiredView(source, R.id.delete_info, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive before the main thread has finished with
    // the previous one, which limits duplicate delete runs from quick taps.
    deleteInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    deleteInfoView.setOnClickListener(null);
    deleteInfoView = null;

    this.target = null;
  }
}
