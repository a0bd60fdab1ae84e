/*
 * Declares the typed view references and bindable values of the verify_check_fragment layout,
 * together with the factories that create them. The view fields are fixed in the constructor. Each
 * value setter is abstract and left to the concrete binding, while the getters return the
 * m-prefixed fields. inflate builds a new view tree from the layout and bind attaches to a tree
 * that already exists; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VerifyCheckFragmentBinding extends ViewDataBinding {

    /**
     * Views from the layout, marked non-null and assigned once in the constructor.
     */
    @NonNull
    public final Button btnMedical;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RecyclerView ticketsList;
    @NonNull
    public final TextView tvShowMsg;
    @NonNull
    public final TextView tvTicketTotal;
    @NonNull
    public final TextView txtIdcard;
    @NonNull
    public final TextView txtIdcardMore;
    @Bindable
    protected String mCallname;
    @Bindable
    protected String mCount;
    @Bindable
    protected String mClname;
    @Bindable
    protected String mIdcard;
    @Bindable
    protected String mUsetime;
    @Bindable
    protected String mVertime;
    @Bindable
    protected String mSeat;
    @Bindable
    protected Boolean mIsH;
    @Bindable
    protected Boolean mIsSubterminal;
    @Bindable
    protected Boolean mShowMoreIdcardInfo;
    @Bindable
    protected Boolean mShowMoreIdcardInfoList;
    @Bindable
    protected String mIdcardlists;

    /**
     * _localFieldCount tells the parent how many observable objects the concrete binding tracks;
     * the other arguments are the views, in the order the subclass passes them.
     */
    protected VerifyCheckFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnMedical
        , LinearLayout llLayout
        , LinearLayout llList
        , Button searchButton
        , TextView textView
        , RecyclerView ticketsList
        , TextView tvShowMsg
        , TextView tvTicketTotal
        , TextView txtIdcard
        , TextView txtIdcardMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMedical = btnMedical;
        this.llLayout = llLayout;
        this.llList = llList;
        this.searchButton = searchButton;
        this.textView = textView;
        this.ticketsList = ticketsList;
        this.tvShowMsg = tvShowMsg;
        this.tvTicketTotal = tvTicketTotal;
        this.txtIdcard = txtIdcard;
        this.txtIdcardMore = txtIdcardMore;
    }

    /**
     * Setters are abstract; each getter returns the field its setter writes, which is null until a
     * value has been stored.
     */
    public abstract void setCallname(@Nullable java.lang.String Callname);

    @Nullable
    public java.lang.String getCallname() {
        return mCallname;
    }
    public abstract void setCount(@Nullable java.lang.String Count);

    @Nullable
    public java.lang.String getCount() {
        return mCount;
    }
    public abstract void setClname(@Nullable java.lang.String Clname);

    @Nullable
    public java.lang.String getClname() {
        return mClname;
    }
    public abstract void setIdcard(@Nullable java.lang.String Idcard);

    @Nullable
    public java.lang.String getIdcard() {
        return mIdcard;
    }
    public abstract void setUsetime(@Nullable java.lang.String Usetime);

    @Nullable
    public java.lang.String getUsetime() {
        return mUsetime;
    }
    public abstract void setVertime(@Nullable java.lang.String Vertime);

    @Nullable
    public java.lang.String getVertime() {
        return mVertime;
    }
    public abstract void setSeat(@Nullable java.lang.String Seat);

    @Nullable
    public java.lang.String getSeat() {
        return mSeat;
    }
    public abstract void setIsH(@Nullable java.lang.Boolean IsH);

    @Nullable
    public java.lang.Boolean getIsH() {
        return mIsH;
    }
    public abstract void setIsSubterminal(@Nullable java.lang.Boolean IsSubterminal);

    @Nullable
    public java.lang.Boolean getIsSubterminal() {
        return mIsSubterminal;
    }
    public abstract void setShowMoreIdcardInfo(@Nullable java.lang.Boolean ShowMoreIdcardInfo);

    @Nullable
    public java.lang.Boolean getShowMoreIdcardInfo() {
        return mShowMoreIdcardInfo;
    }
    public abstract void setShowMoreIdcardInfoList(@Nullable java.lang.Boolean ShowMoreIdcardInfoList);

    @Nullable
    public java.lang.Boolean getShowMoreIdcardInfoList() {
        return mShowMoreIdcardInfoList;
    }
    public abstract void setIdcardlists(@Nullable java.lang.String Idcardlists);

    @Nullable
    public java.lang.String getIdcardlists() {
        return mIdcardlists;
    }

    /**
     * Inflates verify_check_fragment under root; with attachToRoot false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static VerifyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifyCheckFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_check_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent at this
     * point.
     */
    @NonNull
    public static VerifyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifyCheckFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_check_fragment, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated verify_check_fragment tree; the cast relies on the view having
     * come from that layout.
     */
    public static VerifyCheckFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCheckFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VerifyCheckFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.verify_check_fragment);
    }
}
