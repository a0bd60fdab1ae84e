/*
 * Lists offline orders in a load-more list, turning each order into a card that shows its time,
 * message, status and remarks. The base adapter receives the same CircularArray that is kept here,
 * and onBindNormalViewHolder indexes that array directly by position. onCreateNormalViewHolder
 * only inflates the card layout. The holder looks up its four text views and the card once, so
 * each bind just copies the order's fields into them.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.support.v4.util.CircularArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;

public class upDataLoaderMoreAdapter extends BaseLoadingAdapter<OffLineOrdersInfo>{
    private Context mContext;
    /**
     * The same array instance that is passed to the base constructor, not a copy.
     */
    private CircularArray<OffLineOrdersInfo> mDesignItems;
    public upDataLoaderMoreAdapter(RecyclerView recyclerView,
                                   CircularArray<OffLineOrdersInfo> designs,Context context) {
        super(recyclerView, designs);
        this.mDesignItems = designs;
        this.mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.off_data_upload, parent, false);
        return new DesignViewHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateNormalViewHolder only ever returns DesignViewHolder
        // instances.
        final DesignViewHolder designViewHolder = (DesignViewHolder) holder;
        OffLineOrdersInfo itemData = mDesignItems.get(position);
        // Fresh params on every bind give each card full width, content height and a 10 px top
        // margin. They replace whatever the inflated layout declared, so recycled cards keep the
        // same spacing.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 10, 0, 0);
        designViewHolder.cardView.setLayoutParams(lp);
        designViewHolder.ordertime.setText(itemData.getOrderTime());
        designViewHolder.ordercontent.setText(itemData.getOrderMessage());
        designViewHolder.orderstatus.setText(itemData.getOrderStatus());
        designViewHolder.orderremarks.setText(itemData.getRemarks());

    }
    public class DesignViewHolder extends RecyclerView.ViewHolder {
        public TextView ordertime;
        public TextView ordercontent;
        public TextView orderstatus;
        public TextView orderremarks;
        public CardView cardView;

        /**
         * Views are found once per holder so binds reuse them; an id missing from the layout
         * leaves its field null and the later setText would throw.
         */
        public DesignViewHolder(View view) {
            super(view);
            ordertime = (TextView) view.findViewById(R.id.order_time);
            ordercontent= (TextView) view.findViewById(R.id.order_content);
            orderstatus = (TextView) view.findViewById(R.id.order_status);
            orderremarks = (TextView) view.findViewById(R.id.order_remarks);
            cardView = (CardView) view.findViewById(R.id.cardView_designer);
        }
    }

}
