/*
 * Renders an expandable list for collecting ID cards per ticket. Each group is a TicketInfo whose
 * tourist_info value decides how the collected count is shown. Each child is an IDBean slot
 * holding a name and a masked ID number. Parents and children are linked by index:
 * mChildList.get(g) holds the slots of mParentList.get(g). A child's delete icon empties its slot
 * and lowers the group's read count, then redraws the list, so the group header and its slots stay
 * in step.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.MyBaseExpandableAdapter;
import www.pft.cc.smartterminal.activity.base.ViewHolder;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class BrushIdCardAdapter extends MyBaseExpandableAdapter<TicketInfo, IDBean> {
    /**
     * These are the same list objects passed to the constructor; the delete handler changes them
     * in place before calling notifyDataSetChanged.
     */
    List<TicketInfo> mParentList;
    List<List<IDBean>> mChildList;
    private Context context;

    public BrushIdCardAdapter(Context context, List<TicketInfo> parents, List<List<IDBean>> child,
                              int parentLayoutId, int childLayoutId) {
        super(context, parents, child, parentLayoutId, childLayoutId);
        this.context = context;
        this.mChildList = child;
        this.mParentList = parents;
    }

    @Override
    public void convertParent(ViewHolder viewHolder, TicketInfo ticketInfo, int groupPosition, boolean isExpanded) {
        TextView tvTicketName = (TextView) viewHolder.findViewById(R.id.tvTicketName);
        TextView tvCollectHint = (TextView) viewHolder.findViewById(R.id.tvCollectHint);
        TextView tvCount = (TextView) viewHolder.findViewById(R.id.tvCount);
        TextView tvBrushNum = (TextView) viewHolder.findViewById(R.id.tvBrushNum);
        TextView tvAllBrushNum = (TextView) viewHolder.findViewById(R.id.tvAllBrushNum);
        // A tourist_info value other than "0", "1" or "2" sets none of these views, so they keep
        // whatever text and visibility they had.
        if ("0".equals(ticketInfo.getTourist_info())) {//不需要收集
            tvCollectHint.setText(context.getString(R.string.do_not_need_collect));
            tvBrushNum.setVisibility(View.GONE);
            tvAllBrushNum.setVisibility(View.GONE);
            tvTicketName.setText(ticketInfo.getTitle());
            tvCount.setText("x" + ticketInfo.getNum());
        } else if ("1".equals(ticketInfo.getTourist_info())) {//非实名制
            tvTicketName.setText(ticketInfo.getTitle());
            tvCollectHint.setText(context.getString(R.string.have_been_collected));
            // Shown as read/1, for example "1/1" once the single required card is read, whatever
            // the ticket count is.
            tvBrushNum.setText(ticketInfo.getReadedCount() + "");
            tvAllBrushNum.setText("/1");
            tvBrushNum.setVisibility(View.VISIBLE);
            tvAllBrushNum.setVisibility(View.VISIBLE);
            tvCount.setText("x" + ticketInfo.getNum());
        } else if ("2".equals(ticketInfo.getTourist_info())) {//实名制
            tvTicketName.setText(ticketInfo.getTitle());
            tvCount.setText("x" + ticketInfo.getNum());
            tvBrushNum.setText(ticketInfo.getReadedCount() + "");
            // The target equals the ticket count: with num 3 and readedCount 2, the row reads "x3"
            // and "2/3".
            tvAllBrushNum.setText("/" + ticketInfo.getNum());
            tvBrushNum.setVisibility(View.VISIBLE);
            tvAllBrushNum.setVisibility(View.VISIBLE);
            tvCollectHint.setText(context.getString(R.string.have_been_collected));
        }

    }


    @Override
    public void convertChild(ViewHolder viewHolder, IDBean iDBean, final int groupPosition, final int childPosition, boolean isLastChild) {
        EditText tvIdName = (EditText) viewHolder.findViewById(R.id.tvIdName);
        EditText tvIdCode = (EditText) viewHolder.findViewById(R.id.tvIdCode);
        tvIdName.setText(iDBean.getName());
        // Only IDs of 18 or more characters are masked: the first 6 characters, 8 stars, then
        // everything from index 14 on. An 18-character ID therefore keeps its last 4 characters.
        // Shorter or empty IDs leave tvIdCode empty.
        tvIdCode.setText("");
        if (StringUtils.isNullOrEmpty(iDBean.getId()) == false) {
            if (iDBean.getId().length() >= 18) {
                tvIdCode.setText(iDBean.getId().substring(0, 6) + "********" + iDBean.getId().substring(14));
            }
        }
        // mContext comes from MyBaseExpandableAdapter; the soft keyboard is requested for the name
        // field on every child bind.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tvIdName, InputMethodManager.SHOW_IMPLICIT); // 打开键盘
        // groupPosition and childPosition are captured at bind time, and the listener reads the
        // lists at those indexes when clicked.
        viewHolder.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With nothing read, or an empty slot, there is nothing to remove; the click is only tracked.
                if (mParentList.get(groupPosition).getReadedCount() == 0
                        || StringUtils.isNullOrEmpty(mChildList.get(groupPosition).get(childPosition).getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Example: a real-name group showing "2/3" drops to "1/3", and the slot is
                // replaced with a new IDBean().
                mParentList.get(groupPosition).setReadedCount(mParentList.get(groupPosition).getReadedCount() - 1);
                mChildList.get(groupPosition).set(childPosition, new IDBean());
                // Redraws every group and child, so the parent's count and the cleared slot both
                // update.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clicks on the masked ID only feed the analytics tracker; nothing else happens.
        tvIdCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
