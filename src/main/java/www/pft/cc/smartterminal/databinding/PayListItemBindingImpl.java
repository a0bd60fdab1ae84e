/*
 * Binds a pay list row: two String variables are copied into two TextViews, and a third setter
 * only stores its value. Setters record a dirty bit under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose bit is set.
 * Bit 0x1 marks the name, 0x2 the prefix and 0x8 a full refresh.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class PayListItemBindingImpl extends PayListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by its id rather than a binding tag and is stored at slot 3 of
        // the binding array.
        sViewsWithIds.put(R.id.ivCustomPay, 3);
    }
    @NonNull
    private final TextView mboundView2;

    public PayListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 the LinearLayout, slot 1 the overlay TextView, slot
        // 2 the name TextView and slot 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PayListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered with this
        // binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llCustomPay.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOverlayText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit 0x8, so the first pass
        // writes both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each recognized id is routed to its setter through a cast; any other id leaves the
        // binding unchanged and returns false.
        if (37 == variableId) {
            setPayname((String) variable);
        }
        else if (48 == variableId) {
            setPaynamePrefix((String) variable);
        }
        else if (263 == variableId) {
            setShowPay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayname(@Nullable String Payname) {
        this.mPayname = Payname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPaynamePrefix(@Nullable String PaynamePrefix) {
        this.mPaynamePrefix = PaynamePrefix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setShowPay(@Nullable Boolean ShowPay) {
        this.mShowPay = ShowPay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and schedules another pass, so its update is not
            // lost.
            mDirtyFlags = 0;
        }
        String payname = mPayname;
        String paynamePrefix = mPaynamePrefix;

        // 0x9 is the name bit plus the full-refresh bit: after setPayname alone the flags are 0x1,
        // so only the name view is written and the overlay text is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, payname);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvOverlayText, paynamePrefix);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
