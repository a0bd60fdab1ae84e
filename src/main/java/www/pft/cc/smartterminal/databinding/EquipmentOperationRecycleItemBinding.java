/*
 * Wraps the equipment_operation_recycle_item layout, exposing six of its views as public final
 * fields. Static inflate and bind methods return the concrete binding that DataBindingUtil creates
 * for that layout. The type holds no bindable properties, so callers set the views directly
 * through these fields.
 */
package www.pft.cc.smartterminal.databinding;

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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class EquipmentOperationRecycleItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnEquipmentStatus;
  @NonNull
  public final EditText etNumber;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivLess;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the six views that the subclass looked up in the layout, passing localFieldCount to
   * ViewDataBinding.
   */
  protected EquipmentOperationRecycleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Button btnEquipmentStatus, EditText etNumber, ImageView ivAdd, ImageView ivLess
    , TextView tvStatus, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnEquipmentStatus = btnEquipmentStatus;
    this.etNumber = etNumber;
    this.ivAdd = ivAdd;
    this.ivLess = ivLess;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EquipmentOperationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root and casts the result to this type. The cast holds because the
   * binding registered for this layout id extends this type.
   */
  @NonNull
  public static EquipmentOperationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (EquipmentOperationRecycleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.equipment_operation_recycle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EquipmentOperationRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds binding.getRoot() to a container
   * itself.
   */
  @NonNull
  public static EquipmentOperationRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (EquipmentOperationRecycleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.equipment_operation_recycle_item, null, false, bindingComponent);
  }

  public static EquipmentOperationRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the given component.
   */
  public static EquipmentOperationRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EquipmentOperationRecycleItemBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.equipment_operation_recycle_item);
  }
}
