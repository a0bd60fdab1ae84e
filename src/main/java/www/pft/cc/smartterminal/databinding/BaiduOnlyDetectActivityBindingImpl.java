/*
 * Wires the live detection layout to BaiduOnlyDetectActivityBinding through a 6-slot array from
 * mapBindings. Slot 0 is the root LinearLayout, 1 a message TextView, 2 btnReCapture and 3 the
 * included title binding; 4 and 5 are the surface FrameLayout and the FaceDetectRoundView, found
 * by id. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings then
 * applies only what changed: the title to the included binding, the message to slot 1 and the
 * visibility to btnReCapture. The included binding is refreshed, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class BaiduOnlyDetectActivityBindingImpl extends BaiduOnlyDetectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes puts title_label_include inside the root at slot 3; btnReCapture has no id
        // entry below and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detectBaiDuSurfaceLayout, 4);
        sViewsWithIds.put(R.id.detectFaceRound, 5);
    }
    // views
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView3;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BaiduOnlyDetectActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaiduOnlyDetectActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView) bindings[5]
            );
        // The root, the message TextView and btnReCapture are the views executeBindings writes to,
        // and only these have their tags cleared.
        this.detectBaiduRootLayout.setTag(null);
        this.mboundView3 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnReCapture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit; it falls in all three masks, 0x9, 0xa and 0xc, so the
            // first pass sets title, message and button visibility.
            mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setFaceMsg((java.lang.String) variable);
        }
        else if (234 == variableId) {
            // 234 carries showReCapture; the value must be a non-null Boolean, since the cast
            // unboxes it and null throws NullPointerException.
            setShowReCapture((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setFaceMsg(@Nullable java.lang.String FaceMsg) {
        this.mFaceMsg = FaceMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setShowReCapture(boolean ShowReCapture) {
        this.mShowReCapture = ShowReCapture;
        synchronized(this) {
            // Example: setShowReCapture(true) sets 0x4; 0x4 & 0xc is nonzero but 0x4 & 0x9 and 0x4
            // & 0xa are zero, so only the button's visibility changes, to VISIBLE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String faceMsg = mFaceMsg;
        boolean showReCapture = mShowReCapture;
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setTitleName(name);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faceMsg);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            this.btnReCapture.setVisibility(showReCapture ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Flushes the included title binding after setTitleName so the new title shows in this
        // same pass.
        executeBindingsOn(mboundView3);
    }
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): faceMsg
        flag 2 (0x4L): showReCapture
        flag 3 (0x8L): null
    flag mapping end*/
}
