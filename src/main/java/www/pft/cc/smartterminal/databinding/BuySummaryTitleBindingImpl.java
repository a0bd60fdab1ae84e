/*
 * Implements the title row binding. Writing the title sets dirty bit 0x1, and a full invalidate
 * sets bit 0x2. executeBindings reads and clears these bits under the object's lock, then updates
 * the views. The title text is set whenever either bit is set, and the text watcher is attached
 * only on a full invalidate. Text typed into the title view flows back through the inverse
 * listener into setTitle, which closes a two-way loop between the field and the view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class BuySummaryTitleBindingImpl extends BuySummaryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This maps view ids to binding slots 2, 3 and 4. Slot 0 holds the root LinearLayout and
        // slot 1 holds the title view, so mapBindings is asked for 5 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivElImg, 2);
        sViewsWithIds.put(R.id.tvTotal, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // Writes text edited in the title view back into the title variable
    private InverseBindingListener titleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // callbackArg_0 is the view's current text as a String. setTitle stores it, marks bit
            // 0x1 and requests a rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(title);
            setTitle(callbackArg_0);
        }
    };


    public BuySummaryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuySummaryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This passes 0 local fields because the layout observes no fields. The slots are cast in
        // the order the superclass constructor expects: the image from slot 2, the title from slot
        // 1, and tvTotal and tvTotalAmount from slots 3 and 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and the title view removes the binding tags that were used
        // to find them.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll then
        // replaces that with 0x2, so the first rebind both sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags instead of OR-ing them discards any pending 0x1. Bit 0x2
                // covers it, because the mask 0x3 in executeBindings includes bit 0x2.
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
        // 156 is the variable id that this binding accepts. It is the same id that setTitle passes
        // to notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property observers before the rebind is scheduled. The dirty bit is
        // already set, so a rebind that runs straight away still sees the change.
        notifyPropertyChanged(156);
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
            // The flags are copied and cleared together under the lock, so a setTitle that arrives
            // while the views are being updated marks the flags again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitle = this.mTitle;
        // Example: after only setTitle the flags are 0x1, so 0x1 & 0x3 is non-zero and the text is
        // written, while 0x1 & 0x2 is zero and the watcher is not attached again. After
        // invalidateAll the flags are 0x2, and both branches run.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.title, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleandroidTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
