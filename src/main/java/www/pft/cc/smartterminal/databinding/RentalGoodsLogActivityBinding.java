/*
 * Holds the view handles and three bindable values for the rental record screen. These are a
 * nested binding for the title include, a search edit box with the controls beside it, a scrolling
 * list with an empty-data label, and a print button. The title, query text and print data are
 * stored as bindable fields for the layout's expressions to read.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the rental_goods_log_activity layout: the record of a goods rental: found by its number typed or scanned, with reprint.
 */
public abstract class RentalGoodsLogActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPrint;

    @NonNull
    public final android.widget.EditText etSearchContent;

    /**
     * Binding of the included title layout, so the title's views are reached through this field
     * rather than found directly in the root.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding include;

    @NonNull
    public final android.widget.ImageView ivSaoMa;

    @NonNull
    public final android.widget.LinearLayout llButton;

    @NonNull
    public final android.widget.LinearLayout llSaoMa;

    @NonNull
    public final android.widget.LinearLayout llSaoMaLayout;

    @NonNull
    public final android.support.v4.widget.NestedScrollView nsView;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvItemList;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvSearch;

    /**
     * Print data for the record, kept for the layout's expressions; it is null until a value is
     * set.
     */
    @Bindable
    protected www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo mLeasePrintInfo;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * Query text kept as a bindable value; getQueryCode hands back exactly what is stored here.
     */
    @Bindable
    protected java.lang.String mQueryCode;

    protected RentalGoodsLogActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnPrint,
            android.widget.EditText etSearchContent,
            www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding include,
            android.widget.ImageView ivSaoMa,
            android.widget.LinearLayout llButton,
            android.widget.LinearLayout llSaoMa,
            android.widget.LinearLayout llSaoMaLayout,
            android.support.v4.widget.NestedScrollView nsView,
            android.support.v7.widget.RecyclerView rvItemList,
            android.widget.TextView tvNoData,
            android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.etSearchContent = etSearchContent;
        this.include = include;
        this.ivSaoMa = ivSaoMa;
        this.llButton = llButton;
        this.llSaoMa = llSaoMa;
        this.llSaoMaLayout = llSaoMaLayout;
        this.nsView = nsView;
        this.rvItemList = rvItemList;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
    }

    public abstract void setLeasePrintInfo(@Nullable www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo leasePrintInfo);

    public abstract void setTitle(@Nullable java.lang.String title);

    public abstract void setQueryCode(@Nullable java.lang.String queryCode);

    /**
     * Plain read of mQueryCode with no lock and no copy; callers must be ready for null.
     */
    @Nullable
    public java.lang.String getQueryCode() {
        return mQueryCode;
    }
}
