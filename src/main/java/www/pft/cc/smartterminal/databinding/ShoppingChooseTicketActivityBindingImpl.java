/*
 * Binds a ticket-choosing screen. Most setters store a value, OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then copies only the changed values into the views and into
 * two included child bindings, a title bar and a label row. Three TextViews are two-way: their
 * text watchers feed user edits back through the matching setters. The constructor ends with
 * invalidateAll, so the first pass writes every view and registers the watchers.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class ShoppingChooseTicketActivityBindingImpl extends ShoppingChooseTicketActivityBinding  {

    /**
     * Describes the layout's include tags for mapBindings: 18 is the size of the bindings array,
     * and the include under the view in slot 1 fills slots 7 and 8 with child bindings for the two
     * named layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"title_label_include", "common_problem_include"},
            new int[] {7, 8},
            new int[] {R.layout.title_label_include,
                R.layout.common_problem_include});
        // Maps view ids to bindings-array slots 9 to 17. The views in slots 0 to 6 are found
        // through their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewProduct, 9);
        sViewsWithIds.put(R.id.recyclerViewTicket, 10);
        sViewsWithIds.put(R.id.llTimeLabel, 11);
        sViewsWithIds.put(R.id.llShowTime, 12);
        sViewsWithIds.put(R.id.spTime, 13);
        sViewsWithIds.put(R.id.rlShoppingCar, 14);
        sViewsWithIds.put(R.id.tvAll, 15);
        sViewsWithIds.put(R.id.tvBuyTicketMoney, 16);
        sViewsWithIds.put(R.id.tvChosen, 17);
    }
    // views
    @Nullable
    private final TitleLabelIncludeBinding mboundView1;
    /**
     * Child binding for the included label row; it gets labelName whenever bit 0x1 or the
     * full-refresh bit is set.
     */
    @Nullable
    private final CommonProblemIncludeBinding mboundView11;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Shows buytime and is two-way: edits made in this view flow back into buytime.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView3 once executeBindings has registered the watcher.
        // It reads the current text and passes it to setBuytime, which sets bit 0x20 and schedules
        // a rebind that writes the text back to the same view.
        @Override
        public void onChange() {
            // Inverse of mBuytime
            //         is setBuytime((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            String mBuytime = ShoppingChooseTicketActivityBindingImpl.this.mBuytime;

            if (ShoppingChooseTicketActivityBindingImpl.this != null) {
                ShoppingChooseTicketActivityBindingImpl.this.setBuytime(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for mboundView6 through setTotalMoney (bit 0x8); the tvTotalNum listener
        // below does the same through setTotalNum (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of mTotalMoney
            //         is setTotalMoney((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            String mTotalMoney = ShoppingChooseTicketActivityBindingImpl.this.mTotalMoney;

            if (ShoppingChooseTicketActivityBindingImpl.this != null) {
                ShoppingChooseTicketActivityBindingImpl.this.setTotalMoney(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvTotalNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mTotalNum
            //         is setTotalNum((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTotalNum);
            // localize variables for thread safety
            String mTotalNum = ShoppingChooseTicketActivityBindingImpl.this.mTotalNum;

            if (ShoppingChooseTicketActivityBindingImpl.this != null) {
                ShoppingChooseTicketActivityBindingImpl.this.setTotalNum(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using sIncludes and
     * sViewsWithIds, which the private constructor then unpacks by slot.
     */
    public ShoppingChooseTicketActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are tracked, so
     * onFieldChange can always return false. Each cast relies on the slot holding the view type
     * the layout puts there.
     */
    private ShoppingChooseTicketActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[14]
            , (Spinner) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            );
        // These views are now held in fields, so their binding tags are no longer needed and are
        // cleared.
        this.llContainer.setTag(null);
        this.llPerformTime.setTag(null);
        this.llTitle.setTag(null);
        // setContainedBinding registers each included binding as a child of this one.
        this.mboundView1 = (TitleLabelIncludeBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (CommonProblemIncludeBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTotalNum.setTag(null);
        // Tags the root with this binding, then forces the first full pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80, the full-refresh bit. Every mask in executeBindings
     * includes it, so the next pass rewrites all views. Both child bindings are invalidated as
     * well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either child binding has pending
     * work. The flag check uses the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for any other id. Each id is the one
     * its setter passes to notifyPropertyChanged, except 125, whose setter notifies nothing.
     * Values are cast directly, so a wrong type throws ClassCastException, and id 80 needs a
     * non-null Boolean because the value is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setLabelName((String) variable);
        }
        else if (191 == variableId) {
            setTotalNum((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (233 == variableId) {
            setTotalMoney((String) variable);
        }
        else if (80 == variableId) {
            setIsShowPerformance((Boolean) variable);
        }
        else if (199 == variableId) {
            setBuytime((String) variable);
        }
        else if (125 == variableId) {
            setShowTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets its bit under the lock before notifying and requesting a rebind,
     * so the pass that follows sees the bit. The setters below follow the same pattern, using the
     * bits in the flag mapping.
     */
    @Override
    public void setLabelName(@Nullable String LabelName) {
        this.mLabelName = LabelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTotalNum(@Nullable String TotalNum) {
        this.mTotalNum = TotalNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setTotalMoney(@Nullable String TotalMoney) {
        this.mTotalMoney = TotalMoney;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    /**
     * A false value hides llPerformTime with GONE, which removes it from the layout instead of
     * leaving an invisible gap.
     */
    @Override
    public void setIsShowPerformance(boolean IsShowPerformance) {
        this.mIsShowPerformance = IsShowPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setBuytime(@Nullable String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable String ShowTime) {
        this.mShowTime = ShowTime;
    }

    /**
     * Forwards the owner to both child bindings so that they follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a setter called during this pass sets
     * fresh bits and schedules another rebind instead of being lost. Each block runs only when its
     * variable's bit or 0x80 is set. For example, after setTitle alone the bits are 0x4, which
     * matches only mask 0x84, so only the title bar is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelName = mLabelName;
        String totalNum = mTotalNum;
        String title = mTitle;
        String totalMoney = mTotalMoney;
        boolean isShowPerformance = mIsShowPerformance;
        int llPerformTimeAndroidVisibilityGone = 0;
        String buytime = mBuytime;

        // Mask 0x90 matches on isShowPerformance (0x10) or a full refresh; true maps to VISIBLE
        // and false to GONE.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (isShowPerformance) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isShowPerformance ? View.VISIBLE : View.GONE
                llPerformTimeAndroidVisibilityGone = ((isShowPerformance) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.llPerformTime.setVisibility(llPerformTimeAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setTitleName(title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView11.setLabelName(labelName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, buytime);
        }
        // The text watchers are attached only on a full refresh, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvTotalNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTotalNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, totalMoney);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                TextViewBindingAdapter.setText(this.tvTotalNum, totalNum);
        }
        // The children run their own pending updates after this binding has pushed the title and
        // label name into them, so those values appear in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelName
        flag 1 (0x2L): totalNum
        flag 2 (0x4L): title
        flag 3 (0x8L): totalMoney
        flag 4 (0x10L): isShowPerformance
        flag 5 (0x20L): buytime
        flag 7 (0x80L): null
        flag 8 (0x100L): isShowPerformance ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShowPerformance ? View.VISIBLE : View.GONE
    flag mapping end*/
}
