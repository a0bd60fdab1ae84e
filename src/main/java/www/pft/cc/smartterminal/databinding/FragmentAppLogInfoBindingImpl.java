/*
 * Binds a layout that holds an included title header, a text view and a toggle button to three
 * nullable values: titleName, time and openSystemLog. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under a
 * lock, then pushes only the changed values into the views. Two inverse listeners carry user edits
 * of the text and the toggle back through setTime and setOpenSystemLog, so each view and its field
 * stay in step. The included llHead binding gets the title, the lifecycle owner and its own rebind
 * from this one.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

 public class FragmentAppLogInfoBindingImpl extends FragmentAppLogInfoBinding   {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all; slot 0, the root, holds one include, the
        // title_label_include layout, whose binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {4},
            new int[] {R.layout.title_label_include});
        // Views that have an id but no binding expression go into slots 5 to 8, matching the casts
        // in the private constructor; slots 1 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNfcReadIcCard, 5);
        sViewsWithIds.put(R.id.ll_choose_time, 6);
        sViewsWithIds.put(R.id.showtime, 7);
        sViewsWithIds.put(R.id.btnUploadCashLog, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Fires when the user changes mboundView3's text; routing it through setTime marks bit 0x4, so
     * the next executeBindings writes that same text back to the view.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into time
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            setTime(callbackArg_0);
        }
    };
    /**
     * Same two-way path for the toggle: a tap calls setOpenSystemLog with the checked state,
     * marking bit 0x8.
     */
    private android.databinding.InverseBindingListener tbOpenSystemLogandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the toggle state back into openSystemLog
            boolean callbackArg_0 = tbOpenSystemLog.isChecked();
            setOpenSystemLog(callbackArg_0);
        }
    };
    /**
     * Bits: 0x1 llHead changed, 0x2 titleName, 0x4 time, 0x8 openSystemLog, 0x10 full rebind.
     * Starting at -1 sets every bit, though the constructor's invalidateAll then replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentAppLogInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 9-slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAppLogInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included llHead is handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tbOpenSystemLog.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view is filled and both listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone already selects every branch in executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // A change pending only in the header still counts as pending here.
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable id to its setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (200 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setOpenSystemLog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x2 makes executeBindings pass the new title on to llHead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setOpenSystemLog(@Nullable java.lang.Boolean OpenSystemLog) {
        this.mOpenSystemLog = OpenSystemLog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner.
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
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        // Only fieldId 0 from the header sets bit 0x1 and reports a change; any other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
            java.lang.String titleName = mTitleName;
            java.lang.String time = mTime;
    java.lang.Boolean OpenSystemLog = mOpenSystemLog;

        // unboxed openSystemLog
        boolean androidDatabindingViewDataBinding0 = false;
        // 0x18 is openSystemLog's bit 0x8 plus the full-rebind bit 0x10; safeUnbox turns a null
        // Boolean into false, so the toggle then shows unchecked.
        if ((dirtyFlags & 0x18L) != 0) {



                    androidDatabindingViewDataBinding0 = android.databinding.ViewDataBinding.safeUnbox(OpenSystemLog);
        }

        // Worked case: after only setTime, dirtyFlags is 0x4. 0x4 & 0x12 and 0x4 & 0x18 are both
        // 0, while 0x4 & 0x14 is 0x4, so only the text view is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
        }
        // The listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbOpenSystemLog, (CompoundButton.OnCheckedChangeListener)null, tbOpenSystemLogandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbOpenSystemLog, androidDatabindingViewDataBinding0);
        }
        // Runs on every pass, letting the header flush its own pending changes, including a title
        // set just above.
        executeBindingsOn(llHead);
    }
}
