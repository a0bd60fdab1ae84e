/*
 * Binds a tenant settings screen: it holds the views from a 14-slot bindings array, keeps six
 * bound values, and writes them to the views when executeBindings runs. Each setter sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings reads and clears those bits under the
 * lock, then updates only the views whose bits are set. Four toggle buttons are two-way: their
 * inverse listeners call the matching setters, so the state the user chooses flows back into the
 * bound values. The included title layout llHead gets titleName and is invalidated, checked for
 * pending work and executed together with this binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class TanentCustomActivityBindingImpl extends TanentCustomActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings. Slot 0, the root, includes the
        // title layout, which lands in slot 6 and is passed to the superclass as llHead.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {6},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Views found by id go into slots 7 to 13 of the bindings array. Slots 0 to 5 are filled
        // without this table, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llContent, 7);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etUrl, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etIpaddr, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.etIpPort, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnTenantDisenable, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnTenant, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvUseTip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView2;
    @NonNull
    private final android.widget.ToggleButton mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to closeAutoDomain
            boolean checked = mboundView2.isChecked();
            setCloseAutoDomain(checked);
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to openWeakNetwork
            boolean checked = mboundView3.isChecked();
            setOpenWeakNetwork(checked);
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to disableUsecache
            boolean checked = mboundView4.isChecked();
            setDisableUsecache(checked);
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back to openHttpDns
            boolean checked = mboundView5.isChecked();
            setOpenHttpDns(checked);
        }
    };
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x100. The bits are 0x1 for llHead, 0x2 for status, 0x4 for disableUsecache, 0x8 for
     * titleName, 0x10 for openWeakNetwork, 0x20 for openHttpDns, 0x80 for closeAutoDomain and
     * 0x100 for a full refresh.
     */
    private long mDirtyFlags = -1;

    public TanentCustomActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TanentCustomActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is llHead, which matches case 0 in
        // onFieldChange. The cast arguments must keep the superclass constructor's parameter
        // order, and each slot must hold the view type it is cast to.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every initial value and also
        // installs the toggle listeners, which are only set on the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it in. Every mask in executeBindings
                // includes 0x100, so every block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // Invalidates the included title layout as well, so its views are also refreshed.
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
        // Work is still pending if the included layout has any, even when this binding's own flags
        // are clear.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the numeric variable id with each bound variable. An unknown id returns false.
        // A null passed for a Boolean variable throws NullPointerException when it is unboxed to
        // the boolean parameter.
        if (252 == variableId) {
            setStatus((String) variable);
        }
        else if (183 == variableId) {
            setDisableUsecache((Boolean) variable);
        }
        else if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (180 == variableId) {
            setOpenWeakNetwork((Boolean) variable);
        }
        else if (289 == variableId) {
            setOpenHttpDns((Boolean) variable);
        }
        else if (249 == variableId) {
            setMultiTenantInfo((www.pft.cc.smartterminal.model.tenant.MultiTenantInfo) variable);
        }
        else if (15 == variableId) {
            setCloseAutoDomain((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first. The view update is then scheduled through
        // requestRebind rather than done on the spot.
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setDisableUsecache(boolean DisableUsecache) {
        this.mDisableUsecache = DisableUsecache;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setOpenWeakNetwork(boolean OpenWeakNetwork) {
        this.mOpenWeakNetwork = OpenWeakNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setOpenHttpDns(boolean OpenHttpDns) {
        this.mOpenHttpDns = OpenHttpDns;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setMultiTenantInfo(@Nullable www.pft.cc.smartterminal.model.tenant.MultiTenantInfo MultiTenantInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call
        // alone changes no view.
        this.mMultiTenantInfo = MultiTenantInfo;
    }
    @Override
    public void setCloseAutoDomain(boolean CloseAutoDomain) {
        this.mCloseAutoDomain = CloseAutoDomain;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding as well, so both follow the same
        // owner.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class that a rebind is
     * needed. Any other field id returns false.
     */
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing in one locked step means a setter that runs during binding sets
            // bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one consistent set of values.
        java.lang.String status = mStatus;
        boolean disableUsecache = mDisableUsecache;
        java.lang.String titleName = mTitleName;
        boolean openWeakNetwork = mOpenWeakNetwork;
        boolean openHttpDns = mOpenHttpDns;
        boolean closeAutoDomain = mCloseAutoDomain;

        // The mask joins the titleName bit with the full-refresh bit. For example, after only
        // setTitleName, dirtyFlags is 0x8, 0x8 & 0x108 = 0x8 is nonzero, and every other block is
        // skipped.
        if ((dirtyFlags & 0x108L) != 0) {
            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, closeAutoDomain);
        }
        // Listeners are installed only on a full refresh. The plain change listener is null, and
        // each toggle gets its inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {
            android.widget.CompoundButton.OnCheckedChangeListener listener = (android.widget.CompoundButton.OnCheckedChangeListener) null;
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, listener, mboundView2androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, listener, mboundView3androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, listener, mboundView4androidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, listener, mboundView5androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, openWeakNetwork);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, disableUsecache);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, openHttpDns);
        }
        // The status value is shown in tvTitle.
        if ((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, status);
        }
        // Runs the included layout's pending bindings after it has received the new title.
        executeBindingsOn(llHead);
    }
}
