package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for the queuing_zero_dialog layout. Its buttons are wired by ButterKnife, so it holds
 * no views and declares no variables.
 */
public abstract class QueuingZeroDialogBinding extends ViewDataBinding {

  protected QueuingZeroDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
