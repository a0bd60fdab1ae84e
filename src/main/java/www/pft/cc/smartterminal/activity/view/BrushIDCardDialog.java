/*
 * Shows a dialog that cannot be cancelled. It collects ID card reads for a list of tickets and,
 * once every ticket that needs cards is filled, hands the names and numbers back to the caller.
 * The constructor counts the cards needed, makes one empty child list per ticket for an expandable
 * list, registers a broadcast receiver and shows the dialog. Each read that arrives by broadcast
 * goes through onIdCardResult, which places the card on a ticket with addIDCard and then checks
 * completion with finishReadIDCard. On completion the per-ticket lists are flattened into JSON for
 * ClickEventInterface.submitOrder, and the dialog closes and unregisters the receiver. The
 * caller's TicketInfo read counts and the child lists are shared state that setChildData keeps in
 * step.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.adapter.IDExpandAdapter;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.BrushIdDialogBinding;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;

public class BrushIDCardDialog {
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private Context context;
    private BrushIdDialogBinding binding;
    private View view;
    private ExpandableListView expandableListview;
    private Dialog dialog;
    private PDialog pDialog;
    private ClickEventInterface clickEventInterface;
    private Button btnCancel;//取消按钮
    /**
     * Replaced by the caller's list in the constructor. Its TicketInfo objects have their read
     * counts raised in place as cards are assigned.
     */
    private List<TicketInfo> mTicketInfoList = new ArrayList<>();
    /**
     * Holds one list per ticket, at the same index as in mTicketInfoList. addIDCard, setChildData,
     * finishReadIDCard and the adapter all rely on that index match.
     */
    private List<List<IDBean>> mListChildData = new ArrayList<>();//用来保存所有子条目数据

    /**
     * Only used to build the header text. Completion is judged from the per-ticket read counts
     * instead.
     */
    private int needIDCount = 0;//需要刷几位身份证
    IDExpandAdapter idExpandAdapter;
    /**
     * Only finishReadIDCard sets this to true, when a filled ticket lists the same number twice.
     * The same-named locals in addIDCard shadow it and leave it untouched. onIdCardResult resets
     * it before each read.
     */
    boolean isRepeat = false;//身份证重复提示
    /**
     * getIDCardInfo replaces this with a freshly flattened list each time it runs.
     */
    List<IDBean> allIDCard = new ArrayList<>();//专为提交订单准备的身份证list

    public BrushIDCardDialog(Context context, List<TicketInfo> ticketInfoList, ClickEventInterface clickEventInterface) {
        this.context = context;
        this.mTicketInfoList = ticketInfoList;
        this.clickEventInterface = clickEventInterface;
        view = LayoutInflater.from(context).inflate(R.layout.brush_id_dialog, null);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.brush_id_dialog, null, false);
        // Rebinding to view makes the binding drive the same layout instance that becomes the
        // dialog content, so the header text set in setIDCount shows on screen.
        binding = DataBindingUtil.bind(view);
        //设置listview
        expandableListview = (ExpandableListView) view.findViewById(R.id.elv_id_list);
        expandableListview.setGroupIndicator(null);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> {
            hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The order matters. setIDCount needs the binding, and setData must build the child lists
        // before init registers the receiver, because reads index into them.
        setIDCount(ticketInfoList);
        setData();
        init();
        dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The content is set after show(), since AlertDialog installs its own layout when first
        // shown and would replace content set earlier.
        dialog.getWindow().setContentView(view);
    }

    //设置需要刷身份证的个数
    private void setIDCount(List<TicketInfo> ticketInfoList) {
        // Tourist_info "1" needs one card. Tourist_info "2" needs the ticket's num as read by
        // Utils.toInt, with 1 passed as fallback. Any other value needs none. For example, a "1"
        // ticket plus a "2" ticket with num 3 gives 4.
        for (TicketInfo teventInfo : ticketInfoList) {
            if ("1".equals(teventInfo.getTourist_info())) {
                needIDCount++;
            }
            if ("2".equals(teventInfo.getTourist_info())) {
                needIDCount = needIDCount + Utils.toInt(teventInfo.getNum(), 1);
            }
        }
        binding.setIdCountSum(context.getString(R.string.brush_id_mgs_one) + needIDCount + context.getString(R.string.brush_id_mgs_two));
    }

    private void setData() {
        // Every ticket gets an empty child list, even one needing no cards, so group positions
        // stay equal to ticket indexes.
        for (int i = 0; i < mTicketInfoList.size(); i++) {
            ArrayList<IDBean> list = new ArrayList<>();
            mListChildData.add(list);
        }
        idExpandAdapter = new IDExpandAdapter(context, mTicketInfoList,
                mListChildData, R.layout.id_parent_item, R.layout.id_child_item);
        expandableListview.setAdapter(idExpandAdapter);
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                // Returning false keeps the default expand and collapse behaviour. The listener
                // only reports the click.
                return false;
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        // Any exception from the dialog is reported as not showing.
        try {
            return dialog.isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    private void hide() {//结束读卡
        // The null check and reset let hide run more than once without unregistering twice, which
        // Context.unregisterReceiver rejects.
        if (mReadcardBroadcastReciver != null) {
            context.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        dialog.dismiss();
    }

    public interface ClickEventInterface {
        void submitOrder(JSONArray idCardInfo, List<IDBean> allIDCard);
    }

    private void init() {
        pDialog = new PDialog(context);
        if (mReadcardBroadcastReciver == null) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter filter = new IntentFilter();
            // Two actions are registered, but onReceive acts only on the ReadIDCardServers one.
            filter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            filter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            context.registerReceiver(mReadcardBroadcastReciver, filter);
        }
    }

    private class ReadcardBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                if (intent.getAction().equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    String code = intent.getStringExtra("code");
                    String name = intent.getStringExtra("name");
                    // The extra code is used as the ID number and name as the holder's name. A
                    // read named "IC" is dropped without placing anything.
                    if ("IC".equals(name)) {
                        return;
                    }
                    onIdCardResult(code, name);//返回成功
                }
            } catch (Exception e) {
                // Failures are shown on pDialog through uiHandler rather than thrown out of the
                // receiver.
                sendDialog(e.getMessage());
                L.postCatchedException(e);
            }
        }
    }

    /**
     * Places one card, then decides the outcome. getIDCardInfo() is evaluated before the allIDCard
     * argument is read, so the caller receives the freshly flattened list. If the card was not
     * placed and the set is incomplete, the duplicate message appears only when finishReadIDCard
     * set isRepeat; otherwise the credentials message appears. A placed card that does not finish
     * the set shows nothing.
     */
    public void onIdCardResult(String code, String name) {
        IDBean bean = new IDBean();
        bean.setId(code);
        bean.setName(name);
        bean.setAge(IDCardUtils.getAgeById(code));
        isRepeat = false;
        boolean isSuccess = addIDCard(bean);
        if (finishReadIDCard()) {
            clickEventInterface.submitOrder(getIDCardInfo(), allIDCard);
            hide();
        } else {
            if (!isSuccess) {
                if (!isRepeat) {
                    Utils.Toast(context, context.getString(R.string.credentials_change));
                } else {
                    Utils.Toast(context, context.getString(R.string.duplicate_id_card));
                }
            }
        }
    }

    /**
     * Tries tickets in two passes and returns true at the first one that takes the card. It
     * returns false if none takes it, or as soon as a type "2" ticket with room and a matching age
     * rule already lists the same number. Pass one looks only at tickets with an age limit, so
     * restricted places fill first. Example: A is type "2" with num 2 and a limit the card meets,
     * and B is type "1" with no limit. The card goes to A, and a card failing A's limit goes to B
     * in pass two.
     */
    private boolean addIDCard(IDBean bean) {
        for (int j = 0; j < mTicketInfoList.size(); j++) {
            //先分配给有年龄限制的票
            if (mTicketInfoList.get(j).getAgeLimit() != null && mTicketInfoList.get(j).getAgeLimit().size() > 0) {
                if ("1".equals(mTicketInfoList.get(j).getTourist_info())) {
                    // A type "1" ticket has exactly one place, so a read count of zero means it is
                    // free.
                    if (mTicketInfoList.get(j).getReadedCount() < 1) {
                        if (IDCardUtils.isAgeMeet(bean.getAge(), mTicketInfoList.get(j).getAgeLimit())) {
                            setChildData(j, bean);
                            return true;
                        }
                    }
                } else if ("2".equals(mTicketInfoList.get(j).getTourist_info())) {
                    // A type "2" ticket holds up to num cards. Duplicates are checked only against
                    // numbers already on this same ticket, and a match ends the whole search
                    // instead of trying later tickets.
                    if (mTicketInfoList.get(j).getReadedCount() < Utils.toInt(mTicketInfoList.get(j).getNum())) {
                        if (IDCardUtils.isAgeMeet(bean.getAge(), mTicketInfoList.get(j).getAgeLimit())) {
                            boolean isRepeat = false;
                            for (IDBean idBean : mListChildData.get(j)) {
                                if (idBean.getId().equals(bean.getId())) {
                                    isRepeat = true;
                                    break;
                                }
                            }
                            if (!isRepeat) {
                                setChildData(j, bean);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        //再按普通方式分配
        for (int j = 0; j < mTicketInfoList.size(); j++) {
            // Type "0" tickets take no card. The final else covers every value other than "0" and
            // "1" and treats it like "2".
            if ("0".equals(mTicketInfoList.get(j).getTourist_info())) {
                continue;
            } else if ("1".equals(mTicketInfoList.get(j).getTourist_info())) {
                if (mTicketInfoList.get(j).getReadedCount() < 1) {
                    // A type "1" ticket with no limit takes any card. A limited one is checked
                    // again here, so a card it rejected in pass one is rejected again.
                    if (mTicketInfoList.get(j).getAgeLimit() == null || mTicketInfoList.get(j).getAgeLimit().size() <= 0) {
                        setChildData(j, bean);
                        return true;
                    }
                    if (IDCardUtils.isAgeMeet(bean.getAge(), mTicketInfoList.get(j).getAgeLimit())) {
                        setChildData(j, bean);
                        return true;
                    }
                }
            } else {
                if (mTicketInfoList.get(j).getReadedCount() < Utils.toInt(mTicketInfoList.get(j).getNum())) {
                    if (mTicketInfoList.get(j).getAgeLimit() == null || mTicketInfoList.get(j).getAgeLimit().size() <= 0) {
                        boolean isRepeat = false;
                        for (IDBean idBean : mListChildData.get(j)) {
                            if (idBean.getId().equals(bean.getId())) {
                                isRepeat = true;
                                break;
                            }
                        }
                        if (!isRepeat) {
                            setChildData(j, bean);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        if (IDCardUtils.isAgeMeet(bean.getAge(), mTicketInfoList.get(j).getAgeLimit())) {
                            boolean isRepeat = false;
                            for (IDBean idBean : mListChildData.get(j)) {
                                if (idBean.getId().equals(bean.getId())) {
                                    isRepeat = true;
                                    break;
                                }
                            }
                            if (!isRepeat) {
                                setChildData(j, bean);
                                return true;
                            } else {
                                return false;
                            }

                        }
                    }

                }
            }
        }
        return false;
    }

    private void setChildData(int j, IDBean bean) {
        // Keeps the ticket's read count, its child list and the list view in step. The bean is
        // stamped with the ticket's pid, which getTemTicketIDCardInfoObj uses to group cards by
        // ticket.
        mTicketInfoList.get(j).setReadedCount(mTicketInfoList.get(j).getReadedCount() + 1);
        bean.setTicketId(mTicketInfoList.get(j).getPid());
        mListChildData.get(j).add(bean);
        expandableListview.expandGroup(j);
        idExpandAdapter.notifyDataSetChanged();
    }

    //判断是否完成所有数量的身份证读取
    private boolean finishReadIDCard() {
        // True only when every type "1" ticket holds exactly one card and every type "2" ticket
        // has reached num cards with no number twice in its own list. Other types are ignored, and
        // an empty ticket list counts as finished.
        boolean isFinish = true;
        for (int i = 0; i < mTicketInfoList.size(); i++) {
            if ("1".equals(mTicketInfoList.get(i).getTourist_info())) {
                if (mTicketInfoList.get(i).getReadedCount() == 1) {
                    continue;
                } else {
                    isFinish = false;
                    break;
                }
            }
            if ("2".equals(mTicketInfoList.get(i).getTourist_info())) {
                if (mTicketInfoList.get(i).getReadedCount() < Utils.toInt(mTicketInfoList.get(i).getNum())) {
                    isFinish = false;
                    break;
                } else {
                    //获取到每个子列表中是否有重复的值
                    for (int m = 0; m < mListChildData.get(i).size(); m++) {
                        boolean repeat = isRepeat(mListChildData.get(i));
                        if (repeat) {
                            isRepeat = true;
                            isFinish = false;
                            break;
                        }
                    }
                }
            }
        }
        return isFinish;
    }

    //json格式数据拼接
    private JSONArray getIDCardInfo() {
        // Stays null when no card has been placed. Otherwise cards are flattened in ticket order.
        JSONArray temTicketIDCardInfoObj = null;
        List<IDBean> lists = new ArrayList<>();
        if (mListChildData != null && mListChildData.size() > 0) {
            for (int i = 0; i < mListChildData.size(); i++) {
                lists.addAll(mListChildData.get(i));
            }
        }
        allIDCard=lists;
        if (lists.size() > 0) {
            temTicketIDCardInfoObj = getTemTicketIDCardInfoObj(mTicketInfoList, lists);
        }
        return temTicketIDCardInfoObj;
    }

    //判断身份证是否有重复
    public boolean isRepeat(List<IDBean> lists) {
        Set<String> idSet = new HashSet<>();
        for (IDBean bean : lists) {
            // Set.add returns false when the number is already present, which marks a duplicate.
            boolean isEnd = idSet.add(bean.getId());
            if (!isEnd) {//如果有重复的身份证号
                return true;//有重复，return true
            }
        }
        return false;//没有重复，return false
    }

    Intent mSDReadIDCardService;

    public void startSDService() {
        // The intent field stops the service being started twice. stopSDService clears it so it
        // can start again.
        if (mSDReadIDCardService == null) {
            mSDReadIDCardService = new Intent(context, SDReadIDCardService.class);
            context.startService(mSDReadIDCardService);
        }
    }

    //关闭服务
    public void stopSDService() {
        if (mSDReadIDCardService != null) {
            context.stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    /**
     * This Handler uses the looper of the thread that creates the dialog, so pDialog is updated on
     * that thread even when sendDialog runs elsewhere.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE:
                    String str2 = (String) msg.obj;
                    pDialog.setMessage(str2);
                    break;
            }
        }
    };

    private void sendDialog(Object obj) {
        Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        msg.obj = obj;
        msg.sendToTarget();
    }

    /**
     * Builds an array holding one object. Its keys are ticket tids, and each value lists the name
     * and idcard of every card whose ticketId equals that ticket's pid. Tickets without cards are
     * left out. Example: a ticket with tid T1 and pid P1 holding two cards gives
     * [{"T1":[{"name":…,"idcard":…},{…}]}]. Two tickets sharing a tid share one key, and the later
     * list replaces the earlier.
     */
    public static JSONArray getTemTicketIDCardInfoObj(List<TicketInfo> mDatas, List<IDBean> iDCards) {
        JSONArray ticketAry = new JSONArray();

        JSONObject order = new JSONObject();
        try {
            for (int i = 0; i < mDatas.size(); i++) {
                JSONArray jSONArray = new JSONArray();
                for (int j = 0; j < iDCards.size(); j++) {
                    if (iDCards.get(j).getTicketId().equals(mDatas.get(i).getPid())) {
                        JSONObject obj = new JSONObject();
                        obj.put("name", iDCards.get(j).getName());
                        obj.put("idcard", iDCards.get(j).getId());
                        jSONArray.add(obj);
                    }
                }
                if (jSONArray.size() > 0) {
                    order.put(mDatas.get(i).getTid(), jSONArray);
                }
            }
            // The object is added after the loop, so a run without a JSONException yields exactly
            // one element.
            ticketAry.add(order);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticketAry;
    }
}
