/*
 * Wires the face capture layout to BaiduDetectActivityBinding. mapBindings walks the inflated tree
 * and fills a 12-slot array, which the constructor casts into the view fields, the root
 * LinearLayout, a status TextView and an included title binding. Each setter stores its value,
 * sets one bit in mDirtyFlags and calls requestRebind. executeBindings later snapshots and clears
 * those bits and pushes only the changed values into views. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included title binding, so the two stay in step.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class BaiduDetectActivityBindingImpl extends BaiduDetectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the root, 1 the status TextView, 2 the included title, and 3 to 11 the
        // views found by id; setIncludes places the include inside the view at slot 0 and gives it
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {2},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.baiDuFaceView, 4);
        sViewsWithIds.put(R.id.ivPhote, 5);
        sViewsWithIds.put(R.id.vsbFaceCaptureZoom, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnReCapture, 8);
        sViewsWithIds.put(R.id.btnCapture, 9);
        sViewsWithIds.put(R.id.btnCropImage, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView2;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BaiduDetectActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BaiduDetectActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (www.pft.cc.smartterminal.modules.face.baidu.view.BaiDuFaceView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView) bindings[3]
            , (cn.bertsir.zbar.view.VerticalSeekBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views that executeBindings writes to, the root and the status TextView, get
        // their tag cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[2];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x4 and the first
        // pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit; it matches both masks in executeBindings, 0x5 and 0x6,
            // so title and message are both rewritten.
            mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 and 212 are the ids the two setters pass to notifyPropertyChanged; the value must be
        // a String or null or the cast throws ClassCastException, and any other id returns false
        // with nothing set.
        if (138 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setFaceMsg((java.lang.String) variable);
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
            // Example: setName alone leaves mDirtyFlags at 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6
            // is zero, so only the title is rewritten.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title binding follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs after this point raises
            // a fresh bit and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String faceMsg = mFaceMsg;
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setTitleName(name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, faceMsg);
        }
        // Flushes the included binding right after setTitleName so the new title appears in this
        // same pass.
        executeBindingsOn(mboundView2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): faceMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
