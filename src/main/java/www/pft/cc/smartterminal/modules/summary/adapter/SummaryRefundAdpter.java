/*
 * Renders an expandable refund summary with RefundTicketInfoDataT groups and RefundTicketInfoData
 * children through MyBaseExpandableAdapter. Group rows show a title, an arrow for the expanded
 * state, a count and a ￥ total. Child rows have two styles only: type -2 gets grey with plain
 * text, and every other type gets white with a bold count and an orange ￥ amount. The constructor
 * passes both lists to the base class and keeps references to them. Each convert hook fills one
 * recycled row from one item and sets every style it uses.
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
import www.pft.cc.smartterminal.model.RefundTicketInfoData;
import www.pft.cc.smartterminal.model.RefundTicketInfoDataT;

public class SummaryRefundAdpter extends MyBaseExpandableAdapter<RefundTicketInfoDataT, RefundTicketInfoData> {
    private Context context;
    /**
     * This is the list object shared with the base adapter. Entry i is expected to hold the
     * children of group i in mParentList.
     */
    List<List<RefundTicketInfoData>> mChildList;
    List<RefundTicketInfoDataT> mParentList;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    //此处进行构造器的重写并初始化数据源
    public SummaryRefundAdpter(Context context, List<RefundTicketInfoDataT> datasGroup, List<List<RefundTicketInfoData>> datasChild, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId) {
        super(context, datasGroup, datasChild, groupLayoutId, childLayoutId);
        this.context = context;
        this.mChildList = datasChild;
        this.mParentList = datasGroup;
    }

    @Override
    public void convertParent(ViewHolder holder, RefundTicketInfoDataT data, int groupPosition, boolean isExpanded) {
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
        // Prefixing an empty string makes the count a String, so setText shows the number itself
        // and does not look it up as a resource id.
        tvTotal.setText("" + data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.tvTotalAmount);
        // A zero amount prints as ￥0 through the literal. Any other value follows ￥ exactly as it
        // prints.
        if (0 == data.getMoney()) {
            tvTotalAmount.setText("￥" + "0");
        } else {
            tvTotalAmount.setText("￥" + data.getMoney());
        }
    }

    //根据数据源设置子类的数据显示
    @Override
    public void convertChild(ViewHolder holder, RefundTicketInfoData data, int groupPosition, int childPosition, boolean isLastChild) {
        TextView tvTicketName = holder.findViewById(R.id.sumTicketName);
        tvTicketName.setText(data.getTitle());
        TextView tvTotal = holder.findViewById(R.id.sumTicketNum);
        tvTotal.setText(data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.sumTicketMoney);
        tvTotalAmount.setText(data.getMoney());

        LinearLayout llRefundSummaryTicketList = holder.findViewById(R.id.llRefundSummaryTicketList);
        // This default colour applies to every type except -2, which switches to the secondary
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
        tvTicketName.setTextColor(color);
        tvTotal.setTextColor(color);
        tvTicketName.setText(data.getTitle());
        tvTotal.setText(data.getNumber());
        // The money column repeats the type split. A type -2 amount shows bare in the row colour,
        // while other types get the ￥ prefix and the orange money colour. For example, 30 becomes
        // ￥30 in orange.
        int colorMoney = App.getInstance().getResources().getColor(R.color.text_orange_color);
        if (-2 == data.getType()) {
            tvTotalAmount.setText(data.getMoney());
            tvTotalAmount.setTextColor(color);
        } else {
            tvTotalAmount.setText("￥" + data.getMoney());
            tvTotalAmount.setTextColor(colorMoney);
        }
    }
}
