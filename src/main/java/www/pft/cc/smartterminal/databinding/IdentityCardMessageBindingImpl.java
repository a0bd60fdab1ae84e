/*
 * Ties CardInfo and a countdown string to three text views of the identity_card_message layout,
 * and leaves the photo, buy count and buy button to other code. Each setter stores its value, ORs
 * in its own dirty bit, notifies listeners and requests a rebind. executeBindings then takes the
 * bits under the lock and rewrites only the views whose masks match. Bit 0x1 is for cardInfo and
 * 0x2 is for timeCount. Bit 0x4 is the full refresh, which rewrites all three views.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class IdentityCardMessageBindingImpl extends IdentityCardMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed by id, in slots 4 to 6. Slots 1 to 3 are the
        // card number, last consume time and countdown views, which mapBindings finds through
        // their binding tags.
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.txtBuyCount, 5);
        sViewsWithIds.put(R.id.buy_ticket, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IdentityCardMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, three bound text views at 1 to 3 and three id-mapped views
        // at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IdentityCardMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order. So buy_ticket at slot 6
        // comes first and txtFirstCard at slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bound views have their tags cleared once they are mapped, which leaves setTag free for
        // other code.
        this.txtFirstCard.setTag(null);
        // Slot 2 has no id and no public field. It is reachable only here, and it shows the last
        // consume time.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. It matches both the 0x5 and 0x6 masks on its own, so
            // the first pass writes all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends a variable id to its typed setter. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (120 == variableId) {
            setCardInfo((www.pft.cc.smartterminal.model.CardInfo) variable);
        }
        else if (173 == variableId) {
            setTimeCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardInfo(@Nullable www.pft.cc.smartterminal.model.CardInfo CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            // ORs in 0x1 so that a pending timeCount bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, using the same id that setVariable maps to
        // cardInfo.
        notifyPropertyChanged(120);
        // Views change on the next scheduled pass, not here. Calling executePendingBindings forces
        // the pass at once.
        super.requestRebind();
    }
    @Override
    public void setTimeCount(@Nullable java.lang.String TimeCount) {
        this.mTimeCount = TimeCount;
        synchronized(this) {
            // Example: starting from zero, the flags become 0x2. Since 0x2 & 0x5 is 0, the card
            // views are skipped. Since 0x2 & 0x6 is 2, only the countdown is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // CardInfo is not observed, with zero local fields. Changes made inside it after
        // setCardInfo appear only when setCardInfo or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so a setter that runs during this pass sets a
            // bit that survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals every time. Each view write below is still gated by its
        // own mask.
        www.pft.cc.smartterminal.model.CardInfo cardInfo = mCardInfo;
        java.lang.String timeCount = mTimeCount;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null cardInfo gives null text, so the card number view goes blank instead of
            // throwing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFirstCard, cardInfo != null ? cardInfo.getCardNo() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as above: the last consume time is rewritten whenever the
            // cardInfo bit or the full-refresh bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardInfo != null ? cardInfo.getLastConsumeTime() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The countdown string is written as given, and null clears the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeCount, timeCount);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardInfo
        flag 1 (0x2L): timeCount
        flag 2 (0x4L): null
    flag mapping end*/
}
