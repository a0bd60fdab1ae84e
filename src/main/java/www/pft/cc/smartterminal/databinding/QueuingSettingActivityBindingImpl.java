/*
 * Binds the queuing setting screen: it locates eighteen view slots, one of which holds a nested
 * title_label_include binding, keeps the bindable variables, and copies them into the views. Most
 * setters store the value, OR one bit into mDirtyFlags, notify property listeners and request a
 * rebind. executeBindings later takes and clears the flags under the object lock and updates only
 * the views whose mask matches. invalidateAll sets bit 0x200, which every mask contains, so that
 * pass refreshes everything and also wires the toggle's listener. The toggle writes its checked
 * state back through setTakeOnlineNum, which makes that value two-way.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.SystemSetting;

public class QueuingSettingActivityBindingImpl extends QueuingSettingActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 18 slots. Slot 12 holds the binding for the included
        // title_label_include layout, which sits under the root view in slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {12},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Views that have only an id and no bound expression go to slots 13 through 17, after the
        // slots used for bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSettingTitle, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSettingMaxNum, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSettingLineNoMaxNum, 15);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSettingExpectedNum, 16);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.llSettingMobile, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * A nested binding, not a view. The title variable is forwarded to it, and its own pending
     * bindings run at the end of each pass here.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ToggleButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks root and returns the filled slot array. The private constructor then
     * passes slots to the base class in the order its constructor expects: slot 3 becomes
     * aboutTxtVerNew and slot 1 becomes tvTitle.
     */
    public QueuingSettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QueuingSettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observable local field, id 0, and onFieldChange routes that id
        // to onChangeTerminalSettingInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view, once the view is held in
        // a field.
        this.aboutTxtVerNew.setTag(null);
        this.mboundView0 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[12];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvExpectedNum.setTag(null);
        this.tvLineNoMaxNum.setTag(null);
        this.tvMobile.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can touch every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. Bit 0x200 alone is enough because every mask in
        // executeBindings includes it. This also narrows the all-ones starting value that
        // mDirtyFlags has before the constructor runs.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, because its title only refreshes through its
        // own pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags are nonzero or the included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its setter. An unknown id stores nothing and returns
        // false. A non-null value of the wrong type throws ClassCastException at the cast, while
        // null passes every cast.
        boolean variableSet = true;
        if (336 == variableId) {
            setTakeOnlineNum((Boolean) variable);
        }
        else if (294 == variableId) {
            setNum((String) variable);
        }
        else if (301 == variableId) {
            setLineNoNum((String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (61 == variableId) {
            setZeroLine((Boolean) variable);
        }
        else if (138 == variableId) {
            setName((String) variable);
        }
        else if (182 == variableId) {
            setMobile((String) variable);
        }
        else if (103 == variableId) {
            setExpectedNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits: 0x1 terminal setting change, 0x2 takeOnlineNum, 0x4 num, 0x8 lineNoNum, 0x10
     * title, 0x40 name, 0x80 mobile, 0x100 expectedNum, and 0x200 full refresh. The field is
     * written before the lock is taken, and only the flag update is synchronized.
     */
    @Override
    public void setTakeOnlineNum(@Nullable Boolean TakeOnlineNum) {
        this.mTakeOnlineNum = TakeOnlineNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setLineNoNum(@Nullable String LineNoNum) {
        this.mLineNoNum = LineNoNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        this.mTerminalSettingInfo = TerminalSettingInfo;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setZeroLine(@Nullable Boolean ZeroLine) {
        this.mZeroLine = ZeroLine;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setMobile(@Nullable String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setExpectedNum(@Nullable String ExpectedNum) {
        this.mExpectedNum = ExpectedNum;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists. Any other id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true. Any other field id of the object returns false
     * and leaves the flags alone.
     */
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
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
        // The flags are read and cleared together under the lock. A setter called during this pass
        // then sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.Boolean takeOnlineNum = mTakeOnlineNum;
        java.lang.String num = mNum;
        java.lang.String lineNoNum = mLineNoNum;
        java.lang.String title = mTitle;
        boolean mboundView7TakeOnlineNum = false;
        java.lang.String name = mName;
        java.lang.String mobile = mMobile;
        java.lang.String expectedNum = mExpectedNum;

        // A null takeOnlineNum leaves mboundView7TakeOnlineNum at false. For example,
        // setTakeOnlineNum(null) sets bit 0x2, 0x2 & 0x202 is nonzero, and the toggle is set
        // unchecked.
        if ((dirtyFlags & 0x202L) != 0) {


                if (takeOnlineNum != null) {
                    mboundView7TakeOnlineNum = takeOnlineNum;
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTxtVerNew, num);
        }
        // title goes to the included layout's setTitleName, while tvTitle further down shows name,
        // not title.
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView0.setTitleName(title);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, mboundView7TakeOnlineNum);
        }
        // Listeners are attached only on a full refresh (bit 0x200), not on each value change.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
        }
        // Example: setExpectedNum sets bit 0x100. Since 0x100 & 0x300 is nonzero, tvExpectedNum is
        // updated, and since 0x100 & 0x280 is zero, tvMobile is left untouched.
        if ((dirtyFlags & 0x300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpectedNum, expectedNum);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, mobile);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineNoMaxNum, lineNoNum);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, name);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView0);
    }
    private InverseBindingListener mboundView7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TakeOnlineNum: push the toggle state back into the variable
            boolean checked = mboundView7.isChecked();
            // This marks bit 0x2 and requests a rebind, so setChecked runs again with the value
            // just read from the toggle.
            setTakeOnlineNum(checked);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
