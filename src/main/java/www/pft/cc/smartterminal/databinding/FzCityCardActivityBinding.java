/*
 * Declares the views and six bindable string values of the fz_city_card_activity layout. Setters
 * are abstract, for a subclass to implement, and getters read the protected fields back. Instances
 * come from the inflate overloads or from bind on an existing view, each going through
 * DataBindingUtil or ViewDataBinding.bind with this layout and then a cast.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class FzCityCardActivityBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once by the constructor below and never change after that.
   */
  @NonNull
  public final LinearLayout caidan;

  @NonNull
  public final LinearLayout ling;

  @NonNull
  public final RelativeLayout playList;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout ticketList;

  @Bindable
  protected String mResult;

  @Bindable
  protected String mPlaytime;

  @Bindable
  protected String mEdite;

  @Bindable
  protected String mTicket;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTicketname;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * _localFieldCount is passed straight to the base; the views must already be found in the
   * inflated layout when they are handed in.
   */
  protected FzCityCardActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caidan, LinearLayout ling, RelativeLayout playList, Spinner spinner,
      RelativeLayout ticketList, TextView tv1, TextView tv3, TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caidan = caidan;
    this.ling = ling;
    this.playList = playList;
    this.spinner = spinner;
    this.ticketList = ticketList;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Abstract, so the subclass chooses which views a new result updates.
   */
  public abstract void setResult(@Nullable String Result);

  @Nullable
  public String getResult() {
    return mResult;
  }

  public abstract void setPlaytime(@Nullable String Playtime);

  @Nullable
  public String getPlaytime() {
    return mPlaytime;
  }

  public abstract void setEdite(@Nullable String Edite);

  @Nullable
  public String getEdite() {
    return mEdite;
  }

  public abstract void setTicket(@Nullable String Ticket);

  @Nullable
  public String getTicket() {
    return mTicket;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTicketname(@Nullable String Ticketname);

  @Nullable
  public String getTicketname() {
    return mTicketname;
  }

  @NonNull
  public static FzCityCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FzCityCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FzCityCardActivityBinding)DataBindingUtil.inflate(inflater, R.layout.fz_city_card_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FzCityCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FzCityCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return (FzCityCardActivityBinding)DataBindingUtil.inflate(inflater, R.layout.fz_city_card_activity, null, false, bindingComponent);
  }

  public static FzCityCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FzCityCardActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a fz_city_card_activity layout.
    return (FzCityCardActivityBinding)bind(bindingComponent, view, R.layout.fz_city_card_activity);
  }
}
