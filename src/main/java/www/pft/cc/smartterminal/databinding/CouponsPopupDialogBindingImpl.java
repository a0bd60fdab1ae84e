/*
 * Concrete popup binding that shows two strings: content in an unnamed TextView and title in
 * tvPopupTitle. Each setter records its own dirty bit, 0x1 for content and 0x2 for title, and
 * schedules a rebind, while invalidateAll sets 0x4 to refresh both. executeBindings swaps out the
 * flags under the lock and updates only the views whose bit, or the refresh bit, is set. A title
 * change therefore leaves the content view untouched.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CouponsPopupDialogBindingImpl extends CouponsPopupDialogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llClose gets slot 3 only so that mapBindings can find it by id; it has no binding
        // expression.
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llClose, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits are set at the start, so a pass is pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CouponsPopupDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, content 2 and close 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponsPopupDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPopupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither setter's bit and means refresh everything; both masks in
                // executeBindings include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 158 and 156 match the ids the setters pass to notifyPropertyChanged, and any
            // other id returns false. A non-String value passed with a matching id makes the cast
            // throw ClassCastException.
            case 158 :
                setContent((java.lang.String) variable);
                break;
            case 156 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a title or refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps a content or refresh bit that is already pending.
            mDirtyFlags |= 0x2L;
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
        // Copied and cleared in one locked block, so a bit set by a concurrent setter triggers a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass; only the masks below decide which views are written.
        java.lang.String Content = mContent;
        java.lang.String Title = mTitle;

        // 0x5 covers content (0x1) or refresh (0x4). After setTitle alone the flags are 0x2, and
        // 0x2 & 0x5 = 0, so the content view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Content);
        }
        // 0x6 covers title (0x2) or refresh (0x4); flags of 0x4 after invalidateAll pass both this
        // check and the one above.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopupTitle, Title);
        }
    }
}
