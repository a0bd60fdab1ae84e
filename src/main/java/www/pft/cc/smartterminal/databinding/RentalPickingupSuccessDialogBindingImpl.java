/*
 * Binds the pick-up success dialog: title goes one way to tvTitle, and msg goes both ways to
 * txtConfitmMsg. setTitle sets bit 0x1 and setMsg sets bit 0x2. Each notifies its property id and
 * requests a rebind, and executeBindings writes only the texts whose bits, or the full-pass bit
 * 0x4, are set. The first full pass installs a text watcher on the message view whose listener
 * copies its text back through setMsg.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class RentalPickingupSuccessDialogBindingImpl extends RentalPickingupSuccessDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 7. Slots 1 and 2 are the expression-bound title and message
        // views.
        sViewsWithIds.put(R.id.load_msg_layout, 3);
        sViewsWithIds.put(R.id.rl_dialog_content, 4);
        sViewsWithIds.put(R.id.llClose, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }

    /**
     * Copies the message view's current text back into msg through setMsg, which marks bit 0x2 and
     * rebinds.
     */
    private InverseBindingListener txtConfitmMsgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into msg
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(txtConfitmMsg);
            RentalPickingupSuccessDialogBindingImpl.this.setMsg(callbackArg0);
        }
    };
    @NonNull
    private final RelativeLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 selects every step of executeBindings, including the watcher installation.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RentalPickingupSuccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two expression-bound views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RentalPickingupSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ScrollView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two expression-bound views after mapping.
        this.tvTitle.setTag(null);
        this.txtConfitmMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 287 selects msg and 156 selects title. Any other id returns false.
        if (287 == variableId) {
            setMsg((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable java.lang.String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x1 and msg uses bit 0x2, matching the masks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = mTitle;
        java.lang.String msgValue = mMsg;

        // Runs for a changed title (0x1) or a full pass (0x4). A setMsg call alone gives 0x2 and
        // leaves tvTitle untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
        // Runs for a changed msg (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtConfitmMsg, msgValue);
        }
        // Only on a full pass, so the watcher is installed once after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.txtConfitmMsg, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtConfitmMsgandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
