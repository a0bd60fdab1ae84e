/*
 * Binds the queue screen's layout to five variables: num, pickedUpRemaining, terminalSettingInfo,
 * title and currentWaiting. It also holds the views that the constructor finds in that layout.
 * Each setter stores its value, sets one bit of mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes a copy of those bits, clears them and updates only the views
 * whose mask matches. The etNum field works both ways: a text watcher, added on a full pass, sends
 * typed text back through setNum. Changes inside the observed terminalSettingInfo object arrive
 * through onFieldChange.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingActivityBindingImpl extends QueuingActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 34 are views found by id
        // only, while slots 0 to 4 are the root and the four views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.llTicketBack, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.llSearch, 8);
        sViewsWithIds.put(R.id.tvHistory, 9);
        sViewsWithIds.put(R.id.llCurrentWaiting, 10);
        sViewsWithIds.put(R.id.llPickedUpRemaining, 11);
        sViewsWithIds.put(R.id.btnBatchEntry, 12);
        sViewsWithIds.put(R.id.llEmpty, 13);
        sViewsWithIds.put(R.id.llList, 14);
        sViewsWithIds.put(R.id.sRefresh, 15);
        sViewsWithIds.put(R.id.rvQueuingList, 16);
        sViewsWithIds.put(R.id.tital, 17);
        sViewsWithIds.put(R.id.llGetLineNo, 18);
        sViewsWithIds.put(R.id.txtGetLine, 19);
        sViewsWithIds.put(R.id.txtGetLineNo, 20);
        sViewsWithIds.put(R.id.llMoreOperation, 21);
        sViewsWithIds.put(R.id.txtMoreOperationLine, 22);
        sViewsWithIds.put(R.id.txtMoreOperation, 23);
        sViewsWithIds.put(R.id.llKeyBoardOperation, 24);
        sViewsWithIds.put(R.id.txtKeyBoardOperationLine, 25);
        sViewsWithIds.put(R.id.ivKeyBoard, 26);
        sViewsWithIds.put(R.id.llGetLineNoContent, 27);
        sViewsWithIds.put(R.id.keyboard_view, 28);
        sViewsWithIds.put(R.id.llMoreOperationContent, 29);
        sViewsWithIds.put(R.id.btnQueuingSummary, 30);
        sViewsWithIds.put(R.id.btnQueuingAllelic, 31);
        sViewsWithIds.put(R.id.btnQueuingHistory, 32);
        sViewsWithIds.put(R.id.btnQueuingSetting, 33);
        sViewsWithIds.put(R.id.btnQueuingZero, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The three text views and the root are not in sViewsWithIds, so they are held only by this
     * class and are filled from title, currentWaiting and pickedUpRemaining.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView currentWaitingView;
    @NonNull
    private final android.widget.TextView pickedUpRemainingView;
    // two-way binding: pushes the edited text back into num
    private android.databinding.InverseBindingListener etNumTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit field's current text as a String; setNum then stores it, sets bit 0x2
            // and requests a rebind.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
            java.lang.String num = mNum;
            setNum(callbackArg_0);
        }
    };

    public QueuingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills a 35-slot array, indices 0 to 34, from the
        // layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private QueuingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only terminalSettingInfo, local field 0, as
        // onFieldChange shows. Each cast must match the slot that sViewsWithIds gives that view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[34]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (www.pft.cc.smartterminal.tools.QueuingKeyBoardView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag that mapBindings used to find each bound view once the view is held here.
        this.etNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.currentWaitingView = (android.widget.TextView) bindings[2];
        this.currentWaitingView.setTag(null);
        this.pickedUpRemainingView = (android.widget.TextView) bindings[3];
        this.pickedUpRemainingView.setTag(null);
        // Links this binding to root so the root view can lead back to it.
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings fills every view and adds the
        // etNum watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so one pass rewrites all
                // views. This assignment also replaces the initial all-ones value rather than
                // adding to it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (294 == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (354 == variableId) {
            setPickedUpRemaining((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (262 == variableId) {
            setCurrentWaiting((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNum(@Nullable java.lang.String Num) {
        // The value is stored before the bit is set, so a pass that sees bit 0x2 also reads the
        // new mNum.
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    public void setPickedUpRemaining(@Nullable java.lang.String PickedUpRemaining) {
        this.mPickedUpRemaining = PickedUpRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Only stores the reference; no dirty bit, notification or rebind request follows.
        this.mTerminalSettingInfo = TerminalSettingInfo;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setCurrentWaiting(@Nullable java.lang.String CurrentWaiting) {
        this.mCurrentWaiting = CurrentWaiting;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is terminalSettingInfo; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        // Field id 0 means the whole object changed; a change to any single property returns false
        // and marks nothing.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String num = mNum;
        java.lang.String pickedUpRemaining = mPickedUpRemaining;
        java.lang.String title = mTitle;
        java.lang.String currentWaiting = mCurrentWaiting;
        // Each mask pairs one variable's bit with 0x20. For example, after only setTitle,
        // dirtyFlags is 0x8: 0x8 & 0x28 updates titleView, while 0x8 & 0x22 is 0, so etNum keeps
        // its text.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, num);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full pass, such as the one the constructor starts. Only the inverse
            // listener is set; the before, on and after callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumTextChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentWaitingView, currentWaiting);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pickedUpRemainingView, pickedUpRemaining);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalSettingInfo
        flag 1 (0x2L): num
        flag 2 (0x4L): pickedUpRemaining
        flag 3 (0x8L): title
        flag 4 (0x10L): currentWaiting
        flag 5 (0x20L): null
    flag mapping end*/
}
