/*
 * Binding for the sub_terminal_summary_title layout with no bindable variables. It only gives
 * callers typed references to five views: an ImageView and four TextViews for a title and three
 * ticket counts. The inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads wrap a view already inflated from it; each casts the result to this type. Overloads
 * without a DataBindingComponent use the library's default. Because no values are bound, callers
 * fill these views themselves after inflating or binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class SubTerminalSummaryTitleBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static SubTerminalSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubTerminalSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on the layout being sub_terminal_summary_title, whose binding class
        // extends this type.
        return (SubTerminalSummaryTitleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubTerminalSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubTerminalSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and no attach mean the returned root must be added to a container by the
        // caller.
        return (SubTerminalSummaryTitleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_title, null, false, bindingComponent);
    }
    public static SubTerminalSummaryTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SubTerminalSummaryTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view passed in must be the root of a sub_terminal_summary_title layout, or the
        // binding looked up for it will not be of this type.
        return (SubTerminalSummaryTitleBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.sub_terminal_summary_title);
    }

  @NonNull
  public final android.widget.ImageView ivElImg;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvCancelTicketNum;
  @NonNull
  public final android.widget.TextView tvCheckTicketNum;
  @NonNull
  public final android.widget.TextView tvTicketNum;

  protected SubTerminalSummaryTitleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivElImg
    , android.widget.TextView title
    , android.widget.TextView tvCancelTicketNum
    , android.widget.TextView tvCheckTicketNum
    , android.widget.TextView tvTicketNum
  ) {
    // The local field count goes straight to the superclass, which sizes its observable slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount
      );
    this.ivElImg = ivElImg;
    this.title = title;
    this.tvCancelTicketNum = tvCancelTicketNum;
    this.tvCheckTicketNum = tvCheckTicketNum;
    this.tvTicketNum = tvTicketNum;
  }

}
