package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for the queuing_zero_dialog layout. Its buttons are wired by ButterKnife, so it holds
 * no views and declares no variables.
 */
public abstract class QueuingZeroDialogBinding extends ViewDataBinding {

  protected QueuingZeroDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QueuingZeroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingZeroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (QueuingZeroDialogBinding)DataBindingUtil.<QueuingZeroDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_zero_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingZeroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingZeroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (QueuingZeroDialogBinding)DataBindingUtil.<QueuingZeroDialogBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_zero_dialog, null, false, bindingComponent);
  }

  public static QueuingZeroDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingZeroDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (QueuingZeroDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_zero_dialog);
  }
}
