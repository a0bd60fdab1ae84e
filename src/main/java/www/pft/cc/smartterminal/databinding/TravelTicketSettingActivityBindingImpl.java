/*
 * Concrete binding for the ticket setting screen. It maps fifteen view slots, hands fourteen of
 * them to the base class and keeps the root for itself. Its only bound value is TitleName, which
 * it forwards into the included title binding llHead. A dirty bitmask is set by the setter, by
 * invalidateAll and by the llHead change callback. executeBindings reads and clears that mask,
 * then rebinds llHead.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TravelTicketSettingActivityBindingImpl extends TravelTicketSettingActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0) and is stored in slot 1. The id table
        // fills slots 2 to 14, which makes fifteen slots in all.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {1},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llContent, 2);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llChooseProduct, 3);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvChosenProductName, 4);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llChooseTicket, 5);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvChosenTicketName, 6);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llChooseService, 7);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvChosenServiceName, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvSave, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rlChooseItem, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvChooseTitle, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivClose, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.recyclerView, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnConfirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public TravelTicketSettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TravelTicketSettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, which onFieldChange treats as llHead.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the full-rebind bit 0x4 alone, replacing the all-ones start
                // value. The 0x6 test in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this mask or llHead has some, so callers also see work in
        // the included title binding.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setTitleName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x2 marks the title for the next executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both bindings observe under one
        // owner.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llHead, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests only 0x6 for its own work. The change still reaches
                    // llHead, because executeBindingsOn runs on every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears together under the lock, so a setter running meanwhile keeps its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleName = mTitleName;
        // 0x6 covers a title change (0x2) and a full rebind (0x4). Right after construction the
        // mask is 0x4, so a null title is pushed into llHead.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llHead.setTitleName(titleName);
        }
        executeBindingsOn(llHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHead
        flag 1 (0x2L): titleName
        flag 2 (0x4L): null
    flag mapping end*/
}
