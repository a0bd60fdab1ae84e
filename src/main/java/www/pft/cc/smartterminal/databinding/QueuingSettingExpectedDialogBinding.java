/*
 * Gives typed access to the views of the queuing_setting_expected_dialog layout (two buttons, an
 * editable number field and a title label) and to one bindable text value. Callers get an instance
 * from one of the static inflate or bind methods, which all pass this layout to DataBindingUtil
 * and cast the result. They then read the public view fields or call setNum. The subclass supplies
 * setNum, which stores the value in mNum for getNum to read back.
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
import android.widget.EditText;
import android.widget.TextView;

public abstract class QueuingSettingExpectedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPopupCancel;

  @NonNull
  public final Button btnPopupConfirm;

  @NonNull
  public final EditText etPopupNum;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Backing value for getNum. It stays null until the subclass setter writes it.
   */
  @Bindable
  protected String mNum;

  protected QueuingSettingExpectedDialogBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnPopupCancel, Button btnPopupConfirm,
      EditText etPopupNum, TextView tvPopupTitle) {
    // The subclass passes the root view and the number of observed fields here; for this dialog
    // that number is zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopupCancel = btnPopupCancel;
    this.btnPopupConfirm = btnPopupConfirm;
    this.etPopupNum = etPopupNum;
    this.tvPopupTitle = tvPopupTitle;
  }

  public abstract void setNum(@Nullable String Num);

  @Nullable
  public String getNum() {
    return mNum;
  }

  @NonNull
  public static QueuingSettingExpectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingExpectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type. attachToRoot decides
    // whether the inflated tree is added to root.
    return (QueuingSettingExpectedDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_expected_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingSettingExpectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingExpectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (QueuingSettingExpectedDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_expected_dialog, null, false, bindingComponent);
  }

  public static QueuingSettingExpectedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingSettingExpectedDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (QueuingSettingExpectedDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_setting_expected_dialog);
  }
}
