/*
 * Declares the binding for queuing_batch_entry_dialog. It gives public references to the dialog's
 * buttons, edit field, layouts and title text view. It also holds two bindable strings, num and
 * actual, with getters and abstract setters for a subclass to implement. The constructor only
 * stores the views it is given. The static inflate and bind methods create an instance for this
 * layout through DataBindingUtil, using the default component when none is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class QueuingBatchEntryDialogBinding extends ViewDataBinding {
  /**
   * Read by getNum and getActual; written only through the subclass setters.
   */
  @Bindable
  protected String mNum;
  @Bindable
  protected String mActual;
  /**
   * Each view field is final and set once in the constructor from the view the subclass passes.
   */
  @NonNull
  public final Button btnFifteen;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnForty;

  @NonNull
  public final Button btnPopupCancel;

  @NonNull
  public final Button btnPopupConfirm;

  @NonNull
  public final Button btnPreviousStep;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTen;

  @NonNull
  public final Button btnThirty;

  @NonNull
  public final Button btnTwenty;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llBtnActual;

  @NonNull
  public final LinearLayout llBtnExpected;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llExpected;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * A subclass must pass the views in this order. Swapping two of the same type would compile but
   * would bind each one to the wrong field.
   */
  protected QueuingBatchEntryDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnFifteen, Button btnFive, Button btnForty,
      Button btnPopupCancel, Button btnPopupConfirm, Button btnPreviousStep, Button btnSubmit,
      Button btnTen, Button btnThirty, Button btnTwenty, EditText etNum, LinearLayout llActual,
      LinearLayout llBtnActual, LinearLayout llBtnExpected, LinearLayout llClose,
      LinearLayout llEdit, LinearLayout llExpected, TextView tvPopupTitle) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFifteen = btnFifteen;
    this.btnFive = btnFive;
    this.btnForty = btnForty;
    this.btnPopupCancel = btnPopupCancel;
    this.btnPopupConfirm = btnPopupConfirm;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmit = btnSubmit;
    this.btnTen = btnTen;
    this.btnThirty = btnThirty;
    this.btnTwenty = btnTwenty;
    this.etNum = etNum;
    this.llActual = llActual;
    this.llBtnActual = llBtnActual;
    this.llBtnExpected = llBtnExpected;
    this.llClose = llClose;
    this.llEdit = llEdit;
    this.llExpected = llExpected;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Nullable
  public String getNum() {
    return mNum;
  }

  @Nullable
  public String getActual() {
    return mActual;
  }

  @NonNull
  public static QueuingBatchEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingBatchEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates this layout and returns the binding class it knows for the layout
    // id.
    return DataBindingUtil.<QueuingBatchEntryDialogBinding>inflate(inflater, R.layout.queuing_batch_entry_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QueuingBatchEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueuingBatchEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and does not attach the root.
    return DataBindingUtil.<QueuingBatchEntryDialogBinding>inflate(inflater, R.layout.queuing_batch_entry_dialog, null, false, bindingComponent);
  }

  public static QueuingBatchEntryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QueuingBatchEntryDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of a queuing_batch_entry_dialog layout for the cast to hold.
    return (QueuingBatchEntryDialogBinding)bind(bindingComponent, view, R.layout.queuing_batch_entry_dialog);
  }

  /**
   * The subclass implements these setters to store the value and update the views bound to it.
   */
  public abstract void setNum(@Nullable String Num);

  public abstract void setActual(@Nullable String Actual);
}
