/*
 * Gives typed access to the views of the queuing_setting_mobile_dialog layout (two buttons, an
 * editable number field and a title label) and to one bindable text value. Callers get an instance
 * from a static inflate or bind method, which passes this layout to DataBindingUtil and casts the
 * result. They then use the public view fields and setNum. The subclass implements setNum and
 * stores the value in mNum, which getNum returns.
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

public abstract class QueuingSettingMobileDialogBinding extends ViewDataBinding {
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

  protected QueuingSettingMobileDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPopupCancel, Button btnPopupConfirm, EditText etPopupNum,
      TextView tvPopupTitle) {
    // The subclass passes the root view and the number of observed fields to the base class.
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
  public static QueuingSettingMobileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingMobileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to this binding type. attachToRoot decides
    // whether the tree is added to root.
    return (QueuingSettingMobileDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_mobile_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingSettingMobileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingSettingMobileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (QueuingSettingMobileDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_mobile_dialog, null, false, bindingComponent);
  }

  public static QueuingSettingMobileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingSettingMobileDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (QueuingSettingMobileDialogBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_setting_mobile_dialog);
  }
}
