/*
 * Exposes five views of the member card panel that other code drives directly, plus two bindable
 * variables: a CardInfo and a countdown string. The subclass writes these variables into text
 * views. A refresh happens only when a value is set through setCardInfo or setTimeCount, because
 * writing the protected fields directly marks nothing dirty.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the identity_card_message layout: a member card read: photo, card number, consumption and the buy button with its countdown.
 */
public abstract class IdentityCardMessageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buyTicket;

    @NonNull
    public final android.widget.ImageView ivPhoto;

    @NonNull
    public final android.widget.TextView timeCount;

    @NonNull
    public final android.widget.TextView txtBuyCount;

    @NonNull
    public final android.widget.TextView txtFirstCard;

    /**
     * Holds the last value given to setCardInfo. When it is null, the subclass puts null text into
     * the card views.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.CardInfo mCardInfo;

    /**
     * The countdown text is shown exactly as given, with no formatting.
     */
    @Bindable
    protected java.lang.String mTimeCount;

    protected IdentityCardMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button buyTicket,
            android.widget.ImageView ivPhoto,
            android.widget.TextView timeCount,
            android.widget.TextView txtBuyCount,
            android.widget.TextView txtFirstCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTicket = buyTicket;
        this.ivPhoto = ivPhoto;
        this.timeCount = timeCount;
        this.txtBuyCount = txtBuyCount;
        this.txtFirstCard = txtFirstCard;
    }

    /**
     * Implementations store the value, set its dirty bit and schedule a rebind instead of updating
     * views at once.
     */
    public abstract void setCardInfo(@Nullable www.pft.cc.smartterminal.model.CardInfo cardInfo);

    public abstract void setTimeCount(@Nullable java.lang.String timeCount);
}
