/*
 * Implements the product selector binding: it pushes the title into the included title label and
 * keeps that child binding in step with this one. Every setter stores its value, but only setTitle
 * sets a dirty bit (0x8), notifies and requests a rebind, so the other six values reach no view
 * here. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to inLabel, and
 * executeBindings always ends by running inLabel's own bindings. Changes reported by the included
 * binding set bit 0x1 through onFieldChange.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;

public class AnnualCardProductSelectorActivityBindingImpl extends AnnualCardProductSelectorActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total: slot 0 is the root RelativeLayout, slot 1 the included
        // title_label_include, and slots 2 to 6 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root (index 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContext, 2);
        sViewsWithIds.put(R.id.etProduct, 3);
        sViewsWithIds.put(R.id.llSelectProduct, 4);
        sViewsWithIds.put(R.id.etTicket, 5);
        sViewsWithIds.put(R.id.llSelectTicket, 6);
    }

    public AnnualCardProductSelectorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnnualCardProductSelectorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means the included binding is observed as local field 0, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TitleLabelIncludeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 passes the 0x108 mask in executeBindings, so the title is pushed again.
                // The include is invalidated as well, so its own views are refreshed too.
                mDirtyFlags = 0x100L;
        }
        inLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because its bindings run as part of this
        // binding's pass.
        if (inLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are fixed values, and an id that matches none of them returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (353 == variableId) {
            setCardText((String) variable);
        }
        else if (363 == variableId) {
            setShowNfcIdCard((Boolean) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (260 == variableId) {
            setEditCard((String) variable);
        }
        else if (200 == variableId) {
            setTime((String) variable);
        }
        else if (228 == variableId) {
            setVCode((String) variable);
        }
        else if (316 == variableId) {
            setTouch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardText(@Nullable String CardText) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, so this call changes no view. The same holds for every setter except setTitle.
        this.mCardText = CardText;
    }
    @Override
    public void setShowNfcIdCard(@Nullable Boolean ShowNfcIdCard) {
        this.mShowNfcIdCard = ShowNfcIdCard;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // executeBindings tests bit 0x8 through its 0x108 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setEditCard(@Nullable String EditCard) {
        this.mEditCard = EditCard;
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
    }
    @Override
    public void setVCode(@Nullable String VCode) {
        this.mVCode = VCode;
    }
    @Override
    public void setTouch(@Nullable Boolean Touch) {
        this.mTouch = Touch;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so both bindings follow one lifecycle.
        inLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInLabel((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInLabel(TitleLabelIncludeBinding InLabel, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true to report the change as
        // handled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;

        // Example: setTitle("A") leaves the flags at 0x8, and 0x8 & 0x108 is nonzero, so inLabel
        // receives "A". A change reported only by inLabel sets 0x1, which fails the mask and
        // leaves the title alone.
        if ((dirtyFlags & 0x108L) != 0) {
            this.inLabel.setTitleName(mTitle);
        }
        // Runs on every pass regardless of the flags, so the include applies its own pending
        // changes.
        executeBindingsOn(inLabel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
