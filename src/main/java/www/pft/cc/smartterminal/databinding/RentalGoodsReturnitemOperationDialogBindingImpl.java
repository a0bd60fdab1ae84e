/*
 * Turns title and msg changes into text on the dialog views, using a bitmask of pending work. Bit
 * 0x1 marks the title, 0x2 the message and 0x4 a full refresh. The setters set a bit and request a
 * rebind, and executeBindings later takes and clears the mask under the object lock and then
 * writes only the affected views. On a full refresh it also installs a text watcher on
 * txtConfirmMsg. That watcher copies the user's edits back through setMsg, which makes the message
 * two-way.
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

import www.pft.cc.smartterminal.R;

public class RentalGoodsReturnitemOperationDialogBindingImpl extends RentalGoodsReturnitemOperationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 to 7 are views found by id. Index 0 is the root and indexes 1 and 2 are the
        // title and message views that carry expressions, which is how the constructor below picks
        // them out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_msg_layout, 3);
        sViewsWithIds.put(R.id.rl_dialog_content, 4);
        sViewsWithIds.put(R.id.llClose, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener txtConfirmMsgandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in txtConfirmMsg once the watcher is installed. It reads the
        // current text and routes it through setMsg, so mMsg and property observers follow what
        // the user typed.
        @Override
        public void onChange() {
            // Inverse of txtConfirmMsg's text: push the edited text back into msg
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtConfirmMsg);
            // localize variables for thread safety
            String msg = mMsg;
            if (RentalGoodsReturnitemOperationDialogBindingImpl.this != null) {
                RentalGoodsReturnitemOperationDialogBindingImpl.this.setMsg(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor then replaces this with 0x4 through
     * invalidateAll. Any nonzero value means a binding pass is still owed.
     */
    private long mDirtyFlags = -1L;

    public RentalGoodsReturnitemOperationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots (indexes 0 to 7) that mapBindings fills from the layout
        // tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalGoodsReturnitemOperationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because neither variable is an observable object, so
        // onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // carry no binding-related tags afterwards.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.txtConfirmMsg.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both texts and installs the watcher before anything else
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for "refresh everything", because the masks 0x5 and 0x6 below
                // both include it.
                mDirtyFlags = 0x4L;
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
        // 156 and 287 are the numeric property ids for title and msg, the same ones passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (287 == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is read by the 0x5 mask in executeBindings, and requestRebind then schedules
            // that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String msg = mMsg;

        // Example: after only setTitle, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the title is
        // written. 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the message and the watcher are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that came from the watcher does not loop back into another edit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtConfirmMsg, msg);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh installs the watcher, so normal title or message updates do not
            // replace it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtConfirmMsg, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtConfirmMsgandroidTextAttrChanged);
        }
    }

}
