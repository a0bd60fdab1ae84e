/*
 * Declares final handles to fourteen views of an included tab strip: four LinearLayouts and ten
 * TextViews. Among the TextViews are four tab titles, their paired line views, tvNowDate and
 * tvYesterDay. Four nullable String properties carry the tab titles and change only through the
 * abstract setters. CollectionIncludeBindingImpl writes label1 to tvSum, label2 to tvCollection,
 * label3 to tvPointTerminal and label4 to tvRefund. It never writes the remaining view fields,
 * which are left to the code that holds the binding.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the collection_include layout: the four tabs of the sums (their names) and the day to show.
 */
public abstract class CollectionIncludeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCollection;

    @NonNull
    public final android.widget.LinearLayout llPointTerminal;

    @NonNull
    public final android.widget.LinearLayout llRefund;

    @NonNull
    public final android.widget.LinearLayout llSum;

    @NonNull
    public final android.widget.TextView tvCollection;

    @NonNull
    public final android.widget.TextView tvCollectionLine;

    @NonNull
    public final android.widget.TextView tvNowDate;

    @NonNull
    public final android.widget.TextView tvPointTerminal;

    @NonNull
    public final android.widget.TextView tvPointTerminalLine;

    @NonNull
    public final android.widget.TextView tvRefund;

    @NonNull
    public final android.widget.TextView tvRefundLine;

    @NonNull
    public final android.widget.TextView tvSum;

    @NonNull
    public final android.widget.TextView tvSumLine;

    @NonNull
    public final android.widget.TextView tvYesterDay;

    @Bindable
    protected java.lang.String mLabel1;

    @Bindable
    protected java.lang.String mLabel2;

    @Bindable
    protected java.lang.String mLabel3;

    @Bindable
    protected java.lang.String mLabel4;

    /**
     * Parameters follow alphabetical field order, not slot order; the Impl passes slot 7 for
     * llCollection and slot 1 for tvSum, so every argument must keep its position.
     */
    protected CollectionIncludeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCollection,
            android.widget.LinearLayout llPointTerminal,
            android.widget.LinearLayout llRefund,
            android.widget.LinearLayout llSum,
            android.widget.TextView tvCollection,
            android.widget.TextView tvCollectionLine,
            android.widget.TextView tvNowDate,
            android.widget.TextView tvPointTerminal,
            android.widget.TextView tvPointTerminalLine,
            android.widget.TextView tvRefund,
            android.widget.TextView tvRefundLine,
            android.widget.TextView tvSum,
            android.widget.TextView tvSumLine,
            android.widget.TextView tvYesterDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCollection = llCollection;
        this.llPointTerminal = llPointTerminal;
        this.llRefund = llRefund;
        this.llSum = llSum;
        this.tvCollection = tvCollection;
        this.tvCollectionLine = tvCollectionLine;
        this.tvNowDate = tvNowDate;
        this.tvPointTerminal = tvPointTerminal;
        this.tvPointTerminalLine = tvPointTerminalLine;
        this.tvRefund = tvRefund;
        this.tvRefundLine = tvRefundLine;
        this.tvSum = tvSum;
        this.tvSumLine = tvSumLine;
        this.tvYesterDay = tvYesterDay;
    }

    /**
     * Implementations store the value, mark its dirty bit and request a rebind; the text reaches
     * the view only when executeBindings runs.
     */
    public abstract void setLabel1(@Nullable java.lang.String label1);

    public abstract void setLabel2(@Nullable java.lang.String label2);

    public abstract void setLabel3(@Nullable java.lang.String label3);

    public abstract void setLabel4(@Nullable java.lang.String label4);
}
