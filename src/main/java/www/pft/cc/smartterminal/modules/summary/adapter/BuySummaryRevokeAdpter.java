/*
 * Renders an expandable summary with BuyTicketRevokeDataT groups and BuyTicketRevokeData children
 * through MyBaseExpandableAdapter. Each group row shows a title, an arrow matching its expanded
 * state, a count and a ￥ total. Each child row is styled by its type code: -2 is grey, 1 is
 * indented with the secondary colour, and any other type is white with a bold count. The
 * constructor hands both lists to the base class and keeps references to them. The two convert
 * hooks each fill one recycled row, resetting the indent so reuse leaves no stale margin.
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
import www.pft.cc.smartterminal.model.BuyTicketRevokeData;
import www.pft.cc.smartterminal.model.BuyTicketRevokeDataT;

public class BuySummaryRevokeAdpter extends MyBaseExpandableAdapter<BuyTicketRevokeDataT, BuyTicketRevokeData> {
    private Context context;
    /**
     * This is the same list object passed to the base adapter. Its entries are expected to line up
     * by index with mParentList.
     */
    List<List<BuyTicketRevokeData>> mChildList;
    List<BuyTicketRevokeDataT> mParentList;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    //此处进行构造器的重写并初始化数据源
    public BuySummaryRevokeAdpter(Context context, List<BuyTicketRevokeDataT> datasGroup, List<List<BuyTicketRevokeData>> datasChild, @LayoutRes int groupLayoutId, @LayoutRes int childLayoutId) {
        super(context, datasGroup, datasChild, groupLayoutId, childLayoutId);
        this.context = context;
        this.mChildList = datasChild;
        this.mParentList = datasGroup;
    }

    @Override
    public void convertParent(ViewHolder holder, BuyTicketRevokeDataT data, int groupPosition, boolean isExpanded) {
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
        // The empty-string prefix forces the count to text, which keeps setText from treating a
        // number as a resource id.
        tvTotal.setText("" + data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.tvTotalAmount);
        // A zero amount is written as a literal ￥0. Other values are appended after ￥ as they
        // print.
        if (0 == data.getMoney()) {
            tvTotalAmount.setText("￥" + "0");
        } else {
            tvTotalAmount.setText("￥" + data.getMoney());
        }
    }

    //根据数据源设置子类的数据显示
    @Override
    public void convertChild(ViewHolder holder, BuyTicketRevokeData data, int groupPosition, int childPosition, boolean isLastChild) {
        TextView tvTicketName = holder.findViewById(R.id.sumTicketName);
        tvTicketName.setText(data.getTitle());
        TextView tvTotal = holder.findViewById(R.id.sumTicketNum);
        tvTotal.setText(data.getNumber());
        TextView tvTotalAmount = holder.findViewById(R.id.sumTicketMoney);
        tvTotalAmount.setText(data.getMoney());

        LinearLayout llRefundSummaryTicketList = holder.findViewById(R.id.llRefundSummaryTicketList);
        // This is the fallback colour. It is kept only by types other than -2 and 1.
        int color = App.getInstance().getResources().getColor(R.color.ticket_text_color);

        // The name's parent must be a LinearLayout for this cast to succeed. Resetting the margin
        // to 0 undoes the indent a type 1 item may have left on this reused view.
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
        // Setting the params again makes the margin change take effect on the view.
        tvTicketName.setLayoutParams(params);
        tvTicketName.setTextColor(color);
        tvTotal.setTextColor(color);
        tvTicketName.setText(data.getTitle());
        tvTotal.setText(data.getNumber());
        // The money column has no ￥ prefix here and takes the row colour for every type, so a type
        // -2 amount reads exactly like the other columns.
        tvTotalAmount.setTextColor(color);
        tvTotalAmount.setText(data.getMoney());
    }
}
