/*
 * Implements the binding for a layout whose root holds an EditText, a FrameLayout, a
 * CountKeyboardView and two included layouts, one bound as TitleLabelIncludeBinding and one as
 * CollectionButtonsBinding. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * then writes code into etCode, title into the title include and the two labels into the buttons
 * include, and then runs both includes' own bindings. Typing in etCode flows back into code
 * through an inverse listener. invalidateAll, hasPendingBindings and setLifecycleOwner each reach
 * down into both includes, so the three bindings are refreshed and observed together.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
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

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.CountKeyboardView;

public class CollectionActivityBindingImpl extends CollectionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up seven slots: slot 0 (the root) includes title_label_include, whose binding lands
        // in slot 3, and slot 1 (the include LinearLayout) includes collection_buttons, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {3},
            new int[] {R.layout.title_label_include});
        sIncludes.setIncludes(1, 
            new String[] {"collection_buttons"},
            new int[] {4},
            new int[] {R.layout.collection_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_content, 5);
        sViewsWithIds.put(R.id.keyboardview, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The buttons include's binding from slot 4, which receives label1 and label2.
     */
    @Nullable
    private final CollectionButtonsBinding mboundView1;
    // listeners
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of code
            //         is setCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            java.lang.String code = mCode;
            // Copies the edited text into code through setCode, which sets bit 0x4; the next pass
            // writes it back only if it differs from the view's text.
            setCode(callbackArg_0);
        }
    };

    public CollectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest index used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (FrameLayout) bindings[5]
            , (TitleLabelIncludeBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (CountKeyboardView) bindings[6]
            );
        this.etCode.setTag(null);
        this.include.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CollectionButtonsBinding) bindings[4];
        // Registers this binding as the container of the buttons binding, as the parent
        // constructor does for inLabel.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit, present in every mask in executeBindings; both
                // includes are then invalidated as well, so each one redraws everything.
                mDirtyFlags = 0x20L;
        }
        inLabel.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either include counts as pending for the whole hierarchy.
        if (inLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID to the matching setter; an unknown ID returns false, and a
        // value that is not a String fails in the cast.
        boolean variableSet = true;
        if (83 == variableId) {
            setLabel1((java.lang.String) variable);
        }
        else if (333 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setLabel2((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel1(@Nullable java.lang.String Label1) {
        // Example: setLabel1 sets bit 0x2, so in the next pass only the 0x22 block runs and
        // forwards the label to the buttons binding.
        this.mLabel1 = Label1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setLabel2(@Nullable java.lang.String Label2) {
        this.mLabel2 = Label2;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes as well, so the whole hierarchy observes the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inLabel.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field; a change reported with fieldId 0 sets bit 0x1
                // and requests a rebind.
                return onChangeInLabel((TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInLabel(TitleLabelIncludeBinding InLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label1 = mLabel1;
        java.lang.String code = mCode;
        java.lang.String label2 = mLabel2;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 is code (0x4) or all bindings (0x20).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, code);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher is attached only on a full pass, because the listener never
            // changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is title or all bindings; the value goes into the title include's own
            // variable, not into a view here.
            this.inLabel.setTitleName(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setLabel1(label1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setLabel2(label2);
        }
        // Runs each include's pending bindings now, in the same pass, so the values just forwarded
        // to them show without waiting for a separate frame.
        executeBindingsOn(inLabel);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inLabel
        flag 1 (0x2L): label1
        flag 2 (0x4L): code
        flag 3 (0x8L): label2
        flag 4 (0x10L): title
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
