/*
 * Fills the fragment_point_and_terminal layout from three values: all goes into the first text
 * view, msg into the second, and show switches a container between VISIBLE and GONE. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under a lock and touches only the views whose bits are set. A single inverse
 * listener writes edits of the first text view back through setAll. No fields are observed, so
 * onFieldChange never reports a change.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class FragmentPointAndTerminalBindingImpl extends FragmentPointAndTerminalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the two id-only views take slots 4 and 5 of the six-slot
        // array, matching the constructor's casts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_printer, 4);
        sViewsWithIds.put(R.id.check_ticket_sum_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * A user edit of mboundView1 calls setAll, marking bit 0x2, so the next pass writes that text
     * back.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into all
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            setAll(callbackArg_0);
        }
    };
    /**
     * Bits: 0x1 show, 0x2 all, 0x4 msg, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    public FragmentPointAndTerminalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPointAndTerminalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings includes it.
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
        // Unknown ids return false and change nothing.
        if (152 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (311 == variableId) {
            setAll((java.lang.String) variable);
        }
        else if (287 == variableId) {
            setMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setAll(@Nullable java.lang.String All) {
        this.mAll = All;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable java.lang.String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean show = mShow;
        java.lang.String all = mAll;
        java.lang.String msg = mMsg;

        // show ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingShowBooleanViewVISIBLEViewGONE = 0;
        // Worked case: setShow(false) alone leaves dirtyFlags at 0x1. 0x1 & 0x9 is set, so
        // mboundView2 becomes GONE, while 0x1 & 0xa and 0x1 & 0xc are 0, so neither text view
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {

            androidxDatabindingViewDataBindingShowBooleanViewVISIBLEViewGONE = ((show) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, all);
        }
        // The text watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingShowBooleanViewVISIBLEViewGONE);
        }
        // 0xc is msg's bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, msg);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
