/*
 * Fills a settings menu list with entry titles and hides the entries whose feature is switched
 * off. The constructor chooses between two layouts depending on Global.isDistributors(): either a
 * single order-settings entry or sixteen entries. init() then builds showList in the same order
 * and with the same length from the Global._SystemSetting flags, so index i of itemList and of
 * showList describe the same entry. Hidden entries stay in the adapter, and getView collapses them
 * to GONE, so positions always match itemList indexes.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;

public class SettingAdapter extends BaseAdapter {
    /**
     * Titles shown by getView; getCount and getItem read from this array directly.
     */
    public String[] itemList = null;
    private LayoutInflater inflater;
    /**
     * Visibility flag for each title; it must have at least as many entries as itemList, or
     * getView goes out of bounds.
     */
    private boolean[] showList = null;
    private int selectIndex = 0;
    Context mContext;

    public SettingAdapter(Context context) {
        mContext = context;
        if(Global.isDistributors()) {
            itemList = new String[]{mContext.getString(R.string.orderSetting)};
        }else{
            itemList = new String[]{mContext.getString(R.string.HomeSetting)
                    ,mContext.getString(R.string.YCardPay)
                    ,mContext.getString(R.string.Mcardpay)
                    ,mContext.getString(R.string.BuySetting)
                    ,mContext.getString(R.string.SearchSetting)
                    ,mContext.getString(R.string.PaySetting)
                    ,mContext.getString(R.string.ValidateSettting)
                    ,mContext.getString(R.string.outlineSettting)
                    ,mContext.getString(R.string.GatherSetting)
                    ,mContext.getString(R.string.offlineSettting)
                    ,mContext.getString(R.string.orderSetting)
                    ,mContext.getString(R.string.face_setting)
                    ,mContext.getString(R.string.menu_coupons_setting)
                    ,mContext.getString(R.string.menu_precheckin_setting)
                    ,mContext.getString(R.string.rental_goods_setting)
                    ,mContext.getString(R.string.exchangecode_setting)};
        }
        // showList has to exist before the first getView. Calling init again later re-reads the
        // flags, but the list only redraws after notifyDataSetChanged.
        init();
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return itemList.length;
    }

    @Override
    public Object getItem(int index) {
        return itemList[index];
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int index, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A recycled row reuses the holder stored in its tag, so findViewById runs only once for
        // each inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.setting_item, null);

            viewHolder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            viewHolder.tvSettingItem = (TextView) convertView.findViewById(R.id.tv_setting_title);
            viewHolder.line = convertView.findViewById(R.id.vw_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvSettingItem.setText(itemList[index]);
        // Both the row and its divider line are collapsed, so a hidden entry leaves no gap or
        // stray line in the list.
        if(showList[index]) {
            viewHolder.rlItem.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
        }else{
            viewHolder.rlItem.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }
        return convertView;
    }
    static class ViewHolder {
        RelativeLayout rlItem;
        TextView tvSettingItem;
        View line;
    }
    public void init(){
        if(Global.isDistributors()) {
            // Distributor mode shows its single entry only when the other-settings flag is on.
            showList = new boolean[]{Global._SystemSetting.isOtherSetting()};
        } else {
            showList = new boolean[]{
                    true
                    , Global._SystemSetting.isEnableYearCardMenu()
                    , showMemberCard()
                    , Global._SystemSetting.isEnableSellTicketMenu()
                    , Global._SystemSetting.isEnableOrderSearch()
                    , Global._SystemSetting.isEnableSellTicketMenu()
                    , Global._SystemSetting.isEnableTheTicketMenu()
                    , Global._SystemSetting.isEnableToOfflineShopping()
                    , Global._SystemSetting.isEnableGatherMenu()
                    , Global._SystemSetting.isEnableToOpenOffLineType()
                    , Global._SystemSetting.isOtherSetting()
                    , Global._SystemSetting.isEnableOpenFace()
                    , Global._SystemSetting.isEnableCouponsMenu()
                    , Global._SystemSetting.isEnablePreCheck()
                    , Global._SystemSetting.isEnableRentalGoodsMenu()
                    , Global._SystemSetting.isEnableExchangeMenu()
            };
        }
    }

    /**
     * The member card entry is shown if either member-card flag is enabled.
     */
    public boolean showMemberCard(){
        if(Global._SystemSetting.isEnableMCardSellTicketMenu() || Global._SystemSetting.isEnableMCardMenu()){
            return true;
        }
        return false;
    }
}
