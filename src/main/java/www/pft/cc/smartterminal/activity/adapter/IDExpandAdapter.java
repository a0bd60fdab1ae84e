/*
 * Renders an expandable list where each group is a ticket and each child is an ID entry for it.
 * convertParent chooses title, hint text and colour from the ticket's tourist_info code.
 * convertChild shows a name and a masked ID and wires a delete button. The adapter keeps
 * references to the parent and child lists it was given, and the delete handler edits those lists
 * in place before refreshing.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.MyBaseExpandableAdapter;
import www.pft.cc.smartterminal.activity.base.ViewHolder;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;

public class IDExpandAdapter extends MyBaseExpandableAdapter<TicketInfo, IDBean> {
  private Context context;
  /**
   * Indexed in parallel with mParentList: mChildList.get(g) holds the ID entries of group g.
   */
  List<List<IDBean>> mChildList;
  List<TicketInfo> mParentList;

  public IDExpandAdapter(Context context, List<TicketInfo> parentList, List<List<IDBean>> childList, int groupLayoutId, int childLayoutId) {
    super(context, parentList, childList, groupLayoutId, childLayoutId);
    this.context = context;
    mChildList = childList;
    mParentList = parentList;
  }

  @Override
  public void convertParent(ViewHolder holder, TicketInfo parentItem, final int groupPosition, boolean isExpanded) {
    TextView tvTicketName = (TextView) holder.findViewById(R.id.tv_ticket_name);
    TextView tvCollectHint = (TextView) holder.findViewById(R.id.tvCollectHint);
    TextView tvReadedCount = (TextView) holder.findViewById(R.id.tv_readed_count);
    // "0" shows a no-collection hint in the secondary colour. "1" suffixes the title with "_1" and
    // shows the count out of 1. "2" suffixes by num and shows the count out of num; e.g. num 3,
    // readedCount 1 gives "Title_3" and "...: 1/3". Any other code sets nothing.
    if ("0".equals(parentItem.getTourist_info())) {
      tvCollectHint.setText(context.getString(R.string.do_not_need_collect));
      tvCollectHint.setTextColor(ContextCompat.getColor(context, R.color.text_second_color));
      tvTicketName.setText(parentItem.getTitle());
      tvReadedCount.setText("x" + parentItem.getNum());
    } else if ("1".equals(parentItem.getTourist_info())) {
      tvTicketName.setText(parentItem.getTitle() + "_1");
      tvCollectHint.setText(context.getString(R.string.have_been_collected) + ": " + parentItem.getReadedCount() + "/" + 1);
      tvCollectHint.setTextColor(ContextCompat.getColor(context, R.color.text_orange_color));
      tvReadedCount.setText("x" + parentItem.getNum());
    } else if ("2".equals(parentItem.getTourist_info())) {
      tvTicketName.setText(parentItem.getTitle() + "_" + parentItem.getNum());
      tvCollectHint.setTextColor(ContextCompat.getColor(context, R.color.text_orange_color));
      tvReadedCount.setText("x" + parentItem.getNum());
      tvCollectHint.setText(context.getString(R.string.have_been_collected) + ": " + parentItem.getReadedCount() + "/" + parentItem.getNum());
    }
  }

  @Override
  public void convertChild(ViewHolder holder, final IDBean childItem, final int groupPosition, final int childPosition, boolean isLastChild) {
    TextView tvName = (TextView) holder.findViewById(R.id.tv_id_name);
    TextView tvID = (TextView) holder.findViewById(R.id.tv_read_id);
    tvName.setText(childItem.getName());
    // IDs of 18 or more characters keep their first 6 characters and everything from index 14,
    // with 8 stars between; an 18-character ID shows 6 characters, 8 stars and its last 4. Shorter
    // IDs leave the text view as it was.
    if (childItem.getId().length() >= 18) {
      tvID.setText(childItem.getId().substring(0, 6) + "********" + childItem.getId().substring(14));
    }
    holder.findViewById(R.id.iv_delete_id).setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // The click lowers the group's read count by one and removes the child at the position
        // captured at bind time. notifyDataSetChanged then rebinds, so the remaining children get
        // fresh positions.
        mParentList.get(groupPosition).setReadedCount(mParentList.get(groupPosition).getReadedCount() - 1);
        mChildList.get(groupPosition).remove(childPosition);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    RelativeLayout rl = (RelativeLayout) holder.findViewById(R.id.ll_id);
    for (int i = childPosition + 1; i < mChildList.get(groupPosition).size(); i++) {
      if (childPosition == mChildList.get(groupPosition).size() - 1) {
        return;
      }
      mChildList.get(groupPosition).get(i).getId().equals(childItem.getId());
    }
  }
}
