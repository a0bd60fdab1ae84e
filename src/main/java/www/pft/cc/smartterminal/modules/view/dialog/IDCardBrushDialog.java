/*
 * Runs a modal dialog that collects ID cards for a list of tickets, keeping for each ticket a list
 * of IDBean slots in mListChildData at the same index as the ticket. Cards arrive in two ways:
 * reader and scanner broadcasts go through onIdCardResult into the auto-fill addIDCard(IDBean),
 * while entries typed into the adapter's rows come back through the adapter callback to
 * addIDCard(IDBean, int) and deleteIDCard. Each fill goes through setChildData, which recounts the
 * filled slots into the ticket's readed count, and finishReadIDCard compares those counts with
 * what each ticket needs. OK passes the cards to the caller's ClickEventInterface only when every
 * ticket is complete, while Cancel always passes them, flagged as cancelled when incomplete; both
 * then call hide, which unregisters the receiver.
 */
package www.pft.cc.smartterminal.modules.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.service.SDReadIDCardService;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.IdCardBrushDialogBinding;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.adapter.IdCardParentAdapter;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.FastJsonUtils;
import www.pft.cc.smartterminal.utils.HideControlUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Not a Dialog subclass: it builds and shows its own AlertDialog in the constructor, so creating
 * an instance already puts the dialog on screen and registers the broadcast receiver.
 */
public class IDCardBrushDialog {
    private Activity context;
    private View view;
    private PDialog pDialog;
    private Dialog dialog;
    private IdCardBrushDialogBinding binding;
    private ReadcardBroadcastReciver mReadcardBroadcastReciver;
    private Button btnCancel,btnOK;
    private HideControlUtils hideControlUtils;

    /**
     * Index i here lines up with index i of mListChildData, and the readed count of each
     * TicketInfo is changed in place by this class, so the caller's ticket objects see the updated
     * counts.
     */
    private List<TicketInfo> mTicketInfoList = new ArrayList<>();
    /**
     * An empty slot is an IDBean that carries only the ticket id. initIdCountData replaces the
     * caller's outer list with a new one sized to the tickets, and that new list is what gets
     * edited and handed back through the callback.
     */
    private List<List<IDBean>> mListChildData = new ArrayList<>();
    private RecyclerView rvParent;
    private TextView tvError;
    IdCardParentAdapter adapter;
    /**
     * Summed once by setIDCount; the OK error message shows this total minus allIDCard.size().
     */
    private int needIDCount = 0;
    Intent mSDReadIDCardService;
    private ClickEventInterface clickEventInterface;
    LinearLayout llIdCardBrush;
    public interface ClickEventInterface {
        void getIdCardInfo(JSONArray idCardInfo, List<IDBean> idCardList, List<List<IDBean>> mListChildData, boolean isCancle);
    }
    /**
     * Set to true only inside finishReadIDCard when a multi-ID ticket holds the same id twice; it
     * is reset before each add so the error text can tell a duplicate apart from a card that fits
     * no slot.
     */
    boolean isRepeat = false;
    /**
     * Rebuilt by getIdNum from every slot that has both an id and a name, so it reflects the slots
     * only as of the last getIdNum call.
     */
    List<IDBean> allIDCard = new ArrayList<>();//已录入的身份证

    /**
     * The constructor order matters: initEvent needs the inflated view, setIDCount writes through
     * the binding, setData must merge the slots before the adapter is created, and init registers
     * the receiver before the dialog is shown.
     */
    public IDCardBrushDialog(Activity context, List<TicketInfo> mTicketInfoList, List<List<IDBean>> mListChildData, ClickEventInterface clickEventInterface) {
        this.context = context;
        this.mTicketInfoList = mTicketInfoList;
        this.clickEventInterface = clickEventInterface;
        this.mListChildData = mListChildData;
        view = LayoutInflater.from(context).inflate(R.layout.id_card_brush_dialog, null);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.id_card_brush_dialog, null, false);
        // The binding used from here on is the one bound to view, which is the same view set as
        // the window content, so setIdError and setIdCountSum change what is on screen.
        binding = DataBindingUtil.bind(view);
        rvParent = view.findViewById(R.id.rvParent);
        tvError = view.findViewById(R.id.tvError);
        initEvent(view);
        setIDCount(mTicketInfoList);
        setData();
        init();
        // The dialog cannot be dismissed with the back key or by touching outside it, so the user
        // leaves only through OK or Cancel, and both of those call hide.
        dialog = (new android.app.AlertDialog.Builder(context)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // Replaces the AlertDialog's own layout with the inflated view, which holds the list, the
        // buttons and the error text.
        dialog.getWindow().setContentView(view);
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from appearing;
        // clearing the flag lets the keyboard show for the ID fields in the rows.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = dialog.getWindow();
        // A fully transparent background, so only the layout's own drawables are shown around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        hideControlUtils = new HideControlUtils(tvError);
    }

    private void initEvent(View view) {
        btnCancel = view.findViewById(R.id.btnCancel);
        btnOK = view.findViewById(R.id.btnOK);
        llIdCardBrush = view.findViewById(R.id.llIdCardBrush);
        // The handler runs on ACTION_UP from a touch listener. Returning false leaves the event to
        // the button's normal handling, and requesting focus first takes focus away from any ID
        // field being edited before the slots are read.
        btnOK.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        btnOK.requestFocus();
                        btnOKClick();
                        break;
                }
                return false;
            }
        });
        btnCancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        btnCancel.requestFocus();
                        btnCancelClick();
                        break;
                }
                return false;
            }
        });
        // Tapping the dialog background hides the soft keyboard; the tracking call records the
        // click for analytics.
        llIdCardBrush.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                hiddenInputMethodManager(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * getIdNum must run first because both the callback and the error count read allIDCard.
     * Example: 5 IDs needed and 3 filled slots shows 2 between the two message parts, and the hide
     * timer later clears the text.
     */
    private void btnOKClick() {
        getIdNum();
        if (finishReadIDCard()) {
            clickEventInterface.getIdCardInfo(getIDCardInfo(), allIDCard,mListChildData, false);
            hide();
        } else {
            binding.setIdError(context.getString(R.string.brush_error_msg_one) + (needIDCount-allIDCard.size()) + context.getString(R.string.brush_error_msg_two));
            hideControlUtils.startHideTimer();
        }
    }

    /**
     * Always returns the filled cards and closes the dialog; the last argument is true only when
     * finishReadIDCard reports the tickets as incomplete. If anything throws, the exception is
     * logged and hide is never reached, so the dialog stays open.
     */
    public void btnCancelClick() {
        try {
            getIdNum();
            if (finishReadIDCard()) {
                clickEventInterface.getIdCardInfo(getIDCardInfo(), allIDCard,mListChildData,false);
            } else {
                clickEventInterface.getIdCardInfo(getIDCardInfo(), allIDCard, mListChildData, true);
            }
            hide();
        }catch (Exception e){
            L.e(e);
        }
    }

    /**
     * 传过来的需要录入身份证的sum
     * @param mTicketInfoList
     */
    private void setIDCount(List<TicketInfo> mTicketInfoList) {
        // A "1" ticket needs one ID and a "2" ticket needs one per unit of num; any other value
        // adds nothing. Example: a "1" ticket plus a "2" ticket with num "3" gives 1 + 3 = 4.
        for (TicketInfo ticketInfo : mTicketInfoList) {
            if ("1".equals(ticketInfo.getTourist_info())) {
                needIDCount ++;
            }
            if ("2".equals(ticketInfo.getTourist_info())) {
                needIDCount += Utils.toInt(ticketInfo.getNum(),1);
            }
        }
        binding.setIdCountSum(String.valueOf(needIDCount));
    }

    /**
     * initIdCountData has to run before initBrushNum, because the count loop indexes
     * mListChildData by ticket position and needs one slot list per ticket.
     */
    private void setData() {
        initIdCountData();
        initBrushNum();
        rvParent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        LogUtil.i("idCardData",FastJsonUtils.getJsonString(mTicketInfoList) + "===" + FastJsonUtils.getJsonString(mListChildData));

        // runOnUiThread runs the block at once when called on the UI thread and otherwise posts
        // it, in which case adapter stays null until the block runs.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter = new IdCardParentAdapter(context, mTicketInfoList, mListChildData, new IdCardParentAdapter.LoseFocusEventInterface() {
                    @Override
                    public void addIdCard(IDBean idBean, int position) {
                        //判断身份证是否正确
                        try {
                            // Handles manual entry. An id that fails validation shows a toast and
                            // an error, then deleteIDCard puts the slot back to empty. If
                            // validation itself throws, the exception is only reported and the
                            // slot keeps what was typed.
                            if (!IDCardUtils.IDCardValidate(idBean.getId())) {
                                try {
                                    Toast.makeText(context, context.getString(R.string.id_error_msg), Toast.LENGTH_LONG).show();
                                }catch (Exception e){
                                    L.e(e);
                                }
                                binding.setIdError(context.getString(R.string.id_error_msg));
                                hideControlUtils.startHideTimer();
                                deleteIDCard(idBean, position);
                                return;
                            }
                        }catch (Exception e){
                            hideControlUtils.startHideTimer();
                            L.postCatchedException(e);
                            return;
                        }

                        // finishReadIDCard is evaluated only when the add failed, thanks to
                        // short-circuit evaluation, and it may set isRepeat, which picks the
                        // duplicate message over the credentials_change message. No error is shown
                        // if all tickets are already complete.
                        isRepeat = false;
                        boolean isAddSuccess = addIDCard(idBean, position);
                        if (!isAddSuccess && !finishReadIDCard()) {
                            if (!isRepeat) {
                                binding.setIdError(context.getString(R.string.credentials_change));
                                hideControlUtils.startHideTimer();
                            } else {
                                binding.setIdError(context.getString(R.string.duplicate_id_card));
                                hideControlUtils.startHideTimer();
                            }
                            // A typed entry that cannot be placed is removed so the slot shows as
                            // empty again.
                            deleteIDCard(idBean, position);
                        }
                    }

                    @Override
                    public void deleteIdCard(IDBean idBean,int position) {
                        //删除身份证
                        deleteIDCard(idBean, position);
                    }
                });
                rvParent.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initIdCountData() {
        // When Utils.notNull accepts the caller's slot lists, they are merged onto fresh slots;
        // otherwise every ticket starts with empty slots.
        if (Utils.notNull(mListChildData)) {
            mListChildData = changeIdList(mTicketInfoList.size());
        } else {
            mListChildData = defaultIdList(mTicketInfoList.size());
        }
    }

    /**
     * Builds one list per ticket: one empty slot for "1", num empty slots for "2", and none for
     * any other value. Each slot carries the ticket id, which changeIdList and deleteIDCard use to
     * find a ticket's list through its first element. Example: tickets ["1", "2" with num 2] give
     * [[e], [e, e]].
     */
    private List<List<IDBean>> defaultIdList(int size) {
        List<List<IDBean>> mListChildData = new ArrayList<>();
        for (int i = 0; i < size; i ++) {
            List<IDBean> idBeansList = new ArrayList<>();
            if ("1".equals(mTicketInfoList.get(i).getTourist_info())) {
                IDBean addBean = new IDBean();
                addBean.setTicketId(mTicketInfoList.get(i).getTid());
                idBeansList.add(addBean);
            } else if ("2".equals(mTicketInfoList.get(i).getTourist_info())) {
                for (int j = 0; j < Utils.toInt(mTicketInfoList.get(i).getNum()); j ++) {
                    IDBean addBean = new IDBean();
                    addBean.setTicketId(mTicketInfoList.get(i).getTid());
                    idBeansList.add(addBean);
                }
            }
            mListChildData.add(idBeansList);
        }
        return mListChildData;
    }

    /**
     * Despite the names, mOldListChildData holds the fresh default slots and mListChildData still
     * holds the caller's lists here. For each ticket, the first caller list whose first bean has
     * the same ticket id is copied into the fresh slots up to the shorter length, so earlier
     * entries survive while the slot count follows the current num.
     */
    private List<List<IDBean>> changeIdList(int ticketSize) {
        List<List<IDBean>> mOldListChildData = defaultIdList(ticketSize);
        for (int i = 0; i < ticketSize; i ++) {
            for (int j = 0; j < mListChildData.size(); j ++) {
                if (Utils.notNull(mListChildData.get(j)) && Utils.notNull(mOldListChildData.get(i)) && mOldListChildData.get(i).get(0).getTicketId().equals(mListChildData.get(j).get(0).getTicketId())) {
                    // This is the shorter of the two lengths. Example: 3 fresh slots and 2 old
                    // entries copy 2 and leave the third empty; 3 fresh slots and 4 old entries
                    // copy only the first 3.
                    int index = mOldListChildData.get(i).size() - mListChildData.get(j).size() > 0 ? mListChildData.get(j).size() : mOldListChildData.get(i).size();
                    for (int k = 0; k < index; k ++) {
                        mOldListChildData.get(i).set(k, mListChildData.get(j).get(k));
                    }
                    break;
                }
            }
        }
        return mOldListChildData;
    }
    
    /**
     * Only shows the dialog again; the receiver is registered once in init and is not registered
     * again after hide.
     */
    public void show() {
        dialog.show();
    }

    /**
     * The receiver is unregistered before dismissing, so no further reader or scanner broadcasts
     * reach onIdCardResult. Setting the field to null makes a second hide skip the unregister
     * call.
     */
    public void hide() {
        if (null != mReadcardBroadcastReciver) {
            context.unregisterReceiver(mReadcardBroadcastReciver);
            mReadcardBroadcastReciver = null;
        }
        dialog.dismiss();
    }

    /**
     * Any exception from the dialog is reported as not showing.
     */
    public boolean isShowing() {
        try {
            return dialog.isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Registers for three actions, but onReceive handles only the reader action and the scanner
     * action, so broadcasts with the first action do nothing.
     */
    private void init() {
        pDialog = new PDialog(context);
        if (null == mReadcardBroadcastReciver) {
            mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
            mFilter.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
            //扫码枪广播
            mFilter.addAction("android.intent.ACTION_DECODE_DATA");
            context.registerReceiver(mReadcardBroadcastReciver, mFilter);
        }
    }

    /**
     * Hardware path: the age is worked out from the id so that the age-limit checks in addIDCard
     * can use it. A card that cannot be placed shows an error, and the hide timer clears it later.
     */
    public void onIdCardResult(String idcard, String name) {
        IDBean idBean = new IDBean();
        idBean.setId(idcard);
        idBean.setName(name);
        idBean.setAge(IDCardUtils.getAgeById(idcard));
        isRepeat = false;
        //这里是添加身份证的方法
        boolean isAddSuccess = addIDCard(idBean);
        if (!isAddSuccess) {
            if (!isRepeat) {
                binding.setIdError(context.getString(R.string.credentials_change));
                hideControlUtils.startHideTimer();
            } else {
                binding.setIdError(context.getString(R.string.duplicate_id_card));
                hideControlUtils.startHideTimer();
            }
        }
    }

    /**
     * 读到身份证后自动填充到符合条件的票型
     * @param idcard
     * @return
     */
    private boolean addIDCard(IDBean idcard) {
        boolean canFill = false;
        for (int i = 0; i < mTicketInfoList.size(); i ++) {
            // 以有年龄限制的票型为第一优先级进行填充
            if (mTicketInfoList.get(i).getAgeLimit() != null && mTicketInfoList.get(i).getAgeLimit().size() > 0) {
                if ("1".equals(mTicketInfoList.get(i).getTourist_info()) && mTicketInfoList.get(i).getReadedCount() < 1) {
                    if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                        canFill = true;
                        setChildData(i, idcard, true, 0);
                        break;
                    }
                }
                // For the first age-limited multi-ID ticket with room whose age limit the card
                // meets, the method returns right here, so a card already held by that ticket ends
                // the search with false instead of trying later tickets.
                if ("2".equals(mTicketInfoList.get(i).getTourist_info()) && mTicketInfoList.get(i).getReadedCount() < Utils.toInt(mTicketInfoList.get(i).getNum())) {
                    if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                        boolean isSameId = false;
                        for (IDBean idBean : mListChildData.get(i)) {
                            if (idBean.getId() != null && idBean.getId().equals(idcard.getId())) {
                                isSameId = true;
                                break;
                            }
                        }
                        if (!isSameId) {
                            canFill = true;
                            setChildData(i, idcard, true, 0);
                        }
                        return canFill;
                    }
                }
                continue;
            }
        }
        if (canFill) {
            return canFill;
        }
        // Reached only when the first pass filled nothing. A ticket value other than "0" and "1"
        // is treated as multi-ID in the else branch below.
        for (int i = 0; i < mTicketInfoList.size(); i ++) {
            if ("0".equals(mTicketInfoList.get(i).getTourist_info())) {
               continue;
            }
            if ("1".equals(mTicketInfoList.get(i).getTourist_info())) {
                if (mTicketInfoList.get(i).getReadedCount() < 1) {
                    if (mTicketInfoList.get(i).getAgeLimit() == null || mTicketInfoList.get(i).getAgeLimit().size() <= 0) {
                        setChildData(i, idcard, true, 0);
                        return true;
                    }
                    if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                        setChildData(i, idcard, true, 0);
                        return true;
                    }
                }
            } else {
                if (mTicketInfoList.get(i).getReadedCount() < Utils.toInt(mTicketInfoList.get(i).getNum())) {
                    //前面已经判断属是的类型
                    if (mTicketInfoList.get(i).getAgeLimit() == null || mTicketInfoList.get(i).getAgeLimit().size() <= 0) {
                        boolean isSameId = false;
                        for (IDBean idBean : mListChildData.get(i)) {
                            if (idBean.getId() != null && idBean.getId().equals(idcard.getId())) {
                                isSameId = true;
                                break;
                            }
                        }
                        if (!isSameId) {
                            setChildData(i, idcard, true, 0);
                            return true;
                        }
                        // A duplicate on an open multi-ID ticket leaves the loop and returns
                        // false; later tickets are not tried.
                        break;
                    } else {
                        if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                            boolean isSameId = false;
                            for (IDBean idBean : mListChildData.get(i)) {
                                if (idBean.getId().equals(idcard.getId())) {
                                    isSameId = true;
                                    break;
                                }
                            }
                            if (!isSameId) {
                                setChildData(i, idcard, true, 0);
                                return true;
                            }
                            break;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the ticket's list by the ticket id of its first bean and puts a fresh empty slot at
     * childPosition, keeping the ticket id so later lookups still match. Only the slot and the
     * adapter row change; readed counts are recomputed in setChildData and initBrushNum.
     */
    private void deleteIDCard(IDBean idBean, int childPosition) {
        for (int i = 0; i < mListChildData.size(); i ++) {
            if (Utils.notNull(mListChildData.get(i)) && idBean.getTicketId().equals(mListChildData.get(i).get(0).getTicketId())) {
                IDBean deleteIdBean = new IDBean();
                deleteIdBean.setTicketId(idBean.getTicketId());
                mListChildData.get(i).set(childPosition, deleteIdBean);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * In auto mode the bean goes into the first slot with both id and name empty, stamped with the
     * ticket's tid, and nothing is placed if every slot is taken. In manual mode the slot at
     * childPosition is replaced outright.
     */
    private void setChildData(int parentPosition, IDBean idBean, boolean isAutoBrush, int childPosition) {
        if (isAutoBrush) {
            //自动
            for (int i = 0; i < mListChildData.get(parentPosition).size(); i ++) {
                if (StringUtils.isNullOrEmpty(mListChildData.get(parentPosition).get(i).getId()) && StringUtils.isNullOrEmpty(mListChildData.get(parentPosition).get(i).getName())) {
                    idBean.setTicketId(mTicketInfoList.get(parentPosition).getTid());
                    mListChildData.get(parentPosition).set(i, idBean);
                    break;
                }
            }
        } else {
            //手动
            mListChildData.get(parentPosition).set(childPosition, idBean);
        }

        // Only slots with both id and name count. Example: [filled, empty, filled] stores 2.
        // finishReadIDCard and the fill checks rely on this stored count.
        int count = 0;
        for (IDBean idBeanTemp : mListChildData.get(parentPosition)) {
            if (!StringUtils.isNullOrEmpty(idBeanTemp.getId()) && !StringUtils.isNullOrEmpty(idBeanTemp.getName())) {
                count ++;
            }
        }
        mTicketInfoList.get(parentPosition).setReadedCount(count);
        // If the row refresh fails, it is only logged; the new count has already been stored.
        try {
            adapter.notifyItemChanged(parentPosition);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * A "1" ticket must have exactly one read card, and a "2" ticket needs at least num read cards
     * and no repeated id among its slots; other values are not checked. A shortfall returns false
     * at once, while a duplicate sets isRepeat and goes on to check the other tickets.
     */
    private boolean finishReadIDCard() {

        boolean isFinishReadIDCard = true;
        for (int i = 0; i < mTicketInfoList.size(); i ++) {
            if ("1".equals(mTicketInfoList.get(i).getTourist_info()) && mTicketInfoList.get(i).getReadedCount() != 1) {
                return false;
            } else if ("2".equals(mTicketInfoList.get(i).getTourist_info())) {
                if (mTicketInfoList.get(i).getReadedCount() < Utils.toInt(mTicketInfoList.get(i).getNum())) {
                    return false;
                } else {
                    for (int j = 0; j < mListChildData.get(i).size(); j ++) {
                        if (isRepeat(mListChildData.get(i))) {
                            isRepeat = true;
                            isFinishReadIDCard = false;
                            break;
                        }
                    }
                }
            }
        }
        return isFinishReadIDCard;
    }

    /**
     * Returns null rather than an empty array when no slot is filled.
     */
    private JSONArray getIDCardInfo() {
        return allIDCard.size() > 0 ? getTemTicketIDCardInfoObj(mTicketInfoList, allIDCard) : null;
    }

    /**
     * Uses set insertion: the first id that fails to add is a repeat. Example: [a, b, a] gives
     * true. Null ids also count, so two empty slots count as a repeat.
     */
    public boolean isRepeat(List<IDBean> idBeen){
        Set idSet = new HashSet();
        for(IDBean idBean : idBeen){
            if(!idSet.add(idBean.getId())){
                return true;
            }
        }
        return false;
    }

    /**
     * Reader broadcasts carry the id in "code" and the name in "name", and a name of "IC" is
     * ignored. Scanner results are formatted and then accepted only if they pass
     * StringUtils.isIdCard.
     */
    private class ReadcardBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try {
                final String action = intent.getAction();
                if (action.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
                    String userno = intent.getStringExtra("code");
                    final String name = intent.getStringExtra("name");
                    if ("IC".equals(name)){
                        return;
                    }
                    onIdCardResult(userno, name);
                }else if (action.equals("android.intent.ACTION_DECODE_DATA")) {//扫码结果
                    final String barCode = intent.getStringExtra("barcode_string");
                    String finalCode = ScanCodeHandle.getInstance().formatScanCodeData(barCode);
                    if (StringUtils.isIdCard(finalCode)) {
                        // The scanned code is passed as the name too, because a slot counts as
                        // read only when both its id and its name are non-empty.
                        onIdCardResult(finalCode, finalCode);
                    } else {
                        ToastUtils.showToast("身份证格式不正确");
                    }
                }
            } catch (Exception e) {
                // An exception message is shown in pDialog through uiHandler, and the exception is
                // also reported.
                sendDialog(e.getMessage());
                L.postCatchedException(e);
            }
        }
    }

    /**
     * The intent is kept so that repeated calls start the service only once and stopSDService can
     * stop the same service.
     */
    public void startSDService() {
        if (null == mSDReadIDCardService) {
            mSDReadIDCardService = new Intent(context, SDReadIDCardService.class);
            context.startService(mSDReadIDCardService);
        }
    }

    public void stopSDService() {
        if (null != mSDReadIDCardService) {
            context.stopService(mSDReadIDCardService);
            mSDReadIDCardService = null;
        }
    }

    /**
     * Sends the text to uiHandler as a DIALOG_UPDATE message rather than touching pDialog
     * directly.
     */
    private void sendDialog(Object value) {
        final Message message = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
        message.obj = value;
        message.sendToTarget();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object; what
     * = DIALOG_UPDATE is the only case handled, and obj must be a String or null.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Constants.DIALOG_UPDATE:
                    String message = (String) msg.obj;
                    pDialog.setMessage(message);
                    break;
            }
        }
    };

    /**
     * Static, so it works without an instance. It builds a single-element array holding one object
     * that maps each tid to its cards, and leaves out tickets with no cards. Example: cards a and
     * b for T1 give [{"T1": [{name, idcard: a}, {name, idcard: b}]}]. An empty ticket list gives
     * [{}].
     */
    public static JSONArray getTemTicketIDCardInfoObj(List<TicketInfo> ticketInfoList, List<IDBean> mListChildList) {
        JSONArray jsonArray = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < ticketInfoList.size(); i++) {
                JSONArray temArray = new JSONArray();
                for (int j = 0; j < mListChildList.size(); j++) {
                    if (mListChildList.get(j).getTicketId().equals(ticketInfoList.get(i).getTid())) {
                        JSONObject idInfo = new JSONObject();
                        idInfo.put("name", mListChildList.get(j).getName());
                        idInfo.put("idcard", mListChildList.get(j).getId());
                        temArray.add(idInfo);
                    }
                }
                if (temArray.size() > 0) {
                    json.put(ticketInfoList.get(i).getTid(), temArray);
                }
            }
            jsonArray.add(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Collects the cards in ticket order and then slot order. A null or empty mListChildData
     * leaves allIDCard as a new empty list.
     */
    private void getIdNum() {
        List<IDBean> allIDBeanList = new ArrayList<>();
        if (mListChildData != null && mListChildData.size() > 0) {
            for (int i = 0; i < mListChildData.size(); i ++) {
                for (IDBean idBean : mListChildData.get(i)) {
                    if (!StringUtils.isNullOrEmpty(idBean.getId()) && !StringUtils.isNullOrEmpty(idBean.getName())) {
                        allIDBeanList.add(idBean);
                    }
                }
            }
        }
        allIDCard = allIDBeanList;
    }

    /**
     * Manual path: idcard must carry the row's ticket id, which selects the ticket. If the same id
     * is already in the slot, only the name is updated. Otherwise an age-limited ticket needs the
     * age to match, an open slot, and for "2" an id not already present; an unlimited "1" ticket
     * takes the card at childPosition with no count check.
     */
    private boolean addIDCard(IDBean idcard, int childPosition) {
        for (int i = 0; i < mTicketInfoList.size(); i ++) {
            if (idcard.getTicketId().equals(mTicketInfoList.get(i).getTid())) {
                if (Utils.notNull(mListChildData.get(i)) && null != mListChildData.get(i).get(childPosition) && idcard.getId().equals(mListChildData.get(i).get(childPosition).getId())) {
                    try {
                        mListChildData.get(i).get(childPosition).setName(idcard.getName());
                    } catch (Exception e) {
                        L.e(e);
                    }
                    return true;
                } else {
                    // For an age-limited single-ID ticket, a new id is refused once the slot
                    // already counts as read, so the slot has to be cleared before a different
                    // card can be entered.
                    if (mTicketInfoList.get(i).getAgeLimit() != null && mTicketInfoList.get(i).getAgeLimit().size() > 0) {
                        // 有年龄限制的票型需要符合年龄才能填充
                        if ("1".equals(mTicketInfoList.get(i).getTourist_info()) && mTicketInfoList.get(i).getReadedCount() < 1) {
                            if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                                setChildData(i, idcard, false, childPosition);
                                return true;
                            }
                        }
                        if ("2".equals(mTicketInfoList.get(i).getTourist_info()) && mTicketInfoList.get(i).getReadedCount() < Utils.toInt(mTicketInfoList.get(i).getNum())) {
                            if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                                boolean isSameId = false;
                                for (IDBean idBean : mListChildData.get(i)) {
                                    if (idBean.getId() != null && idBean.getId().equals(idcard.getId())) {
                                        isSameId = true;
                                        break;
                                    }
                                }
                                if (!isSameId) {
                                    setChildData(i, idcard, false, childPosition);
                                    return true;
                                }
                            }
                        }
                        return false;
                    } else {
                        //前面已经判断属是的类型
                        if (!"0".equals(mTicketInfoList.get(i).getTourist_info())) {
                            if ("1".equals(mTicketInfoList.get(i).getTourist_info())) {
                                if (mTicketInfoList.get(i).getAgeLimit() != null && mTicketInfoList.get(i).getAgeLimit().size() > 0) {
                                    if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                                        setChildData(i, idcard, false, childPosition);
                                        return true;
                                    }
                                } else {
                                    setChildData(i, idcard, false, childPosition);
                                    return true;
                                }
                            } else {
                                if (mTicketInfoList.get(i).getAgeLimit() != null && mTicketInfoList.get(i).getAgeLimit().size() > 0) {
                                    if (IDCardUtils.isAgeMeet(idcard.getAge(), mTicketInfoList.get(i).getAgeLimit())) {
                                        boolean isSameId = false;
                                        for (IDBean idBean : mListChildData.get(i)) {
                                            if (idBean.getId().equals(idcard.getId())) {
                                                isSameId = true;
                                                break;
                                            }
                                        }
                                        if (!isSameId) {
                                            setChildData(i, idcard, false, childPosition);
                                            return true;
                                        }
                                    }
                                } else {
                                    // Empty slots are skipped in the duplicate check, so only ids
                                    // already entered block the card.
                                    boolean isSameId = false;
                                    for (IDBean idBean : mListChildData.get(i)) {
                                        if (!StringUtils.isNullOrEmpty(idBean.getId())) {
                                            if (idBean.getId().equals(idcard.getId())) {
                                                isSameId = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isSameId) {
                                        setChildData(i, idcard, false, childPosition);
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Restores each ticket's readed count from the merged slots, using the same rule as
     * setChildData, so cards carried over from the caller already count toward completion.
     */
    private void initBrushNum() {
        for (int i = 0; i < mTicketInfoList.size(); i ++) {
            int count = 0;
            for (IDBean idBeanTemp : mListChildData.get(i)) {
                if (!StringUtils.isNullOrEmpty(idBeanTemp.getId()) && !StringUtils.isNullOrEmpty(idBeanTemp.getName())) {
                    count ++;
                }
            }
            mTicketInfoList.get(i).setReadedCount(count);
        }
    }

    /**
     * Hides the keyboard attached to the window of the given view; a null context is skipped and
     * any exception is ignored.
     */
    public void hiddenInputMethodManager(View etText) {
        if (context == null) {
            return;
        }

        try {
            InputMethodManager m = (InputMethodManager) context
                    .getSystemService(context.INPUT_METHOD_SERVICE);
            if (m != null) {
                m.hideSoftInputFromWindow(etText.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }
}
