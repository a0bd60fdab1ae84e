/*
 * Binds the update-version list row by copying an UpdateVersionInfo's version name and update
 * message into two text views that have no ids. The setter and the change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them
 * under the lock, then rewrites only the views whose bits are set. Bit 0 marks a replaced object,
 * bits 1 and 2 mark changes to single fields, and bit 3 marks a full refresh from invalidateAll.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;

public class UpdateVersionListBindingImpl extends UpdateVersionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the root and the
        // two text views without ids; mapBindings finds those by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_list, 3);
        sViewsWithIds.put(R.id.ticket_price, 4);
        sViewsWithIds.put(R.id.downloadBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UpdateVersionListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, indices 0 to 5, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateVersionListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not ORed, because 0x8 on its own already passes both masks
                // used in executeBindings (0x8 & 0xb and 0x8 & 0xd are both nonzero).
                mDirtyFlags = 0x8L;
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
        // 4 is the same variable id that setUpdateVersionInfo reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns that this layout
        // has no such variable.
        if (4 == variableId) {
            setUpdateVersionInfo((UpdateVersionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateVersionInfo(@Nullable UpdateVersionInfo UpdateVersionInfo) {
        // Moves slot 0's change listener from the old object to the new one; with null, nothing is
        // observed.
        updateRegistration(0, UpdateVersionInfo);
        this.mUpdateVersionInfo = UpdateVersionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered (by setUpdateVersionInfo), so any other slot is
                // ignored.
                return onChangeUpdateVersionInfo((UpdateVersionInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateVersionInfo(UpdateVersionInfo UpdateVersionInfo, int fieldId) {
        // Field id 0 means the whole object changed. The other two ids set the bits that the flag
        // mapping below ties to versionName and updateMessage. Returning true asks the base class
        // to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives while views are being
        // written sets new bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateVersionInfoUpdateMessage = null;
        java.lang.String updateVersionInfoVersionName = null;
        UpdateVersionInfo updateVersionInfo = mUpdateVersionInfo;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb covers bits 0, 1 and 3, and 0xd covers bits 0, 2 and 3. For example, an
                // updateMessage change alone sets 0x4: 0x4 & 0xb is 0, so the version name is not
                // read, while 0x4 & 0xd is 4, so the message is read. With a null object, both
                // strings stay null and are passed to setText as null.
                if ((dirtyFlags & 0xbL) != 0 && updateVersionInfo != null) {
                    // read updateVersionInfo.versionName
                    updateVersionInfoVersionName = updateVersionInfo.getVersionName();
                }
                if ((dirtyFlags & 0xdL) != 0 && updateVersionInfo != null) {
                    // read updateVersionInfo.updateMessage
                    updateVersionInfoUpdateMessage = updateVersionInfo.getUpdateMessage();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateVersionInfoVersionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateVersionInfoUpdateMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateVersionInfo
        flag 1 (0x2L): updateVersionInfo.versionName
        flag 2 (0x4L): updateVersionInfo.updateMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
