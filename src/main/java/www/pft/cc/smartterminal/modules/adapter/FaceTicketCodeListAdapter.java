/*
 * Lists the ticket codes of one face-verification order, binding each FaceTicketCodeAndIdCard into
 * the row's data-binding layout. A flag given at construction shows or removes the verify button
 * for all rows together. Taps on the button or the ticket code pass through AntiShake and then go
 * to the OnItemClickListener. The order number comes from the single FaceOrderListInfo that all
 * rows share. Every tap reaches the analytics tracker on every path.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.FaceVerifyTicketCodeItemBinding;
import www.pft.cc.smartterminal.model.face.FaceOrderListInfo;
import www.pft.cc.smartterminal.model.face.FaceTicketCodeAndIdCard;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class FaceTicketCodeListAdapter extends BaseQuickAdapter<FaceTicketCodeAndIdCard,FaceTicketCodeListAdapter.MVViewHolder<FaceVerifyTicketCodeItemBinding> >{
    FaceOrderListInfo faceOrderListInfo;
    List<FaceTicketCodeAndIdCard> mList;
    private FaceTicketCodeListAdapter.OnItemClickListener onItemClickListener;
    private Activity mActivity;
    boolean showVefifyButton;

    /**
     * Callbacks for the two row taps; the listener itself may be absent, since the adapter checks
     * for null before calling it.
     */
    public interface OnItemClickListener{
        void showTicketCodeDetail(String idx,String ordernum,String userName,boolean isShareTerminal);
        void sendVerification(String faceUniqueId,String orderNum);
    }

    public FaceTicketCodeListAdapter(Activity activity,@Nullable List<FaceTicketCodeAndIdCard> data, FaceOrderListInfo _faceOrderListInfo,FaceTicketCodeListAdapter.OnItemClickListener _onItemClickListener,boolean showVerify) {
        super(R.layout.face_verify_ticket_code_item, data);
        this.mList = data;
        this.faceOrderListInfo = _faceOrderListInfo;
        this.onItemClickListener = _onItemClickListener;
        this.mActivity = activity;
        this.showVefifyButton = showVerify;
    }

    @Override
    protected void convert(@NonNull MVViewHolder<FaceVerifyTicketCodeItemBinding> helper, FaceTicketCodeAndIdCard item) {
        // Binding comes first, then visibility, then listeners. All three run on every bind, so a
        // reused holder gets listeners for its current item.
        helper.binding.setTicketCodeAndIdCard(item);
        initView(helper, item);
        initEvent(helper, item);
    }

    private void initView(MVViewHolder<FaceVerifyTicketCodeItemBinding> helper, FaceTicketCodeAndIdCard item){
        // One flag covers all rows; GONE removes the button from the layout instead of leaving a
        // blank gap.
        if (showVefifyButton){
            helper.btnFaceVefify.setVisibility(View.VISIBLE);
        }else{
            helper.btnFaceVefify.setVisibility(View.GONE);
        }
    }

    private void initEvent(MVViewHolder<FaceVerifyTicketCodeItemBinding> helper,
                           final FaceTicketCodeAndIdCard trade){
        helper.btnFaceVefify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // When AntiShake.check reports this view id, a click_repeatedly toast shows and
                // the listener is not called; the click is still tracked before returning.
                if (AntiShake.check(v.getId())){
                    ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (FaceTicketCodeListAdapter.this.onItemClickListener != null) {
                    // Sends the row's face id together with the order number shared by every row.
                    FaceTicketCodeListAdapter.this.onItemClickListener
                            .sendVerification(trade.getFaceUniqueId(),faceOrderListInfo.getOrdernum());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.tvFaceTicketCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (AntiShake.check(v.getId())){
                    ToastUtils.showToast(App.getInstance().getString(R.string.click_repeatedly));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (FaceTicketCodeListAdapter.this.onItemClickListener != null) {
                    // userName is always passed as an empty string here, and the share-terminal
                    // flag also comes from the order, not the row.
                    FaceTicketCodeListAdapter.this.onItemClickListener
                            .showTicketCodeDetail(trade.getIdx(),
                                    faceOrderListInfo.getOrdernum(),"",faceOrderListInfo.isShareTerminal());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Binds the row's layout once and caches the verify button and ticket-code text view. The
     * adapter reads these private fields directly, which an inner class allows.
     */
    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private FaceVerifyTicketCodeItemBinding binding;
        private Button btnFaceVefify;
        private TextView tvFaceTicketCode;

        public MVViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind attaches to the already inflated view, so the binding and the
            // two lookups refer to the same row.
            binding = DataBindingUtil.bind(view);
            btnFaceVefify = view.findViewById(R.id.btnFaceVefify);
            tvFaceTicketCode = view.findViewById(R.id.tvFaceTicketCode);
        }

        public void setBinding(FaceVerifyTicketCodeItemBinding binding) {
            this.binding = binding;
        }

        public FaceVerifyTicketCodeItemBinding getBinding() {
            return binding;
        }
    }
}
