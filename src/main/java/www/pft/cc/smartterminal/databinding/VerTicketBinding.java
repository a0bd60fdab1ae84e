/*
 * Holds the views of the ver_ticket layout and nine bindable values: seven Strings and two
 * Booleans. Each value has a getter that returns its protected field and an abstract setter for a
 * subclass to implement. The static inflate and bind methods route through DataBindingUtil with
 * R.layout.ver_ticket and cast the result to this type.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class VerTicketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMedical;
  @NonNull
  public final LinearLayout erWeiMa;
  @NonNull
  public final LinearLayout llLayout;
  @Nullable
  public final LinearLayout llList;
  @NonNull
  public final Button searchButton;
  @NonNull
  public final RecyclerView ticketsList;
  @Nullable
  public final TextView tvTicketTotal;
  /**
   * These fields are protected and written only by subclass setters. Each getter returns its field
   * unchanged, and the value may be null.
   */
  @Bindable
  protected String mCallname;
  @Bindable
  protected String mCount;
  @Bindable
  protected String mClname;
  @Bindable
  protected String mIdcard;
  @Bindable
  protected String mUsetime;
  @Bindable
  protected String mVertime;
  @Bindable
  protected String mSeat;
  /**
   * These are boxed Booleans that may be null. Unboxing the result of getIsSubterminal or getIsH
   * without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsSubterminal;
  @Bindable
  protected Boolean mIsH;

  protected VerTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , Button btnMedical
    , LinearLayout erWeiMa
    , LinearLayout llLayout
    , LinearLayout llList
    , Button searchButton
    , RecyclerView ticketsList
    , TextView tvTicketTotal
  ) {
    // Each view is stored once here and never reassigned, because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMedical = btnMedical;
    this.erWeiMa = erWeiMa;
    this.llLayout = llLayout;
    this.llList = llList;
    this.searchButton = searchButton;
    this.ticketsList = ticketsList;
    this.tvTicketTotal = tvTicketTotal;
  }
  /**
   * Abstract. This class only declares the setters; a subclass decides how each value reaches the
   * views.
   */
  public abstract void setCallname(@Nullable String Callname);
  @Nullable
  public String getCallname() {
    return mCallname;
  }
  public abstract void setCount(@Nullable String Count);
  @Nullable
  public String getCount() {
    return mCount;
  }
  public abstract void setClname(@Nullable String Clname);
  @Nullable
  public String getClname() {
    return mClname;
  }
  public abstract void setIdcard(@Nullable String Idcard);
  @Nullable
  public String getIdcard() {
    return mIdcard;
  }
  public abstract void setUsetime(@Nullable String Usetime);
  @Nullable
  public String getUsetime() {
    return mUsetime;
  }
  public abstract void setVertime(@Nullable String Vertime);
  @Nullable
  public String getVertime() {
    return mVertime;
  }
  public abstract void setSeat(@Nullable String Seat);
  @Nullable
  public String getSeat() {
    return mSeat;
  }
  public abstract void setIsSubterminal(@Nullable Boolean IsSubterminal);
  @Nullable
  public Boolean getIsSubterminal() {
    return mIsSubterminal;
  }
  public abstract void setIsH(@Nullable Boolean IsH);
  @Nullable
  public Boolean getIsH() {
    return mIsH;
  }

  @NonNull
  public static VerTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<VerTicketBinding>inflate(inflater, R.layout.ver_ticket, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VerTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VerTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller must add the root view to a parent.
    return DataBindingUtil.<VerTicketBinding>inflate(inflater, R.layout.ver_ticket, null, false, bindingComponent);
  }
  public static VerTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static VerTicketBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from ver_ticket.
    return (VerTicketBinding)bind(bindingComponent, view, R.layout.ver_ticket);
  }
}
