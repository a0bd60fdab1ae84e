/*
 * Binds a title, two time strings and a QueuingSummaryInfo into a summary screen whose title lives
 * in an included title label binding. Each setter stores its value, ORs in its own dirty bit
 * (title 0x1, begin 0x2, end 0x4, info 0x8), notifies observers and requests a rebind.
 * invalidateAll sets the full-refresh bit 0x10. executeBindings takes and clears the bits under
 * the lock, tests each view against its own bit joined with 0x10, and then runs the included
 * binding, which also shares invalidation, pending checks and the lifecycle owner.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class QueuingSummaryActivityBindingImpl extends QueuingSummaryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root, seven bound text views, the include at 8 and the two
        // id-only containers at 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root (index 0), and its binding is placed in slot 8.
        sIncludes.setIncludes(0,
            new String[] {"title_label_include"},
            new int[] {8},
            new int[] {R.layout.title_label_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBegin, 9);
        sViewsWithIds.put(R.id.llEnd, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding mboundView8;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    public QueuingSummaryActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and returns its views and the included binding by
        // index, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QueuingSummaryActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the bound values is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[8];
        // Makes this binding the container of the title label, so the label's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView8);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Flags a full refresh so the first pass fills every view and the title label, even while
        // the values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. The title label is invalidated as well, so the next pass
            // refreshes both layouts.
            mDirtyFlags = 0x10L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still has work pending while the title label does, even if this binding's own
        // flags are clear.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one passed to notifyPropertyChanged in the matching setter. An
        // unknown id leaves everything untouched and returns false.
        if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (224 == variableId) {
            setBeginTime((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (357 == variableId) {
            setQueuingSummaryInfo((www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setBeginTime(@Nullable java.lang.String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setQueuingSummaryInfo(@Nullable www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo QueuingSummaryInfo) {
        this.mQueuingSummaryInfo = QueuingSummaryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included label runs under the same lifecycle owner as this screen.
        mboundView8.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String beginTime = mBeginTime;
        java.lang.String endTime = mEndTime;
        www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo queuingSummaryInfo = mQueuingSummaryInfo;
        // Mask 0x11 is the title bit plus the full-refresh bit. After setBeginTime alone the flags
        // are 0x2, so 0x2 & 0x11 is 0 and the title is left alone, while 0x2 & 0x12 rewrites the
        // begin time.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView8.setTitleName(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beginTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, endTime);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The five counts share mask 0x18, so replacing the info refreshes all of them, and a
            // null info clears every count view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, queuingSummaryInfo != null ? queuingSummaryInfo.getTakeNum() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, queuingSummaryInfo != null ? queuingSummaryInfo.getTakeOnlineNum() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, queuingSummaryInfo != null ? queuingSummaryInfo.getTakeOfflineNum() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, queuingSummaryInfo != null ? queuingSummaryInfo.getEnterPersonNum() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, queuingSummaryInfo != null ? queuingSummaryInfo.getPassPersonNum() : null);
        }
        // Runs after setTitleName above, so the included label writes the new title in this same
        // pass.
        executeBindingsOn(mboundView8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): beginTime
        flag 2 (0x4L): endTime
        flag 3 (0x8L): queuingSummaryInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
