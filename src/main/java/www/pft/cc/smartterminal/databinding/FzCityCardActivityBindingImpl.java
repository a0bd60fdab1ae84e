/*
 * Connects the fz_city_card_activity views to six string values. Each setter stores its value,
 * raises one bit in mDirtyFlags and asks for a rebind, and executeBindings later copies the dirty
 * values into the views. The edit field also works the other way: its watcher pushes typed text
 * back through setEdite. Every read or write of the flags takes the object lock, so setters may
 * run on any thread while binding runs on the UI thread. Only title, ticketname, result and edite
 * reach a view; playtime and ticket are stored and announced, but no view reads them.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;

/**
 * Finds every field of FzCityCardActivityBinding by its id in fz_city_card_activity and the optional views by their binding tags.
 */
public class FzCityCardActivityBindingImpl extends FzCityCardActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed,
        // because mapBindings finds the root and the edit field by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caidan, 2);
        sViewsWithIds.put(R.id.ling, 3);
        sViewsWithIds.put(R.id.playList, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.ticketList, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv4, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Null when the inflated layout has no such field, so every use below checks it first.
     */
    @Nullable
    private final android.widget.EditText mboundView1;
    /**
     * Attached as the text watcher's listener in executeBindings. setEdite then writes the same
     * text back into the field; the adapter's setText leaves the field alone when the text is
     * unchanged, which keeps this round trip from looping.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // What the user enters goes back into edite.
            setEdite(android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1));
        }
    };

    public FzCityCardActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the edit field and the eight id-mapped views of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FzCityCardActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable objects watched, since all six values are plain
        // strings. Slots 2 to 9 are cast in the order the parent constructor lists its views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the binding tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        if (this.mboundView1 != null) {
            this.mboundView1.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x40 is in every mask of executeBindings, so on its own
            // it forces all views to refresh and makes any other pending bits unnecessary.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numbers are binding variable ids. An unknown id returns false and changes nothing; a
        // value that is not a String throws ClassCastException in the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setResult((String) variable);
        }
        else if (9 == variableId) {
            setPlaytime((String) variable);
        }
        else if (30 == variableId) {
            setEdite((String) variable);
        }
        else if (178 == variableId) {
            setTicket((String) variable);
        }
        else if (156 == variableId) {
            setTitle((String) variable);
        }
        else if (204 == variableId) {
            setTicketname((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x41 mask, so only tv4 is rebound;
            // notifyPropertyChanged then tells listeners on this binding about id 60.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPlaytime(@Nullable String Playtime) {
        this.mPlaytime = Playtime;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so this bit only schedules a pass that
            // changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEdite(@Nullable String Edite) {
        this.mEdite = Edite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable String Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // As with playtime, 0x8 is in no mask, so no view changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setTicketname(@Nullable String Ticketname) {
        this.mTicketname = Ticketname;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable object is registered, and the field count passed to the
        // parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter running during this pass
        // sets its bit again for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String result = mResult;
        String edite = mEdite;
        String title = mTitle;
        String ticketname = mTicketname;
        // 0x50 is title's bit 0x10 plus the full-refresh bit 0x40. For example, after setTitle
        // alone dirtyFlags is 0x10: 0x10 & 0x50 is nonzero, so tv1 is set, while 0x10 & 0x60 is
        // zero, so tv3 keeps its text.
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, ticketname);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, result);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (this.mboundView1 != null) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, edite);
            }
        }
        // The watcher stays on the field once set, so it is attached only when the full-refresh
        // bit is present.
        if ((dirtyFlags & 0x40L) != 0) {
            if (this.mboundView1 != null) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): playtime
        flag 2 (0x4L): edite
        flag 3 (0x8L): ticket
        flag 4 (0x10L): title
        flag 5 (0x20L): ticketname
        flag 6 (0x40L): null
    flag mapping end*/
}
