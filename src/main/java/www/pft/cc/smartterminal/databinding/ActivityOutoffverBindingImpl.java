/*
 * Connects this screen's views to eight string variables, pushing each value into its view when it
 * changes and writing user edits back for four of them. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bits are set. Bit 0x100 marks a full refresh:
 * invalidateAll sets it from the constructor, and that refresh also installs the text watchers.
 * Three label values go to the included collection_button binding, which also takes part in this
 * binding's invalidation, pending checks and lifecycle owner.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.tools.MyKeyboardView;

public class ActivityOutoffverBindingImpl extends ActivityOutoffverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 16 slots of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view in slot 2 includes collection_button, whose own binding object is placed in
        // slot 7 and read back as mboundView2.
        sIncludes.setIncludes(2, 
            new String[] {"collection_button"},
            new int[] {7},
            new int[] {www.pft.cc.smartterminal.R.layout.collection_button});
        // Views found by resource id rather than by a binding tag; each id is paired with its
        // fixed slot in the bindings array, here 8 through 15, and the constructor casts those
        // slots to view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.caidan, 8);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ll_product, 9);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.time, 10);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.now_month_begin_txt, 11);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.edit, 12);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.saoma, 13);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.id_content, 14);
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.keyboardview, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included collection_button layout; it receives label1 to label3 and is run at
     * the end of executeBindings through executeBindingsOn.
     */
    @Nullable
    private final www.pft.cc.smartterminal.databinding.CollectionButtonBinding mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of the code field once executeBindings has installed the
        // watcher. setCode then sets bit 0x4, and the rebind it schedules calls setText with the
        // same string, which the adapter skips when the text already matches, so an edit does not
        // loop back into the field.
        @Override
        public void onChange() {
            // copies the edited text back into the code variable
            String text = TextViewBindingAdapter.getTextString(ActivityOutoffverBindingImpl.this.code);
            String previous = mCode;
            if (ActivityOutoffverBindingImpl.this != null) {
                setCode(text);
            }
        }
    };
    /**
     * Same write-back path for mboundView3: an edit reaches setBegintime and sets bit 0x80.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into the begintime variable
            String text = TextViewBindingAdapter.getTextString(ActivityOutoffverBindingImpl.this.mboundView3);
            String previous = mBegintime;
            if (ActivityOutoffverBindingImpl.this != null) {
                setBegintime(text);
            }
        }
    };
    /**
     * Same write-back path for mboundView4: an edit reaches setEndtime and sets bit 0x1.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into the endtime variable
            String text = TextViewBindingAdapter.getTextString(ActivityOutoffverBindingImpl.this.mboundView4);
            String previous = mEndtime;
            if (ActivityOutoffverBindingImpl.this != null) {
                setEndtime(text);
            }
        }
    };
    /**
     * Same write-back path for num: an edit reaches setNumble and sets bit 0x10.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // copies the edited text back into the numble variable
            String text = TextViewBindingAdapter.getTextString(ActivityOutoffverBindingImpl.this.num);
            String previous = mNumble;
            if (ActivityOutoffverBindingImpl.this != null) {
                setNumble(text);
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and returns a 16-slot array, which the private
     * constructor unpacks by slot index.
     */
    public ActivityOutoffverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOutoffverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views to the base class in the order of its constructor parameters, so each slot
        // index must match the position it fills; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (MyKeyboardView) bindings[15]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[10]
            );
        // Tags on the bound views are reset to null now that each view has its slot in the array.
        this.code.setTag(null);
        this.include.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (www.pft.cc.smartterminal.databinding.CollectionButtonBinding) bindings[7];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.num.setTag(null);
        this.product.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings fills every view and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, because 0x100 alone matches every mask tested
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so its views refresh on the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter and returns false for any id not
     * listed, leaving all state unchanged. A value of the wrong type for a known id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setEndtime((String) variable);
        }
        else if (83 == variableId) {
            setLabel1((String) variable);
        }
        else if (333 == variableId) {
            setCode((String) variable);
        }
        else if (85 == variableId) {
            setLabel2((String) variable);
        }
        else if (59 == variableId) {
            setNumble((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (88 == variableId) {
            setLabel3((String) variable);
        }
        else if (186 == variableId) {
            setBegintime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * listeners of the id that setVariable maps to it, then request a rebind. Because the field is
     * stored first, a pass started by that request reads the new value.
     */
    @Override
    public void setEndtime(@Nullable String Endtime) {
        this.mEndtime = Endtime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    /**
     * The label setters update no view in this layout; their values reach the included binding
     * during executeBindings.
     */
    @Override
    public void setLabel1(@Nullable String Label1) {
        this.mLabel1 = Label1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setNumble(@Nullable String Numble) {
        this.mNumble = Numble;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setLabel3(@Nullable String Label3) {
        this.mLabel3 = Label3;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setBegintime(@Nullable String Begintime) {
        this.mBegintime = Begintime;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit in the fresh mask and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals after the flags are taken, so each view receives a
        // single value per pass.
        java.lang.String endtime = mEndtime;
        java.lang.String label1 = mLabel1;
        java.lang.String code = mCode;
        java.lang.String label2 = mLabel2;
        java.lang.String numble = mNumble;
        java.lang.String title = mTitle;
        java.lang.String label3 = mLabel3;
        java.lang.String begintime = mBegintime;

        // Each mask pairs one variable's bit with 0x100. For example, after only setCode the flags
        // are 0x4; 0x4 & 0x104 is nonzero, so this block runs, while 0x4 & 0x110 is zero and num
        // is left alone.
        if (((dirtyFlags & 0x104L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, code);
        }
        // Only a full refresh installs the four watchers, so they are attached after construction
        // and after each invalidateAll, not on every value change.
        if (((dirtyFlags & 0x100L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
        }
        // Label values go to the included binding's setters instead of to a view here.
        if (((dirtyFlags & 0x102L) != 0)) {
            this.mboundView2.setLabel1(label1);
        }
        if (((dirtyFlags & 0x108L) != 0)) {
            this.mboundView2.setLabel2(label2);
        }
        if (((dirtyFlags & 0x140L) != 0)) {
            this.mboundView2.setLabel3(label3);
        }
        // begintime fills mboundView3 and endtime fills mboundView4, the two views whose edits
        // flow back through their listeners.
        if (((dirtyFlags & 0x180L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, begintime);
        }
        if (((dirtyFlags & 0x101L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, endtime);
        }
        if (((dirtyFlags & 0x110L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.num, numble);
        }
        // title is shown in product, which has no write-back listener.
        if (((dirtyFlags & 0x120L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.product, title);
        }
        // The included binding's pending updates run last, after the label values have been handed
        // to it.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endtime
        flag 1 (0x2L): label1
        flag 2 (0x4L): code
        flag 3 (0x8L): label2
        flag 4 (0x10L): numble
        flag 5 (0x20L): title
        flag 6 (0x40L): label3
        flag 7 (0x80L): begintime
        flag 8 (0x100L): null
    flag mapping end*/
}
