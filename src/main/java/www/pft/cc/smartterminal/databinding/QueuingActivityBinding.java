/*
 * Holds the view references for the queuing screen layout: its buttons, number field,
 * QueuingKeyBoardView, list, SwipeRefreshLayout, and the layouts and labels around them. It also
 * declares five bindable values: four strings (title, num, current waiting, picked-up remaining)
 * and one SystemSetting. Each value has an abstract setter and a getter that returns the protected
 * field, so a subclass decides how new values reach the views. The constructor only stores views
 * that were already located, so which view lands in which field depends entirely on the argument
 * order a caller uses. The static inflate and bind methods route through DataBindingUtil with the
 * queuing_activity layout id and use the default DataBindingComponent when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.tools.QueuingKeyBoardView;

public abstract class QueuingActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBatchEntry;
    @NonNull
    public final Button btnQueuingAllelic;
    @NonNull
    public final Button btnQueuingHistory;
    @NonNull
    public final Button btnQueuingSetting;
    @NonNull
    public final Button btnQueuingSummary;
    @NonNull
    public final Button btnQueuingZero;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final LinearLayout head;
    @NonNull
    public final ImageView ivKeyBoard;
    /**
     * Typed as the app's own QueuingKeyBoardView rather than a platform widget, so the layout must
     * keep a view of that class for this reference.
     */
    @NonNull
    public final QueuingKeyBoardView keyboardView;
    @NonNull
    public final LinearLayout llCurrentWaiting;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llGetLineNo;
    @NonNull
    public final LinearLayout llGetLineNoContent;
    @NonNull
    public final LinearLayout llKeyBoardOperation;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LinearLayout llMoreOperation;
    @NonNull
    public final LinearLayout llMoreOperationContent;
    @NonNull
    public final LinearLayout llPickedUpRemaining;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTicketBack;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView rvQueuingList;
    @NonNull
    public final SwipeRefreshLayout sRefresh;
    @NonNull
    public final LinearLayout tital;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView txtGetLine;
    @NonNull
    public final TextView txtGetLineNo;
    @NonNull
    public final TextView txtKeyBoardOperationLine;
    @NonNull
    public final TextView txtMoreOperation;
    @NonNull
    public final TextView txtMoreOperationLine;
    /**
     * All five values start null and stay null until the matching setter runs; the getters never
     * substitute a default.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mNum;
    @Bindable
    protected String mCurrentWaiting;
    @Bindable
    protected String mPickedUpRemaining;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    /**
     * localFieldCount is passed through untouched. Many arguments share a type (fourteen
     * LinearLayouts, six Buttons), so a swapped pair compiles but wires the wrong view; callers
     * must keep this exact order.
     */
    protected QueuingActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnBatchEntry
        , Button btnQueuingAllelic
        , Button btnQueuingHistory
        , Button btnQueuingSetting
        , Button btnQueuingSummary
        , Button btnQueuingZero
        , EditText etNum
        , LinearLayout head
        , ImageView ivKeyBoard
        , QueuingKeyBoardView keyboardView
        , LinearLayout llCurrentWaiting
        , LinearLayout llEmpty
        , LinearLayout llGetLineNo
        , LinearLayout llGetLineNoContent
        , LinearLayout llKeyBoardOperation
        , LinearLayout llList
        , LinearLayout llMoreOperation
        , LinearLayout llMoreOperationContent
        , LinearLayout llPickedUpRemaining
        , LinearLayout llSearch
        , LinearLayout llTicketBack
        , LinearLayout llTitle
        , RecyclerView rvQueuingList
        , SwipeRefreshLayout sRefresh
        , LinearLayout tital
        , TextView tvHistory
        , TextView txtGetLine
        , TextView txtGetLineNo
        , TextView txtKeyBoardOperationLine
        , TextView txtMoreOperation
        , TextView txtMoreOperationLine) {
        // The superclass is set up first, and the fields are then assigned once; being final, they
        // cannot be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.btnBatchEntry = btnBatchEntry;
        this.btnQueuingAllelic = btnQueuingAllelic;
        this.btnQueuingHistory = btnQueuingHistory;
        this.btnQueuingSetting = btnQueuingSetting;
        this.btnQueuingSummary = btnQueuingSummary;
        this.btnQueuingZero = btnQueuingZero;
        this.etNum = etNum;
        this.head = head;
        this.ivKeyBoard = ivKeyBoard;
        this.keyboardView = keyboardView;
        this.llCurrentWaiting = llCurrentWaiting;
        this.llEmpty = llEmpty;
        this.llGetLineNo = llGetLineNo;
        this.llGetLineNoContent = llGetLineNoContent;
        this.llKeyBoardOperation = llKeyBoardOperation;
        this.llList = llList;
        this.llMoreOperation = llMoreOperation;
        this.llMoreOperationContent = llMoreOperationContent;
        this.llPickedUpRemaining = llPickedUpRemaining;
        this.llSearch = llSearch;
        this.llTicketBack = llTicketBack;
        this.llTitle = llTitle;
        this.rvQueuingList = rvQueuingList;
        this.sRefresh = sRefresh;
        this.tital = tital;
        this.tvHistory = tvHistory;
        this.txtGetLine = txtGetLine;
        this.txtGetLineNo = txtGetLineNo;
        this.txtKeyBoardOperationLine = txtKeyBoardOperationLine;
        this.txtMoreOperation = txtMoreOperation;
        this.txtMoreOperationLine = txtMoreOperationLine;
    }
    /**
     * Storing the value, marking it dirty and requesting a rebind are left to the concrete class;
     * getTitle only echoes the field.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setNum(@Nullable String Num);
    @Nullable
    public String getNum() {
        return mNum;
    }
    public abstract void setCurrentWaiting(@Nullable String CurrentWaiting);
    @Nullable
    public String getCurrentWaiting() {
        return mCurrentWaiting;
    }
    public abstract void setPickedUpRemaining(@Nullable String PickedUpRemaining);
    @Nullable
    public String getPickedUpRemaining() {
        return mPickedUpRemaining;
    }
    /**
     * The only non-string value; the signature accepts null like the others.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static QueuingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<QueuingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QueuingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QueuingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and its layout
        // parameters are not resolved against any parent.
        return android.databinding.DataBindingUtil.<QueuingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_activity, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static QueuingActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QueuingActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a queuing_activity layout.
        return (QueuingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_activity);
    }
}
