/*
 * Binds a single title string to the title TextView of second_setting_activity. It also locates
 * the FrameLayout idContent by its id, without any binding expression. setTitleName stores the
 * string, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings consumes both bits and pushes the current title into the text view. No
 * observable objects are watched, so only setTitleName and invalidateAll trigger updates.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class SecondSettingActivityBindingImpl extends SecondSettingActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.id_content is mapped to slot 2, so mapBindings also returns the FrameLayout, which
        // has no binding expression, alongside the two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_content, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    private long mDirtyFlags = -1L;
    public SecondSettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 title text, 2 content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SecondSettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since a plain String cannot be observed; this is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It falls inside the 0x3 mask, so the title is
                // pushed on the first pass even if none was set, which applies a null title.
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
        // Only id 322 is handled. Any other id returns false without effect.
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock so that a setTitleName call during this pass sets
            // 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        // Either bit updates the text. With a null title, null is passed straight through to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleName);
        }
    }
}
