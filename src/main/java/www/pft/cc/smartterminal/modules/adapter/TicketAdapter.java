/*
 * Binds ticket rows in a RecyclerView list built on BaseQuickAdapter. Each row has a quantity
 * stepper, a stock label, an ID requirement label, an optional time-slot list and an expandable
 * list of additional tickets. A quantity can change through the plus button, the minus button or a
 * popup number input. Each path writes the count back into the TicketInfo's num string, checks the
 * purchase limit and, for p_type "H", the stock via performanceStorage, then calls
 * ShowMoney.sendShow_money. Additional tickets load lazily: the first pull-button tap calls
 * loadAdditionalTickets, initTicketinfo stores the result in the TicketInfo, and
 * showAdditionalTickets and showData build a nested AdditionalTicketAdapter. Because TicketInfo
 * holds num and the loaded and expanded flags, convert rebuilds each recycled row from that state.
 * The type field switches on a product-kind cap for "2" and automatic additional-ticket display
 * for "1".
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.OrderTimeAdapter;
import www.pft.cc.smartterminal.activity.interfaces.ShowMoney;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.TicketRecycleItemBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.interfaces.TimeShareItemSelect;
import www.pft.cc.smartterminal.model.ShoppingCardDataBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TimeShareItem;
import www.pft.cc.smartterminal.model.TimeSlices;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.modules.sale.adapter.AdditionalTicketAdapter;
import www.pft.cc.smartterminal.modules.shoppingcar.index.ShoppingChooseTicketActivity;
import www.pft.cc.smartterminal.modules.view.button.PullUpDownButton;
import www.pft.cc.smartterminal.modules.view.popup.EditContentPopupWindow;
import www.pft.cc.smartterminal.service.PFTService;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.TicketUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class TicketAdapter extends BaseQuickAdapter<TicketInfo, TicketAdapter.TicketListMVViewHolder<TicketRecycleItemBinding>> {
    /**
     * Replaced by a new PFTService on every loadAdditionalTickets call, so it holds only the most
     * recent request's service.
     */
    PFTService mService;
    private Activity mActivity;
    private ShowMoney mShow_money;
    /**
     * Pushed into the row binding's show variable on every bind.
     */
    private boolean mShow = true;
    /**
     * Read when a click happens and when a row binds, so setType affects later clicks and binds.
     * The value "2" needs mActivity to be a ShoppingChooseTicketActivity, because the plus handler
     * casts it.
     */
    private String type = "1";

    /**
     * The same list reference given to the base adapter; getItemCount reads its size.
     */
    private List<TicketInfo> mlist;
    private OnItemClickListener onItemClickListener;
    /**
     * Forwarded unchanged, together with time, to getAdditionalTickets.
     */
    String aid;
    String time;

    public TicketAdapter(Activity context, List<TicketInfo> list,  ShowMoney show_money, boolean mShow,OnItemClickListener onItemClickListener, String aid, String time) {
        super(R.layout.ticket_recycle_item, list);
        this.mActivity = context;
        this.mlist = list;
        this.mShow_money = show_money;
        this.mShow = mShow;
        this.onItemClickListener = onItemClickListener;
        this.aid = aid;
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(TicketListMVViewHolder helper, final TicketInfo ticketInfo) {
        // Binds the ticket and the show flag, then executePendingBindings applies them at once.
        // This puts the bound values in place before the manual view changes below.
        helper.binding.setVariable(178, ticketInfo);
        helper.binding.setShow(mShow);
        helper.binding.executePendingBindings();
        // Becomes true when any time-share item has useTimeShare "1"; initData later uses it to
        // pick the stock text.
        final Boolean[] isUseTimeShare = {false};
        final String p_type = ticketInfo.getP_type();
        if (Utils.notNull(ticketInfo.getTimeShareItem())) {
            for (TimeShareItem timeShareItem : ticketInfo.getTimeShareItem()) {
                String isUseTimeShareType = timeShareItem.getUseTimeShare();
                // One matching item is enough, so the loop stops at the first "1".
                if ("1".equals(isUseTimeShareType)) {
                    isUseTimeShare[0] = true;
                    helper.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
                    break;
                }
            }
            if ("F".equals(p_type)) {
                helper.binding.setTip(mActivity.getString(R.string.package_ticket));
            } else {
                helper.binding.setTip(mActivity.getString(R.string.not_package_ticket));
            }
            // Builds a fresh time-slot adapter on every bind; this only happens when the ticket
            // has a time-share list.
            showRecyclerView(helper, ticketInfo, p_type);

            // A count of "0" hides the time area even when time-sharing is on. For example, num
            // "2" with a "1" item shows it, while num "0" hides it. An empty num with time-sharing
            // on shows it.
            if ("0".equals(ticketInfo.getNum()) || !isUseTimeShare[0]) {
                helper.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
            }else{
                helper.itemView.findViewById(R.id.llTime).setVisibility(View.VISIBLE);
            }
        } else {
            helper.itemView.findViewById(R.id.llTime).setVisibility(View.GONE);
        }
        //减号初始是否可点击
        if ("0".equals(ticketInfo.getNum())) {
            helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
            helper.itemView.findViewById(R.id.ivLess).setClickable(false);
        } else {
            helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
            helper.itemView.findViewById(R.id.ivLess).setClickable(true);
        }
        // Each bind attaches new listeners that capture this ticketInfo and holder, so clicks
        // always act on the ticket currently shown in the row.
        helper.itemView.findViewById(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cart mode caps product kinds. For example, the host's cart list has exactly 20
                // entries and this ticket's num is empty or 0. The tap then goes through only if
                // some cart entry shares the lid of the first ticket in mlist; otherwise a toast
                // shows and nothing changes.
                if ("2".equals(type)){
                    int maxTicketSize = ((ShoppingChooseTicketActivity)mActivity).getTicketDataList().size();
                    if (maxTicketSize == 20 && (Utils.isEmpty(ticketInfo.getNum()) || Integer.parseInt(ticketInfo.getNum())==0)) {
                        boolean flag = false;
                        if (mlist != null && mlist.size() > 0){
                            String currentLid = mlist.get(0).getLid();
                            for (ShoppingCardDataBean shoppingCardDataBean : ((ShoppingChooseTicketActivity)mActivity).getTicketDataList()) {
                                if(!currentLid.isEmpty() && currentLid.equals(shoppingCardDataBean.getLid())) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                Toast.makeText(App.instance.getApplicationContext(),"产品种类已达上限",Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                }

                // num must be empty or a decimal integer; an empty value counts as 0 before the
                // increment.
                int num = !Utils.isEmpty(ticketInfo.getNum()) ? Integer.valueOf(ticketInfo.getNum()) : 0;
                num++;
                int buyMaxAmount = ticketInfo.getBuyMaxAmount();
                // A buyMaxAmount of 0 imposes no per-order limit here, so only the stock check for
                // p_type "H" can stop the increase.
                if (buyMaxAmount == 0) {
                    helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                    helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    //p_type为H时校验库存上限
                    if (performanceStorage(helper, ticketInfo, num)) {
                        return;
                    }
                } else {
                    // With buyMaxAmount 5, going from 4 to 5 stores 5 and draws plus as disabled.
                    // A further tap computes 6, shows the toast and returns without storing
                    // anything.
                    if (num > buyMaxAmount) {
                        ToastUtils.showToast("最大购票数据不能超过" + ticketInfo.getBuyMaxAmount());
                        return;
                    } else if (num == buyMaxAmount) {
                        helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                        helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    } else {
                        helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                        helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    }

                    //p_type为H时校验库存上限
                    if (performanceStorage(helper, ticketInfo, num)) {
                        return;
                    }

                }

                String NumStr = String.valueOf(num);
                ticketInfo.setNum(NumStr);
                // Additional tickets are flagged for display only in type "1" when the ticket
                // allows them; reaching zero on the minus side clears the flag.
                if (num > 0 && 1 == ticketInfo.getEnableDeputyTicket() && ("1".equals(type) ) ) {
                    ticketInfo.setShowAdditionalTickets(true);
                }
                // Runs only after a stored change, so the ShowMoney host hears about every new
                // count from this button.
                mShow_money.sendShow_money(0, 0, 0, "");
            }
        });
        helper.itemView.findViewById(R.id.ivLess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = !Utils.isEmpty(ticketInfo.getNum()) ? Integer.valueOf(ticketInfo.getNum()) : 0;
                num--;
                // Going below zero, from an empty or "0" count, is ignored without any view or
                // data change.
                if (num < 0) {
                    return;
                } else if (num == 0) {
                    helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
                    helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                } else {
                    helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_normal);
                }
                String NumStr = String.valueOf(num);
                ticketInfo.setNum(NumStr);
                // Dropping to zero on a ticket with additional tickets clears their data and
                // resets the pull button. Syncing the expanded flag from the reset button makes a
                // later increase start collapsed.
                if (num == 0 && 1 == ticketInfo.getEnableDeputyTicket()) {
                    //清除附加票数据
                    TicketUtils.getInstance().clearAdditionalTicketsInfo(ticketInfo);
                    ticketInfo.setShowAdditionalTickets(false);
                    PullUpDownButton pullUpDownButton = (PullUpDownButton) helper.itemView.findViewById(R.id.btnPull);
                    if (pullUpDownButton != null) {
                        pullUpDownButton.setResetStatus();
                        ticketInfo.setExtensionsAdditionalTickets(pullUpDownButton.isSelect());
                    }
                }
                mShow_money.sendShow_money(0, 0, 0, "");
            }
        });

        //若点击了展示票信息 → 获取票信息
        helper.itemView.findViewById(R.id.tvTicketDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the nested adapter's callback, this one calls onItemClickListener without
                // a null check, so the constructor must receive a listener.
                onItemClickListener.onSureClick(ticketInfo.getTid());
            }
        });
        // The layout may lack tvTitle; when present, tapping it shows the full title in a long
        // toast while the activity is alive.
        if (helper.itemView.findViewById(R.id.tvTitle) != null) {
            helper.itemView.findViewById(R.id.tvTitle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mActivity != null && !mActivity.isFinishing() && !StringUtils.isNullOrEmpty(ticketInfo.getTitle())) {
                        Toast.makeText(mActivity, ticketInfo.getTitle(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // Runs after the minus-button setup above. This way setView's stock-based background and
        // enabled state replace it when stock display is on.
        initData(helper, ticketInfo, isUseTimeShare[0]);
        inputOrderNum(helper, ticketInfo);
        //显示附加票 开放附加票
        showAdditionalTicketsList(helper, ticketInfo);
    }

    /**
     * p_type为H时校验购票数量是否超过库存，超过时返回true
     */
    private boolean performanceStorage(TicketListMVViewHolder helper, TicketInfo ticketInfo, int num) {
        // Only p_type "H" is checked. With stock "3", a count of 4 shows a toast and returns true.
        // A count of 3 draws plus as disabled and returns false. A negative stock such as "-1" or
        // an empty stock always returns false, and a non-numeric stock makes parseInt throw.
        if (ticketInfo != null && !StringUtils.isNullOrEmpty(ticketInfo.getP_type()) && "H".equals(ticketInfo.getP_type())) {
            String strStroage = ticketInfo.getStroage();
            if (!StringUtils.isNullOrEmpty(strStroage)) {
                int stroage = Integer.parseInt(strStroage);
                if (stroage < 0) {
                    return false;
                }
                if (num > stroage) {
                    //失败标识
                    ToastUtils.showToast("最大购票数据不能超过库存数" + stroage);
                    return true;
                } else if (num == stroage) {
                    if (helper.itemView != null) {
                        helper.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                        helper.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_normal);
                    }
                }
            }
        }
        return false;
    }

    private void initData(TicketListMVViewHolder helper, TicketInfo ticketInfo, Boolean mIsUseTimeShare) {
        // Picks the ID requirement text from a tourist-info code. For package tickets (p_type "F")
        // the code comes from showTouristInfo, seeded from tourist_info the first time it is
        // empty. Codes other than 0 to 4 leave the label untouched.
        String isNameNo = ticketInfo.getTourist_info();
        if ("F".equals(ticketInfo.getP_type())) {
            if (StringUtils.isNullOrEmpty(ticketInfo.getShowTouristInfo())) {
                ticketInfo.setShowTouristInfo(ticketInfo.getTourist_info());
            }
            isNameNo = ticketInfo.getShowTouristInfo();
        }
        if ("1".equals(isNameNo)) {
            helper.tvIdDirections.setText(mActivity.getString(R.string.one_id_card_txt));
            helper.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("2".equals(isNameNo)) {
            helper.tvIdDirections.setText(mActivity.getString(R.string.all_id_card_txt));
            helper.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("0".equals(isNameNo)){
            helper.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.GONE);
        } else if ("3".equals(isNameNo)){
            helper.tvIdDirections.setText(mActivity.getString(R.string.sub_ticket_id_card));
            helper.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        } else if ("4".equals(isNameNo)){
            helper.tvIdDirections.setText(mActivity.getString(R.string.get_and_all_id_card));
            helper.itemView.findViewById(R.id.tvIdDirections).setVisibility(View.VISIBLE);
        }
        String mStock = ticketInfo.getStroage();
        // The global stock setting decides whether the stock label and its divider show at all.
        if (Global._SystemSetting.isEnableOpenStock()) {
            helper.tvStock.setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.tvLine).setVisibility(View.VISIBLE);

            //如果使用时段则不控制库存
            if (mIsUseTimeShare) {
                helper.tvStock.setText(mActivity.getString(R.string.stock) + mActivity.getString(R.string.shall_time));
                helper.itemView.findViewById(R.id.ivLess).setEnabled(true);
                helper.itemView.findViewById(R.id.ivAdd).setEnabled(true);
                return;
            } else {
                // Stock "0" or "-2" disables both stepper buttons through setView; any other value
                // enables them.
                if ("0".equals(mStock) || "-2".equals(mStock)) {
                    setView(helper, false);
                } else {
                    setView(helper, true);
                }
            }

        } else {
            helper.tvStock.setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.tvLine).setVisibility(View.GONE);
        }

        // "-1" is shown as the unlimited text and "-2" as the stop-buy text; other values print as
        // they are. The text is set even when the label is hidden.
        if ("-1".equals(mStock)) {
            mStock = mActivity.getString(R.string.unlimited);
        } else if ("-2".equals(mStock)) {
            mStock = mActivity.getString(R.string.stop_buy);
        }
        helper.tvStock.setText(mActivity.getString(R.string.stock) + mStock);

    }

    @Override
    public int getItemCount() {
        // Counts from mlist, which is the same list object handed to the base adapter.
        return mlist.size();
    }


    /**
     * Sets both stepper buttons together: true gives normal artwork and enabled, false gives
     * disabled artwork and not enabled.
     */
    private void setView(TicketListMVViewHolder holder, boolean istrue) {
        if (istrue) {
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

    /**
     * Sets up a vertical list without item animations and attaches an OrderTimeAdapter for the
     * ticket's time-share items. runOnUiThread runs the block at once when already on the UI
     * thread and posts it otherwise.
     */
    private void showRecyclerView(TicketListMVViewHolder holder, TicketInfo ticketInfo, String p_type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rvOrderTime.setLayoutManager(linearLayoutManager);
        holder.rvOrderTime.setItemAnimator(null);
        holder.rvOrderTime.setFocusableInTouchMode(false);
        holder.rvOrderTime.requestFocus();

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderTimeAdapter adapter = new OrderTimeAdapter(mActivity, ticketInfo.getTimeShareItem(), p_type, new TimeShareItemSelect() {

                    @Override
                    public void onTimeSlicesSelect(TimeSlices timeSlices) {
                        // Slot checks against additional tickets only run when the ticket has
                        // additional tickets and its list is expanded. A limit mode of 0 skips
                        // them.
                        if (ticketInfo.getAdditionalTickets() != null && ticketInfo.isExtensionsAdditionalTickets()) {
                            if (ticketInfo.getEnableDeputyTicketLimit() == 0) {
                                return;
                            }
                            for (TicketInfo ticketInfo1 : ticketInfo.getAdditionalTickets()) {
                                // Additional tickets with no count are skipped, as are those
                                // without a selected slot.
                                if (ticketInfo1 == null || StringUtils.isNullOrEmpty(ticketInfo1.getNum()) || "0".equals(ticketInfo1.getNum())) {
                                    continue;
                                }
                                TimeSlices slices = TicketUtils.getInstance().findTicketInfoTimeSlices(ticketInfo1);
                                if (slices == null) {
                                    continue;
                                }
                                boolean select = false;
                                // Mode 1 requires the main slot and the additional slot to
                                // overlap, and mode 2 requires the additional slot to lie inside
                                // the main one, according to the TicketUtils method names.
                                if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                                    select = TicketUtils.getInstance().additionalTicketOverlap(timeSlices, slices);
                                } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                                    select = TicketUtils.getInstance().additionalTicketInside(timeSlices, slices);
                                }
                                // On a failed check the toast names the rule. The main ticket's
                                // slot selections are cleared, the newly chosen slot is reselected
                                // and the additional ticket's slot is deselected. The whole list
                                // then rebinds, which rebuilds the nested adapters.
                                if (!select) {
                                    if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                                        TicketAdapter.this.showToast(App.instance.getString(R.string.time_share_item_overlap));
                                    } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                                        TicketAdapter.this.showToast(App.instance.getString(R.string.time_share_item_inside));
                                    }
                                    //设置不可选择
                                    TicketUtils.getInstance().setTimeSlicesSelectFalse(ticketInfo);
                                    timeSlices.setSelect(true);
                                    slices.setSelect(false);
                                    TicketAdapter.this.notifyDataSetChanged();
                                }
                                L.i("OrderTimeAdapter " + select);
                            }
                            L.i("OrderTimeAdapter " + timeSlices.getId());
                        }
                    }
                });
                holder.rvOrderTime.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示附加票列表 开放附加票
     */
    private void showAdditionalTicketsList(TicketListMVViewHolder holder, TicketInfo ticketInfo) {
        // Layout for the expandable additional-ticket list; it must be present in the row layout,
        // as it is used without a null check.
        LinearLayout llAdditionalTicketsList = holder.itemView.findViewById(R.id.llAdditionalTicketsList);
        // Tickets that do not allow additional tickets always hide the section.
        if (ticketInfo.getEnableDeputyTicket() == 0) {
            llAdditionalTicketsList.setVisibility(View.GONE);
            return;
        }

        // A zero or empty count clears the additional data, resets the pull button, syncs the
        // expanded flag and hides the list. Any existing nested adapter is then refreshed.
        if (StringUtils.isNullOrEmpty(ticketInfo.getNum()) || "0".equals(ticketInfo.getNum())) {
            //清除附加票数据
            TicketUtils.getInstance().clearAdditionalTicketsInfo(ticketInfo);
            if (ticketInfo.getAdditionalTickets() != null && ticketInfo.getAdditionalTickets().size() > 0) {
                ticketInfo.setShowAdditionalTickets(false);
            }
            PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
            if (pullUpDownButton != null) {
                pullUpDownButton.setResetStatus();
                ticketInfo.setExtensionsAdditionalTickets(pullUpDownButton.isSelect());
            }
            llAdditionalTicketsList.setVisibility(View.GONE);
            changeAdditionList(holder);

        } else {
            // In type "1" a positive count always marks the additional tickets as shown on bind.
            if ("1".equals(type)){
                ticketInfo.setShowAdditionalTickets(true);
            }
            // The row may be recycled, so a ticket remembered as expanded re-expands the button if
            // needed and refills the nested list.
            if (ticketInfo.isExtensionsAdditionalTickets()) {
                PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
                if (!pullUpDownButton.isSelect()) {
                    pullUpDownButton.changeStatus();
                }
                showData(holder, ticketInfo);
                llAdditionalTicketsList.setVisibility(View.VISIBLE);
            }

            //开放附加票
            ((PullUpDownButton) holder.itemView.findViewById(R.id.btnPull)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isNullOrEmpty(ticketInfo.getNum()) || "0".equals(ticketInfo.getNum())) {
                        showToast("请先输入预订数量，在查看附加票信息");
                        return;
                    }
                    if (ticketInfo.isLoadDeputyTicket()) {
                        showAdditionalTickets(holder, ticketInfo);
                    } else {
                        loadAdditionalTickets(holder, ticketInfo);
                    }
                }
            });
            // Until data is loaded the section is forced collapsed, so an expanded flag left from
            // earlier cannot show an empty list.
            if (!ticketInfo.isLoadDeputyTicket()) {
                PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
                if (pullUpDownButton != null) {
                    pullUpDownButton.setResetStatus();
                    ticketInfo.setExtensionsAdditionalTickets(pullUpDownButton.isSelect());
                }
                llAdditionalTicketsList.setVisibility(View.GONE);
                changeAdditionList(holder);
            }

        }
    }

    /**
     * Refreshes the nested adapter if one exists; any exception is only logged.
     */
    private void changeAdditionList(TicketListMVViewHolder holder) {
        if (holder == null) {
            return;
        }
        try {
            RecyclerView rvAdditionalTicketsList = (RecyclerView) holder.itemView.findViewById(R.id.rvAdditionalTicketsList);
            if (rvAdditionalTicketsList != null && rvAdditionalTicketsList.getAdapter() != null) {
                rvAdditionalTicketsList.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Toggles the pull button and mirrors its state into the ticket's expanded flag, then shows or
     * hides the list. The nested adapter and the totals refresh run only until showData has marked
     * the button as loaded.
     */
    private void showAdditionalTickets(TicketListMVViewHolder holder, TicketInfo ticketInfo) {
        PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
        pullUpDownButton.changeStatus();
        ticketInfo.setExtensionsAdditionalTickets(pullUpDownButton.isSelect());
        LinearLayout llAdditionalTicketsList = (LinearLayout) holder.itemView.findViewById(R.id.llAdditionalTicketsList);
        if (pullUpDownButton.isSelect()) {
            llAdditionalTicketsList.setVisibility(View.VISIBLE);
        } else {
            llAdditionalTicketsList.setVisibility(View.GONE);
        }
        //当展开加载后就不在加载了
        if (pullUpDownButton.isLoad()) {
            return;
        }
        showData(holder, ticketInfo);

        if (mShow_money != null) {
            mShow_money.sendShow_money(0, 0, 0, "");
        }

    }

    /**
     * 请求接口加载附加票数据
     */
    private void loadAdditionalTickets(TicketListMVViewHolder holder, TicketInfo ticketInfo) {
        // The request is tagged "406", and the callback acts only on PFTService results carrying
        // that same tag. It moves them to the UI thread before initTicketinfo runs.
        if (mActivity != null && !mActivity.isFinishing()) {
            mService = new PFTService(new HandleResult() {
                @Override
                public void onresult(HandleResultType type, String method, String result) {
                    if (mActivity != null && !mActivity.isFinishing()) {
                        if (type == HandleResultType.PFTService && method.equals("406")) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initTicketinfo(result,holder,ticketInfo);
                                }
                            });
                        }
                    } else {
                        L.i("附加票类 onresult>" + mActivity);
                    }
                }

            }, mActivity);
            // The loading dialog is requested through EventBus; initTicketinfo hides it first
            // thing when the result arrives.
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_LODING_DIALOG, ""));
            mService.getAdditionalTickets(mActivity, ticketInfo.getTid(), time, aid, "406", 1);
        } else {
            L.i("附加票类 loadAdditionalTickets>" + mActivity);
        }

    }

    private void showData(TicketListMVViewHolder holder, TicketInfo ticketInfo) {
        // An empty or missing list builds nothing and leaves the button's load mark unset, so the
        // next expand tries again.
        List<TicketInfo> ticketInfoList = ticketInfo.getAdditionalTickets();
        if (ticketInfoList == null || ticketInfoList.isEmpty()) {
            return;
        }
        PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
        RecyclerView rvAdditionalTicketsList = (RecyclerView) holder.itemView.findViewById(R.id.rvAdditionalTicketsList);
        rvAdditionalTicketsList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAdditionalTicketsList.setLayoutManager(linearLayoutManager);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Marking the button as loaded stops showAdditionalTickets from rebuilding this
                // adapter on later toggles.
                pullUpDownButton.setLoad(true);
                AdditionalTicketAdapter adapter = new AdditionalTicketAdapter(mActivity, ticketInfoList, mShow_money, true, new AdditionalTicketAdapter.OnItemClickListener() {
                    @Override
                    public void onSureClick(String ticketId) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onSureClick(ticketId);
                        }
                    }
                }, new TimeShareItemSelect() {

                    @Override
                    public void onTimeSlicesSelect(TimeSlices timeSlices) {
                        // For a slot chosen on an additional ticket, the main ticket's selected
                        // slot is the reference. The roles are the reverse of the check in
                        // showRecyclerView.
                        if (ticketInfo.getEnableDeputyTicketLimit() == 0) {
                            return;
                        }
                        TimeSlices slices = TicketUtils.getInstance().findTicketInfoTimeSlices(ticketInfo);
                        boolean select = false;
                        if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                            select = TicketUtils.getInstance().additionalTicketOverlap(slices, timeSlices);
                        } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                            select = TicketUtils.getInstance().additionalTicketInside(slices, timeSlices);
                        }
                        // A failed check deselects only the slot just chosen, then rebinds the
                        // outer list.
                        if (!select) {
                            if (1 == ticketInfo.getEnableDeputyTicketLimit()) {
                                TicketAdapter.this.showToast(App.instance.getString(R.string.time_share_item_overlap));
                            } else if (2 == ticketInfo.getEnableDeputyTicketLimit()) {
                                TicketAdapter.this.showToast(App.instance.getString(R.string.time_share_item_inside));
                            }
                            timeSlices.setSelect(false);
                            TicketAdapter.this.notifyDataSetChanged();


                        }
                    }
                });
                rvAdditionalTicketsList.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Shows a long toast only while the activity is alive; posting to the UI thread lets network
     * and adapter callbacks use it.
     */
    private void showToast(final String msg) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
                }
            });

        }
    }

    /**
     * Receives the tid of a ticket whose detail link was tapped, for both main rows and
     * additional-ticket rows.
     */
    public interface OnItemClickListener {
        void onSureClick(String tid);
    }

    /**
     * Binds the inflated row with DataBindingUtil and caches the time-slot list and the two labels
     * that are set on every bind.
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
            return binding;
        }
    }

    /**
     * 关于购票数量过多只能通过list一行的一行输入框进行修改
     */
    private void inputOrderNum(TicketListMVViewHolder holder, TicketInfo ticketInfo) {
        // The popup input is wired only when stock is known and is neither "0" nor "-2". Otherwise
        // tapping etNumber does nothing from this adapter.
        String strStroage = ticketInfo.getStroage();
        if (!StringUtils.isNullOrEmpty(strStroage)&&!"0".equals(strStroage)&&!"-2".equals(strStroage)) {
            holder.itemView.findViewById(R.id.etNumber).setOnClickListener(view -> new EditContentPopupWindow(mActivity, view, new EditContentPopupWindow.ClickEvent() {
                /**
                 * 点击确认按钮的回调
                 */
                @Override
                public void confirm(int Number) {
                    // -1 is the popup's no-value result and leaves everything unchanged.
                    if (-1 == Number) {
                        return;
                    }
                    dealTicketNum(Number);
                    // Runs after dealTicketNum whether or not it stored the new count.
                    mShow_money.sendShow_money(0, 0, 0, "");
                }

                /**
                 * 处理购票
                 */
                private void dealTicketNum(int Number) {
                    /**
                     * 校验 是否>可最大购票数量,是否>库存
                     */
                    try {
                        // With buyMaxAmount 10, an entry of 15 is clamped to 10 with a toast, and
                        // plus is drawn disabled. A buyMaxAmount of 0 applies no clamp.
                        if (ticketInfo.getBuyMaxAmount() != 0 && Number > ticketInfo.getBuyMaxAmount()) {
                            /**
                             * 判断 是否>可最大购票数量
                             */
                            Number = ticketInfo.getBuyMaxAmount();
                            ToastUtils.showToast("最大购票数据不能超过" + ticketInfo.getBuyMaxAmount());
                            if (holder != null) {
                                holder.itemView.findViewById(R.id.ivAdd).setBackgroundResource(R.mipmap.bt_plus_disabled);
                                holder.itemView.findViewById(R.id.ivLess).setEnabled(true);
                            }
                            //p_type为H时校验库存上限
                            if (performanceStorage(holder, ticketInfo, Number)) {
                                return;
                            }
                        } else if (holder != null) {
                            holder.itemView.findViewById(R.id.ivAdd).setEnabled(true);
                        }
                        // Entering zero resets the additional tickets as the minus button does.
                        // The stock check still runs before anything is stored.
                        if (Number == 0) {
                            if (holder != null) {
                                holder.itemView.findViewById(R.id.ivLess).setBackgroundResource(R.mipmap.bt_cut_disabled);
                            }
                            if (1 == ticketInfo.getEnableDeputyTicket()) {
                                //清除附加票数据
                                TicketUtils.getInstance().clearAdditionalTicketsInfo(ticketInfo);
                                ticketInfo.setShowAdditionalTickets(false);
                                PullUpDownButton pullUpDownButton = (PullUpDownButton) holder.itemView.findViewById(R.id.btnPull);
                                if (pullUpDownButton != null) {
                                    pullUpDownButton.setResetStatus();
                                    ticketInfo.setExtensionsAdditionalTickets(pullUpDownButton.isSelect());
                                }
                            }
                            //p_type为H时校验库存上限
                            if (performanceStorage(holder, ticketInfo, Number)) {
                                return;
                            }
                        }
                        //p_type为H时校验库存上限
                        if (performanceStorage(holder, ticketInfo, Number)) {
                            return;
                        }
                        ticketInfo.setNum(String.valueOf(Number));
                        if (Number > 0 && 1 == ticketInfo.getEnableDeputyTicket() && ("1".equals(type))) {
                            ticketInfo.setShowAdditionalTickets(true);
                        }

                    } catch (Exception e) {
                        L.e(e);
                        ticketInfo.setNum("0");
                        ticketInfo.setShowAdditionalTickets(false);
                    }
                }

                /**
                 * 点击取消的回调
                 */
                @Override
                public void cancel() {

                }
            }).showPopup());
        }
    }


    private void initTicketinfo(String result, TicketListMVViewHolder holder, TicketInfo ticketInfo) {

            // Hiding the loading dialog comes first, so it closes on every exit path below. Each
            // failure is reported as a SHOW_MESSAGE event.
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.HIDE_LODING_DIALOG, ""));
            L.i("附加票类返回数据>" + result);
            if (mActivity == null || mActivity.isFinishing()) {
                L.i("附加票类返回数据 context>" + mActivity);
                return;
            }
            if (StringUtils.isNullOrEmpty(result)) {
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE, mContext.getString(R.string.no_get_additional_ticketinfo)));
                return;
            }
            DataBean<TicketInformation> json;
            try {
                json = JSON.parseObject(result,
                        new TypeReference<DataBean<TicketInformation>>() {
                        });
                if (json == null) {
                    EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE, mContext.getString(R.string.no_get_additional_ticketinfo) + " , " + result));
                    return;
                }
                // Any code other than 200 reports the server's message and stops; a parse
                // exception reports its message with the raw result.
                if (200 != json.getCode()) {
                    EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE, json.getMsg()));
                    return;
                }
            } catch (Exception e) {
                String errorStr = e.getMessage();
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE, errorStr + " , " + result));
                return;
            }

            if (json.getData() == null || json.getData().getList() == null || json.getData().getList().isEmpty()) {
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE, mContext.getString(R.string.no_get_additional_ticketinfo)));
                return;
            }

            // Every returned ticket is marked as additional; null entries are skipped here but
            // stay in the stored list.
            for (TicketInfo additionalTicket : json.getData().getList()) {
                if (additionalTicket == null) {
                    continue;
                }
                additionalTicket.setAdditionalTicket(true);
            }

            ticketInfo.setAdditionalTickets(json.getData().getList());
            // With the loaded flag set, later pull taps toggle instead of fetching again.
            // showAdditionalTickets then opens the list and builds the nested adapter.
            ticketInfo.setLoadDeputyTicket(true);

            showAdditionalTickets(holder, ticketInfo);

    }

}
