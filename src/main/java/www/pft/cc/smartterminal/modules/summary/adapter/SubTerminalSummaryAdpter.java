/*
 * Renders an expandable per-terminal ticket summary. SubTerminalBean items are the group rows and
 * their TicketInfo entries are the child rows. Both convertParent and convertChild read
 * Global._SystemSetting on every bind. The check-ticket count columns appear only when that
 * setting is loaded and enables them, so a change to the flag shows on the next rebind. Child rows
 * use grey styling for type -2 and white with a bold count otherwise. This adapter has no money
 * column and no indent for any type.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.MyBaseExpandableAdapter;
import www.pft.cc.smartterminal.activity.base.ViewHolder;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.SubTerminalBean;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 二级窗口统计
 */
public class SubTerminalSummaryAdpter extends MyBaseExpandableAdapter<SubTerminalBean, SubTerminalBean.TicketInfo> {
    private Context context;
    /**
     * These are the same list objects the base adapter uses. Entry i is expected to hold the
     * tickets of group i.
     */
    List<List<SubTerminalBean.TicketInfo>> mChildList;
    List<SubTerminalBean> mParentList;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    //此处进行构造器的重写并初始化数据源
    public SubTerminalSummaryAdpter(Context context, List<SubTerminalBean> datasGroup,
                                    List<List<SubTerminalBean.TicketInfo>> datasChild,
                                    @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId) {
        super(context, datasGroup, datasChild, groupLayoutId, childLayoutId);
        this.context = context;
        this.mChildList = datasChild;
        this.mParentList = datasGroup;
    }

    @Override
    public void convertParent(ViewHolder holder, SubTerminalBean data, int groupPosition, boolean isExpanded) {
        TextView group_btn = holder.findViewById(R.id.title);
        group_btn.setText(data.getTitle());
        TextView tvTotalAmount = holder.findViewById(R.id.tvCheckTicketNum);
        //检票统计显示或者隐藏
        if (Global._SystemSetting != null && Global._SystemSetting.isSubTerminalSummaryCheckTicketNum()) {
            tvTotalAmount.setVisibility(View.VISIBLE);
        } else {
            tvTotalAmount.setVisibility(View.GONE);
        }

        // The arrow image is swapped on every bind, so it always matches the isExpanded value
        // passed in.
        ImageView button = holder.findViewById(R.id.ivElImg);
        //根据expand来设置箭头的方向
        if (isExpanded) {
            button.setImageResource(R.mipmap.icon_arrow_shouqi);
        } else {
            button.setImageResource(R.mipmap.icon_arrow_zhankai);
        }
    }

    //根据数据源设置子类的数据显示
    @Override
    public void convertChild(ViewHolder holder, SubTerminalBean.TicketInfo data, int groupPosition, int childPosition, boolean isLastChild) {
        TextView tvTicketName = holder.findViewById(R.id.sumTicketName);
        tvTicketName.setText(data.getTitle());
        TextView tvTotal = holder.findViewById(R.id.sumTicketNum);
        tvTotal.setText(data.getNumber());
        //检票统计显示或者隐藏
        if (Global._SystemSetting != null && Global._SystemSetting.isSubTerminalSummaryCheckTicketNum()) {
            tvTotal.setVisibility(View.VISIBLE);
        } else {
            tvTotal.setVisibility(View.GONE);
        }

        LinearLayout llRefundSummaryTicketList = holder.findViewById(R.id.llRefundSummaryTicketList);
        // This is the default colour for non -2 types. Type -2 replaces it with the secondary
        // colour.
        int color = App.getInstance().getResources().getColor(R.color.ticket_text_color);

        //设置font
        if (-2 == data.getType()) {
            llRefundSummaryTicketList.setBackground(App.getInstance().getResources().getDrawable(R.drawable.child_list_view_gray_background));
            color = App.getInstance().getResources().getColor(R.color.text_second_color);
            tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            llRefundSummaryTicketList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
            tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The name and count are written again after styling. Only the colours differ from the
        // values set at the top of the method.
        tvTicketName.setTextColor(color);
        tvTotal.setTextColor(color);
        tvTicketName.setText(data.getTitle());
        tvTotal.setText(data.getNumber());
    }
}
