/*
 * Binds each pending travel verification item into a row with a count stepper, a tap-to-type count
 * popup and a verify button, and reports verification or errors to the OnItemClickListener passed
 * in. convert fills the row through initView, wires its clicks through initEvent, then resets the
 * item's operation count to its pending count and sets the plus and minus buttons from that count.
 * The number shown in tvNumber is the working state. The plus, minus and popup handlers read and
 * write only that text, and the verify button copies it back into the item before handing the item
 * to the listener.
 */
package www.pft.cc.smartterminal.modules.travel.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.TravelVerifyItemBinding;
import www.pft.cc.smartterminal.model.travel.TravelVerifyDetail;
import www.pft.cc.smartterminal.modules.view.popup.EditContentPopupWindow;
import www.pft.cc.smartterminal.tools.StringUtils;

public class TravelVerifyListAdapter extends BaseQuickAdapter<TravelVerifyDetail, TravelVerifyListAdapter.MVViewHolder<TravelVerifyItemBinding>> {

    List<TravelVerifyDetail> mList;
    private TravelVerifyListAdapter.OnItemClickListener onItemClickListener;
    private Activity mActivity;
    private  String queryCode="";

    public TravelVerifyListAdapter(Activity activity,@Nullable List<TravelVerifyDetail> list,TravelVerifyListAdapter.OnItemClickListener onItemClickListener,String queryCode){
        super(R.layout.travel_verify_item,list);
        mList = list;
        this.onItemClickListener = onItemClickListener;
        this.mActivity = activity;
        // A null or empty query code is stored as an empty string, so the field is never null.
        if (StringUtils.isNullOrEmpty(queryCode)){
            this.queryCode = "";
        }
        else{
            this.queryCode = queryCode;
        }

    }


    @Override
    protected void convert(@NonNull TravelVerifyListAdapter.MVViewHolder<TravelVerifyItemBinding> helper, TravelVerifyDetail item) {
        //init
        initView(helper, item);
        //initEvent
        initEvent(helper,item);
        // Re-enabled on every bind because a recycled row may still carry a button that an earlier
        // verify tap disabled.
        helper.btnVerify.setEnabled(true);

        // Every bind starts the count at the full pending count, so the row opens at its maximum.
        // With 4 pending the text shows 4, the first branch disables plus, and minus stays enabled
        // because 4 > 1. With 1 pending, both plus and minus end up disabled.
        item.setOperationCount(item.getWaitVerifyCount());
        helper.tvNumber.setText(item.getOperationCount()+"");
        if (item.getOperationCount() == item.getWaitVerifyCount()) {
            disableAddBtn(helper);
        } else if (item.getOperationCount() < item.getWaitVerifyCount()) {
            enableAddBtn(helper);
        }else {
            enableAddBtn(helper);
        }

        if (item.getOperationCount() <= 1) {
            disableLessBtn(helper);
        }else {
            enableLessBtn(helper);
        }

        //点击验证数量
        inputOrderNum(helper,item);

    }


    private void disableLessAddBtn(MVViewHolder<TravelVerifyItemBinding> helper){
        helper.ivLess.setEnabled(false);
        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
        helper.ivAdd.setEnabled(false);
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
    }

    private void disableAddBtn(MVViewHolder<TravelVerifyItemBinding> helper){
        helper.ivAdd.setEnabled(false);
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_disabled);
    }

    private void enableAddBtn(MVViewHolder<TravelVerifyItemBinding> helper){
        helper.ivAdd.setEnabled(true);
        helper.ivAdd.setBackgroundResource(R.mipmap.bt_plus_normal);
    }

    private void disableLessBtn(MVViewHolder<TravelVerifyItemBinding> helper){
        helper.ivLess.setEnabled(false);
        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_disabled);
    }

    private void enableLessBtn(MVViewHolder<TravelVerifyItemBinding> helper){
        helper.ivLess.setEnabled(true);
        helper.ivLess.setBackgroundResource(R.mipmap.bt_cut_normal);
    }

    /**
     * Holds both the row's data-binding object and direct references to the stepper views.
     * tvNumber is looked up under the etNumber id, which is the same view that inputOrderNum
     * attaches its popup to.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private TravelVerifyItemBinding binding;                  //绑定数据项
        private Button btnVerify;
        private ImageView ivAdd, ivLess;
        private TextView tvNumber;
        private RelativeLayout rlLastUseTime;

        public MVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            btnVerify = view.findViewById(R.id.btnVerify);

            ivAdd = view.findViewById(R.id.ivAdd);
            ivLess = view.findViewById(R.id.ivLess);
            tvNumber = view.findViewById(R.id.etNumber);
            rlLastUseTime = view.findViewById(R.id.rlLastUseTime);
        }

        public void setBinding(TravelVerifyItemBinding binding) {
            this.binding = binding;
        }

        public TravelVerifyItemBinding getBinding() {
            return binding;
        }
    }

    private void initView(MVViewHolder<TravelVerifyItemBinding> helper, TravelVerifyDetail item) {

        // Pushes the item into the layout's data binding. The last-use-time row is then hidden
        // whenever the item has no verify time, whether null or empty.
        helper.binding.setTravelVerifyDetail(item);

        if (StringUtils.isNullOrEmpty(item.getVerifyTime())) {
            helper.binding.rlLastUseTime.setVisibility(View.GONE);
        }else {
            helper.binding.rlLastUseTime.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent(final MVViewHolder<TravelVerifyItemBinding> helper, TravelVerifyDetail item) {
        helper.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed from the text on each click instead of being kept in a
                // field. For example, text 3 with 4 pending gives newNum 4, which equals the max,
                // so plus is disabled and 4 is shown. Minus is enabled because any increase leaves
                // a count of at least 2.
                int currentNum = Integer.valueOf(helper.tvNumber.getText().toString());
                int maxNum = item.getWaitVerifyCount();
                int newNum = currentNum + 1;

                enableLessBtn(helper);

                if (newNum == maxNum) {
                    disableAddBtn(helper);
                }
                else if (newNum > maxNum) {
                    // Reached only when plus was still clickable at the cap, and the text is left
                    // unchanged.
                    disableAddBtn(helper);
                    return;
                }

                helper.tvNumber.setText("" + newNum);
            }
        });

        helper.ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus is re-enabled first because any decrease leaves room below the pending
                // count. Dropping from 2 gives 1, which disables minus but still shows 1.
                int currentNum = Integer.valueOf(helper.tvNumber.getText().toString());
                int newNum = currentNum - 1;

                enableAddBtn(helper);

                if (newNum <= 1) {
                    disableLessBtn(helper);
                    helper.tvNumber.setText("" + newNum);
                    return;
                }

                helper.tvNumber.setText("" + newNum);
            }
        });

        helper.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int operationCount = Integer.parseInt(helper.tvNumber.getText().toString());
                item.setOperationCount(operationCount);

                // A zero count is reported through sendErrorMsg with the input_zero_err text, and
                // nothing is sent.
                if (operationCount == 0){
                    onItemClickListener.sendErrorMsg(mActivity.getString(R.string.input_zero_err));
                    return;
                } else {
                    //核销逻辑
                    helper.btnVerify.setEnabled(false);
                    // The button is disabled before sending, so further taps on this row do
                    // nothing until it is bound again. The count travels in the item's operation
                    // count, and the first argument is always 0.
                    onItemClickListener.sendVerification(0, item);
                }
            }
        });

    }

    private void inputOrderNum(MVViewHolder<TravelVerifyItemBinding> helper, TravelVerifyDetail item) {

        // With at most one pending, the only valid count is the one already shown, so no popup
        // listener is attached.
        if (1 >= item.getWaitVerifyCount()){
            return;
        }

        helper.itemView.findViewById(R.id.etNumber).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new EditContentPopupWindow(mActivity, v, new EditContentPopupWindow.ClickEvent() {
                    @Override
                    public void confirm(int userInputNum) {
                        // A value of -1 from the popup is ignored and the row is left unchanged.
                        if (-1 == userInputNum)
                        {
                            return;
                        }

                        dealTicketNum(userInputNum);
                    }

                    @Override
                    public void cancel() {

                    }

                    // Clamps typed input to the pending count and resets the stepper. With 5
                    // pending, input 8 shows a toast, then shows 5 and disables plus. Input 1
                    // disables minus, and input 3 leaves both buttons enabled. Input 0 only shows
                    // a toast and keeps the old number.
                    private void dealTicketNum(int userInputNum) {
                        int maxNum = item.getWaitVerifyCount();

                        if (userInputNum == 0){
                            Toast.makeText(mActivity,"验证数量不能为0",Toast.LENGTH_LONG).show();
                            return;
                        }


                        enableAddBtn(helper);
                        enableLessBtn(helper);

                        if (userInputNum > maxNum) {
                            Toast.makeText(mActivity,"不能超过最大验证数量："+maxNum,Toast.LENGTH_LONG).show();
                            helper.tvNumber.setText("" + maxNum);
                            disableAddBtn(helper);
                            return;
                        }

                        if (userInputNum <= 1) {
                            disableLessBtn(helper);
                            helper.tvNumber.setText("" + userInputNum);
                            return;
                        }

                        helper.tvNumber.setText("" + userInputNum);
                    }
                },mActivity.getString(R.string.input_verify_num)).showPopup();
            }
        });

    }


    /**
     * sendVerification receives the item with its operation count already set, and sendErrorMsg
     * receives a message ready to display.
     */
    public interface OnItemClickListener{
        void sendVerification(int inputNum,TravelVerifyDetail travelVerifyDetail);
        void sendErrorMsg(String errMsg);
    }
}
