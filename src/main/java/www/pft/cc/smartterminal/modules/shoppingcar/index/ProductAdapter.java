/*
 * Lists products by name and image; Glide loads each image and shows a default thumbnail if
 * loading fails. The stroke view is visible only on the row whose layout position equals the
 * checked position.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.ProductInfo;

public class ProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    /**
     * Layout position of the highlighted product, starting at the first row. setCheck only stores
     * the new value, so the caller must refresh the adapter for the stroke to move.
     */
    private int checkPosition = 0;

    public ProductAdapter(int layoutResId, @Nullable List<ProductInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductInfo item) {
        helper.setText(R.id.tvProductName, item.getTitle());
        Glide.with(mContext)
                .load(item.getImgpath())
                .error(R.mipmap.icon_default_thum)
                .into((ImageView) helper.getView(R.id.ivProduct));
        if (checkPosition == helper.getLayoutPosition()) {
            helper.setGone(R.id.vStroke, true);
        } else {
            helper.setGone(R.id.vStroke, false);
        }
    }

    public void setCheck(int position) {
        checkPosition = position;
    }

}
