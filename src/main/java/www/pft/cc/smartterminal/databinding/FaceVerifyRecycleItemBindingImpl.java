/*
 * Binds a FaceOrderListInfo record and a Boolean flag to a row layout. The constructor pulls ten
 * views out of the inflated tree. The two setters store their value, set a dirty bit and request a
 * rebind. executeBindings later copies the record's order number, order time, validity and title
 * into four text views, and shows or hides tvOrderVerificationRecord. Setters and invalidateAll
 * share mDirtyFlags under the object's lock. executeBindings takes a snapshot, clears the field
 * and refreshes only the groups whose bits were set, so a pass after setting only the flag leaves
 * the text views untouched.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class FaceVerifyRecycleItemBindingImpl extends FaceVerifyRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up directly by id, each mapped to a slot in the ten-entry bindings array;
        // slots 6 to 9 are filled this way, and mapBindings fills the remaining slots from its own
        // scan of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTicketCode, 6);
        sViewsWithIds.put(R.id.llButton, 7);
        sViewsWithIds.put(R.id.llRefund, 8);
        sViewsWithIds.put(R.id.btnFaceVefify, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FaceVerifyRecycleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 10 covers indexes 0 to 9, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FaceVerifyRecycleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 9, 7, 8, 6, 2 and 5 to the parent constructor in its parameter order; each
        // cast must match the view type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvOrderVerificationRecord.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view; this also
        // replaces the all-ones start value of mDirtyFlags, because field initializers run before
        // this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full refresh, because executeBindings tests the masks 0x5
                // and 0x6 and both contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means no pass has consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 133 and 159 are ignored and reported with false; a value of the wrong
        // type for a known id fails the cast with a ClassCastException.
        if (133 == variableId) {
            setShowVerificationRecord((java.lang.Boolean) variable);
        }
        else if (159 == variableId) {
            setFaceOrderListInfo((www.pft.cc.smartterminal.model.face.FaceOrderListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowVerificationRecord(@Nullable java.lang.Boolean ShowVerificationRecord) {
        this.mShowVerificationRecord = ShowVerificationRecord;
        synchronized(this) {
            // Bit 0x1 feeds only the visibility group (mask 0x5), so a change to the flag does not
            // re-read the order record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setFaceOrderListInfo(@Nullable www.pft.cc.smartterminal.model.face.FaceOrderListInfo FaceOrderListInfo) {
        this.mFaceOrderListInfo = FaceOrderListInfo;
        synchronized(this) {
            // Bit 0x2 feeds only the text group (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock: a setter running during the pass sets bits in
        // the cleared field, and those bits drive the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showVerificationRecord = mShowVerificationRecord;
        java.lang.String ordertime = null;
        java.lang.String ordernum = null;
        java.lang.String orderValidity = null;
        www.pft.cc.smartterminal.model.face.FaceOrderListInfo faceOrderListInfo = mFaceOrderListInfo;
        boolean viewGoneshowVerificationRecord = false;
        java.lang.String ttitle = null;
        int viewGoneshowVerificationRecordViewGONEViewVISIBLE = 0;

        // Example: if showVerificationRecord is null, safeUnbox yields false and the view gets
        // View.GONE; if it is TRUE, the view gets View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read showVerificationRecord
                viewGoneshowVerificationRecord = android.databinding.ViewDataBinding.safeUnbox(showVerificationRecord);
            if((dirtyFlags & 0x5L) != 0) {
                if(viewGoneshowVerificationRecord) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showVerificationRecord ? View.VISIBLE : View.GONE
                viewGoneshowVerificationRecordViewGONEViewVISIBLE = ((viewGoneshowVerificationRecord) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves all four strings null, so the text views are still written,
                // with null, rather than skipped.
                if (faceOrderListInfo != null) {
                    // read faceOrderListInfo.ordertime
                    ordertime = faceOrderListInfo.getOrdertime();
                    // read faceOrderListInfo.ordernum
                    ordernum = faceOrderListInfo.getOrdernum();
                    // read faceOrderListInfo.orderValidity
                    orderValidity = faceOrderListInfo.getOrderValidity();
                    // read faceOrderListInfo.ttitle
                    ttitle = faceOrderListInfo.getTtitle();
                }
        }
        // Example: after only setFaceOrderListInfo, dirtyFlags is 0x2. Because 0x2 & 0x6 is
        // nonzero, the texts are written; because 0x2 & 0x5 is zero, the visibility is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ordernum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ordertime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderValidity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ttitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvOrderVerificationRecord.setVisibility(viewGoneshowVerificationRecordViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showVerificationRecord
        flag 1 (0x2L): faceOrderListInfo
        flag 2 (0x4L): android.databinding.multiplier
        flag 3 (0x8L): showVerificationRecord ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showVerificationRecord ? View.VISIBLE : View.GONE
    flag mapping end*/
}
