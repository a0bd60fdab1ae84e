/*
 * Base for RecyclerView holders whose bindData fills the item view from one BaseMulDataModel
 * subtype.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseMulViewHolder<T extends BaseMulDataModel> extends RecyclerView.ViewHolder {
    public BaseMulViewHolder(View itemView) {
        super(itemView);
    }
    protected abstract void bindData(T newItem);
}
