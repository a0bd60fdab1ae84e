/*
 * Keeps the views of summary_layout_activity in step with nine String properties. Each setter
 * stores its value, sets one bit in mDirtyFlags (1 through 256), notifies property listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock and
 * writes only the values whose own bit, or the full-refresh bit 512, is set. The title and the
 * begin and end times go to TextViews, the four labels go to the nested collection_include
 * binding, and the product and staff names go to the nested product_selector binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class SummaryLayoutActivityBindingImpl extends SummaryLayoutActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView5androidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final CollectionIncludeBinding mboundView21;
    @Nullable
    private final ProductSelectorBinding mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    static {
        // There are fourteen binding slots. The view in slot 2 holds the collection_include, whose
        // binding lands in slot 6. The view in slot 3 holds the product_selector, whose binding
        // lands in slot 7.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"collection_include"}, new int[]{6}, new int[]{R.layout.collection_include});
        sIncludes.setIncludes(3, new String[]{"product_selector"}, new int[]{7}, new int[]{R.layout.product_selector});
        // Views that have ids but no bound expressions are mapped into slots 8 to 13, and the
        // constructor hands them from there to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 8);
        sViewsWithIds.put(R.id.llBegin, 9);
        sViewsWithIds.put(R.id.llEnd, 10);
        sViewsWithIds.put(R.id.llNowadays, 11);
        sViewsWithIds.put(R.id.llYesterday, 12);
        sViewsWithIds.put(R.id.flContent, 13);
    }

    /**
     * The base class is told there are 0 observable local fields, so no field change ever triggers
     * a rebind here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SummaryLayoutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llProductAndStaff comes from slot 3, the layout that hosts the product_selector include.
        // The include's own binding is read separately from slot 7 below.
        super(bindingComponent, root, 0, (FrameLayout) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[3], (LinearLayout) bindings[12]);
        // When the begin TextView's text changes, its current text is passed to setBeginTime. That
        // sets bit 128 and requests a rebind, so beginTime follows what the user typed.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SummaryLayoutActivityBindingImpl.this.mboundView4);
                SummaryLayoutActivityBinding binding = SummaryLayoutActivityBindingImpl.this;
                if (binding != null) {
                    binding.setBeginTime(callbackArg_0);
                }
            }
        };
        this.mboundView5androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SummaryLayoutActivityBindingImpl.this.mboundView5);
                SummaryLayoutActivityBinding binding = SummaryLayoutActivityBindingImpl.this;
                if (binding != null) {
                    binding.setEndTime(callbackArg_0);
                }
            }
        };
        // All bits are set first; invalidateAll below then replaces them with the single
        // full-refresh bit 512.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.llProductAndStaff.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (CollectionIncludeBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (ProductSelectorBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Records this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value and the text
        // watchers are installed.
        invalidateAll();
    }

    public SummaryLayoutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces any pending bits with 512 alone. This is enough because 512 is part of every mask
     * in executeBindings, so every value is rewritten. Both nested bindings are invalidated as
     * well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.mboundView21.invalidateAll();
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either nested binding has
     * pending bindings. The lock covers only the read of this object's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id matched is the same id that setter passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing. A non-String
     * value fails the cast with ClassCastException; null is accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (83 == variableId) {
            setLabel1((String) variable);
        } else if (94 == variableId) {
            setEndTime((String) variable);
        } else if (85 == variableId) {
            setLabel2((String) variable);
        } else if (156 == variableId) {
            setTitle((String) variable);
        } else if (88 == variableId) {
            setLabel3((String) variable);
        } else if (17 == variableId) {
            setLabel4((String) variable);
        } else if (215 == variableId) {
            setProductName((String) variable);
        } else if (224 == variableId) {
            setBeginTime((String) variable);
        } else if (64 != variableId) {
            return false;
        } else {
            setStaffName((String) variable);
        }
        return true;
    }

    /**
     * Stores the value before setting the bit. The bit is set under the same lock that
     * executeBindings uses to read and clear the flags, so a bit set during a pass is not lost.
     */
    public void setLabel1(@Nullable String Label1) {
        this.mLabel1 = Label1;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setEndTime(@Nullable String EndTime) {
        this.mEndTime = EndTime;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setLabel2(@Nullable String Label2) {
        this.mLabel2 = Label2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public void setLabel3(@Nullable String Label3) {
        this.mLabel3 = Label3;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setLabel4(@Nullable String Label4) {
        this.mLabel4 = Label4;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    public void setBeginTime(@Nullable String BeginTime) {
        this.mBeginTime = BeginTime;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    public void setStaffName(@Nullable String StaffName) {
        this.mStaffName = StaffName;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both nested bindings as well as to this one.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Works from a snapshot: the flags are copied and zeroed under the lock, then the nine fields
     * are read. For example, after setLabel2 the flags hold 4, and only the label2 mask 516 (512 |
     * 4) is nonzero, so only label2 reaches the collection include. After invalidateAll the flags
     * hold 512, and every mask matches.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String label1 = this.mLabel1;
        String endTime = this.mEndTime;
        String label2 = this.mLabel2;
        String title = this.mTitle;
        String label3 = this.mLabel3;
        String label4 = this.mLabel4;
        String productName = this.mProductName;
        String beginTime = this.mBeginTime;
        String staffName = this.mStaffName;
        // Each mask is 512 plus that property's setter bit. For example, 514 is 512 | 2 for
        // endTime and 768 is 512 | 256 for staffName.
        long dirtyFlags_1_endTime = 514 & dirtyFlags;
        long dirtyFlags_1_label1 = 513 & dirtyFlags;
        long dirtyFlags_1_beginTime = 640 & dirtyFlags;
        long dirtyFlags_1_label2 = 516 & dirtyFlags;
        long dirtyFlags_1_staffName = 768 & dirtyFlags;
        long dirtyFlags_1_label3 = 528 & dirtyFlags;
        long dirtyFlags_1_label4 = 544 & dirtyFlags;
        long dirtyFlags_1_productName = 576 & dirtyFlags;
        // 520 is 512 | 8, the title bit.
        if ((dirtyFlags & 520) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if (dirtyFlags_1_label1 != 0) {
            this.mboundView21.setLabel1(label1);
        }
        if (dirtyFlags_1_label2 != 0) {
            this.mboundView21.setLabel2(label2);
        }
        if (dirtyFlags_1_label3 != 0) {
            this.mboundView21.setLabel3(label3);
        }
        if (dirtyFlags_1_label4 != 0) {
            this.mboundView21.setLabel4(label4);
        }
        if (dirtyFlags_1_productName != 0) {
            this.mboundView3.setProductName(productName);
        }
        if (dirtyFlags_1_staffName != 0) {
            this.mboundView3.setStaffName(staffName);
        }
        if (dirtyFlags_1_beginTime != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, beginTime);
        }
        // Text watchers are attached only on a full refresh, so ordinary setter calls do not
        // reattach them. From then on, text changes run the inverse listeners.
        if ((dirtyFlags & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5androidTextAttrChanged);
        }
        if (dirtyFlags_1_endTime != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, endTime);
        }
        // Flushes the nested bindings now, so the labels and names just handed to them reach their
        // views in this same pass.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView3);
    }
}
