/*
 * Binds the face detail dialog with one dirty bit per variable: 0x1 for the title, 0x2 for the
 * face info, 0x4 for the share flag and 0x8 for a full invalidate. Each setter ORs in its bit and
 * requests a rebind. executeBindings takes and clears all bits under the lock, then tests each
 * view against a mask made of its variable's bit plus 0x8, so a change to one variable rewrites
 * only its own views. The face image and the buttons are not bound here and stay plain handles.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderFaceDetailsDialogBindingImpl extends OrderFaceDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 14 are found by id. Slots 0 to 8 are found by binding tags: the root, the
        // title, six more text views and an inner row layout.
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivPrevious, 10);
        sViewsWithIds.put(R.id.ivFaceUrl, 11);
        sViewsWithIds.put(R.id.ivNext, 12);
        sViewsWithIds.put(R.id.btnEditFace, 13);
        sViewsWithIds.put(R.id.btnVerify, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public OrderFaceDetailsDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderFaceDetailsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order; for example,
        // ivClose comes from slot 9 and tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts the first bind with only the 0x8 bit set. Every mask below includes that bit, so
        // all eight bound views are written.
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
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false and leaves all fields unchanged. Each value must already have the setter's
        // type or be null, or the cast fails.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setOrderFaceInfo((www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo) variable);
        }
        else if (78 == variableId) {
            setIsShareTerminal((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setOrderFaceInfo(@Nullable www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo OrderFaceInfo) {
        this.mOrderFaceInfo = OrderFaceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsShareTerminal(@Nullable java.lang.Boolean IsShareTerminal) {
        this.mIsShareTerminal = IsShareTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter called during this pass
            // therefore marks new bits and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo orderFaceInfo = mOrderFaceInfo;
        java.lang.Boolean isShareTerminal = mIsShareTerminal;
        // The mask 0x9 is the title bit 0x1 plus the full-invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The mask 0xa is the face info bit 0x2 plus 0x8. A null record sets the text to null.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderFaceInfo != null ? orderFaceInfo.getChkCode() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderFaceInfo != null ? orderFaceInfo.getIdcard() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderFaceInfo != null ? orderFaceInfo.getPrintStateName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderFaceInfo != null ? orderFaceInfo.getCheckStateName() : null);
        }
        // The mask 0xc is the share flag bit 0x4 plus 0x8. Example: after only setIsShareTerminal
        // the flags are 0x4, so 0x9 and 0xa test zero and just this visibility changes. safeUnbox
        // turns a null flag into false, which gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView6.setVisibility(android.databinding.ViewDataBinding.safeUnbox(isShareTerminal) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderFaceInfo != null ? orderFaceInfo.getEnterRemark() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderFaceInfo != null ? orderFaceInfo.getCurrentMsg() : null);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): orderFaceInfo
        flag 2 (0x4L): isShareTerminal
        flag 3 (0x8L): null
    flag mapping end*/
}
