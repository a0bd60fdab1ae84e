/*
 * Binds a dialog layout's views to three variables: an OrderFaceInfo record, a title string and a
 * Boolean flag. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * asks for a rebind. executeBindings later takes the flags under the lock and writes only the
 * views whose bits are set. The face-info bit drives six text views, the flag bit drives the
 * remark container's visibility, and the title bit drives tvTitle. Bit 0x8, set by invalidateAll,
 * is part of all three masks, so the first pass writes every view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class OrderVerificationRecordDialogBindingImpl extends OrderVerificationRecordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 9 to 14 hold views that
        // carry no bound value and are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 9);
        sViewsWithIds.put(R.id.ivPrevious, 10);
        sViewsWithIds.put(R.id.ivFaceUrl, 11);
        sViewsWithIds.put(R.id.ivNext, 12);
        sViewsWithIds.put(R.id.btnVerify, 13);
        sViewsWithIds.put(R.id.btnEditFace, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView chkCodeView;
    @NonNull
    private final android.widget.TextView idcardView;
    @NonNull
    private final android.widget.TextView printStateView;
    @NonNull
    private final android.widget.TextView checkStateView;
    @NonNull
    private final android.widget.LinearLayout remarkContainer;
    @NonNull
    private final android.widget.TextView enterRemarkView;
    @NonNull
    private final android.widget.TextView currentMsgView;

    public OrderVerificationRecordDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, the bound views at 1 to 8 and the id-only views at
        // 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderVerificationRecordDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once mapping has located it.
        this.rootLayout.setTag(null);
        this.chkCodeView = (android.widget.TextView) bindings[2];
        this.chkCodeView.setTag(null);
        this.idcardView = (android.widget.TextView) bindings[3];
        this.idcardView.setTag(null);
        this.printStateView = (android.widget.TextView) bindings[4];
        this.printStateView.setTag(null);
        this.checkStateView = (android.widget.TextView) bindings[5];
        this.checkStateView.setTag(null);
        this.remarkContainer = (android.widget.LinearLayout) bindings[6];
        this.remarkContainer.setTag(null);
        this.enterRemarkView = (android.widget.TextView) bindings[7];
        this.enterRemarkView.setTag(null);
        this.currentMsgView = (android.widget.TextView) bindings[8];
        this.currentMsgView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs before any setter, so the first executeBindings fills all views, with null values
        // if nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask tested in executeBindings,
                // so pending variable bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones value the field starts with.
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
            // Unknown ids return false and the value is ignored; a value of the wrong type for a
            // known id throws ClassCastException at the cast.
            if (45 == variableId) {
                setOrderFaceInfo((www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo) variable);
            }
            else if (156 == variableId) {
                setTitle((java.lang.String) variable);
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
    public void setOrderFaceInfo(@Nullable www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo OrderFaceInfo) {
        this.mOrderFaceInfo = OrderFaceInfo;
        synchronized(this) {
            // Bit 0x1 marks the face info dirty; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(156);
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
            // Copying and then clearing under the lock lets a setter that runs during the view
            // updates mark a new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewDataBindingSafeUnboxIsShareTerminal = false;
        java.lang.String orderFaceInfoEnterRemark = null;
        java.lang.String orderFaceInfoCurrentMsg = null;
        java.lang.String orderFaceInfoChkCode = null;
        www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo orderFaceInfo = mOrderFaceInfo;
        java.lang.String title = mTitle;
        java.lang.Boolean isShareTerminal = mIsShareTerminal;
        java.lang.String stringValueOfIdcard = null;
        java.lang.String orderFaceInfoPrintStateName = null;
        java.lang.String orderFaceInfoCheckStateName = null;

        // Mask 0x9 is the face-info bit 0x1 or the catch-all 0x8. With a null face info all six
        // strings stay null and the views are set with null text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (orderFaceInfo != null) {
                    // read orderFaceInfo.enterRemark
                    orderFaceInfoEnterRemark = orderFaceInfo.getEnterRemark();
                    // read orderFaceInfo.currentMsg
                    orderFaceInfoCurrentMsg = orderFaceInfo.getCurrentMsg();
                    // read orderFaceInfo.chkCode
                    orderFaceInfoChkCode = orderFaceInfo.getChkCode();
                    // read orderFaceInfo.idcard
                    stringValueOfIdcard = orderFaceInfo.getIdcard();
                    // read orderFaceInfo.printStateName
                    orderFaceInfoPrintStateName = orderFaceInfo.getPrintStateName();
                    // read orderFaceInfo.checkStateName
                    orderFaceInfoCheckStateName = orderFaceInfo.getCheckStateName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(isShareTerminal)
                viewDataBindingSafeUnboxIsShareTerminal = ViewDataBinding.safeUnbox(isShareTerminal);
            // Bits 0x20 and 0x10 only record in the local copy which branch was taken; no later
            // check in this method reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewDataBindingSafeUnboxIsShareTerminal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.chkCodeView, orderFaceInfoChkCode);
            TextViewBindingAdapter.setText(this.idcardView, stringValueOfIdcard);
            TextViewBindingAdapter.setText(this.printStateView, orderFaceInfoPrintStateName);
            TextViewBindingAdapter.setText(this.checkStateView, orderFaceInfoCheckStateName);
            TextViewBindingAdapter.setText(this.enterRemarkView, orderFaceInfoEnterRemark);
            TextViewBindingAdapter.setText(this.currentMsgView, orderFaceInfoCurrentMsg);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: isShareTerminal true gives VISIBLE; false or null gives GONE, which also
            // removes the container from layout.
            this.remarkContainer.setVisibility(((viewDataBindingSafeUnboxIsShareTerminal) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Mask 0xa is the title bit 0x2 or the catch-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderFaceInfo
        flag 1 (0x2L): title
        flag 2 (0x4L): isShareTerminal
        flag 3 (0x8L): null
    flag mapping end*/
}
