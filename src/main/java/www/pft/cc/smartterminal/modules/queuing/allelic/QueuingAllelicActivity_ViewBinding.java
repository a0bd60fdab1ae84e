/*
 * Connects a QueuingAllelicActivity to its inflated views. The constructor looks up llSearch and
 * llBack in source, stores llSearch on the target and routes llBack clicks to onViewClicked.
 * unbind undoes each of these steps.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.pft.cc.smartterminal.R;

public class QueuingAllelicActivity_ViewBinding<T extends QueuingAllelicActivity> implements Unbinder {
  protected T target;

  private View view2131231283;

  @UiThread
  public QueuingAllelicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
	target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        // The lookup is required, so a layout without llBack fails here rather than later.
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onViewClicked'");
        view2131231283 = view;
        // ButterKnife's debouncing listener drops taps that come in quick succession before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.llSearch = null;

        view2131231283.setOnClickListener(null);
        view2131231283 = null;

        this.target = null;
    }
}
