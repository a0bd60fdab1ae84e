/*
 * Binds a list of TicketInfo rows into ticket_recycle_item views and lets the user change each
 * ticket's count with plus and minus buttons or a typed number. convert runs once per row. It
 * fills the data binding and, for products whose p_type is not "H", sets up the time-share slot
 * list. It then sets the button states from the current count and stock and wires the click
 * handlers. Every accepted change writes the new count back into the TicketInfo as a string and
 * then notifies the ShowMoney callback, so the TicketInfo objects in the list hold the current
 * counts. A time slot chosen for a ticket that carries additional tickets is checked against those
 * tickets' chosen slots and reverted when it fails the configured rule.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OrderTimeAdapter;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.TicketRecycleItemBinding;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketActivity;
import www.pft.cc.smartterminal.modules.view.popup.EditContentPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.TicketUtils;

/**
 * @Description 门票
 */
public class NewTicketAdapter extends BaseQuickAdapter<TicketInfo, NewTicketAdapter.TicketListMVViewHolder<TicketRecycleItemBinding>> {
    private ShowMoney mShow_money;
    /**
     * The same list is handed to the base adapter and is read by getItemCount and by the
     * cart-limit check in the plus handler, so it must not be null.
     */
    private List<TicketInfo> mlist;
    private Activity mActivity;
    /**
     * Passed to the row binding's setShow on every bind.
     */
    private boolean mShow = true;
    /**
     * When set to "2", the plus handler enforces the cart limit and casts mActivity to
     * ShoppingChooseTicketActivity, so only that activity may be used with this type.
     */
    private String type = "1";
    /**
     * Receives the ticket id when the detail label of a row is tapped.
     */
    private OnItemClickListener onItemClickListener;
    String aid;
    String time;

    public NewTicketAdapter(Activity mActivity, List<TicketInfo> mlist, ShowMoney mShow_money, boolean mShow, OnItemClickListener onItemClickListener,
                            String aid, String time) {
        super(R.layout.ticket_recycle_item, mlist);
        this.mActivity = mActivity;
        this.mlist = mlist;
        this.mShow_money = mShow_money;
        this.mShow = mShow;
        this.onItemClickListener = onItemClickListener;
        this.aid = aid;
        this.time = time;
    }

    /**
     * Takes effect on the next plus click, because the type is read inside the handler rather than
     * at bind time.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(TicketListMVViewHolder holder, final TicketInfo ticketInfo) {
        // executePendingBindings applies the variables at once, so the views the code below reads
        // and changes already show this ticket's values.
        holder.binding.setVariable(178, ticketInfo);
        holder.binding.setShow(mShow);
        holder.binding.executePendingBindings();
        String p_type = ticketInfo.getP_type();
        // Stays false for "H" products, which skip the time-share setup entirely.
        boolean isTimeShare = false; //分时标识
        if (!"H".equals(p_type)) {
            isTimeShare = initTimeShare(ticketInfo, holder, p_type);
        }
        // With a count of "0" the minus button is shown disabled and is not clickable; any other
        // value, including an empty one, leaves it active.
        if ("0".equals(ticketInfo.getNum())) {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            holder.itemView.findViewById(R.id.ivLess).setClickable(false);
        } else {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            holder.itemView.findViewById(R.id.ivLess).setClickable(true);
        }
        if ("0".equals(ticketInfo.getNum())) {
            // At zero count the plus button is blocked only when storage is "0" or "-2", which
            // initInventoryData shows as the stop-sale text; once tickets are chosen, plus stays
            // active whatever the stock.
            if ("0".equals(ticketInfo.getStroage()) || "-2".equals(ticketInfo.getStroage())) {
                holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                holder.itemView.findViewById(R.id.ivAdd).setClickable(false);
            } else {
                holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                holder.itemView.findViewById(R.id.ivAdd).setClickable(true);
            }
        } else {
            holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
            holder.itemView.findViewById(R.id.ivAdd).setClickable(true);
        }
        // Both buttons are re-enabled here because dealTicketNum may have disabled them on a view
        // that is now recycled for another row.
        holder.itemView.findViewById(R.id.ivLess).setEnabled(true);
        holder.itemView.findViewById(R.id.ivAdd).setEnabled(true);
        // Copied into a final local so the anonymous click handlers can read it.
        final boolean finalIsTimeShare = isTimeShare;
        holder.itemView.findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // the shopping cart holds at most 20 product kinds
                if ("2".equals(type)) {
                    // The limit only applies when the cart already holds exactly 20 entries and
                    // this ticket's count is still 0. The tap is then refused unless the first
                    // row's lid already appears in the cart, so adding more of a product that is
                    // already in the cart is still allowed.
                    if (((ShoppingChooseTicketActivity) mActivity).getTicketDataList().size() == 20) {
                        if ((!Utils.isEmpty(ticketInfo.getNum()) ? Integer.parseInt(ticketInfo.getNum()) : 0) == 0) {
                            if (mlist != null && mlist.size() > 0) {
                                String lids = mlist.get(0).getLid();
                                boolean exsit = false;
                                for (ShoppingCardDataBean bean : ((ShoppingChooseTicketActivity) mActivity).getTicketDataList()) {
                                    if (!lids.isEmpty() && lids.equals(bean.getLid())) {
                                        exsit = true;
                                        break;
                                    }
                                }
                                if (!exsit) {
                                    Toast.makeText(App.instance.getApplicationContext(), "产品种类已达上限", Toast.LENGTH_LONG).show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // An empty count is treated as 0. The count is increased before it is checked
                // against the limit, so with a limit of 5 a count of 4 becomes 5, which is
                // accepted with plus greyed out, while a count of 5 becomes 6 and is rejected with
                // a toast.
                int number = !Utils.isEmpty(ticketInfo.getNum()) ? Integer.valueOf(ticketInfo.getNum()) : 0;
                int buyMaxAmount = ticketInfo.getBuyMaxAmount();
                number++;
                // A buyMaxAmount of 0 means no per-ticket limit.
                if (buyMaxAmount == 0) {
                    holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                    holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                } else {
                    if (number > buyMaxAmount) {
                        holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                        Toast.makeText(App.instance.getApplicationContext(), "最大购票数据不能超过" + ticketInfo.getBuyMaxAmount(), Toast.LENGTH_LONG).show();
                        return;
                    } else if (number == buyMaxAmount) {
                        holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                        holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    } else {
                        holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                        holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    }
                }

                ticketInfo.setNum(String.valueOf(number));
                holder.itemView.findViewById(R.id.ivLess).setEnabled(true);
                // Going from 0 to 1 is the moment the time-slot panel must appear, matching
                // initTimeShare, which hides the panel while the count is "0".
                if (number == 1) {
                    if (finalIsTimeShare) {
                        holder.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
                        initInventoryData(holder, ticketInfo, finalIsTimeShare);
                    }
                }
                // Sent after every accepted change, always with the same fixed arguments.
                mShow_money.sendShow_money(0f, 0, 0, "");
            }
        });

        holder.itemView.findViewById(R.id.ivLess).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returning early when the result would be negative leaves a count of 0 or empty
                // unchanged and sends no notification.
                int number = !Utils.isEmpty(ticketInfo.getNum()) ? Integer.valueOf(ticketInfo.getNum()) : 0;
                number--;
                if (number < 0) return;
                if (number == 0) {
                    holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
                    holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                } else {
                    holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                }
                ticketInfo.setNum(String.valueOf(number));
                holder.itemView.findViewById(R.id.ivAdd).setEnabled(true);
                // Dropping back to 0 hides the time-slot panel again, the reverse of the plus
                // handler's step at 1.
                if (number == 0) {
                    if (finalIsTimeShare) {
                        holder.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
                        initInventoryData(holder, ticketInfo, finalIsTimeShare);
                    }
                }
                mShow_money.sendShow_money(0f, 0, 0, "");
            }
        });

        holder.itemView.findViewById(R.id.tvTicketDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onSureClick(ticketInfo.getTid());
            }
        });
        // The title view is checked for null before a listener is attached; a tap shows the full
        // title in a toast unless the activity is finishing or the title is empty.
        if (holder.itemView.findViewById(R.id.tvTitle) != null) {
            holder.itemView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity == null || mActivity.isFinishing() || StringUtils.isNullOrEmpty(ticketInfo.getTitle())) {
                        return;
                    }
                    Toast.makeText(mActivity, ticketInfo.getTitle(), Toast.LENGTH_LONG).show();
                }
            });
        }

        // These three calls run after the button wiring and use the same holder, so every bind
        // resets the ID-card text, the stock text and the typed-count handler for the recycled
        // view.
        initIdCardTypeInfo(ticketInfo, holder);

        initInventoryData(holder, ticketInfo, isTimeShare);

        inputOrderNum(holder, ticketInfo);
    }

    /**
     * Returns true only when the ticket has a time-share list and at least one item in it has
     * useTimeShare "1". Even when no item is time-shared, the tip text and the slot RecyclerView
     * are still set up, because any non-null list reaches that code.
     */
    private boolean initTimeShare(TicketInfo ticketInfo, TicketListMVViewHolder holder, String p_type) {
        boolean isTimeShare;
        if (Utils.notNull(ticketInfo.getTimeShareItem())) {
            isTimeShare = false;
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
                if ("1".equals(timeShareItem.getUseTimeShare())) {
                    holder.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
                    isTimeShare = true;
                    break;
                }
            }
            if ("F".equals(p_type)) {
                holder.binding.setTip(mActivity.getString(R.string.package_ticket));
            } else {
                holder.binding.setTip(mActivity.getString(R.string.not_package_ticket));
            }
            showRecyclerView(holder, ticketInfo, p_type);
            // The panel is shown only for time-shared tickets whose count is not "0"; a null or
            // empty count counts as not "0", so the panel shows in that case.
            if ("0".equals(ticketInfo.getNum()) || !isTimeShare) {
                holder.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
            }
        } else {
            isTimeShare = false;
        }
        return isTimeShare;
    }

    /**
     * Picks the ID-card hint from the tourist_info code: "0" hides the hint, "1" to "4" each show
     * their own string. Any other code changes nothing, so the hint keeps whatever text and
     * visibility the recycled view last had.
     */
    private void initIdCardTypeInfo(TicketInfo ticketInfo, TicketListMVViewHolder holder) {
        String tourist_info = ticketInfo.getTourist_info();
        // For "F" products the code is cached into showTouristInfo the first time, and that cached
        // value is used from then on instead of tourist_info.
        if ("F".equals(ticketInfo.getP_type())) {
            if (StringUtils.isNullOrEmpty(ticketInfo.getShowTouristInfo())) {
                ticketInfo.setShowTouristInfo(ticketInfo.getTourist_info());
            }
            tourist_info = ticketInfo.getShowTouristInfo();
        }
        if ("1".equals(tourist_info)) {
            holder.tvIdDirections.setText(mActivity.getString(R.string.one_id_card_txt));
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("2".equals(tourist_info)) {
            holder.tvIdDirections.setText(mActivity.getString(R.string.all_id_card_txt));
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("0".equals(tourist_info)) {
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.GONE);
        } else if ("3".equals(tourist_info)) {
            holder.tvIdDirections.setText(mActivity.getString(R.string.sub_ticket_id_card));
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("4".equals(tourist_info)) {
            holder.tvIdDirections.setText(mActivity.getString(R.string.get_and_all_id_card));
            holder.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the stock text. When stock display is enabled and the ticket is time-shared, a fixed
     * stock-per-slot text is shown instead of a number, and the method returns early.
     */
    private void initInventoryData(TicketListMVViewHolder holder, TicketInfo ticketInfo, Boolean isTimeShare) {
        String stroage = ticketInfo.getStroage(); //库存信息
        if (Global._SystemSetting.isEnableOpenStock()) { //开启库存
            holder.tvStock.setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tvLine).setVisibility(View.VISIBLE);
            if (isTimeShare) {
                holder.tvStock.setText(mActivity.getString(R.string.stock) + mActivity.getString(R.string.shall_time));
                return;
            }
        } else {  //未开启库存隐藏
            holder.tvStock.setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tvLine).setVisibility(View.GONE);
        }
        // "-1" is shown as the unlimited text and "-2" as the stop-sale text; any other value is
        // appended to the stock label as it is, for example "Stock" plus "35".
        if ("-1".equals(stroage)) {
            stroage = mActivity.getString(R.string.unlimited);//库存无限
        } else if ("-2".equals(stroage)) {
            stroage = mActivity.getString(R.string.stop_buy);//停止销售
        }
        holder.tvStock.setText(mActivity.getString(R.string.stock) + stroage);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor rather than from the
        // base adapter's own bookkeeping.
        return mlist.size();
    }


    /**
     * Sets both buttons at once, with matching backgrounds, to enabled when the flag is true and
     * to disabled when it is false.
     */
    private void setView(NewTicketAdapter.TicketListMVViewHolder holder, boolean view) {
        if (view) {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            holder.itemView.findViewById(R.id.ivLess).setEnabled(true);
            holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
            holder.itemView.findViewById(R.id.ivAdd).setEnabled(true);
        } else {
            holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            holder.itemView.findViewById(R.id.ivLess).setEnabled(false);
            holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
            holder.itemView.findViewById(R.id.ivAdd).setEnabled(false);
        }
    }

    public interface OnItemClickListener {
        void onSureClick(String value);
    }

    /**
     * Binds the row layout through DataBindingUtil and caches the views that convert and its
     * helpers change on each bind.
     */
    class TicketListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private TicketRecycleItemBinding binding;
        private RecyclerView rvOrderTime;
        private TextView tvIdDirections, tvStock;

        public TicketListMVViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            rvOrderTime = itemView.findViewById(R.id.rvOrderTime);
            tvIdDirections = itemView.findViewById(R.id.tvIdDirections);
            tvStock = itemView.findViewById(R.id.tvStock);
        }

        public void setBinding(TicketRecycleItemBinding binding) {
            this.binding = binding;
        }

        public TicketRecycleItemBinding getBinding() {
            return this.binding;
        }

    }

    /**
     * Builds a fresh vertical layout manager and OrderTimeAdapter on every bind, so the slot list
     * always shows the current ticket's time-share items. Item animation is turned off and touch
     * focus is removed from the list.
     */
    private void showRecyclerView(final TicketListMVViewHolder holder, final TicketInfo ticketInfo, String p_type) {
        //设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvOrderTime.setLayoutManager(layoutManager);
        holder.rvOrderTime.setItemAnimator(null);
        holder.rvOrderTime.setFocusableInTouchMode(false);
        holder.rvOrderTime.requestFocus();
        OrderTimeAdapter orderTimeAdapter = new OrderTimeAdapter(mActivity, ticketInfo.getTimeShareItem(), p_type, new TimeShareItemSelect() {
            @Override
            public void onTimeSlicesSelect(TimeSlices timeSlices) {
                // The check runs only for tickets whose additional tickets are present and
                // enabled. A getEnableDeputyTicketLimit of 0 turns it off, 1 requires the slots to
                // overlap, and 2 requires one slot to sit inside the other.
                if (ticketInfo.getAdditionalTickets() != null && ticketInfo.isExtensionsAdditionalTickets()) {
                    if (ticketInfo.getEnableDeputyTicketLimit() == 0) {
                        return;
                    }
                    for (TicketInfo additionalTickets : ticketInfo.getAdditionalTickets()) {
                        // Only additional tickets with a non-zero count and a selected slot take
                        // part; the others are skipped.
                        if (null != additionalTickets && !StringUtils.isNullOrEmpty(additionalTickets.getNum()) && !"0".equals(additionalTickets.getNum())) {
                            TimeSlices additionalTimeSlices = TicketUtils.getInstance().findTicketInfoTimeSlices(additionalTickets);
                            if (null == additionalTimeSlices) {
                                continue;
                            }
                            boolean isOverlap = false;
                            if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                                isOverlap = TicketUtils.getInstance().additionalTicketOverlap(timeSlices, additionalTimeSlices);
                            } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                                isOverlap = TicketUtils.getInstance().additionalTicketInside(timeSlices, additionalTimeSlices);
                            }
                            // On a failed check, all slots of the main ticket are cleared, the
                            // tapped slot is marked selected again, and the additional ticket's
                            // slot is deselected. The outer list is then rebound so the change
                            // shows, and the loop moves on to the remaining additional tickets.
                            if (!isOverlap) {
                                if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                                    showToast(App.instance.getString(R.string.time_share_item_overlap));
                                } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                                    showToast(App.instance.getString(R.string.time_share_item_inside));
                                }
                                //点击的还原
                                TicketUtils.getInstance().setTimeSlicesSelectFalse(ticketInfo);
                                timeSlices.setSelect(true);
                                //附加的还原
                                additionalTimeSlices.setSelect(false);
                                notifyDataSetChanged();
                            }
                            L.i("OrderTimeAdapter " + isOverlap);
                        }
                    }
                    L.i("OrderTimeAdapter " + timeSlices.getId());
                }

            }
        });

        holder.rvOrderTime.setAdapter(orderTimeAdapter);
        orderTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing once the activity is finishing; otherwise the toast is posted to the UI thread,
     * so callers on any thread can use it.
     */
    private void showToast(final String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    //输入数量
    private void inputOrderNum(final TicketListMVViewHolder holder, final TicketInfo ticketInfo) {
        // Tapping the count field opens a popup for typing a number; cancelling it changes
        // nothing.
        holder.itemView.findViewById(R.id.etNumber).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditContentPopupWindow(mActivity, v, new EditContentPopupWindow.ClickEvent() {
                    @Override
                    public void confirm(int number) {
                        // A value of -1 from the popup is ignored, with no count change and no
                        // notification.
                        if (-1 == number) {
                            return;
                        }

                        dealTicketNum(number);
                        mShow_money.sendShow_money(0f, 0, 0, "");
                    }

                    private void dealTicketNum(int number) {
                        try {
                            // A typed number above a non-zero limit is lowered to that limit. For
                            // example, with a limit of 5, typing 8 stores 5, shows the limit toast
                            // and disables plus.
                            if (ticketInfo.getBuyMaxAmount() == 0 || number <= ticketInfo.getBuyMaxAmount()) {
                                if ((holder != null)) {
                                    holder.itemView.findViewById(R.id.ivAdd).setEnabled(true);
                                }
                            } else {
                                number = ticketInfo.getBuyMaxAmount();
                                Toast.makeText(App.instance.getApplicationContext(), "最大购票数据不能超过" + ticketInfo.getBuyMaxAmount(), Toast.LENGTH_LONG).show();
                                if (holder != null) {
                                    holder.itemView.findViewById(R.id.ivAdd).setEnabled(false);
                                    holder.itemView.findViewById(R.id.ivLess).setEnabled(true);
                                }
                            }
                            // A typed 0 disables the minus button. Any exception during the update
                            // resets the count to "0" rather than leaving it partly applied.
                            if (number == 0 && holder != null) {
                                holder.itemView.findViewById(R.id.ivLess).setEnabled(false);
                            }
                            ticketInfo.setNum(String.valueOf(number));
                        } catch (Exception e) {
                            L.e(e);
                            ticketInfo.setNum("0");
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                }).showPopup();
            }
        });
    }
}
