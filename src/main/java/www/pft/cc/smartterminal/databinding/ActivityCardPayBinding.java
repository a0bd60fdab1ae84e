/*
 * Gives typed access to the activity_card_pay layout. Its nine views are public final fields: the
 * root RelativeLayout card, two LinearLayout sections, three TextViews, a RecyclerView for the
 * ticket list and two Buttons. It declares no bindable values, so callers work with the views
 * directly. The inflate overloads create the layout from R.layout.activity_card_pay and the bind
 * overloads wrap an existing one. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class ActivityCardPayBinding extends ViewDataBinding {
  @Nullable
  public final Button buy;

  @Nullable
  public final Button buyFirst;

  @NonNull
  public final LinearLayout carPayBuy;

  @NonNull
  public final LinearLayout carPayTitle;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView idtime;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView sellTicketList;

  @NonNull
  public final TextView text;

  /**
   * The arguments are stored in the order given, so a subclass must pass the views in exactly this
   * order.
   */
  protected ActivityCardPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buy, Button buyFirst, LinearLayout carPayBuy,
      LinearLayout carPayTitle, RelativeLayout card, TextView idtime, TextView money,
      RecyclerView sellTicketList, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.buyFirst = buyFirst;
    this.carPayBuy = carPayBuy;
    this.carPayTitle = carPayTitle;
    this.card = card;
    this.idtime = idtime;
    this.money = money;
    this.sellTicketList = sellTicketList;
    this.text = text;
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the binding registered for activity_card_pay extends this class.
    return (ActivityCardPayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_pay, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is not attached to any parent; the caller adds it to a container.
    return (ActivityCardPayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_card_pay, null, false, bindingComponent);
  }

  public static ActivityCardPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_card_pay; the layout id passed here selects this
    // binding type.
    return (ActivityCardPayBinding)bind(bindingComponent, view, R.layout.activity_card_pay);
  }
}
