/*
 * Binds each lease return payment record to a list row and lets the operator set, per row, how
 * many items to return with plus and minus buttons. The chosen count is kept as a string on the
 * record itself (getCanReturnNum), and each click re-reads that string rather than a cached
 * number. The row's remaining count (getLeftNum) is read once per bind and caps the count. After
 * each change the record is passed to the listener so the hosting screen can react. The adapter's
 * operationType, together with the row's remaining deposit, can lock both buttons.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.RentalGoodsReturnitemOperationListItemBinding;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnPaymentInfo;
import www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke.RentalReturnItemOperationActivity;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class RentalReturnItemOperationPaymentAdapter extends BaseQuickAdapter<LeaseReturnPaymentInfo, RentalReturnItemOperationPaymentAdapter.RentalGoodsViewHolder<RentalGoodsReturnitemOperationListItemBinding>> {

    /**
     * Receives the record after each plus or minus change; it may be null, in which case clicks
     * only update the record.
     */
    OnItemClickListener onItemClickListener;
    RentalReturnItemOperationActivity mContext;
    /**
     * Compared with 1 at the end of convert; with a remaining deposit of zero or less, that value
     * disables both buttons.
     */
    int operationType;

    public RentalReturnItemOperationPaymentAdapter(@Nullable List<LeaseReturnPaymentInfo> data, RentalReturnItemOperationActivity context, int operationType, OnItemClickListener listener) {
        //指定布局文件
        super(R.layout.rental_goods_returnitem_operation_list_item, data);
        mContext = context;
        this.operationType = operationType;
        this.onItemClickListener = listener;
    }

    @Override
    protected void convert(RentalGoodsViewHolder helper, LeaseReturnPaymentInfo item) {
        // Keeps this holder out of the recycle pool, so the listeners and enabled states set below
        // stay with this row's views and are not handed to another item.
        helper.setIsRecyclable(false);
        //把一条数据和布局绑定
        helper.binding.setVariable(77, item);
        helper.binding.executePendingBindings();
        // Recolors the return number text after the binding has run, so the span is not
        // overwritten by a later binding pass.
        changeTextColor(helper, item);
        if (1 == item.getPayType()) {
            helper.binding.tvTakeTime.setVisibility(View.GONE);
        } else {
            helper.binding.tvTakeTime.setVisibility(View.VISIBLE);
        }
        // The operation area starts hidden and is shown only when the row still has items left to
        // return.
        helper.binding.setShowReturnOperation(false);
        //根据item.leftNum  设置按钮   +  可还数量
        final int finalTnum = item.getLeftNum();
        if (finalTnum == 0) {
            helper.binding.setShowReturnOperation(false);
        } else {
            helper.binding.setShowReturnOperation(true);
            helper.binding.ibAdd.setEnabled(true);
            // The starting state for a visible row is plus enabled and minus disabled; the checks
            // below may change it from the stored count.
            helper.binding.ibMinus.setEnabled(false);
        }
        if (StringUtils.isNullOrEmpty(item.getCanReturnNum())){
            // An empty count is normalised to "0" so the click handlers and the listener always
            // see a number string.
            item.setCanReturnNum("0");
        }else{
            int canReturnReal = 0;
            if(!StringUtils.isNullOrEmpty(item.getCanReturnNum())) {
                canReturnReal = NumberUtils.toInt(item.getCanReturnNum(), 0);
            }
            if (canReturnReal > 0) {
                helper.binding.ibMinus.setEnabled(true);
            }
            // Example: leftNum 3 with a stored count of "3" enables minus and disables plus,
            // because the row is already at its maximum.
            if(canReturnReal == finalTnum){
                helper.binding.ibAdd.setEnabled(false);
            }
        }
        //加减按钮点击
        helper.binding.ibAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int canReturnReal = 0;
                if(!StringUtils.isNullOrEmpty(item.getCanReturnNum())) {
                    canReturnReal = NumberUtils.toInt(item.getCanReturnNum(), 0);
                }
                // Plus works from the stored string, so a value that does not parse counts as 0
                // and becomes 1.
                canReturnReal++;
                // Example: leftNum 2 and a stored "2" gives 3, which is over the cap, so plus is
                // disabled and the record is left unchanged.
                if (canReturnReal > finalTnum) {
                    helper.binding.ibAdd.setEnabled(false);
                    ToastUtils.showToast("最大数量不能超过"+finalTnum);
                    return;
                }
                String canReturnNum = String.valueOf(canReturnReal);
                item.setCanReturnNum(canReturnNum);
                if (canReturnReal > 0) {
                    helper.binding.ibMinus.setEnabled(true);
                    helper.binding.ibAdd.setEnabled(true);
                }
                // Disables plus once the count reaches the cap.
                if(finalTnum == canReturnReal){
                    helper.binding.ibAdd.setEnabled(false);
                }else{
                    helper.binding.ibAdd.setEnabled(true);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onPaymentItem(item);
                }
            }
        });
        helper.binding.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int canReturnReal = 0;
                if(!StringUtils.isNullOrEmpty(item.getCanReturnNum())) {
                    canReturnReal = NumberUtils.toInt(item.getCanReturnNum(), 0);
                }
                // Minus is clamped at 0, so pressing it at zero stores "0" again and still
                // notifies the listener.
                canReturnReal--;
                if (canReturnReal < 0) {
                    canReturnReal = 0;
                }
                if(canReturnReal == 0){
                    helper.binding.ibAdd.setEnabled(true);
                    helper.binding.ibMinus.setEnabled(false);
                }
                // This check runs after the zero case, so at zero plus stays enabled unless the
                // cap itself is zero.
                if(finalTnum == canReturnReal){
                    helper.binding.ibAdd.setEnabled(false);
                }else{
                    helper.binding.ibAdd.setEnabled(true);
                }
                String canReturnNum = String.valueOf(canReturnReal);
                item.setCanReturnNum(canReturnNum);
                if (onItemClickListener != null) {
                    onItemClickListener.onPaymentItem(item);
                }

            }
        });
        helper.binding.executePendingBindings();
        // Runs after all the enabling above, so for operationType 1 with no remaining deposit both
        // buttons end up disabled whatever the count.
        if (item.getLeftDepositFen().intValue() <= 0) {
            //如果操作类型是退押金  并且 左边的押金信息为0
            if (1 == operationType) {
                helper.binding.ibAdd.setEnabled(false);
                helper.binding.ibMinus.setEnabled(false);
            }
        }
    }

    /**
     * Paints the first getReturnItemLength() characters of getReturnItemNum() in the label color.
     * Any exception, such as a length longer than the text, is logged and the text is left as
     * bound.
     */
    private void changeTextColor(RentalGoodsViewHolder helper, final LeaseReturnPaymentInfo item) {
        try {
            int strLen = item.getReturnItemLength();
            if (strLen > 0) {
                SpannableStringBuilder style = new SpannableStringBuilder(item.getReturnItemNum());
                //设置文字的前景色
                style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.ticket_list_txt_label)), 0, strLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.binding.tvReturnItemNum.setText(style);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    class RentalGoodsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private RentalGoodsReturnitemOperationListItemBinding binding;

        public RentalGoodsViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row view; convert reaches every
            // widget through this binding.
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Callback the hosting screen gets after each count change, with the record already updated.
     */
    public interface OnItemClickListener {
        void onPaymentItem(LeaseReturnPaymentInfo item);
    }
}
