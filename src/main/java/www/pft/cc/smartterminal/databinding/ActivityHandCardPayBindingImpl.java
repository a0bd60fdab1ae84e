/*
 * Connects the hand-card-pay layout to its bound values and keeps the card input in sync both
 * ways. Most setters store their value, set one bit in mDirtyFlags, announce the change and ask
 * for a rebind. executeBindings then takes the bits under the lock and pushes only the dirty
 * values into the views. Text typed into cardPayEdit flows back through an inverse listener into
 * setEditCard, which marks it dirty again. The text watcher is attached only on passes that carry
 * the invalidate-all bit.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHandCardPayBindingImpl extends ActivityHandCardPayBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found only by id their slots, 5 through 9, in the array mapBindings
        // fills. The constructor casts those slots into the base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.card_buy_top, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rlScanCode, 6);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.yq_one_card_view, 7);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.yq_one_card_Button, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.cardkeyboardview, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHandCardPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, covering every index used here: 0 through 4 read by the
        // constructor and 5 through 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHandCardPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched, which is
        // why onFieldChange always returns false. Slot 3 is the card input, and slot 4 is the card
        // row whose visibility follows showCardPay.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag on every view that carries a bound value: the card input, the root, both
        // text labels and the card row.
        this.cardPayEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.yqOneCard.setTag(null);
        setRootTag(root);
        // This must come last, once every view field is set, so the requested rebind never meets
        // an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x20 alone is enough because every mask tested
                // in executeBindings includes it, so one pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (353 == variableId) {
            setCardText((String) variable);
        }
        else if (309 == variableId) {
            setShowCardPay((boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (260 == variableId) {
            setEditCard((String) variable);
        }
        else if (228 == variableId) {
            setVCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardText(@Nullable String CardText) {
        this.mCardText = CardText;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that only mboundView2's text needs resetting. The
            // other setters use 0x2, 0x4 and 0x8 the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(353);
        // The views are written only in executeBindings, not here; this call asks for that pass.
        super.requestRebind();
    }
    @Override
    public void setShowCardPay(boolean ShowCardPay) {
        this.mShowCardPay = ShowCardPay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEditCard(@Nullable String EditCard) {
        this.mEditCard = EditCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setVCode(@Nullable String VCode) {
        this.mVCode = VCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardText = mCardText;
        boolean showCardPay = mShowCardPay;
        java.lang.String title = mTitle;
        java.lang.String editCard = mEditCard;
        // This stays 0 when showCardPay is not dirty, and it is then unused because the visibility
        // block at the end tests the same mask.
        int showCardPayViewVISIBLEViewGONE = 0;

        // Mask 0x22 is the showCardPay bit plus invalidate-all. Example: showCardPay true gives
        // View.VISIBLE for the card row, while false gives View.GONE, so the row also gives up its
        // layout space.
        if ((dirtyFlags & 0x22L) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                if(showCardPay) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showCardPay ? View.VISIBLE : View.GONE
                showCardPayViewVISIBLEViewGONE = ((showCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // On the title bit (0x4) or invalidate-all, the title goes into mboundView1 and also
        // becomes the card input's hint.
        if ((dirtyFlags & 0x24L) != 0) {

            this.cardPayEdit.setHint(title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Writes editCard into the input. When the change came from typing, this value equals the
        // text already shown.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardPayEdit, editCard);
        }
        // Only the invalidate-all bit attaches the watcher, so it is set per full refresh rather
        // than on every value change. The listener below is passed as its text-change callback.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardPayEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardPayEditandroidTextAttrChanged);
        }
        // cardText (0x1) feeds only mboundView2.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardText);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.yqOneCard.setVisibility(showCardPayViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs when the card input's text changes. It reads the current text and hands it to
     * setEditCard, so mEditCard follows what the user types and the change is announced under the
     * same id as a programmatic set.
     */
    private InverseBindingListener cardPayEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEditCard
            //         is mEditCard = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cardPayEdit);
            java.lang.String mEditCard = ActivityHandCardPayBindingImpl.this.mEditCard;

            setEditCard(callbackArg_0);
        }
    };
    /* flag mapping
        0x1L: cardText
        0x2L: showCardPay
        0x4L: title
        0x8L: editCard
        0x20L: invalidate all
        0x40L: showCardPay false
        0x80L: showCardPay true
    */
}
