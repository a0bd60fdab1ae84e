/*
 * Binds a layout that fills six text views from a LeasePrintInfo, passes a title into an included
 * title layout, and keeps an edit text in two-way sync with queryCode. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The bits are
 * 0x1 for a change in the include, 0x2 for leasePrintInfo, 0x4 for title, 0x8 for queryCode and
 * 0x10 for a full invalidate, and every mask test in executeBindings also accepts 0x10. Text typed
 * into the edit text flows back through the inverse listener into setQueryCode.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RentalGoodsLogActivityBindingImpl extends RentalGoodsLogActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots in all. Slot 0, the root, includes title_label_include,
        // whose binding lands in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {8},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Views that have ids but no binding expressions get slots 9 to 17, so mapBindings can
        // place them in the array the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivSaoMa, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvSearch, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSaoMaLayout, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.tvNoData, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSaoMa, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.nsView, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvItemList, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llButton, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnPrint, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etSearchContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Once executeBindings has installed this listener as the edit text's watcher, it runs on
        // each text change. It reads the current text as a string and passes it to setQueryCode,
        // which sets bit 0x8, so the next pass writes the same value back into the edit text.
        @Override
        public void onChange() {
            // Inverse of queryCode
            //         is setQueryCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchContent);
            // localize variables for thread safety
            // queryCode
            java.lang.String queryCode = mQueryCode;

            setQueryCode(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * mapBindings walks the root view with the two tables above and returns the 18-slot array that
     * the private constructor unpacks.
     */
    public RentalGoodsLogActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RentalGoodsLogActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the array entries, cast to their view types, to the superclass. The 1 is the count
        // of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.etSearchContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding. invalidateAll then sets bit 0x10 so the first pass
        // binds everything, including the text watcher.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing into them, which every check in
     * executeBindings accepts. It also passes the invalidation down to the include so that its own
     * views rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the include still has its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by numeric id. Unknown ids return false and change
     * nothing, and a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setLeasePrintInfo((www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setQueryCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x2, so a pass that sees the bit reads the new object.
     * notifyPropertyChanged uses the same id, 66, that setVariable matches.
     */
    @Override
    public void setLeasePrintInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo LeasePrintInfo) {
        this.mLeasePrintInfo = LeasePrintInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Same pattern as setLeasePrintInfo, with bit 0x4 and id 156.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Called both by outside callers and by the inverse listener; it uses bit 0x8 and id 107.
     */
    @Override
    public void setQueryCode(@Nullable java.lang.String QueryCode) {
        this.mQueryCode = QueryCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include as well, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title binding passed to the superclass constructor. Any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true. Other field ids return false and
     * leave the flags unchanged.
     */
    private boolean onChangeInclude(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding Include, int fieldId) {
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
        // Copies and clears the flags in one locked step, so setters called during this pass mark
        // bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six strings stay null when leasePrintInfo is null, so the six text views are then
        // given null text rather than keeping their old values.
        java.lang.String androidOpNameLeasePrintInfo = null;
        java.lang.String androidPayWayLeasePrintInfo = null;
        java.lang.String androidLeaseNoLeasePrintInfo = null;
        java.lang.String androidSiteNameLeasePrintInfo = null;
        java.lang.String androidItemsLeasePrintInfo = null;
        java.lang.String androidOrderTimeLeasePrintInfo = null;
        java.lang.String title = mTitle;
        java.lang.String queryCode = mQueryCode;
        // model
        www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo leasePrintInfo = mLeasePrintInfo;

            // 0x12 is 0x10 | 0x2, so the getters run after a full invalidate or after
            // setLeasePrintInfo and are skipped otherwise.
            if ((dirtyFlags & 0x12L) != 0) {



                    if (leasePrintInfo != null) {
                        // read leasePrintInfo.opName
                        androidOpNameLeasePrintInfo = leasePrintInfo.getOpName();
                        // read leasePrintInfo.payWay
                        androidPayWayLeasePrintInfo = leasePrintInfo.getPayWay();
                        // read leasePrintInfo.leaseNo
                        androidLeaseNoLeasePrintInfo = leasePrintInfo.getLeaseNo();
                        // read leasePrintInfo.siteName
                        androidSiteNameLeasePrintInfo = leasePrintInfo.getSiteName();
                        // read leasePrintInfo.items
                        androidItemsLeasePrintInfo = leasePrintInfo.getItems();
                        // read leasePrintInfo.orderTime
                        androidOrderTimeLeasePrintInfo = leasePrintInfo.getOrderTime();
                    }
            }
        // 0x18 is 0x10 | 0x8, so the edit text gets queryCode on a full invalidate or after
        // setQueryCode, including a call made by the inverse listener.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContent, queryCode);
        }
        // Only a full invalidate installs the text watcher, so it is not added again on every
        // queryCode change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchContentandroidTextAttrChanged);
        }
        // 0x14 is 0x10 | 0x4, which covers a full invalidate or setTitle.
        if ((dirtyFlags & 0x14L) != 0) {

            this.include.setTitleName(title);
        }
        // Uses the same 0x12 test as the reads above, so these views get values read in this same
        // pass. For example, after only setLeasePrintInfo the flags are 0x2, so this block runs
        // and the 0x18 and 0x14 blocks do not.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidLeaseNoLeasePrintInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidOrderTimeLeasePrintInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidItemsLeasePrintInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidPayWayLeasePrintInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidOpNameLeasePrintInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidSiteNameLeasePrintInfo);
        }
        // Runs the include's own pending bindings last, after its title has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
