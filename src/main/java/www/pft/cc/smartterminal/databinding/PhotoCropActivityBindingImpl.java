/*
 * Connects a crop screen's views to a bindable name string, keeping the string and one TextView in
 * step both ways. The constructor reads views from the array that mapBindings fills. It passes the
 * confirm button, rotate buttons, crop view and back layout to the parent, and keeps the root
 * layout and name text view itself. setName and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and applies them. Text typed into the view returns through nameTextAttrChanged to setName.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class PhotoCropActivityBindingImpl extends PhotoCropActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 and 1 are not listed, and
        // the constructor reads them as the root layout and the name text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.buttonRotateLeft, 4);
        sViewsWithIds.put(R.id.buttonRotateRight, 5);
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameTextView;
    /**
     * Reverse direction of the binding: it reads the text view's current string and hands it to
     * setName, which marks bit 0x1L, notifies observers and schedules another rebind.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mName
            //         is mName = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameTextView);
            java.lang.String mName = PhotoCropActivityBindingImpl.this.mName;
            // binding != null
            boolean bindingNotNull = false;



            bindingNotNull = (PhotoCropActivityBindingImpl.this) != (null);
            if (bindingNotNull) {




                PhotoCropActivityBindingImpl.this.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public PhotoCropActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, one slot for each index 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoCropActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (www.pft.cc.smartterminal.view.cropview.CropImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2L, so the first executeBindings both sets
        // the text and installs the listener.
        invalidateAll();
    }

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
        // Reading and clearing the flags in one locked step means a setName that lands during this
        // pass sets a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = this.mName;

        // Mask 0x3L covers a name change or a full rebind. Example: after setName alone the flags
        // are 0x1, so the text is set here while 0x1 & 0x2L is zero and the listener is left as it
        // is.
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
