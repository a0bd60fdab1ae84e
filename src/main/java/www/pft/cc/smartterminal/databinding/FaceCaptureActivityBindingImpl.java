/*
 * Implements a two-way binding of Name onto a TextView that has no id, kept here as mboundView1. A
 * change from setName sets bit 0x1 and requests a rebind, and executeBindings then writes the
 * text. The first full pass also attaches a text watcher whose listener reads the TextView back
 * and calls setName. A two-bit mask decides what each pass does. Bit 0x1 means Name changed, and
 * 0x2, set only by invalidateAll, means everything, including installing the watcher.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class FaceCaptureActivityBindingImpl extends FaceCaptureActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists the eight views with ids in slots 2 to 9; slot 0 is the root and slot 1 the
        // TextView that shows Name.
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.vsbFaceCaptureZoom, 4);
        sViewsWithIds.put(R.id.ivPhote, 5);
        sViewsWithIds.put(R.id.btnCapture, 6);
        sViewsWithIds.put(R.id.btnReCapture, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of mboundView1 back into Name
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String Name = mName;

            if (FaceCaptureActivityBindingImpl.this != null) {
                setName(textString);
            }
        }
    };

    public FaceCaptureActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, one slot per referenced view, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FaceCaptureActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView) bindings[3]
            , (cn.bertsir.zbar.view.VerticalSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used to find the root and the Name TextView.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass, which writes Name and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, and both checks in executeBindings include it, so a
                // full invalidation updates the text and attaches the watcher.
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
        // Other ids return false; a value that is not a String throws ClassCastException.
        if (138 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        // Only the mask is guarded by the lock; the field write above happens outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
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
            // Reading and clearing together keep any bit set by a concurrent setName for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Name = mName;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, Name);
        }
        // Only a full invalidation attaches the watcher. For example, setName alone leaves the
        // mask at 0x1, and 0x1 & 0x2 is 0, so the watcher is not attached again on every Name
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Name
        flag 1 (0x2L): null
    flag mapping end*/
}
