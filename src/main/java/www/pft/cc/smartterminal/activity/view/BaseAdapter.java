/*
 * Base adapter for RecyclerViews over a list of ProductInfo. It holds an inflater for subclasses
 * to build item views, plus three optional listeners. onBindViewHolder installs click and
 * long-click handlers that forward the bound position. A subclass that overrides it has to call
 * super to keep them. The OnViewClickListener is only stored here, and subclasses decide when to
 * call it.
 */
package www.pft.cc.smartterminal.activity.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

import www.pft.cc.smartterminal.model.ProductInfo;

/**
 * RecyclerView adapter over a product list: hands item clicks and long clicks on to the listeners
 * set on it; subclasses pass view clicks to onViewClickListener.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected LayoutInflater mInflater;
    protected List<ProductInfo> listDatas;
    protected OnViewClickListener onViewClickListener;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(Context context, List<ProductInfo> listDatas, OnViewClickListener onViewClickListener) {
        this.listDatas = listDatas;
        this.onViewClickListener = onViewClickListener;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * The position passed on is the one captured at bind time. It stays correct only until the
     * list changes without this row being bound again.
     */
    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still takes effect.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                    // Returning true consumes the long press so no click follows. With no
                    // listener, false lets normal handling go on.
                    return true;
                }
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnViewClickListener {
        void onViewClick(int position, int viewtype, String sapplyDid, String id);
    }
}
