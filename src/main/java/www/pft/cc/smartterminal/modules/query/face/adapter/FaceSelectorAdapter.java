/*
 * Binds each OrderFaceInfo to a list row. It shows the ticket code and loads either the bound face
 * image or a placeholder with Glide. It then decides whether the row shows a face edit button or a
 * check-state label. The showFaceEdit flag given at construction gates the edit controls for every
 * row, and edit taps are passed out through ClickEvent with the face index and edit type. Tapping
 * the zoom icon opens OrderFaceDetailZoomDialog for the row's face URL, and the icon's visibility
 * is driven through the row's data binding, which the view holder creates from the row view.
 */
package www.pft.cc.smartterminal.modules.query.face.adapter;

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
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class FaceSelectorAdapter extends BaseQuickAdapter<OrderFaceInfo, FaceSelectorAdapter.FaceSelectorMVViewHolder<OrderImgListBinding>> {

    /**
     * Receives edit-button taps; it may be null, in which case taps do nothing beyond the repeat
     * check.
     */
    ClickEvent clickEvent;

    /**
     * When false, no row shows the edit button or the check-state label, whatever each item's edit
     * type is.
     */
    boolean showFaceEdit = false;

    public FaceSelectorAdapter(int layoutResId, @Nullable List<OrderFaceInfo> data,boolean showFaceEdit,ClickEvent clickEvent) {
        super(layoutResId, data);
        this.showFaceEdit = showFaceEdit;
        this.clickEvent = clickEvent;
    }

    @Override
    protected void convert(FaceSelectorAdapter.FaceSelectorMVViewHolder helper, final OrderFaceInfo info) {
        // Rows are reused, so the zoom flag and the state label are reset first; the flag turns
        // true again only once Glide delivers the face image.
        helper.getBinding().setShowFaceZoom(false);

        ImageView ivOrderFace = helper.itemView.findViewById(R.id.ivOrderFace);
        TextView tvCheckStateName = helper.itemView.findViewById(R.id.tvCheckStateName);
        tvCheckStateName.setText("");
        tvCheckStateName.setVisibility(View.GONE);
        TextView tvCheckTicketCode = helper.itemView.findViewById(R.id.tvCheckTicketCode);
        tvCheckTicketCode.setText(info.getChkCode());
        // A URL is loaded only for items marked as bound. An unbound item, or a bound one with an
        // empty URL, gets the no_bind_face image and never turns the zoom flag on.
        if(info.getIsBinded() != 0  && !StringUtils.isNullOrEmpty(info.getFaceUrl())){
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(info.getFaceUrl()).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    if(helper != null && helper.getBinding() != null){
                        helper.getBinding().setShowFaceZoom(false);
                    }

                    // Returning false leaves Glide to show the head_default error image itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if(helper != null && helper.getBinding() != null){
                        helper.getBinding().setShowFaceZoom(true);
                    }

                    // Returning false lets Glide put the drawable into ivOrderFace as usual.
                    return false;
                }
            }).error(R.mipmap.head_default).into(ivOrderFace);
        }else{
            Glide.with(AppManager.getInstance().getCurrentActivity()).load(R.mipmap.no_bind_face).into(ivOrderFace);
        }

        Button btnEditFace = helper.itemView.findViewById(R.id.btnEditFace);
        // Edit type 1 labels the button for capture and 2 for change; any other non-zero type
        // shows the button with whatever text it last held.
        if(showFaceEdit && info.getFaceEdit() != 0){
            btnEditFace.setVisibility(View.VISIBLE);
            if(1 == info.getFaceEdit()){
                btnEditFace.setText(App.getInstance().getString(R.string.face_capture));
            }else if(2 == info.getFaceEdit()){
                btnEditFace.setText(App.getInstance().getString(R.string.face_change));
            }
            btnEditFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // check returns true for a repeated tap on the same view id, and such a tap
                    // only shows a toast.
                    boolean canClick = AntiShake.check(v.getId());
                    if(canClick){
                        ToastUtils.showToast(App.instance.getString(R.string.click_repeatedly));
                        return;
                    }
                    if(clickEvent != null){
                        clickEvent.onEditFace(info.getIdx(),info.getFaceEdit());
                    }
                }
            });
        }else{
            // With editing enabled but an edit type of 0, the row shows its check-state name in
            // place of the button.
            if(showFaceEdit && info.getFaceEdit() == 0){
                tvCheckStateName.setVisibility(View.VISIBLE);
                tvCheckStateName.setText(info.getCheckStateName());
            }else{
                tvCheckStateName.setVisibility(View.GONE);
            }

            btnEditFace.setVisibility(View.GONE);

        }


        ImageView ivOrderFaceZoom = helper.itemView.findViewById(R.id.ivOrderFaceZoom);
        ivOrderFaceZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if(info != null && !StringUtils.isNullOrEmpty(info.getFaceUrl())){
                        new OrderFaceDetailZoomDialog(AppManager.getInstance().getCurrentActivity(),info.getFaceUrl()).show();
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
        });
    }

    public interface ClickEvent{
        void onEditFace(int orderFaceIdx,int faceEditType);
    }

    /**
     * Holds the row's data binding, built from the row view when the holder is created; setBinding
     * swaps it.
     */
    class FaceSelectorMVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private OrderImgListBinding binding;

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
}
