/*
 * Drives one order card: the two-argument constructor looks up the card's widgets and registers
 * this object as their click listener, InitData fills the header and one row per ticket from a
 * HandOrderList, and ShowItemSet reuses or inflates those rows. The plus and minus row buttons
 * keep a per-row count between 0 and the ticket's loaded count, and they write each change back
 * into the order's ticket list. The action buttons read that list and act only when the counts add
 * up to more than zero. The verification button builds a JSON string from the order and Global
 * settings and passes it to the VerificationSend set through setCallBack.
 */
package www.pft.cc.smartterminal.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.VerificationSend;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.HandOrderList;
import www.pft.cc.smartterminal.model.HandTicket;
import www.pft.cc.smartterminal.tools.Global;

public class HandCardLinearLayout implements View.OnClickListener
{
    private Context mcontext;
    private LinearLayout mLayout;

    private TextView mShowName;
    private TextView mShowPhone;
    private TextView mOrderTime;
    private TextView mShowStatus;

    private LinearLayout mShowItemSumLayout;
    /**
     * Rows in display order: row i shows ticket i, and i is also the number after the last
     * underscore in its buttons' tags. The list grows but never shrinks; surplus rows are hidden.
     */
    private ArrayList<LinearLayout> mShowItemList;

    private LinearLayout mShowTest;
    private Button mVerificationOK;

    private LinearLayout mShowSelect;
    private Button mChange;
    private Button mPrint;
    private Button mRevoke;
    /**
     * The same order object the caller passed in, so Tnum edits made by the plus and minus buttons
     * are visible to the caller.
     */
    private HandOrderList mVerMation;
    /**
     * Kept only so it can be copied into the verification JSON.
     */
    private String visible_no;
    private LinearLayout list_layout;
    private VerificationSend mSend;

    /**
     * Stores only the context; the widget fields stay null, so Show, Hide, InitData and onClick
     * need the two-argument constructor.
     */
    public HandCardLinearLayout(Context context)
    {
        this.mcontext=context;
    }

    /**
     * Every id looked up here must exist in the layout, because each result is used without a null
     * check.
     */
    public HandCardLinearLayout(Context context, LinearLayout layout)
    {
        this.mcontext=context;
        mLayout=layout;
        mShowName=(TextView)mLayout.findViewById(R.id.show_contact);
        mShowPhone=(TextView)mLayout.findViewById(R.id.show_phone);
        mOrderTime=(TextView)mLayout.findViewById(R.id.show_ordertime);
        mShowStatus=(TextView)mLayout.findViewById(R.id.show_status);

        mShowItemSumLayout=(LinearLayout)mLayout.findViewById(R.id.show_item_sum);
        mShowItemList=new ArrayList<LinearLayout>();

        mShowTest=(LinearLayout)mLayout.findViewById(R.id.show_test);
        mVerificationOK=(Button)mLayout.findViewById(R.id.verification_ok);

        mShowSelect=(LinearLayout)mLayout.findViewById(R.id.show_select);
        mRevoke=(Button)mLayout.findViewById(R.id.revoke_btn);
        mChange=(Button)mLayout.findViewById(R.id.change_btn);
        mPrint=(Button)mLayout.findViewById(R.id.print_btn);
        list_layout=(LinearLayout)mLayout.findViewById(R.id.list_layout);
        // setMargins takes pixels, so this gives list_layout full width, content height and a
        // 10-pixel top gap.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,10,0,0);
        list_layout.setLayoutParams(params);
        // These four buttons carry no tag, so onClick sends them to its view-id switch, while row
        // buttons carry string tags.
        mVerificationOK.setOnClickListener(this);
        mRevoke.setOnClickListener(this);
        mChange.setOnClickListener(this);
        mPrint.setOnClickListener(this);
    }

    /**
     * Expects non-null mobile and status values. For status 1 or 3 the ticket list must not be
     * empty, because get(0) is read.
     */
    public void InitData(HandOrderList verMation,String visible_no)
    {
        this.visible_no=visible_no;
        mVerMation=verMation;
        mShowName.setText(mVerMation.getName());

        // The phone is set only when it is non-empty and not "0"; otherwise the view keeps
        // whatever text it already had.
        if(!mVerMation.getMobile().isEmpty())
        {
            if(!mVerMation.getMobile().equals("0"))
            {
                mShowPhone.setText(mVerMation.getMobile());
            }
        }
        mOrderTime.setText(mVerMation.getVerTime());

        String mStatus=mVerMation.getStatusName();
        mShowStatus.setText(mStatus);

        // The int status becomes a string, and this string is what ShowItemSet compares against as
        // well.
        String status=String.valueOf(mVerMation.getStatus());

        // Status 0 or 7 shows mShowTest, which holds the verification button, and hides the action
        // panel.
        if(status.equals("0")||status.equals("7"))
        {
            mShowTest.setVisibility(View.VISIBLE);
            mShowSelect.setVisibility(View.GONE);
        }
        else if(status.equals("1")||status.equals("3"))
        {
            mShowTest.setVisibility(View.GONE);
            mShowSelect.setVisibility(View.GONE);

            // Change is enabled only for a single ticket whose Tnum is not 1. With one ticket of 3
            // it is enabled and orange; with two tickets, or one ticket of 1, it is disabled and
            // grey. Because size()>1 is checked first, get(0) is reached only with zero or one
            // ticket, and zero throws.
            if(mVerMation.getTicket().size()>1||mVerMation.getTicket().get(0).getTnum()==1)
            {
                mChange.setEnabled(false);
                mChange.setBackgroundColor(0xFFCDCDCD);
            }
            else
            {
                mChange.setEnabled(true);
                mChange.setBackgroundColor(0xFFF07844);
            }
        }
        else
        {
            // Any other status hides both panels.
            mShowTest.setVisibility(View.GONE);
            mShowSelect.setVisibility(View.GONE);
        }

        // Four entries per ticket: title, count, status name, status
        ArrayList<String> mDataList=new ArrayList<String>();

        List<HandTicket> mTicket=mVerMation.getTicket();
        // The order of these adds must match the offsets i*4, i*4+1 and i*4+2 that ShowItemSet
        // reads.
        for(int j=0;j<mTicket.size();j++)
        {
            mDataList.add(mTicket.get(j).getTitle());
            mDataList.add(String.valueOf(mTicket.get(j).getTnum()));
            mDataList.add(mTicket.get(j).getStatusName());
            mDataList.add(String.valueOf(mTicket.get(j).getStatus()));
        }

        ShowItemSet(mDataList,status);
    }

    /**
     * Show and Hide toggle the whole card, not single rows.
     */
    public void Show()
    {
        mLayout.setVisibility(View.VISIBLE);
    }

    public void Hide()
    {
        mLayout.setVisibility(View.GONE);
    }

    /**
     * Makes one row for every four list entries; integer division drops a trailing partial group,
     * so nine entries give two rows. If the existing rows are too few, the missing ones are
     * inflated first, then all are filled; if there are too many, the first length rows are filled
     * and the rest hidden.
     */
    public void ShowItemSet(ArrayList<String> mDataList,String status)
    {
        int length=mDataList.size()/4;

        int SL=mShowItemList.size();
        if(SL<=length)
        {
            for(int i=SL;i<length;i++)
            {
                // Inflated with no parent and then added to mShowItemSumLayout, so row i is both
                // list index i and child i of that layout.
                LinearLayout layout=(LinearLayout) LayoutInflater.from(mcontext).inflate(R.layout.item_show,null);
                mShowItemList.add(layout);
                mShowItemSumLayout.addView(layout);

                ShowItemData data=new ShowItemData();
                data.name=(TextView)layout.findViewById(R.id.item_show_name);
                data.item_show_status=(TextView)layout.findViewById(R.id.item_show_status);

                data.count=(TextView)layout.findViewById(R.id.item_show_count);
                data.showcount=(EditText)layout.findViewById(R.id.item_show_edit);
                data.jianbtn=(ImageButton)layout.findViewById(R.id.item_show_jianimg);
                data.addbtn=(ImageButton)layout.findViewById(R.id.item_show_addimg);

                data.fp_item_show_insertTime = (TextView) layout.findViewById(R.id.fp_item_show_insertTime);
                data.fpitem_show = (LinearLayout) layout.findViewById(R.id.fpitem_show);
                data.fpitem_show.setVisibility(View.GONE);

                // A new row starts with minus disabled, because its shown count begins at the
                // maximum.
                data.jianbtn.setBackgroundResource(R.mipmap.red2);
                data.jianbtn.setEnabled(false);

                // onClick takes the number after the last underscore as the row index and uses the
                // "showitem_jian" prefix to choose the branch. For example, "showitem_add_2" means
                // row 2, add branch.
                data.jianbtn.setTag("showitem_jian_"+i);
                data.addbtn.setTag("showitem_add_"+i);
                data.jianbtn.setOnClickListener(this);
                data.addbtn.setOnClickListener(this);
                // Caching the widgets on the row's tag lets later passes skip findViewById for
                // most of them.
                layout.setTag(data);
            }

            for(int i=0;i<length;i++)
            {
                LinearLayout item=mShowItemList.get(i);
                ShowItemData data=(ShowItemData)item.getTag();
                item.setVisibility(View.VISIBLE);

                String name=mDataList.get(i*4);
                // price holds the second entry, which InitData fills with the ticket's Tnum, not a
                // price.
                String price=mDataList.get(i*4+1);
                String item_show_status=mDataList.get(i*4+2);

                data.name.setText(name);
                data.item_show_status.setText(item_show_status);

                data.count.setText(App.getInstance().getString(R.string.gong)+price+App.getInstance().getString(R.string.zhang));
                // The loaded count is also stored as the count view's tag. onClick reads it back
                // as the upper limit for the add button.
                data.count.setTag(Integer.valueOf(price));
                // The editable count starts at that limit, so minus can lower it and add can only
                // restore it.
                data.showcount.setText(price);

                data.fpitem_show = (LinearLayout) item.findViewById(R.id.fpitem_show);
                data.fpitem_show.setVisibility(View.GONE);

                // Under both branches, each row ends with the red2 and add2 images and both
                // stepper buttons disabled.
                if(status.equals("0")||status.equals("1")||status.equals("7"))
                {
                    data.jianbtn.setBackgroundResource(R.mipmap.red2);
                    data.addbtn.setBackgroundResource(R.mipmap.add2);
                    data.jianbtn.setEnabled(false);
                    data.addbtn.setEnabled(false);
                }
                else
                {
                    data.jianbtn.setBackgroundResource(R.mipmap.red2);
                    data.addbtn.setBackgroundResource(R.mipmap.add2);
                    data.jianbtn.setEnabled(false);
                    data.addbtn.setEnabled(false);
                }
            }
        }
        else
        {
            for(int i=0;i<length;i++)
            {
                LinearLayout item=mShowItemList.get(i);
                ShowItemData data=(ShowItemData)item.getTag();
                item.setVisibility(View.VISIBLE);

                String name=mDataList.get(i*4);
                String price=mDataList.get(i*4+1);
                data.name.setText(name);

                String item_show_status=mDataList.get(i*4+2);
                data.item_show_status.setText(item_show_status);

                data.count.setText(App.getInstance().getString(R.string.gong)+price+App.getInstance().getString(R.string.zhang));
                data.count.setTag(Integer.valueOf(price));
                data.showcount.setText(price);

                data.fpitem_show = (LinearLayout) item.findViewById(R.id.fpitem_show);
                data.fpitem_show.setVisibility(View.GONE);

                if(status.equals("0")||status.equals("1")||status.equals("7"))
                {
                    data.jianbtn.setBackgroundResource(R.mipmap.red2);
                    data.addbtn.setBackgroundResource(R.mipmap.add2);
                    data.jianbtn.setEnabled(false);
                    data.addbtn.setEnabled(false);
                }
                else
                {
                    data.jianbtn.setBackgroundResource(R.mipmap.red2);
                    data.addbtn.setBackgroundResource(R.mipmap.add2);
                    data.jianbtn.setEnabled(false);
                    data.addbtn.setEnabled(false);
                }
            }

            // Surplus rows are hidden rather than removed, so a later call with more tickets
            // reuses them.
            for(int j=length;j<SL;j++)
            {
                LinearLayout linear=mShowItemList.get(j);
                linear.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        // A new PDialog is made on every click; it only receives a message in the empty-sum and
        // unchanged-change cases.
        final PDialog dialog=new PDialog(mcontext);

        if(view.getTag()!=null)
        {
            String str = (String) view.getTag();
            // A tag whose text after the last underscore is not an integer throws
            // NumberFormatException here.
            int index = Integer.valueOf(str.substring(str.lastIndexOf("_") + 1, str.length()));

            if (str.contains("showitem_jian"))
            {
                LinearLayout item=mShowItemList.get(index);
                ShowItemData data=(ShowItemData)item.getTag();
                String sCount=data.showcount.getText().toString();
                // The count is parsed from the EditText, so non-integer text throws here.
                int count=Integer.valueOf(sCount);
                if(count==0)
                {
                    // Analytics tracking runs before this early return so the click is still
                    // reported.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                else
                {
                    // Lowers by one and floors at zero, so 3 becomes 2 and 1 becomes 0. The value
                    // goes into the ticket's Tnum, which the action buttons later add up.
                    count=count<=1?0:count-1;
                    data.showcount.setText(String.valueOf(count));
                    mVerMation.getTicket().get(index).setTnum(count);
                    if(count==0)
                    {
                        data.jianbtn.setBackgroundResource(R.mipmap.red2);
                    }
                    // After any decrement the count is below the limit, so the add image switches
                    // to add1.
                    data.addbtn.setBackgroundResource(R.mipmap.add1);
                }

            }
            else
            {
                LinearLayout item=mShowItemList.get(index);
                ShowItemData data=(ShowItemData)item.getTag();
                String sCount=data.showcount.getText().toString();
                int count=Integer.valueOf(sCount);
                // The limit is the loaded count stored on the count view's tag by ShowItemSet.
                int maxcount=Integer.valueOf(data.count.getTag().toString());
                if(count==maxcount)
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                else
                {
                    // With a limit of 3 and a count of 2, the count becomes 3 and the add image
                    // switches to add2. The minus image then becomes red1.
                    count=count+1;
                    data.showcount.setText(String.valueOf(count));
                    mVerMation.getTicket().get(index).setTnum(count);
                    if(count==maxcount)
                    {
                        data.addbtn.setBackgroundResource(R.mipmap.add2);
                    }
                    data.jianbtn.setBackgroundResource(R.mipmap.red1);
                }
            }
        }
        else
        {
            // Adds up the Tnum of every ticket. A sum of zero skips all four actions and sets the
            // countNull message instead.
            int count=mVerMation.getTicket().size();
            int sum=0;
            for(int j=0;j<count;j++)
            {
                sum+=mVerMation.getTicket().get(j).getTnum();
            }
            if(sum>0)
            {
                switch (view.getId())
                {
                    case R.id.revoke_btn:

                        // Asks for confirmation with the Is_revoke text. The negative button
                        // cancels the dialog; both buttons report to analytics.
                        new AlertDialog.Builder(mcontext)
                                .setMessage(mcontext.getString(R.string.Is_revoke))
                                .setCancelable(false)
                                .setPositiveButton(mcontext.getString(R.string.sure), new DialogInterface.OnClickListener() {
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int id)
                                    {

                                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                    }
                                })
                                .setNegativeButton(mcontext.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.cancel();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                    }
                                })
                                .show();
                        break;

                    case R.id.change_btn:
                        // Uses only the first row and first ticket. This matches InitData, which
                        // enables change only for a single ticket.
                        LinearLayout item=mShowItemList.get(0);
                        HandTicket mhandTicket=mVerMation.getTicket().get(0);
                        ShowItemData data=(ShowItemData)item.getTag();
                        int maxcount1=Integer.valueOf(data.count.getTag().toString());
                        // If Tnum differs from the loaded count, it shows the Is_revoke
                        // confirmation; otherwise the PDialog gets the changeOrderCount message.
                        if (mhandTicket.getTnum()!=maxcount1)
                        {
                            new AlertDialog.Builder(mcontext)
                                    .setMessage(mcontext.getString(R.string.Is_revoke))
                                    .setCancelable(false)
                                    .setPositiveButton(mcontext.getString(R.string.sure), new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                        }
                                    })
                                    .setNegativeButton(mcontext.getString(R.string.cancle), new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                                        }
                                    })
                                    .show();
                        }else {
                            dialog.setMessage(mcontext.getString(R.string.changeOrderCount));
                        }

                        break;


                    case R.id.print_btn:
                        // Hides every row and both panels, leaving only the card header visible.
                        if (mShowItemList.size()>=1)
                        {
                            for (int j=0;j<mShowItemList.size();j++)
                    {
                        LinearLayout linearLayout=mShowItemList.get(j);
                        linearLayout.setVisibility(View.GONE);
                        mShowTest.setVisibility(View.GONE);
                        mShowSelect.setVisibility(View.GONE);
                    }
                        }
                        break;

                    case R.id.verification_ok:
                        // Disabled and greyed before sending, so the button cannot be tapped again
                        // while this card stays as it is.
                        mVerificationOK.setEnabled(false);
                        mVerificationOK.setBackgroundColor(0xFFCDCDCD);
                        // visible_no, ordernum, terminal_id, op_id and isPackage go in as quoted
                        // strings; apply_id and salerid go in unquoted as numbers. Global's user
                        // info, product info and system settings must already be set.
                        String param="{\"visible_no\":\""+this.visible_no+"\",\"apply_id\":"+Global._CurrentUserInfo.getLoginAndroidResult().getUid()+",\"salerid\":"+Global._ProductInfo.getSalerid()+",\"ordernum\":\""+mVerMation.getOrdernum()+"\",\"terminal_id\":\""+Global._SystemSetting.getSubTerminal()+"\",\"op_id\":\""+Global._CurrentUserInfo.getLoginAndroidResult().getAccount()+"\",\"isPackage\":\""+mVerMation.getIsPackage()+"\"}";
                        // setCallBack must have been called before this point, or mSend is null
                        // here.
                        mSend.SendVerification(1,param);
                        break;
                }
            }
            else
            {
                dialog.setMessage(mcontext.getString(R.string.countNull));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Widgets of one row, kept as that row's tag so click handling and refills can reach them by
     * row index.
     */
    class ShowItemData
    {
        public TextView name;
        public TextView count;
        public TextView item_show_status;
        public LinearLayout control_button;

        public EditText showcount;
        public ImageButton jianbtn;
        public ImageButton addbtn;

        public TextView fp_item_show_insertTime;
        public LinearLayout fpitem_show;
        public Button fpprint_btn;
    }

    /**
     * Supplies the receiver that the verification button uses.
     */
    public void setCallBack(VerificationSend send)
    {
        this.mSend=send;
    }
}
