/*
 * Renders offline verification records as cards inside a loading-capable list whose extra
 * behaviour comes from BaseLoadingAdapter. The same circular array is given to the base class and
 * kept here, so normal rows read their data by position from it. Each card shows terminal,
 * operator name, time, code, count and status text straight from the record's fields.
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
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public class OffverLoaderMoreAdapter extends BaseLoadingAdapter<OffLineVerInfo> {
    private CircularArray<OffLineVerInfo> mDesignItems;

    private Context mContext;

    public OffverLoaderMoreAdapter(RecyclerView recyclerView, CircularArray<OffLineVerInfo> mDesignItems, Context context) {
        super(recyclerView, mDesignItems);
        this.mDesignItems = mDesignItems;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offver_list, parent, false);
        return new DesignViewHolder(view);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        DesignViewHolder designViewHolder = (DesignViewHolder) holder;
        OffLineVerInfo design = mDesignItems.get(position);
        // New layout params are set on every bind, giving each card full width, wrapped height and
        // a top margin of 10; setMargins takes pixels, not dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 10, 0, 0);
        designViewHolder.cardView.setLayoutParams(layoutParams);
        designViewHolder.terminal.setText(design.terminal);
        designViewHolder.operationname.setText(design.operationname);
        designViewHolder.vertime.setText(design.vertime);
        designViewHolder.code.setText(design.code);
        designViewHolder.num.setText(design.vernum);
        // Status is shown as the stored string, with no mapping to other text or colour.
        designViewHolder.status.setText(design.status);

    }


    public class DesignViewHolder extends RecyclerView.ViewHolder {
        public TextView terminal;
        public TextView operationname;
        public TextView vertime;
        public TextView code;
        public TextView num;
        public TextView status;
        public CardView cardView;

        /**
         * Looks up all seven views once, so binding only has to set text.
         */
        public DesignViewHolder(View itemView) {
            super(itemView);
            terminal = (TextView) itemView.findViewById(R.id.terminal);
            operationname = (TextView) itemView.findViewById(R.id.operationname);
            vertime = (TextView) itemView.findViewById(R.id.vertime);
            code = (TextView) itemView.findViewById(R.id.code);
            num = (TextView) itemView.findViewById(R.id.num);
            status = (TextView) itemView.findViewById(R.id.status);
            cardView = (CardView) itemView.findViewById(R.id.offver_designer);
        }
    }

}
