/*
 * Fills the five text views of one operation-log row from an OperationLogInfo. setVer registers
 * the object as observed field 0, stores it and sets bit 0x1. A change event with fieldId 0 from
 * that object sets the same bit. executeBindings then copies the five getter results into the
 * views, or clears all five when the object is null.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

public class WclogListBindingImpl extends WclogListBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. cardView_designer and ordernum are reached only by id, in
        // slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_designer, 6);
        sViewsWithIds.put(R.id.ordernum, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1L ver, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public WclogListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root 0, five bound text views 1 to 5, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WclogListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is operationTname 1, userName 2, operationTime 3, salerName 4,
        // operationResult 5.
        super(bindingComponent, root, 1
            , (CardView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operationResult.setTag(null);
        this.operationTime.setTag(null);
        this.operationTname.setTag(null);
        this.salerName.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, tested together with the ver bit 0x1 through
                // mask 0x3L.
                mDirtyFlags = 0x2L;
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
        // 312 is the id setVer passes to notifyPropertyChanged. Any other id returns false.
        if (312 == variableId) {
            setVer((OperationLogInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVer(@Nullable OperationLogInfo Ver) {
        // updateRegistration drops the listener on any previous object in slot 0 and listens to
        // the new one. This matters when a recycled row is given a new item, because only the
        // current item's changes then trigger a rebind.
        updateRegistration(0, Ver);
        this.mVer = Ver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVer((OperationLogInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVer(OperationLogInfo Ver, int fieldId) {
        // Only fieldId 0 from the item marks the row dirty. Other ids report no change.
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
        OperationLogInfo ver = mVer;
        java.lang.String verOperationResult = null;
        java.lang.String verOperationTime = null;
        java.lang.String verOperationTname = null;
        java.lang.String verSalerName = null;
        java.lang.String verUserName = null;

        // 0x3L covers both the ver bit and invalidate-all. With ver null every local stays null,
        // so setText below leaves all five views empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ver != null) {
                    // read ver.operationResult
                    verOperationResult = ver.getOperationResult();
                    // read ver.operationTime
                    verOperationTime = ver.getOperationTime();
                    // read ver.operationTname
                    verOperationTname = ver.getOperationTname();
                    // read ver.salerName
                    verSalerName = ver.getSalerName();
                    // read ver.userName
                    verUserName = ver.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.operationResult, verOperationResult);
            TextViewBindingAdapter.setText(this.operationTime, verOperationTime);
            TextViewBindingAdapter.setText(this.operationTname, verOperationTname);
            TextViewBindingAdapter.setText(this.salerName, verSalerName);
            TextViewBindingAdapter.setText(this.userName, verUserName);
        }
    }
}
