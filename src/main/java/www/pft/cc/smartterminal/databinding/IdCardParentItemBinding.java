/*
 * Holds typed references to the six views of one ticket row: a nested RecyclerView and five
 * TextViews for the title, hint and counts. The subclass supplies every view through the protected
 * constructor, and the final fields keep those views afterwards. No variables are declared, so the
 * text and the nested list's contents have to be set through these fields directly.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the id_card_parent_item layout: one ticket that needs ID cards: title, counts and the cards read for it.
 */
public abstract class IdCardParentItemBinding extends ViewDataBinding {
    /**
     * This list sits inside a row, so it needs its own adapter and layout manager before it shows
     * anything.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvChild;

    @NonNull
    public final android.widget.TextView tvAllBrushNum;

    @NonNull
    public final android.widget.TextView tvBrushNum;

    @NonNull
    public final android.widget.TextView tvCollectHint;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvTicketName;

    /**
     * The view parameters are in alphabetical field order, not layout order, and the subclass must
     * pass its slots in exactly this order.
     */
    protected IdCardParentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.support.v7.widget.RecyclerView rvChild,
            android.widget.TextView tvAllBrushNum,
            android.widget.TextView tvBrushNum,
            android.widget.TextView tvCollectHint,
            android.widget.TextView tvCount,
            android.widget.TextView tvTicketName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChild = rvChild;
        this.tvAllBrushNum = tvAllBrushNum;
        this.tvBrushNum = tvBrushNum;
        this.tvCollectHint = tvCollectHint;
        this.tvCount = tvCount;
        this.tvTicketName = tvTicketName;
    }
}
