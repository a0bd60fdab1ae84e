/*
 * Binds the log search screen's views to a set of string and boolean values. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads and
 * clears those bits and writes only the changed values into the views. Three text watchers send
 * the user's edits in the begin time, end time and ver fields back through the same setters. The
 * included header binding llHead is invalidated, rebound and given the lifecycle owner along with
 * this binding, and its field changes also mark this binding dirty.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class WcLogSearchActivityBindingImpl extends WcLogSearchActivityBinding   {

    /**
     * Layouts pulled in with include tags, by the slot of their parent view, used by mapBindings
     * to place each included binding in the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots and matches the 13 passed to mapBindings. Slot
        // 0, the root, includes title_label_include, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {6},
            new int[] {R.layout.title_label_include});
        // Slots 7 to 12 hold the views reached only by id, so the constructor can pick them out of
        // the bindings array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llWcsearchList, 7);
        sViewsWithIds.put(R.id.now_month_begin_txt, 8);
        sViewsWithIds.put(R.id.llWcloglist, 9);
        sViewsWithIds.put(R.id.srlWcswipeRefresh, 10);
        sViewsWithIds.put(R.id.rvWcloglist, 11);
        sViewsWithIds.put(R.id.wckeyboardview, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The views that have binding expressions use slots 0 to 5 and are cast from the bindings
     * array in the private constructor.
     */
    @NonNull
    private final TextView beginTimeView;
    @NonNull
    private final TextView endTimeView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout titleLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener beginTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of begintime: writes the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(beginTimeView);
            // localize variables for thread safety
            java.lang.String mBegintime = WcLogSearchActivityBindingImpl.this.mBegintime;

            // Going through the setter rather than assigning the field sets bit 0x80, sends
            // notifyPropertyChanged(186) and schedules a rebind. Anything bound to begintime
            // therefore sees the typed text.
            setBegintime(callbackArg_0);
        }
    };
    private InverseBindingListener endTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of endtime: writes the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeView);
            // localize variables for thread safety
            java.lang.String mEndtime = WcLogSearchActivityBindingImpl.this.mEndtime;

            // Same path as the begin time watcher: bit 0x4 and property id 79.
            setEndtime(callbackArg_0);
        }
    };
    private InverseBindingListener verTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code: writes the edited text back into the variable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ver);
            // localize variables for thread safety
            java.lang.String mCode = WcLogSearchActivityBindingImpl.this.mCode;

            // Edits in the ver EditText are stored as code, using bit 0x20 and property id 333.
            setCode(callbackArg_0);
        }
    };
    /* dirty flag mapping
        0x1L: llHead
        0x4L: endtime
        0x8L: show
        0x10L: titleName
        0x20L: code
        0x40L: title
        0x80L: begintime
        0x100L: invalidate all
        0x200L / 0x400L: show is false / true
    */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array, placing views at the indices the
     * two static tables give. The private constructor then casts each slot to its view type.
     */
    public WcLogSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WcLogSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is llHead, which is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (TitleLabelIncludeBinding) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
            , (EditText) bindings[3]
            , (MyKeyboardView) bindings[12]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.beginTimeView = (TextView) bindings[1];
        this.beginTimeView.setTag(null);
        this.endTimeView = (TextView) bindings[2];
        this.endTimeView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.titleLayout = (LinearLayout) bindings[5];
        this.titleLayout.setTag(null);
        this.ver.setTag(null);
        setRootTag(root);
        // Links the root view to this binding and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100L is the invalidate-all bit. Every guard in executeBindings includes it, so
                // the next pass writes every view and installs the text watchers.
                mDirtyFlags = 0x100L;
        }
        // The included header is invalidated too, so its views are also rewritten on the next
        // pass.
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set or the included header still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (252 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setEndtime((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else if (322 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (186 == variableId) {
            setBegintime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        // Only stores the value. executeBindings never reads mStatus, so no dirty bit is set and
        // no rebind is requested.
        this.mStatus = Status;
    }
    @Override
    public void setEndtime(@Nullable java.lang.String Endtime) {
        // The field is written before the dirty bit, so the pass that follows reads the new value.
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters in a row are folded into one pass.
        this.mEndtime = Endtime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        // The title name is not shown in this layout. It is handed to llHead during
        // executeBindings.
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setBegintime(@Nullable java.lang.String Begintime) {
        this.mBegintime = Begintime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so its lifecycle-aware bindings follow this
        // screen.
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHead((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHead(TitleLabelIncludeBinding LlHead, int fieldId) {
        // Only fieldId 0 sets 0x1L and reports a change. No guard below tests 0x1L alone; the
        // header is refreshed by executeBindingsOn at the end of the pass.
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
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value.
        java.lang.String endtime = mEndtime;
        boolean show = mShow;
        java.lang.String titleName = mTitleName;
        java.lang.String code = mCode;
        java.lang.String title = mTitle;
        java.lang.String begintime = mBegintime;
        int showAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Mask 0x108L is the show bit 0x8 plus invalidate-all 0x100. After only setShow(false),
        // dirtyFlags is 0x8, the test passes and the computed visibility is GONE.
        if (((dirtyFlags & 0x108L) != 0)) {
            if (((dirtyFlags & 0x108L) != 0)) {
                if (show) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read show ? View.VISIBLE : View.GONE
                showAndroidViewViewVISIBLEAndroidViewViewGONE = ((show) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Forwarding the title name marks llHead dirty, and executeBindingsOn below applies it
            // in this same pass.
            this.llHead.setTitleName(titleName);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.beginTimeView, begintime);
        }
        // The watchers are installed only on an invalidate-all pass, meaning at the first bind and
        // after later invalidateAll calls, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.beginTimeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, beginTimeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endTimeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endTimeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ver, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verTextAttrChanged);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, endtime);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.titleLayout.setVisibility(showAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.ver, code);
        }
        // Runs the included header's pending bindings after this layout's own, so values forwarded
        // to it above take effect now.
        executeBindingsOn(llHead);
    }
}
