package www.pft.cc.smartterminal.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.ISendVerInformation;
import www.pft.cc.smartterminal.activity.interfaces.VerificationSend;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PayTypeDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.Ticket;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.InputMethodManagerUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Acts as the one click listener for the panel buttons and for every row control it creates, so
 * onClick tells them apart by tag first and by view id second.
 */
public class MyLinearLayout implements View.OnClickListener {
    private Context mcontext;
    private LinearLayout mLayout;
    private TextView mShowName;
    private TextView mShowPhone;
    private TextView mOrderTime;
    private TextView mShowStatus;
    private LinearLayout mShowItemSumLayout;
    /**
     * Row views in ticket order; row i's controls are tagged with the suffix _i, and onClick uses
     * that suffix to index both this list and mVerMation.getTickets(). Rows are reused by later
     * ShowItemSet calls and hidden rather than removed when fewer tickets arrive.
     */
    private ArrayList<LinearLayout> mShowItemList;
    private LinearLayout mShowTest;
    private Button mVerificationOK, btnForciblyVerify;
    private Button btnBatch;
    private LinearLayout mShowSelect;
    private Button mRevoke;
    private Button mChange;
    private Button mPrint;
    private LinearLayout list_layout;

    /**
     * Receives every outgoing request as a kind number, a payload and the order's terminal; it
     * stays null until setCallBack, and each send path calls it directly.
     */
    private VerificationSend mSend;
    private VerInformation mVerMation;

    /**
     * Given the current VerInformation before team-order sends and before each forced-verification
     * send; set through setCallBackData.
     */
    private ISendVerInformation iSendVerInformation;

    private PayTypeDialog payTypeDialog;
    /**
     * Pay choice from the pay-type dialog, 1, 2 or 3 for its three buttons; sendVerification sends
     * kind 13 instead of the JSON payload when it is 3 and no count changed.
     */
    private int pay_type = 1;

    private List<FPticket> fVerList = new ArrayList<>();

    /**
     * Per-ticket batch_check and refund_audit values collected in InitData; batch and refund_audit
     * are derived from them right after the collecting loop.
     */
    ArrayList<String> batchnum = new ArrayList<>();
    ArrayList<String> refund = new ArrayList<>();
    boolean batch = true;//true 支持批量
    boolean refund_audit = false;//false 不支持改单
    /**
     * True when every ticket's tnum still equals its row's original count; the verification button
     * recomputes it, the batch button can only lower it, and sendVerification reads it to pick the
     * request kind.
     */
    boolean existsVal = true;

    Button btnMedical;

    /**
     * Keeps only the context and binds no views, so InitData, Show, Hide and the click handling
     * need the two-argument constructor.
     */
    public MyLinearLayout(Context context) {
        mcontext = context;
    }

    /**
     * Looks up each panel child in the given layout and registers this object on the batch,
     * verify, forced-verify, revoke, change and print buttons; a layout without one of those ids
     * fails here when its listener is set.
     */
    public MyLinearLayout(Context context, LinearLayout layout) {
        this.mcontext = context;
        this.mLayout = layout;
        mShowName = (TextView) this.mLayout.findViewById(R.id.show_contact);
        mShowPhone = (TextView) this.mLayout.findViewById(R.id.show_phone);
        mOrderTime = (TextView) this.mLayout.findViewById(R.id.show_ordertime);
        mShowStatus = (TextView) this.mLayout.findViewById(R.id.show_status);

        mShowItemSumLayout = (LinearLayout) this.mLayout.findViewById(R.id.show_item_sum);
        mShowItemList = new ArrayList<LinearLayout>();

        mShowTest = (LinearLayout) this.mLayout.findViewById(R.id.show_test);
        mVerificationOK = (Button) this.mLayout.findViewById(R.id.verification_ok);
        btnForciblyVerify = (Button) this.mLayout.findViewById(R.id.btnForciblyVerify);
        btnBatch = this.mLayout.findViewById(R.id.btn_batch);
        btnBatch.setOnClickListener(this);

        mShowSelect = (LinearLayout) this.mLayout.findViewById(R.id.show_select);
        mRevoke = (Button) this.mLayout.findViewById(R.id.revoke_btn);
        mChange = (Button) this.mLayout.findViewById(R.id.change_btn);
        mPrint = (Button) this.mLayout.findViewById(R.id.print_btn);
        list_layout = (LinearLayout) this.mLayout.findViewById(R.id.list_layout);

        btnMedical = (Button) this.mLayout.findViewById(R.id.btnMedical);
        mVerificationOK.setOnClickListener(this);
        btnForciblyVerify.setOnClickListener(this);
        mRevoke.setOnClickListener(this);
        mChange.setOnClickListener(this);
        mPrint.setOnClickListener(this);
    }

    /**
     * Replaces the panel's actions with a welcome line built from medicalName and hides both the
     * verification area and the post-verification area; ticket rows are left as they are.
     */
    public void showMedicalInfo(String medicalName) {
        btnMedical.setText("欢迎" + medicalName + "入园");
        btnMedical.setVisibility(View.VISIBLE);
        mShowTest.setVisibility(View.GONE);
        mShowSelect.setVisibility(View.GONE);
    }

    /**
     * Loads one order into the panel. The paystatus, status, ptype and ticket list read here must
     * be non-null, and for status 1 or 3 the ticket list needs at least one entry because the
     * first ticket is read. teambool only reaches rows newly inflated by ShowItemSet.
     */
    public void InitData(VerInformation verMation, boolean teambool) {
        mVerMation = verMation;
        // The label is pay_name only for paystatus 0 or 2 on a team order; e.g. paystatus 2 with
        // team order "TG01" shows pay_name, while paystatus 1, or a team order of length 0 or 1,
        // shows check.
        if (!(mVerMation.getPaystatus().equals("0") || mVerMation.getPaystatus().equals("2")) || mVerMation.getTeam_order() == null || mVerMation.getTeam_order().length() <= 1) {
            mVerificationOK.setText(mcontext.getString(R.string.check));
        } else {
            mVerificationOK.setText(mcontext.getString(R.string.pay_name));
        }
        mShowName.setText(mVerMation.getOrdername());

        // A null, empty or "0" phone leaves the phone view with whatever text it already held.
        if (!StringUtils.isNullOrEmpty(mVerMation.getOrdertel()) && !mVerMation.getOrdertel().equals("0")) {
            mShowPhone.setText(mVerMation.getOrdertel());
        }

        mOrderTime.setText(mVerMation.getOrdertime());

        String paystatusName = mVerMation.getPaystatusName();

        // Ptype F adds a suffix to the status name and removes revoke, change and print, leaving
        // only the verification area able to act on such orders.
        if (mVerMation.getPtype().equals("F")) {
            paystatusName += "[套票]";
            mRevoke.setVisibility(View.GONE);
            mChange.setVisibility(View.GONE);
            mPrint.setVisibility(View.GONE);
        }
        // For a paid (paystatus 1) team order the status line shows the pay mode name instead of
        // the pay status name.
        if (mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1 && mVerMation.getPaystatus().equals("1")) {
            mShowStatus.setText(mVerMation.getPModeName());
        } else {
            mShowStatus.setText(paystatusName);
        }

        String status = mVerMation.getStatus();
        // The verification area shows for status 0 or 7, and for 80 or 81 only when the
        // special-check flag is 1; every other status hides it together with the action area.
        if (status.equals("0") || status.equals("7") || (status.equals("80") && 1 == mVerMation.getIfSpecialCanCheck()) || (status.equals("81") && 1 == mVerMation.getIfSpecialCanCheck())) {
            mShowTest.setVisibility(View.VISIBLE);
            mShowSelect.setVisibility(View.GONE);
        } else if (status.equals("1") || status.equals("3")) {
            mShowTest.setVisibility(View.GONE);
            mShowSelect.setVisibility(View.GONE);
            // Change is enabled only for exactly one ticket whose count is not 1: one ticket of 3
            // enables it, while two tickets, or one ticket of 1, disable it and grey its
            // background.
            if (mVerMation.getTickets().size() > 1 || mVerMation.getTickets().get(0).getTnum() == 1) {
                mChange.setEnabled(false);
                mChange.setBackgroundColor(0xffcdcdcd);
            } else {
                mChange.setEnabled(true);
                mChange.setBackgroundColor(0xfff07844);
            }
        } else {
            mShowTest.setVisibility(View.GONE);
            mShowSelect.setVisibility(View.GONE);
        }
        // Copies each ticket's starting count into snum; the plus and minus handlers compare tnum
        // with this baseline to tell whether a team order was increased or decreased.
        for (int i = 0; i < mVerMation.getTickets().size(); i++) {
            Ticket mMation = mVerMation.getTickets().get(i);
            mMation.setSnum(mMation.getTnum());

            batchnum.add(mMation.getBatch_check());
            refund.add(mMation.getRefund_audit());

        }
        //批量校验为0 不支持
        if (batchnum.contains("0")) {
            batch = false;
        }

        //改单标识为1 支持
        if (refund.contains("1")) {
            refund_audit = true;
        }

        // Flattens tickets into four strings each (name, count, status name, status), the layout
        // ShowItemSet reads at i*4 offsets; e.g. two tickets give eight entries and two rows.
        ArrayList<String> list = new ArrayList<String>();
        List<Ticket> tMation = mVerMation.getTickets();
        for (int i = 0; i < tMation.size(); i++) {
            list.add(tMation.get(i).getName());
            list.add(String.valueOf(tMation.get(i).getTnum()));
            list.add(tMation.get(i).getStatusName());
            list.add(tMation.get(i).getStatus());
            // Any ticket in status 1 or 7 re-applies the single-ticket change rule and relabels
            // print as a reprint.
            if (tMation.get(i).getStatus().equals("1") || tMation.get(i).getStatus().equals("7")) {
                if (mVerMation.getTickets().size() > 1 || mVerMation.getTickets().get(0).getTnum() == 1) {
                    mChange.setEnabled(false);
                    mChange.setBackgroundColor(0xffcdcdcd);
                } else {
                    mChange.setEnabled(true);
                    mChange.setBackgroundColor(0xfff07844);
                }
                mPrint.setText(mcontext.getString(R.string.reprint_used_orders));
            }
        }
        // Orders that are not apply orders lose the verification button; ShowItemSet repeats this
        // check for each row it fills.
        if (!mVerMation.getIsApplyOrder()) {
            mVerificationOK.setVisibility(View.GONE);
        }
        // Has to follow the assignment of mVerMation, because the setText calls inside ShowItemSet
        // fire the row watcher, which calls onClick, which reads mVerMation.
        ShowItemSet(list, status, mVerMation.getPtype(), teambool);
        //显示
        if (mVerMation.getUseTimePeriod() != null && !mVerMation.getUseTimePeriod().isEmpty() && Global._SystemSetting.isEnableForciblyVerify()) {
            // Shown only when the order carries a use time period and the global system setting
            // allows forced verification; InitData itself only ever makes it visible.
            btnForciblyVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tagged view is a ticket-row control whose tag ends in the row index, e.g. "showitem_add_2"
     * yields row 2; an untagged view is a panel button chosen by id. Every exit path, the early
     * returns included, ends with one trackViewOnClick call, and nested calls made through tvCount
     * are tracked separately.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Created per click; setMessage on it is how validation errors reach the user in this
        // handler.
        PDialog mPDialog = new PDialog(mcontext);
        if (v.getTag() != null) {
            String tag_id = (String) v.getTag();
            // ShowItemSet builds these tags as a prefix, an underscore and the row index, so the
            // text after the last underscore parses as the index.
            String str = tag_id.substring(tag_id.lastIndexOf("_") + 1, tag_id.length());
            int index = Integer.valueOf(str);
            int count = 0;
            // tvCount is clicked by the edit field's TextWatcher and editor-action listener, so
            // this branch runs after each text change and copies the typed count into the ticket.
            if (tag_id.contains("tvCount")) {
                ShowItemData showdata = (ShowItemData) mShowItemList.get(index).getTag();
                if (!StringUtils.isNullOrEmpty(showdata.showcount.getText().toString())) {
                    // More than 11 characters is rejected before parsing; shorter text that still
                    // exceeds the int range, such as "99999999999", lands in the
                    // NumberFormatException catch with the same message.
                    if (showdata.showcount.getText().length()>11){
                        mPDialog.setMessage(mcontext.getString(R.string.inputcouut_err));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    try {
                        count = Integer.valueOf(showdata.showcount.getText().toString());
                    } catch (NumberFormatException e) {
                        mPDialog.setMessage(mcontext.getString(R.string.inputcouut_err));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mVerMation.getTickets().get(index).setTnum(count);
                } else {
                    // Empty text stores 0 in the ticket; count also stays 0, so the zero branch
                    // below sets the icons.
                    mVerMation.getTickets().get(index).setTnum(0);
                }
                // The original count is the Integer tag ShowItemSet put on the row's count label.
                // Above it, a non-team order gets an error dialog whose result handler reopens the
                // keyboard on the row; a team order above it is accepted with no icon change.
                if (count > (int) showdata.count.getTag()) {
                    if (!(mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1)) {
                        PDialog mPDialog1 = new PDialog(mcontext);
                        mPDialog1.setMessage(mcontext.getString(R.string.inputcouut_err));
                        mPDialog1.setHandleResult(new HandleResult() {
                            @Override
                            public void onresult(HandleResultType resultType, String message, String result) {
                                InputMethodManagerUtils.showKeyboard(showdata.showcount.getRootView());
                            }
                        });
                        if (mVerMation.getTickets().get(index).getTnum() == (int) showdata.count.getTag()) {
                            showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                        } else {
                            showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                        }
                        showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                    }
                } else if (count == 0) {
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                } else if (count == (int) showdata.count.getTag()) {
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                } else {
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                }
            } else if (tag_id.contains("showcount")) {
                ShowItemData showdata = (ShowItemData) mShowItemList.get(index).getTag();
                if (!StringUtils.isNullOrEmpty(showdata.showcount.getText().toString())) {
                    count = Integer.valueOf(showdata.showcount.getText().toString());
                }
                if (count > (int) showdata.count.getTag()) {
                    if (!(mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1)) {
                        showdata.showcount.setText(String.valueOf(mVerMation.getTickets().get(index).getTnum()));
                        if (mVerMation.getTickets().get(index).getTnum() == (int) showdata.count.getTag()) {
                            showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                        } else {
                            showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                        }
                        showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                    }
                } else if (count == 0) {
                    showdata.showcount.setText(String.valueOf(count));
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                } else if (count == (int) showdata.count.getTag()) {
                    showdata.showcount.setText(String.valueOf(count));
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                } else {
                    showdata.showcount.setText(String.valueOf(count));
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                }
                // Puts the cursor after the first character of the field's text.
                showdata.showcount.setSelection(1);
            } else if (tag_id.contains("showitem_jian")) {
                ShowItemData showdata = (ShowItemData) mShowItemList.get(index).getTag();
                if (!StringUtils.isNullOrEmpty(showdata.showcount.getText().toString())) {
                    count = Integer.valueOf(showdata.showcount.getText().toString());
                } else {
                    count = 0;
                }
                if (count == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                count -= 1;
                count = count > 0 ? count : 0;
                // This setText fires the watcher, so the tvCount branch runs and stores the new
                // count before the next statement stores the same value again.
                showdata.showcount.setText(String.valueOf(count));
                mVerMation.getTickets().get(index).setTnum(count);
                if (count == 0) {
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                }
                showdata.addbtn.setBackgroundResource(R.mipmap.add1);

                // For team orders every ticket is rescanned against its snum baseline: hasAdd if
                // any count rose, hasJian if any fell.
                if (mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1) {
                    boolean hasAdd = false;
                    boolean hasJian = false;
                    for (int i = 0; i < mVerMation.getTickets().size(); i++) {
                        if (mVerMation.getTickets().get(i).getTnum() > mVerMation.getTickets().get(i).getSnum()) {
                            hasAdd = true;
                        }
                        if (mVerMation.getTickets().get(i).getTnum() < mVerMation.getTickets().get(i).getSnum()) {
                            hasJian = true;
                        }
                    }
                    // Paystatus 0 or 2 shows pay_name when nothing changed and 改单 otherwise. Other
                    // paystatuses set check, then 改单 for a decrease, then pay_name for an
                    // increase, so an increase wins; e.g. snum 3 and 2 with tnum 4 and 1 ends on
                    // pay_name.
                    if (mVerMation.getPaystatus().equals("0") || mVerMation.getPaystatus().equals("2")) {
                        mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        if (!hasJian && !hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        } else {
                            mVerificationOK.setText("改单");
                        }
                    } else {
                        if (!hasJian && !hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.check));
                        }
                        if (hasJian) {
                            mVerificationOK.setText("改单");
                        }
                        if (hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        }
                    }
                    // The batch button appears only for paid team orders that support batching and
                    // have at least one lowered count.
                    if (batch && hasJian && mVerMation.getPaystatus().equals("1")) {
                        btnBatch.setVisibility(View.VISIBLE);
                    } else {
                        btnBatch.setVisibility(View.GONE);
                    }
                }
            } else if (tag_id.contains("showitem_add")) {
                // Plus: empty text counts as 0 before the increment.
                ShowItemData showdata = (ShowItemData) mShowItemList.get(index).getTag();
                if (!StringUtils.isNullOrEmpty(showdata.showcount.getText().toString())) {
                    count = Integer.valueOf(showdata.showcount.getText().toString());
                } else {
                    count = 0;
                }
                // Team orders are not capped by the row's original count here; only the status-7
                // check inside the loop can pull the count back.
                if (mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1) {
                    count += 1;
                    showdata.showcount.setText(String.valueOf(count));
                    mVerMation.getTickets().get(index).setTnum(count);
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                    boolean hasAdd = false;
                    boolean hasJian = false;
                    for (int i = 0; i < mVerMation.getTickets().size(); i++) {
                        // The clicked row's count is compared with the snum of each status-7
                        // ticket in the order. tnum was already raised above; the setText here
                        // re-enters through the TextWatcher, and the tvCount branch stores snum back
                        // into tnum.
                        if (mVerMation.getTickets().get(i).getStatus().equals("7") && count > mVerMation.getTickets().get(i).getSnum()) {
                            int snum = mVerMation.getTickets().get(i).getSnum();
                            showdata.showcount.setText(String.valueOf(snum));
                            showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (mVerMation.getTickets().get(i).getTnum() > mVerMation.getTickets().get(i).getSnum()) {
                            hasAdd = true;
                        }
                        if (mVerMation.getTickets().get(i).getTnum() < mVerMation.getTickets().get(i).getSnum()) {
                            hasJian = true;
                        }
                    }
                    if (mVerMation.getPaystatus().equals("0") || mVerMation.getPaystatus().equals("2")) {
                        mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        if (!hasJian && !hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        } else {
                            mVerificationOK.setText("改单");
                        }
                    } else {
                        if (!hasJian && !hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.check));
                        }
                        if (hasJian) {
                            mVerificationOK.setText("改单");
                        }
                        if (hasAdd) {
                            mVerificationOK.setText(mcontext.getString(R.string.pay_name));
                        }
                    }
                    if (batch && hasJian && mVerMation.getPaystatus().equals("1")) {
                        btnBatch.setVisibility(View.VISIBLE);
                    } else {
                        btnBatch.setVisibility(View.GONE);
                    }
                } else {
                    // Non-team orders stop at the row's original count: a tap at the limit
                    // returns, and reaching it switches plus to add2; e.g. original 2 and text 1
                    // becomes 2 with add2.
                    if (count == (int) showdata.count.getTag()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    count += 1;
                    showdata.showcount.setText(String.valueOf(count));
                    mVerMation.getTickets().get(index).setTnum(count);
                    if (count == (int) showdata.count.getTag()) {
                        showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    }
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                }
            }
        } else {
            // Panel buttons all require a positive total of ticket counts; e.g. two tickets both
            // at 0 stop every button here, revoke and print included, with the countNull message.
            int count = 0;
            for (int i = 0, len = mVerMation.getTickets().size(); i < len; i++) {
                count += mVerMation.getTickets().get(i).getTnum();
            }
            if (count <= 0) {
                mPDialog.setMessage(mcontext.getString(R.string.countNull));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.btn_batch: {
                    // Builds "ticketCount|salerid|ordernum,tnum,0|..." from the current counts,
                    // e.g. "2|5|A,3,0|B,1,0" for saler 5 and tickets A at 3 and B at 1, appends
                    // "T" and the getTData string, and sends kind 6.
                    String datas = Utils.getTData(mcontext, mVerMation.getCode());
                    String s = (mVerMation.getTickets().size() + "|" + Global._ProductInfo.getSalerid());
                    String batchs = (mVerMation.getTickets().size() + "|" + Global._ProductInfo.getSalerid());
                    for (int i = 0; i < mVerMation.getTickets().size(); i++) {
                        Ticket mT = mVerMation.getTickets().get(i);
                        ShowItemData showdata = (ShowItemData) mShowItemList.get(i).getTag();
                        // Reads each row's original count back from its tag; rows and tickets
                        // share indexes, so mShowItemList must hold at least as many rows as there
                        // are tickets.
                        int count1 = Integer.valueOf(showdata.count.getTag().toString());
                        if (mT.getTnum() != count1) {
                            existsVal = false;
                        }
                        s = s + "|" + mT.getOrdernum() + "," + mT.getTnum();
                        batchs = batchs + "|" + mT.getOrdernum() + "," + mT.getTnum() + ",0";
                    }
                    mSend.SendVerification(6, batchs + "T" + datas, mVerMation.getTerminal());
                    break;
                }
                case R.id.verification_ok:
                    String datas = Utils.getTData(mcontext, mVerMation.getCode());
                    String s = (mVerMation.getTickets().size() + "|" + Global._ProductInfo.getSalerid());
                    String batchs = (mVerMation.getTickets().size() + "|" + Global._ProductInfo.getSalerid());
                    boolean ispdt;
                    // A team order string longer than one character selects the team-order paths
                    // that end in clickTuan or sendVerification; other orders use the
                    // pipe-separated payloads built below.
                    if (mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1) {
                        ispdt = true;
                    } else {
                        ispdt = false;
                    }
                    // Reset before the scan so it reflects only the current counts;
                    // sendVerification reads the result later on the team paths.
                    existsVal = true;
                    boolean addBool = false;
                    for (int i = 0; i < mVerMation.getTickets().size(); i++) {
                        Ticket mT = mVerMation.getTickets().get(i);
                        ShowItemData showdata = (ShowItemData) mShowItemList.get(i).getTag();
                        int count1 = Integer.valueOf(showdata.count.getTag().toString());
                        if (mT.getTnum() != count1) {
                            existsVal = false;
                            if (ispdt && mT.getTnum() > count1) {
                                LogUtil.w("``` 团单 增加了数量");
                                addBool = true;
                            }
                            if (ispdt && mT.getTnum() < count1) {
                                LogUtil.w("``` 团单 减少了数量");
                            }
                        }
                        // s lists ordernum,tnum for each ticket and batchs adds a trailing 0 to
                        // each pair; e.g. one ticket A at 2 with saler 5 gives "1|5|A,2" and
                        // "1|5|A,2,0".
                        s = s + "|" + mT.getOrdernum() + "," + mT.getTnum();
                        batchs = batchs + "|" + mT.getOrdernum() + "," + mT.getTnum() + ",0";
                    }

                    // Unchanged counts: an unpaid (0 or 2) team order goes to the pay-type dialog
                    // through clickTuan, and every other order is verified whole with kind 5 keyed
                    // by its order number.
                    if (existsVal) {
                        if (ispdt && (mVerMation.getPaystatus().equals("0") || mVerMation.getPaystatus().equals("2"))) {
                            clickTuan(false, false);
                        } else {
                            // The button is disabled and greyed before the send so the same order
                            // cannot be submitted again from it.
                            mVerificationOK.setEnabled(false);
                            mVerificationOK.setBackgroundColor(0xffcdcdcd);
                            mSend.SendVerification(5, mVerMation.getOrdernum() + "T" + datas, mVerMation.getTerminal());
                        }
                    } else {
                        // Changed team order: paystatus 0 or 2 goes straight to sendVerification
                        // with pay type 0, which sends kind 9 because existsVal is false; any
                        // other paystatus goes through clickTuan with boo true, which sends kind 7
                        // whether or not a count rose.
                        if (ispdt) {
                            if (mVerMation.getPaystatus().equals("0") || mVerMation.getPaystatus().equals("2")) {
                                sendVerification(0, false, false);
                            } else {
                                if (addBool) {
                                    clickTuan(true, true);
                                } else {
                                    clickTuan(false, true);
                                }
                            }
                        } else {
                            // Changed normal order: a batch-capable order sends kind 6 unless its
                            // paystatus is 0; otherwise a refund-audit, package (F) or
                            // multi-ticket C order is refused with a message, and the rest send
                            // kind 1 with s.
                            if (batch) {
                                if (mVerMation.getPaystatus().equals("0")) {
                                    mPDialog.setMessage(mcontext.getString(R.string.notSupportBatchVerification));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                mVerificationOK.setEnabled(false);
                                mVerificationOK.setBackgroundColor(0xffcdcdcd);

                                mSend.SendVerification(6, batchs + "T" + datas, mVerMation.getTerminal());
                            } else {
                                if (refund_audit) {
                                    mPDialog.setMessage(mcontext.getString(R.string.notSupportChangeVerification));
                                    // break only leaves the switch, so the click is still tracked
                                    // by the call at the end of the method.
                                    break;
                                } else if (mVerMation.getPtype().equals("F")) {
                                    mPDialog.setMessage(mcontext.getString(R.string.packageDoesNotSupportVerification));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                } else if (mVerMation.getPtype().equals("C") && mVerMation.getTickets().size() > 1) {
                                    mPDialog.setMessage(mcontext.getString(R.string.hotelNotSupportVerification));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                mVerificationOK.setEnabled(false);
                                mVerificationOK.setBackgroundColor(0xffcdcdcd);
                                mSend.SendVerification(1, s + "T" + datas, mVerMation.getTerminal());
                            }
                        }
                    }
                    break;
                case R.id.revoke_btn:
                    // The data string is computed before the confirmation; confirming builds
                    // "code,0" and sends kind 3, and cancel closes the dialog with nothing sent.
                    String Rdatas = Utils.getTData(mcontext, mVerMation.getCode());
                    AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
                    builder.setMessage(mcontext.getString(R.string.Is_revoke))
                            .setCancelable(false)
                            .setPositiveButton(mcontext.getString(R.string.sure),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int id) {
                                            String s = mVerMation.getCode() + "," + 0;
                                            mSend.SendVerification(3, s + "T" + Rdatas, mVerMation.getTerminal());
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                        }
                                    }
                            )
                            .setNegativeButton(mcontext.getString(R.string.cancle),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                        }
                                    }
                            );
                    builder.show();
                    break;
                case R.id.change_btn:
                    // Only the first ticket and first row are compared. A changed count asks the
                    // same question as revoke and on confirm sends kind 2 with "code,tnum"; an
                    // unchanged count shows changeOrderCount instead.
                    String Cdatas = Utils.getTData(mcontext, mVerMation.getCode());
                    Ticket cTicket = mVerMation.getTickets().get(0);
                    ShowItemData showd = (ShowItemData) mShowItemList.get(0).getTag();
                    int numc = Integer.valueOf(showd.count.getTag().toString());
                    if (cTicket.getTnum() != numc) {
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(mcontext);
                        builder1.setMessage(mcontext.getString(R.string.Is_revoke))
                                .setCancelable(false)
                                .setPositiveButton(mcontext.getString(R.string.sure),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(DialogInterface dialog, int id) {
                                                String s = mVerMation.getCode() + "," + cTicket.getTnum();
                                                mSend.SendVerification(2, s + "T" + Cdatas, mVerMation.getTerminal());
                                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                            }
                                        }
                                )
                                .setNegativeButton(mcontext.getString(R.string.cancle),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            @SensorsDataInstrumented
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                            }
                                        }
                                );
                        builder1.show();
                    } else {
                        mPDialog.setMessage(mcontext.getString(R.string.changeOrderCount));
                    }
                    break;
                case R.id.print_btn:
                    // Hides every ticket row and both action areas, then calls FpVerMation; with
                    // no rows nothing happens.
                    if (mShowItemList.size() >= 1) {
                        for (int i = 0; i < mShowItemList.size(); i++) {
                            mShowItemList.get(i).setVisibility(View.GONE);
                            mShowTest.setVisibility(View.GONE);
                            mShowSelect.setVisibility(View.GONE);
                        }
                        FpVerMation();
                    }
                    break;
                case R.id.btnForciblyVerify:
                    // For each ticket, passes the whole order to iSendVerInformation and sends
                    // kind 12 with "ordernum,tnum" and no "T" data suffix; ordernum is the order's
                    // own, so the sends differ only by count, and two tickets give two
                    // notifications and two sends.
                    for (int i = 0; i < mVerMation.getTickets().size(); i++) {
                        Ticket ticket = mVerMation.getTickets().get(i);
                        iSendVerInformation.verInformationData(mVerMation);
                        //强制验证：订单号,数量
                        mSend.SendVerification(12, mVerMation.getOrdernum() + "," + ticket.getTnum(), mVerMation.getTerminal());
                    }
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shows the whole panel.
     */
    public void Show() {
        mLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the whole panel; RpprintListener calls it right after sending a reprint request.
     */
    public void Hide() {
        mLayout.setVisibility(View.GONE);
    }

    /**
     * Makes the rows match the flat list, with len = list.size()/4 tickets and len1 existing rows.
     * When len1 <= len it inflates and wires rows len1 to len-1, then fills all len rows;
     * otherwise it fills the first len and hides the rest, e.g. 3 rows and 2 tickets fill rows 0
     * and 1 and hide row 2.
     */
    public void ShowItemSet(ArrayList<String> list, String status, String ptype, boolean teambool) {
        int len = list.size() / 4;
        int len1 = mShowItemList.size();
        if (len1 <= len) {
            for (int i = len1; i < len; i++) {
                // Inflated without a parent, then appended to both mShowItemList and
                // mShowItemSumLayout at position i, so the tag suffix i addresses both.
                LinearLayout nLayout = (LinearLayout) LayoutInflater.from(mcontext).inflate(R.layout.item_show, null);
                mShowItemList.add(nLayout);
                mShowItemSumLayout.addView(nLayout);
                ShowItemData showdata = new ShowItemData();
                showdata.name = (TextView) nLayout.findViewById(R.id.item_show_name);
                showdata.item_show_status = (TextView) nLayout.findViewById(R.id.item_show_status);
                showdata.count = (TextView) nLayout.findViewById(R.id.item_show_count);
                showdata.tvCount = nLayout.findViewById(R.id.tvCount);
                showdata.showcount = (EditText) nLayout.findViewById(R.id.item_show_edit);
                showdata.jianbtn = (ImageButton) nLayout.findViewById(R.id.item_show_jianimg);
                showdata.addbtn = (ImageButton) nLayout.findViewById(R.id.item_show_addimg);

                showdata.fp_item_show_insertTime = (TextView) nLayout.findViewById(R.id.fp_item_show_insertTime);
                showdata.fpitem_show = (LinearLayout) nLayout.findViewById(R.id.fpitem_show);
                showdata.fpitem_show.setVisibility(View.GONE);

                // New rows start with minus disabled; the fill loop below enables it for status 0,
                // 1 or 7.
                showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                showdata.jianbtn.setEnabled(false);
                showdata.jianbtn.setTag("showitem_jian_" + (i));
                showdata.addbtn.setTag("showitem_add_" + (i));
                showdata.showcount.setTag("showcount_" + (i));
                showdata.tvCount.setTag("tvCount_" + (i));
                showdata.jianbtn.setOnClickListener(this);
                showdata.addbtn.setOnClickListener(this);
                showdata.showcount.setOnClickListener(this);
                showdata.tvCount.setOnClickListener(this);
                // teambool swaps the editable controls for the read-only count label, and only on
                // rows created in this call.
                if (teambool) {
                    showdata.jianbtn.setVisibility(View.GONE);
                    showdata.addbtn.setVisibility(View.GONE);
                    showdata.showcount.setVisibility(View.GONE);
                    showdata.count.setVisibility(View.VISIBLE);
                }
                // The holder has to be the row's tag before any setText on the edit field, because
                // the watcher's click path reads it back through
                // mShowItemList.get(index).getTag().
                nLayout.setTag(showdata);
                // Every change to the edit text, the setText calls in this class included, clicks
                // tvCount, which runs onClick's tvCount branch before setText returns.
                showdata.showcount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        showdata.tvCount.performClick();
                    }
                });
                // Done, Next, Send or Enter hides the keyboard and commits through tvCount;
                // returning true consumes the action, while other actions fall through to default
                // handling.
                showdata.showcount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if ((actionId == EditorInfo.IME_ACTION_SEND) || (actionId == EditorInfo.IME_ACTION_NEXT)
                                || (actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                            /*隐藏软键盘*/
                            InputMethodManagerUtils.hiddenInputMethodManager(showdata.showcount.getRootView());
                            showdata.tvCount.performClick();
                            return true;
                        }
                        return false;
                    }
                });
            }
            for (int i = 0; i < len; i++) {
                LinearLayout mLayout = mShowItemList.get(i);
                ShowItemData showdata = (ShowItemData) mLayout.getTag();
                mLayout.setVisibility(View.VISIBLE);
                // Offsets i*4, i*4+1 and i*4+2 hold the name, count and status name of ticket i.
                String count = list.get(1 + i * 4);
                String itemShowStatus = list.get(2 + i * 4);
                showdata.name.setText(list.get(i * 4));
                showdata.item_show_status.setText(itemShowStatus);
                showdata.count.setText(App.getInstance().getString(R.string.gong) + count + App.getInstance().getString(R.string.zhang));
                // The original count is tagged before setText because that setText fires the
                // watcher and onClick casts this tag to int; on a new row the tag would still be
                // null and fail when unboxed.
                showdata.count.setTag(Integer.valueOf(count));
                showdata.showcount.setText(count);
                showdata.tvCount.setText(count);

                showdata.fpitem_show = (LinearLayout) mLayout.findViewById(R.id.fpitem_show);
                showdata.fpitem_show.setVisibility(View.GONE);

                // Status 0, 1 or 7 enables both buttons; team orders get the normal plus icon
                // since they may go above the original count, and other orders get add2 because
                // the count starts at the limit.
                if (status.equals("0") || status.equals("1") || status.equals("7")) {
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setEnabled(true);
                    showdata.addbtn.setEnabled(true);
                    if (mVerMation.getTeam_order() != null && mVerMation.getTeam_order().length() > 1) {
                        showdata.addbtn.setBackgroundResource(R.mipmap.add1);
                    } else {
                        showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    }
                } else {
                    // Other statuses disable both buttons and show the limit icons.
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setEnabled(false);
                    showdata.addbtn.setEnabled(false);
                }
                if (!mVerMation.getIsApplyOrder()) {
                    mVerificationOK.setVisibility(View.GONE);
                }
            }
        } else {
            // More rows than tickets: the same fill without the team-order plus icon, after which
            // the surplus rows are hidden so they stay available for later calls.
            for (int i = 0; i < len; i++) {
                LinearLayout mLayout = mShowItemList.get(i);
                ShowItemData showdata = (ShowItemData) mLayout.getTag();
                mLayout.setVisibility(View.VISIBLE);
                String count = list.get(1 + i * 4);
                showdata.name.setText(list.get(i * 4));
                String itemShowStatus = list.get(2 + i * 4);
                showdata.item_show_status.setText(itemShowStatus);
                showdata.count.setText(App.getInstance().getString(R.string.gong) + count + App.getInstance().getString(R.string.zhang));
                showdata.count.setTag(Integer.valueOf(count));
                showdata.showcount.setText(count);
                showdata.tvCount.setText(count);

                showdata.fpitem_show = (LinearLayout) mLayout.findViewById(R.id.fpitem_show);
                showdata.fpitem_show.setVisibility(View.GONE);

                if (status.equals("0") || status.equals("1") || status.equals("7")) {
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red1);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setEnabled(true);
                    showdata.addbtn.setEnabled(true);
                } else {
                    showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                    showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                    showdata.jianbtn.setEnabled(false);
                    showdata.addbtn.setEnabled(false);
                }
                if (!mVerMation.getIsApplyOrder()) {
                    mVerificationOK.setVisibility(View.GONE);
                }
            }
            for (int i = len; i < len1; i++) {
                mShowItemList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder kept as each row's tag so handlers reach a row's views by index; fpprint_btn and
     * control_button are bound only by ShowItem.
     */
    class ShowItemData {
        public TextView name;
        public TextView item_show_status;
        public TextView count;
        public EditText showcount;
        public TextView tvCount;
        public ImageButton jianbtn;
        public ImageButton addbtn;

        public TextView fp_item_show_insertTime;
        public Button fpprint_btn;

        public LinearLayout control_button;
        public LinearLayout fpitem_show;

    }

    /**
     * Builds reprint rows from five strings per entry: name, count, insert time, then two values
     * for RpprintListener. mShowItemList is cleared first, so len1 is 0, every row is newly
     * inflated and appended to mShowItemSumLayout, and the counts are read-only with both buttons
     * disabled.
     */
    private void ShowItem(ArrayList<String> list) {
        mShowItemList.clear();
        int len = list.size() / 5;
        int len1 = mShowItemList.size();
        if (len1 <= len) {
            for (int i = len1; i < len; i++) {
                LinearLayout nLayout = (LinearLayout) LayoutInflater.from(mcontext).inflate(R.layout.item_show, null);
                // Inflated hidden; the fill loop below makes it visible.
                nLayout.setVisibility(View.GONE);
                mShowItemList.add(nLayout);
                mShowItemSumLayout.addView(nLayout);
                ShowItemData showdata = new ShowItemData();
                showdata.name = (TextView) nLayout.findViewById(R.id.item_show_name);

                showdata.item_show_status = (TextView) nLayout.findViewById(R.id.item_show_status);
                showdata.item_show_status.setVisibility(View.GONE);

                showdata.control_button = (LinearLayout) nLayout.findViewById(R.id.control_button);
                showdata.control_button.setVisibility(View.GONE);

                showdata.count = (TextView) nLayout.findViewById(R.id.item_show_count);
                showdata.showcount = (EditText) nLayout.findViewById(R.id.item_show_edit);
                showdata.jianbtn = (ImageButton) nLayout.findViewById(R.id.item_show_jianimg);
                showdata.addbtn = (ImageButton) nLayout.findViewById(R.id.item_show_addimg);

                showdata.fp_item_show_insertTime = (TextView) nLayout.findViewById(R.id.fp_item_show_insertTime);
                showdata.fpprint_btn = (Button) nLayout.findViewById(R.id.fpprint_btn);

                nLayout.setTag(showdata);
            }
            for (int i = 0; i < len; i++) {
                LinearLayout mLayout = mShowItemList.get(i);
                ShowItemData showdata = (ShowItemData) mLayout.getTag();
                mLayout.setVisibility(View.VISIBLE);
                // Offsets i*5 to i*5+4 are the name, count, insert time, and the two values handed
                // to RpprintListener in that order.
                String count = list.get(1 + i * 5);
                showdata.name.setText(list.get(i * 5));
                showdata.count.setText(App.getInstance().getString(R.string.gong) + count + App.getInstance().getString(R.string.zhang));
                showdata.count.setTag(Integer.valueOf(count));
                showdata.showcount.setText(count);
                showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                showdata.jianbtn.setEnabled(false);
                showdata.addbtn.setEnabled(false);
                showdata.fp_item_show_insertTime.setText(list.get(2 + i * 5));

                String orderId = list.get(3 + i * 5);
                String id = list.get(4 + i * 5);

                // RpprintListener's id field receives list[i*5+3] and its ordernum field
                // list[i*5+4], so its payload keeps the list order.
                RpprintListener rprintListener = new RpprintListener(orderId, id);
                showdata.fpprint_btn.setOnClickListener(rprintListener);
            }
        } else {
            for (int i = 0; i < len; i++) {
                LinearLayout mLayout = mShowItemList.get(i);
                ShowItemData showdata = (ShowItemData) mLayout.getTag();
                mLayout.setVisibility(View.VISIBLE);
                String count = list.get(1 + i * 5);
                showdata.name.setText(list.get(i * 5));
                showdata.count.setText(App.getInstance().getString(R.string.gong) + count + App.getInstance().getString(R.string.zhang));
                showdata.count.setTag(Integer.valueOf(count));
                showdata.showcount.setText(count);
                showdata.jianbtn.setBackgroundResource(R.mipmap.red2);
                showdata.addbtn.setBackgroundResource(R.mipmap.add2);
                showdata.jianbtn.setEnabled(false);
                showdata.addbtn.setEnabled(false);
                showdata.fp_item_show_insertTime.setText(list.get(2 + i * 5));
            }
            for (int i = len; i < len1; i++) {
                mShowItemList.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Per-row reprint action: sends kind 4 with "code,id,ordernum", "T" and the getTData string,
     * then hides the whole panel.
     */
    class RpprintListener implements View.OnClickListener {
        private String id;
        private String ordernum;

        public RpprintListener(String id, String ordernum) {
            this.id = id;
            this.ordernum = ordernum;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            String s = mVerMation.getCode() + "," + id + "," + ordernum;
            String datas = Utils.getTData(mcontext, mVerMation.getCode());
            mSend.SendVerification(4, s + "T" + datas, mVerMation.getTerminal());
            Hide();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Must be set before any button that sends, since every send goes through mSend.
     */
    public void setCallBack(VerificationSend send) {
        mSend = send;
    }

    /**
     * Must be set before clickTuan or forced verification, both of which call it directly.
     */
    public void setCallBackData(ISendVerInformation data) {
        iSendVerInformation = data;
    }

    /**
     * 点击确认核销按钮
     */
    private void clickTuan(boolean payBool, boolean boo) {
        // Publishes the current order first; boo true then sends at once with pay type 0, which
        // sendVerification turns into kind 7, and boo false opens the pay-type dialog.
        iSendVerInformation.verInformationData(mVerMation);
        if (boo) {
            sendVerification(0, false, true);
        } else {
            showDialog(payBool, boo);
        }
    }

    /**
     * Wires the three pay buttons to set pay_type to 1, 2 or 3, send with that value and dismiss;
     * cancel only dismisses, so nothing is sent.
     */
    private void showDialog(final boolean payBool, final boolean boo) {
        payTypeDialog = new PayTypeDialog(mcontext);
        payTypeDialog.setXinJinPay(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                pay_type = 1;
                sendVerification(pay_type, payBool, boo);
                payTypeDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        payTypeDialog.setShouXinPay(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                pay_type = 2;
                sendVerification(pay_type, payBool, boo);
                payTypeDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        payTypeDialog.setAliWeChatPay(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                pay_type = 3;
                sendVerification(pay_type, payBool, boo);
                payTypeDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        payTypeDialog.setCancel(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                payTypeDialog.miss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Builds the team-order payload and is reached only from paths whose team order string is
     * longer than one character. Kind: boo true gives 7; otherwise unchanged counts give 13 for
     * pay type 3, which sends only the team order, or 10, and changed counts give 9.
     */
    private void sendVerification(int pay_type, boolean payBool, boolean boo) {
        JSONObject jsonObject = new JSONObject();
        int len = mVerMation.getTickets().size();
        String num_mapping = "";
        // Pairs are joined with plain commas, e.g. tickets A at 3 and B at 1 give "A,3,B,1"; one
        // ticket gives "A,3" and an empty ticket list leaves an empty string.
        if (len == 1) {
            num_mapping = mVerMation.getTickets().get(0).getOrdernum()
                    + "," + mVerMation.getTickets().get(0).getTnum();
        } else {
            for (int j = 0; j < len; j++) {
                if (j == len - 1) {
                    num_mapping = num_mapping + mVerMation.getTickets().get(j).getOrdernum()
                            + "," + mVerMation.getTickets().get(j).getTnum();
                } else {
                    num_mapping = num_mapping + mVerMation.getTickets().get(j).getOrdernum()
                            + "," + mVerMation.getTickets().get(j).getTnum() + ",";
                }
            }
        }
        // A JSONException is only printed, and the object keeps the keys put before it; mid and
        // sid both take the logged-in uid.
        try {
            jsonObject.put("num_mapping", num_mapping);
            jsonObject.put("team_order", mVerMation.getTeam_order());
            jsonObject.put("account", Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
            jsonObject.put("token", Utils.getUserToken());
            jsonObject.put("mid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
            jsonObject.put("sid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        L.w("团票 num_mapping = " + num_mapping);

        // 长度两位补零 + 团单号 + 支付方式 + 参数
        int teamLen = mVerMation.getTeam_order().length();
        // The length prefix is two digits only for lengths 1 to 99; e.g. a team order of length 6
        // gives "06", the team order, the pay type digit and the JSON.
        if (teamLen >= 10) {
            s = teamLen + mVerMation.getTeam_order() + pay_type + s;
        } else {
            s = "0" + teamLen + mVerMation.getTeam_order() + pay_type + s;
        }
        // The order number gets the same prefix and goes in front, so the final string is length
        // plus order number, length plus team order, pay type, JSON; e.g. a 12-character order
        // number starts it with "12".
        int codeLen = mVerMation.getOrdernum().length();
        if (codeLen >= 10) {
            s = codeLen + mVerMation.getOrdernum() + s;
        } else {
            s = "0" + codeLen + mVerMation.getOrdernum() + s;
        }
        // Unlike the other sends in this class, this data string is derived from the order number
        // rather than from getCode.
        String Rdatas = Utils.getTData(mcontext, mVerMation.getOrdernum());
        if (boo) {
            mSend.SendVerification(7, s + "T" + Rdatas, mVerMation.getTerminal());
        } else {
            if (existsVal) {
                if (3 == pay_type) {
                    mSend.SendVerification(13, mVerMation.getTeam_order(), mVerMation.getTerminal());
                } else {
                    mSend.SendVerification(10, s + "T" + Rdatas, mVerMation.getTerminal());
                }
            } else {
                mSend.SendVerification(9, s + "T" + Rdatas, mVerMation.getTerminal());
            }
        }

    }

    private void FpVerMation() {
    }

}
