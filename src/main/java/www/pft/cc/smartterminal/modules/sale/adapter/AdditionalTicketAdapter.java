/*
 * Renders each ticket of an additional-purchase list as a row with plus and minus buttons, a
 * tappable number field, stock text, ID-requirement text and an optional nested list of time
 * slots. The adapter works directly on the TicketInfo objects it is given: each count change
 * writes the new value back into the ticket as a string and then calls the ShowMoney callback.
 * convert first sets the default button and slot-section state, then attaches the listeners, and
 * calls initData last, so the stock rules in initData can override the button state set earlier.
 * The detail link and the time-slot selections are passed out through the two listener interfaces.
 */
package www.pft.cc.smartterminal.modules.sale.adapter;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OrderTimeAdapter;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.AdditionalTicketRecycleItemBinding;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.modules.view.popup.EditContentPopupWindow;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.TicketUtils;

public class AdditionalTicketAdapter extends BaseQuickAdapter<TicketInfo, AdditionalTicketAdapter.TicketListMVViewHolder<AdditionalTicketRecycleItemBinding>> {

    private Activity mActivity;
    /**
     * This is the same list that is passed to the base adapter, so edits made to tickets here are
     * visible in its data.
     */
    private List<TicketInfo> mlist;
    /**
     * Called with zeros and an empty string after every count change, so the host screen can react
     * to the new counts.
     */
    private ShowMoney mShow_money;
    /**
     * Forwarded to the row binding on every bind.
     */
    private boolean mShow = true;
    private AdditionalTicketAdapter.OnItemClickListener onItemClickListener;
    TimeShareItemSelect timeShareItemSelect;

    public AdditionalTicketAdapter(Activity mActivity, List<TicketInfo> list, ShowMoney show_money, boolean show, OnItemClickListener onItemClickListener, TimeShareItemSelect timeShareItemSelect) {
        super(R.layout.additional_ticket_recycle_item, list);
        this.mActivity = mActivity;
        this.mlist = list;
        this.mShow_money = show_money;
        this.mShow = show;
        this.onItemClickListener = onItemClickListener;
        this.timeShareItemSelect = timeShareItemSelect;
    }

    @Override
    protected void convert(TicketListMVViewHolder helper, final TicketInfo ticketInfo) {
        // Pushes the ticket and the show flag into the row binding and runs the bindings at once,
        // so the manual view changes below are applied on top of bound values and not overwritten
        // by them.
        helper.binding.setVariable(178, ticketInfo);
        helper.binding.setShow(mShow);
        helper.binding.executePendingBindings();
        String p_type = ticketInfo.getP_type();
        Boolean use = false;
        // The time-slot section ends up visible only when the ticket has slot items, at least one
        // of them has use-time-share "1", and the count is not "0". If there are no slot items,
        // the section is always hidden.
        if (Utils.notNull(ticketInfo.getTimeShareItem())) {
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
                if ("1".equals(timeShareItem.getUseTimeShare())) {
                    helper.itemView.findViewById(R.id.llAdditionalTicketTime).setVisibility(View.VISIBLE);
                    use = true;
                    break;
                }
            }
            // A product type of "F" is labeled as a package ticket; any other type, including
            // null, gets the non-package label.
            if ("F".equals(p_type)) {
                helper.binding.setTip(mActivity.getString(R.string.package_ticket));
            } else {
                helper.binding.setTip(mActivity.getString(R.string.not_package_ticket));
            }
            showRecyclerView(helper, ticketInfo, p_type);
            if ("0".equals(ticketInfo.getNum()) || !use) {
                helper.itemView.findViewById(R.id.llAdditionalTicketTime).setVisibility(View.GONE);
            } else {
                helper.itemView.findViewById(R.id.llAdditionalTicketTime).setVisibility(View.VISIBLE);
            }
        } else {
            helper.itemView.findViewById(R.id.llAdditionalTicketTime).setVisibility(View.GONE);
        }

        // A count of "0" shows the disabled minus image and stops clicks. Any other count,
        // including an empty one, re-enables the button, because the row view may be recycled.
        if ("0".equals(ticketInfo.getNum())) {
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setClickable(false);
        } else {
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setClickable(true);
        }
        helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(true);

        // Increments the count; an empty count counts as 0. A buyMaxAmount of 0 means no limit.
        // Example: count "3" with a max of 3 gives 4, which is clamped back to 3, shows the limit
        // toast and disables plus.
        helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                int a = 0;
                if (!Utils.isEmpty(ticketInfo.getNum())) {
                    a = Integer.valueOf(ticketInfo.getNum());
                }
                a += 1;
                if (ticketInfo.getBuyMaxAmount() != 0) {
                    if (a > ticketInfo.getBuyMaxAmount()) {
                        a = ticketInfo.getBuyMaxAmount();
                        Toast.makeText(App.instance.getApplicationContext(), "最大购票数据不能超过" + ticketInfo.getBuyMaxAmount(), Toast.LENGTH_LONG).show();
                        helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(false);
                    }
                }
                String num = String.valueOf(a);
                ticketInfo.setNum(num);
                // The ticket object already holds the new count, so the callback sees the updated
                // value.
                mShow_money.sendShow_money(0, 0, 0, "");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Decrements the count and clamps it at 0, then re-enables plus, since the count is now
        // below any maximum. At 0 the ticket's time-slot selections are cleared, so no slot stays
        // chosen for a ticket that is no longer being bought.
        helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                int a = 0;
                if (!Utils.isEmpty(ticketInfo.getNum())) {
                    a = Integer.valueOf(ticketInfo.getNum());
                }
                a = a - 1;
                if (a < 0) {
                    a = 0;
                }
                helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(true);
                String num = String.valueOf(a);
                ticketInfo.setNum(num);
                if (a == 0) {
                    TicketUtils.getInstance().setTimeSlicesSelectFalse(ticketInfo);
                }
                mShow_money.sendShow_money(0, 0, 0, "");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        helper.itemView.findViewById(R.id.tvAdditionalTicketTicketDetail).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Passes only the ticket id outward; what happens with it is up to the listener.
                onItemClickListener.onSureClick(ticketInfo.getTid());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the title shows the full title in a toast, but only while the activity is alive
        // and the title is not empty. The null check allows layouts that have no title view.
        if (helper.itemView.findViewById(R.id.tvAdditionalTicketTitle) != null) {
            helper.itemView.findViewById(R.id.tvAdditionalTicketTitle).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (!StringUtils.isNullOrEmpty(ticketInfo.getTitle())) {
                            Toast.makeText(mActivity, ticketInfo.getTitle(), Toast.LENGTH_LONG).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Runs after the default button states above, so the stock rules in initData can disable
        // both buttons.
        initData(helper, ticketInfo, use);

        inputOrderNum(helper, ticketInfo);
    }

    /**
     * Tapping the number field opens a numeric popup. The result is applied to the ticket through
     * the same max and zero rules that the plus and minus buttons use.
     */
    private void inputOrderNum(final TicketListMVViewHolder helper, final TicketInfo ticketInfo) {
        helper.itemView.findViewById(R.id.etAdditionalTicketNumber).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                new EditContentPopupWindow(mActivity, v, new EditContentPopupWindow.ClickEvent() {
                    @Override
                    public void confirm(int inputValue) {
                        // An input of -1 from the popup is ignored, leaving the count and the
                        // buttons unchanged.
                        if (-1 == inputValue) {
                            return;
                        }
                        dealTicketNum(inputValue);
                        mShow_money.sendShow_money(0, 0, 0, "");
                    }

                    @Override
                    public void cancel() {

                    }

                    // Clamps the input to buyMaxAmount when that value is non-zero; example: an
                    // input of 10 with a max of 6 is stored as "6", and plus is disabled. Minus is
                    // disabled only when the final value is 0. If any step throws, the ticket is
                    // reset to "0" and its additional-tickets flag is cleared.
                    private void dealTicketNum(int inputValue) {
                        try {
                            if (ticketInfo.getBuyMaxAmount() != 0) {
                                if (inputValue > ticketInfo.getBuyMaxAmount()) {
                                    inputValue = ticketInfo.getBuyMaxAmount();
                                    Toast.makeText(App.instance.getApplicationContext(), "最大购票数据不能超过" + ticketInfo.getBuyMaxAmount(), Toast.LENGTH_LONG).show();
                                    if (helper != null) {
                                        helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(false);
                                        helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setEnabled(true);
                                    }
                                } else if (helper != null) {
                                    helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(true);
                                }
                            } else if (helper != null) {
                                helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(true);
                            }
                            if (inputValue == 0 && helper != null) {
                                helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setEnabled(false);
                            } else if (helper != null) {
                                helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setEnabled(true);
                            }
                            String num = String.valueOf(inputValue);
                            ticketInfo.setNum(num);
                        } catch (Exception ex) {
                            L.e(ex);
                            ticketInfo.setNum("0");
                            ticketInfo.setShowAdditionalTickets(false);
                        }
                    }
                }).showPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets the ID-requirement text from tourist_info: "1", "2" and "4" each show their own
     * message, and "0" hides it. Any other value leaves the view as it was, which on a recycled
     * row may be the previous ticket's state.
     */
    private void initData(TicketListMVViewHolder helper, TicketInfo ticketInfo, Boolean use) {
        String tourist_info = ticketInfo.getTourist_info();
        if ("1".equals(tourist_info)) {
            helper.tvIdDirections.setText(mActivity.getString(R.string.one_id_card_txt));
            helper.itemView.findViewById(R.id.tvAdditionalTicketIdDirections).setVisibility(View.VISIBLE);
        } else if ("2".equals(tourist_info)) {
            helper.tvIdDirections.setText(mActivity.getString(R.string.all_id_card_txt));
            helper.itemView.findViewById(R.id.tvAdditionalTicketIdDirections).setVisibility(View.VISIBLE);
        } else if ("0".equals(tourist_info)) {
            helper.itemView.findViewById(R.id.tvAdditionalTicketIdDirections).setVisibility(View.GONE);
        } else if ("4".equals(tourist_info)) {
            helper.tvIdDirections.setText(mActivity.getString(R.string.get_and_all_id_card));
            helper.itemView.findViewById(R.id.tvAdditionalTicketIdDirections).setVisibility(View.VISIBLE);
        }
        String stroage = ticketInfo.getStroage();
        // Stock is shown only when the system setting allows it. For time-slot tickets the text
        // shows the per-slot label and the method returns early, so the button override and the
        // special stock values below are skipped.
        if (Global._SystemSetting.isEnableOpenStock()) {
            helper.tvStock.setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.tvAdditionalTicketLine).setVisibility(View.VISIBLE);
            if (use) {
                helper.tvStock.setText(mActivity.getString(R.string.stock) + mActivity.getString(R.string.shall_time));
                return;
            }
            // Stock "0" (none left) and "-2" disable both buttons. Any other value enables both,
            // undoing the disabled minus state that convert sets for a zero count.
            if ("0".equals(stroage) || "-2".equals(stroage)) {
                setView(helper, false);
            } else {
                setView(helper, true);
            }

        } else {
            helper.tvStock.setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.tvAdditionalTicketLine).setVisibility(View.GONE);
        }

        // When the stock display is off, the text is still set on the hidden view. "-1" is shown
        // as unlimited and "-2" as stopped; other values are shown as they are.
        if ("-1".equals(stroage)) {
            stroage = mActivity.getString(R.string.unlimited);
        } else if ("-2".equals(stroage)) {
            stroage = mActivity.getString(R.string.stop_buy);
        }
        helper.tvStock.setText(mActivity.getString(R.string.stock) + stroage);
    }

    @Override
    public int getItemCount() {
        // Counts only the ticket list itself.
        return mlist.size();
    }

    /**
     * Sets both the image and the enabled state of minus and plus together: true gives normal
     * images and enabled buttons, false gives disabled images and disabled buttons.
     */
    private void setView(TicketListMVViewHolder helper, boolean b) {
        if (b) {
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setEnabled(true);

            helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
            helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(true);
        } else {
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            helper.itemView.findViewById(R.id.ivAdditionalTicketLess).setEnabled(false);

            helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
            helper.itemView.findViewById(R.id.ivAdditionalTicketAdd).setEnabled(false);
        }
    }

    public interface OnItemClickListener {
        void onSureClick(String tid);
    }

    /**
     * Binds the row layout once for each item view and caches the nested slot list, the ID text
     * and the stock text, so each bind does not have to look them up again.
     */
    class TicketListMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private AdditionalTicketRecycleItemBinding binding;
        private RecyclerView rvAdditionalTicketOrderTime;
        private TextView tvIdDirections;
        private TextView tvStock;

        public TicketListMVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            rvAdditionalTicketOrderTime = view.findViewById(R.id.rvAdditionalTicketOrderTime);
            tvIdDirections = view.findViewById(R.id.tvAdditionalTicketIdDirections);
            tvStock = view.findViewById(R.id.tvAdditionalTicketStock);

        }

        public AdditionalTicketRecycleItemBinding getBinding() {
            return binding;
        }

        public void setBinding(AdditionalTicketRecycleItemBinding binding) {
            this.binding = binding;
        }

    }

    /**
     * Gives the nested slot list a vertical layout and keeps it from taking focus in touch mode. A
     * new OrderTimeAdapter is set on every bind, so the slot rows always reflect the current
     * ticket; if this already runs on the UI thread, runOnUiThread runs the block immediately.
     */
    private void showRecyclerView(TicketListMVViewHolder helper, TicketInfo ticketInfo, String p_type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        helper.rvAdditionalTicketOrderTime.setLayoutManager(linearLayoutManager);
        helper.rvAdditionalTicketOrderTime.setFocusableInTouchMode(false);
        helper.rvAdditionalTicketOrderTime.requestFocus();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderTimeAdapter orderTimeAdapter = new OrderTimeAdapter(mActivity, ticketInfo.getTimeShareItem(), p_type, timeShareItemSelect);
                helper.rvAdditionalTicketOrderTime.setAdapter(orderTimeAdapter);
                orderTimeAdapter.notifyDataSetChanged();
            }
        });
    }
}
