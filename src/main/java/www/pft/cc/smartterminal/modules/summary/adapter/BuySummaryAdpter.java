/*
 * Renders an expandable purchase summary. Each group row shows a title, an expand/collapse arrow,
 * a count and a ￥ total. Each child row shows a ticket line whose background, colours, weight and
 * indent depend on its type code. The constructor passes the group list and the list of child
 * lists to MyBaseExpandableAdapter and keeps its own references to both. The overridden
 * convertParent and convertChild each fill one recycled row from one item. Every child branch sets
 * the background and typeface, and the indent is reset before branching, so a reused row keeps no
 * style from the item it showed before.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.base.MyBaseExpandableAdapter;
import www.pft.cc.smartterminal.activity.base.ViewHolder;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.BuyTicketInfoData;
import www.pft.cc.smartterminal.model.BuyTicketInfoDataT;

public class BuySummaryAdpter extends MyBaseExpandableAdapter<BuyTicketInfoDataT, BuyTicketInfoData> {
    private Context context;
    /**
     * These are the same list objects given to the base adapter. Entry i is expected to hold the
     * children of group i in mParentList.
     */
    List<List<BuyTicketInfoData>> mChildList;
    List<BuyTicketInfoDataT> mParentList;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    //此处进行构造器的重写并初始化数据源
    public BuySummaryAdpter(Context context, List<BuyTicketInfoDataT> datasGroup, List<List<BuyTicketInfoData>> datasChild, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId) {
        super(context, datasGroup, datasChild, groupLayoutId, childLayoutId);
        this.context = context;
        this.mChildList = datasChild;
        this.mParentList = datasGroup;
    }

    @Override
    public void convertParent(ViewHolder holder, BuyTicketInfoDataT data, int groupPosition, boolean isExpanded) {
        TextView group_btn = holder.findViewById(R.id.title);
        group_btn.setText(data.getTitle());
        ImageView button = holder.findViewById(R.id.ivElImg);
        //根据expand来设置箭头的方向
        if (isExpanded) {
            button.setImageResource(R.mipmap.icon_arrow_shouqi);
        } else {
            button.setImageResource(R.mipmap.icon_arrow_zhankai);
        }
        TextView tvTotal = holder.findViewById(R.id.tvTotal);
        // Concatenating with an empty string turns the count into a String, so setText shows it as
        // text and does not take the setText(int) resource-id overload.
        tvTotal.setText("" + data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.tvTotalAmount);
        // A zero total is written as a literal 0, so the label reads ￥0 however the number type
        // would print zero. Any other value is appended as it prints, e.g. 12.5 gives ￥12.5.
        if (0 == data.getMoney()) {
            tvTotalAmount.setText("￥" + "0");
        } else {
            tvTotalAmount.setText("￥" + data.getMoney());
        }
    }

    //根据数据源设置子类的数据显示
    @Override
    public void convertChild(ViewHolder holder, BuyTicketInfoData data, int groupPosition, int childPosition, boolean isLastChild) {
        TextView tvTicketName = holder.findViewById(R.id.sumTicketName);
        tvTicketName.setText(data.getTitle());
        TextView tvTotal = holder.findViewById(R.id.sumTicketNum);
        tvTotal.setText(data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.sumTicketMoney);
        tvTotalAmount.setText(data.getMoney());

        LinearLayout llRefundSummaryTicketList = holder.findViewById(R.id.llRefundSummaryTicketList);
        // This is the default text colour. It survives only for types that are neither -2 nor 1.
        int color = App.getInstance().getResources().getColor(R.color.ticket_text_color);

        // The cast requires sumTicketName to sit directly in a LinearLayout. The margin is reset
        // to 0 first because this holder may have been indented for a type 1 item earlier.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTicketName.getLayoutParams();
        params.leftMargin = 0;
        //设置font
        if (-2 == data.getType()) {
            llRefundSummaryTicketList.setBackground(App.getInstance().getResources().getDrawable(R.drawable.child_list_view_gray_background));
            color = App.getInstance().getResources().getColor(R.color.text_second_color);
            tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (1 == data.getType()) {
            llRefundSummaryTicketList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
            color = App.getInstance().getResources().getColor(R.color.text_second_color);
            tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            params.leftMargin = 10;
        } else {
            llRefundSummaryTicketList.setBackgroundColor(App.getInstance().getResources().getColor(R.color.white));
            tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The params are set back on the view so that the margin change is applied to the layout.
        tvTicketName.setLayoutParams(params);
        tvTicketName.setTextColor(color);
        tvTotal.setTextColor(color);
        tvTicketName.setText(data.getTitle());
        tvTotal.setText(data.getNumber());
        int colorMoney = App.getInstance().getResources().getColor(R.color.text_orange_color);
        // The money column follows the same split. Type -2 prints the raw value in the row colour.
        // Every other type adds the ￥ prefix and uses the orange money colour.
        if (-2 == data.getType()) {
            tvTotalAmount.setText(data.getMoney());
            tvTotalAmount.setTextColor(color);
        } else {
            tvTotalAmount.setText("￥" + data.getMoney());
            tvTotalAmount.setTextColor(colorMoney);
        }
    }
}
