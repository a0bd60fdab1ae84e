/*
 * Holds the views of a summary screen: four buttons, four layouts, a list and a text view. It also
 * declares three string variables, allCount, allVerifyCount and synchronization, whose setters are
 * left to a subclass. The constructor takes the ten views in a fixed order and stores each one in
 * the final field of the same name. EmergencySummerFragmentBindingImpl passes those views from its
 * bindings array and shows the three strings in text views not exposed here.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the emergency_summer_fragment layout: the offline verify sums: counts, synchronisation and the print buttons.
 */
public abstract class EmergencySummerFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only once in the constructor, so a subclass must pass each
     * view in the parameter position that matches its field.
     */
    @NonNull
    public final android.widget.Button btnSummaryDetailPrinter;

    @NonNull
    public final android.widget.Button btnSummaryPrinter;

    @NonNull
    public final android.widget.LinearLayout llDefault;

    @NonNull
    public final android.widget.LinearLayout llOffLineNum;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.widget.LinearLayout llsyncNum;

    @NonNull
    public final android.support.v7.widget.RecyclerView offlineInfoList;

    @NonNull
    public final android.widget.TextView tvDelete;

    /**
     * tvOfflineBasicSummaryButton and tvOfflineVerifySummarizationDetailsButtonBig carry a tv
     * prefix but are typed as Button.
     */
    @NonNull
    public final android.widget.Button tvOfflineBasicSummaryButton;

    @NonNull
    public final android.widget.Button tvOfflineVerifySummarizationDetailsButtonBig;

    /**
     * The three variables are null until set. In EmergencySummerFragmentBindingImpl each has its
     * own dirty bit, 0x1, 0x2 or 0x4, and its own text view, so setting one does not redraw the
     * others.
     */
    @Bindable
    protected java.lang.String mAllCount;

    @Bindable
    protected java.lang.String mAllVerifyCount;

    @Bindable
    protected java.lang.String mSynchronization;

    protected EmergencySummerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnSummaryDetailPrinter,
            android.widget.Button btnSummaryPrinter,
            android.widget.LinearLayout llDefault,
            android.widget.LinearLayout llOffLineNum,
            android.widget.LinearLayout llTitle,
            android.widget.LinearLayout llsyncNum,
            android.support.v7.widget.RecyclerView offlineInfoList,
            android.widget.TextView tvDelete,
            android.widget.Button tvOfflineBasicSummaryButton,
            android.widget.Button tvOfflineVerifySummarizationDetailsButtonBig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSummaryDetailPrinter = btnSummaryDetailPrinter;
        this.btnSummaryPrinter = btnSummaryPrinter;
        this.llDefault = llDefault;
        this.llOffLineNum = llOffLineNum;
        this.llTitle = llTitle;
        this.llsyncNum = llsyncNum;
        this.offlineInfoList = offlineInfoList;
        this.tvDelete = tvDelete;
        this.tvOfflineBasicSummaryButton = tvOfflineBasicSummaryButton;
        this.tvOfflineVerifySummarizationDetailsButtonBig = tvOfflineVerifySummarizationDetailsButtonBig;
    }

    public abstract void setAllCount(@Nullable java.lang.String allCount);

    public abstract void setAllVerifyCount(@Nullable java.lang.String allVerifyCount);

    public abstract void setSynchronization(@Nullable java.lang.String synchronization);
}
