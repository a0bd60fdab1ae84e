/*
 * Connects a photo-shoot screen's views to a bindable name string and keeps that string and one
 * TextView in step both ways. The constructor takes views from the eleven-slot array that
 * mapBindings fills. It gives the buttons, preview image, surface view, zoom seek bar and back
 * layout to the parent, and keeps the root layout and name text view. setName and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings then swaps the bits out under the
 * lock and pushes the text, adding the change listener only on a full rebind.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PhotoShootActivityBindingImpl extends PhotoShootActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are matched by view id; the constructor reads slot 0 as the root layout
        // and slot 1 as the name text view, which this table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.vsbFaceCaptureZoom, 4);
        sViewsWithIds.put(R.id.ivPhote, 5);
        sViewsWithIds.put(R.id.btnCapture, 6);
        sViewsWithIds.put(R.id.btnReCapture, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.btnCropImage, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameTextView;
    /**
     * Copies text typed into nameTextView back into mName through setName, which then sets bit
     * 0x1L, notifies observers of id 138 and schedules a rebind.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mName
            //         is mName = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTextView);
            java.lang.String mName = PhotoShootActivityBindingImpl.this.mName;
            // binding != null
            boolean bindingNotNull = false;



            bindingNotNull = (PhotoShootActivityBindingImpl.this) != (null);
            if (bindingNotNull) {




                PhotoShootActivityBindingImpl.this.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PhotoShootActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the highest slot read, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PhotoShootActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: cancel is slot 10,
        // capture 6, confirm 8, crop 9 and re-capture 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (www.pft.cc.smartterminal.modules.face.camrea.view.MaskSurfaceView) bindings[3]
            , (cn.bertsir.zbar.view.VerticalSeekBar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2L; executeBindings still refreshes the text because its text check masks
     * with 0x3L, which includes that bit.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 138 is accepted; any other id returns false with nothing stored, and a
        // non-String value throws ClassCastException.
        if (138 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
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
        // Swapping the flags to zero under the lock hands this pass exactly the bits set so far;
        // later setName calls set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = this.mName;

        // Example: invalidateAll leaves 0x2, so both checks pass and the text and listener are
        // set; setName alone leaves 0x1, so only the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, mName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameTextView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
