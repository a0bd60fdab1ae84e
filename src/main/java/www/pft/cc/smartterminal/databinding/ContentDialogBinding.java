/*
 * The typed view handle for the content_dialog layout: two buttons, a title text view and three
 * bindable strings for the cancel label, the OK label and the body text. The static inflate and
 * bind overloads return an instance through DataBindingUtil. ContentDialogBindingImpl implements
 * the setters and copies each string onto its own view during a binding pass.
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
import android.widget.Button;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class ContentDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  /**
   * Located by id only; none of the three bindable strings is written to this view.
   */
  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Written as the text of btnDialogCancel on the next binding pass after setBtnCancelTitle.
   */
  @Bindable
  protected String mBtnCancelTitle;

  /**
   * Written as the text of btnDialogOk on the next binding pass after setBtnOkTitle.
   */
  @Bindable
  protected String mBtnOkTitle;

  /**
   * Written to the text view held as mboundView1 in the implementation, not to tvPopupTitle.
   */
  @Bindable
  protected String mContent;

  protected ContentDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogCancel, Button btnDialogOk, TextView tvPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.tvPopupTitle = tvPopupTitle;
  }

  public abstract void setBtnCancelTitle(@Nullable String btnCancelTitle);

  @Nullable
  public String getBtnCancelTitle() {
    return mBtnCancelTitle;
  }

  public abstract void setBtnOkTitle(@Nullable String btnOkTitle);

  @Nullable
  public String getBtnOkTitle() {
    return mBtnOkTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot decides whether the inflated
    // root is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentDialogBinding)DataBindingUtil.inflate(inflater, R.layout.content_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and does not attach, so the caller places getRoot() into a hierarchy
    // itself.
    return (ContentDialogBinding)DataBindingUtil.inflate(inflater, R.layout.content_dialog, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from content_dialog, using the default component.
   */
  public static ContentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentDialogBinding)bind(bindingComponent, view, R.layout.content_dialog);
  }
}
