/*
 * Binds five variables of the card payment layout to its views: two Boolean flags show or hide the
 * ID card and phone rows, and three strings fill a time text view, a phone edit field and the ID
 * field sfz. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The three text views also push user edits back through inverse listeners
 * that call the same setters, and the constructor's invalidateAll makes the first pass set every
 * view and attach those listeners.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public class CardPayPerformActivityBindingImpl extends CardPayPerformActivityBinding  {

    /**
     * No included layouts, so the binder is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 6 to 18 of the 19-slot bindings array; slots 0 to 5 are
        // the root and the views this binding drives, which are found by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_pay_title, 6);
        sViewsWithIds.put(R.id.llCardPayBack, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.tvMoney, 9);
        sViewsWithIds.put(R.id.tvIdtime, 10);
        sViewsWithIds.put(R.id.llRefreshTicket, 11);
        sViewsWithIds.put(R.id.selectTime, 12);
        sViewsWithIds.put(R.id.tableRow1, 13);
        sViewsWithIds.put(R.id.one_spinner, 14);
        sViewsWithIds.put(R.id.svList, 15);
        sViewsWithIds.put(R.id.rvPerformTicketList, 16);
        sViewsWithIds.put(R.id.car_pay_buy, 17);
        sViewsWithIds.put(R.id.btnCardPaySubmit, 18);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView3;
    // Inverse binding: edited text is written back into the bound variables
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and stores it through setBuytime, which sets bit 0x10 and
            // schedules a rebind that writes the same text back; the text adapter leaves the view
            // alone when the text is unchanged, so the round trip does not loop.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            java.lang.String mBuytimeJavaLangStringNull = mBuytime;
            if ((CardPayPerformActivityBindingImpl.this) != null) {
                CardPayPerformActivityBindingImpl.this.setBuytime(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for the phone edit field, feeding setTel.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            java.lang.String mTelJavaLangStringNull = mTel;
            if ((CardPayPerformActivityBindingImpl.this) != null) {
                CardPayPerformActivityBindingImpl.this.setTel(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for the ID field sfz, feeding setCardID.
     */
    private InverseBindingListener sfzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sfz);
            java.lang.String mCardIDJavaLangStringNull = mCardID;
            if ((CardPayPerformActivityBindingImpl.this) != null) {
                CardPayPerformActivityBindingImpl.this.setCardID(callbackArg_0);
            }
        }
    };

    public CardPayPerformActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array using the layout tags and
        // sViewsWithIds; the private constructor then picks each view out by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CardPayPerformActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (Spinner) bindings[14]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[12]
            , (EditText) bindings[5]
            , (ScrollView) bindings[15]
            , (TableRow) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the binding tags that the lookup used, leaving these views untagged.
        this.card.setTag(null);
        this.idcard.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.sfz.setTag(null);
        this.tel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets all texts and visibilities
        // and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full refresh, and every mask tested in executeBindings
                // includes it; assigning rather than OR-ing is enough because it already covers
                // any pending bits.
                mDirtyFlags = 0x20L;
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
        if (21 == variableId) {
            setTel((String) variable);
        }
        else if (63 == variableId) {
            setCardID((String) variable);
        }
        else if (267 == variableId) {
            setIsCardID((Boolean) variable);
        }
        else if (277 == variableId) {
            setIsTel((Boolean) variable);
        }
        else if (199 == variableId) {
            setBuytime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            // Bit 0x1 marks the phone text; the setters below use 0x2 for the ID text, 0x4 for ID
            // row visibility, 0x8 for phone row visibility and 0x10 for the time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCardID(@Nullable String CardID) {
        this.mCardID = CardID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsCardID(@Nullable Boolean IsCardID) {
        this.mIsCardID = IsCardID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setIsTel(@Nullable Boolean IsTel) {
        this.mIsTel = IsTel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setBuytime(@Nullable String Buytime) {
        this.mBuytime = Buytime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit afresh and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Tel = mTel;
        java.lang.String CardID = mCardID;
        java.lang.Boolean IsCardID = mIsCardID;
        java.lang.Boolean IsTel = mIsTel;
        java.lang.String Buytime = mBuytime;
        int idcardVisibility = 0;
        int telVisibility = 0;

        // Mask 0x24 means the isCardID bit or a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {
            // the ID card row is hidden unless isCardID is true
            boolean notIsCardID = !ViewDataBinding.safeUnbox(IsCardID);
            if((dirtyFlags & 0x24L) != 0) {
                if(notIsCardID) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // safeUnbox turns null into false, so a null isCardID hides the row: null gives
                // notIsCardID true and View.GONE, while true gives View.VISIBLE.
                idcardVisibility = ((notIsCardID) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // the phone row is hidden unless isTel is true
            boolean notIsTel = !ViewDataBinding.safeUnbox(IsTel);
            if((dirtyFlags & 0x28L) != 0) {
                if(notIsTel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Same rule for the phone row under mask 0x28: a null or false isTel gives
                // View.GONE.
                telVisibility = ((notIsTel) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.idcard.setVisibility(idcardVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The time text is rewritten when buytime changes (0x10) or on a full refresh (0x20).
            TextViewBindingAdapter.setText(this.mboundView1, Buytime);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full refresh, so setters alone never register them
            // again; the two-way links for time, phone and ID exist only after the first pass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sfz, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sfzandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Masks 0x21 and 0x22 likewise gate the phone and ID texts on their own bit or a full
            // refresh.
            TextViewBindingAdapter.setText(this.mboundView3, Tel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.sfz, CardID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tel.setVisibility(telVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, since the super constructor was given a field count
        // of 0, so a field change never triggers a rebind here.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 once
     * the field initialisers have run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
