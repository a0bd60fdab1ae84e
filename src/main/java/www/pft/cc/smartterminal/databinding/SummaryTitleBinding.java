/*
 * Declares the binding for the summary_title layout. It holds that layout's TextView and a
 * bindable title string, leaves setTitle to a subclass and returns the stored string from
 * getTitle. Every static inflate and bind factory ends in DataBindingUtil or ViewDataBinding.bind
 * with R.layout.summary_title. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class SummaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * The local field count tells ViewDataBinding how many observable objects this binding can
   * register; the TextView reference is fixed once here.
   */
  protected SummaryTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SummaryTitleBinding>inflate(inflater, R.layout.summary_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return DataBindingUtil.<SummaryTitleBinding>inflate(inflater, R.layout.summary_title, null, false, bindingComponent);
  }

  public static SummaryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SummaryTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from summary_title.
    return (SummaryTitleBinding)bind(bindingComponent, view, R.layout.summary_title);
  }
}
