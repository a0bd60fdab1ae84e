/*
 * Shows each OrderFaceInfo as a list row with its check code, a face photo loaded by Glide, a zoom
 * icon that opens the photo in a dialog, and, when face editing is enabled, either an edit button
 * or the review state name. convert resets the recycled row, picks the image source, then chooses
 * between button and state text from showFaceEdit and the item's faceEdit value. The zoom flag on
 * the row binding is turned on only from Glide's success callback. Edit clicks go out through
 * ClickEvent with the item's idx and faceEdit value.
 */
package www.pft.cc.smartterminal.modules.sale.face.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.OrderImgListBinding;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.modules.query.face.dialog.OrderFaceDetailZoomDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class FaceSelectorAdapter extends BaseQuickAdapter<OrderFaceInfo, FaceSelectorAdapter.FaceSelectorMVViewHolder<OrderImgListBinding>> {
    /**
     * Set once from the constructor; when false, no row shows the edit button or the state name,
     * whatever the item holds.
     */
    boolean showFaceEdit = false;
    ClickEvent clickEvent;

    public FaceSelectorAdapter(int layoutResId, @Nullable List<OrderFaceInfo> data, boolean showFaceEdit, ClickEvent clickEvent) {
        super(layoutResId, data);
        this.showFaceEdit = showFaceEdit;
        this.clickEvent = clickEvent;

    }


    @Override
    protected void convert(FaceSelectorMVViewHolder helper, OrderFaceInfo item) {

        // Rows are recycled, so the zoom flag starts off here and only the Glide success callback
        // turns it back on; a leftover true would offer zoom on a row whose image failed or is the
        // placeholder.
        helper.binding.setShowFaceZoom(false);
        ImageView ivOrderFace = helper.itemView.findViewById(R.id.ivOrderFace);
        TextView tvCheckStateName = helper.itemView.findViewById(R.id.tvCheckStateName);
        // Cleared for the same recycling reason; only the review-state branch below shows it
        // again.
        tvCheckStateName.setText("");
        tvCheckStateName.setVisibility(View.GONE);


        TextView tvCheckTicketCode = helper.itemView.findViewById(R.id.tvCheckTicketCode);
        tvCheckTicketCode.setText(item.getChkCode());


        //未绑定人脸或没有人脸地址时显示默认图
        if (item.getIsBinded() == 0 || StringUtils.isNullOrEmpty(item.getFaceUrl())) {
            // The placeholder path never touches the zoom flag, so it stays false from the reset
            // above.
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(R.mipmap.no_bind_face).into(ivOrderFace);
        } else {

            String url = item.getFaceUrl();
            // Both callbacks return false, so Glide still puts the loaded image, or the
            // head_default error image, into the view; they only switch the zoom flag.
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(url).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                    if (helper != null && helper.binding != null)
                        helper.binding.setShowFaceZoom(false);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                    if (helper != null && helper.binding != null)
                        helper.binding.setShowFaceZoom(true);
                    return false;
                }
            }).error(R.mipmap.head_default).into(ivOrderFace);
        }
        // showFaceEdit with a non-zero faceEdit shows the button while the state text stays hidden
        // from the reset; showFaceEdit with faceEdit 0 shows the state name and hides the button;
        // showFaceEdit false hides both.
        Button btnEditFace = helper.itemView.findViewById(R.id.btnEditFace);
        //是否开启重錄功能
        if (showFaceEdit && item.getFaceEdit() != 0)
        {
            editFace(btnEditFace, item);
        }
        ///非重录状态显示审核状态
        else if (showFaceEdit && item.getFaceEdit() == 0) {
            tvCheckStateName.setVisibility(View.VISIBLE);
            tvCheckStateName.setText(item.getCheckStateName());
            //其他情况 不显示 修改 按钮
            btnEditFace.setVisibility(View.GONE);
        } else {
            tvCheckStateName.setVisibility(View.GONE);
            btnEditFace.setVisibility(View.GONE);
        }
        ImageView ivOrderFaceZoom = helper.itemView.findViewById(R.id.ivOrderFaceZoom);
        // The listener is replaced on every bind so it captures this row's item; an empty URL
        // makes the tap do nothing, and dialog errors are logged rather than thrown.
        ivOrderFaceZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (item == null || StringUtils.isNullOrEmpty(item.getFaceUrl()))
                        return;
                    new OrderFaceDetailZoomDialog(AppManager.getInstance().getCurrentActivity(), item.getFaceUrl()).show();
                } catch (Exception ex) {
                    L.e(ex);
                }
            }
        });

    }

    /**
     * Makes the button visible and labels it by faceEdit: 1 gives the capture text, 2 the change
     * text.
     */
    private void editFace(Button btn, OrderFaceInfo item) {
        btn.setVisibility(View.VISIBLE);
        if (1 == item.getFaceEdit()) {
            btn.setText(App.getInstance().getString(R.string.face_capture));
        } else if (2 == item.getFaceEdit()) {
            btn.setText(App.getInstance().getString(R.string.face_change));
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When AntiShake reports a repeated click on this view id, a toast is shown and
                // the click is dropped.
                if (AntiShake.check(v.getId())) {
                    ToastUtils.showToast(App.instance.getString(R.string.click_repeatedly));
                    return;
                }

                if (clickEvent != null) {
                    // Read at click time, so the callback gets the item's current faceEdit rather
                    // than the value seen at bind; it sends getIdx, not the adapter position.
                    int editFace = item.getFaceEdit();
                    clickEvent.onEditFace(item.getIdx(), editFace);
                }
            }
        });
    }

    /**
     * 是否开启门票自助权限
     *
     * @return
     */
    private boolean isEnableSellTicketUse() {
        return Global._SystemSetting != null && Global._SystemSetting.isEnableSellTicketUse();
    }

    /**
     * 通用ViewHolder
     *
     * @param <T>
     */
    class FaceSelectorMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        /**
         * Created from the item view in the constructor; convert uses it without a null check.
         */
        private OrderImgListBinding binding = null;

        public FaceSelectorMVViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void setBinding(OrderImgListBinding binding) {
            this.binding = binding;
        }

        public OrderImgListBinding getBinding() {
            return binding;
        }
    }

    /**
     * pos receives the item's idx and faceEditType its faceEdit value, which editFace labels 1 as
     * capture and 2 as change.
     */
    public interface ClickEvent {
        void onEditFace(int pos, int faceEditType);

    }

}
