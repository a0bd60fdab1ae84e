/*
 * Shows product items as picture tiles with a title, loading each image through Glide and sizing
 * each tile from the screen width. The screen metrics are read once in the constructor.
 * onCreateViewHolder then picks one of four tile sizes from the portrait flag and the buy-ticket
 * display setting. The item list, inflater and click callback come from the base adapter; a tap on
 * a tile's image passes the row's position and identifiers to that callback and records the click
 * for analytics.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.BaseAdapter;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.DensityUtils;

public class ImageAdapter extends BaseAdapter<ImageAdapter.MyViewHolder> {

    Context context;
    /**
     * Counts the holders created so far; nothing in this class reads it.
     */
    int createCount = 0;
    /**
     * An image path equal to this, like an empty path, makes binding rewrite the item's stored
     * path.
     */
    String defaultUrl = "images/defaultthum.jpg";
    DisplayMetrics dm = new DisplayMetrics();

    public ImageAdapter(Context context, List<ProductInfo> listDatas, OnViewClickListener onViewClickListener) {
        super(context, listDatas, onViewClickListener);
        // The context must be an Activity, since its window manager fills dm with the display size
        // in pixels.
        this.context = context;
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_grid, parent, false);

        MyViewHolder holder = new MyViewHolder(v);
        if (Global._EnablePortraitScreen) {
            // Portrait with the ticket display on: tiles are half the screen width wide and 40% of
            // the width tall, rounded; a 1080-pixel-wide screen gives 540 by 432.
            if (Global._SystemSetting.isEnableBuyTicketShow()) {
                //gridlayout显示
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        dm.widthPixels / 2, (int) (dm.widthPixels * 0.4 + 0.5));
                v.setLayoutParams(params);
            } else {
                // Portrait otherwise: one tile per row, the full width minus 12 dp, with the same
                // 40% height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        dm.widthPixels - dip2px(12), (int) (dm.widthPixels * 0.4 + 0.5));
                v.setLayoutParams(params);
            }
        } else {
            if (Global._SystemSetting.isEnableBuyTicketShow()) {
                // Landscape with the ticket display on: a third of the width less 20 dp wide, and
                // a quarter of the width less 24 dp tall.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        (dm.widthPixels - dip2px(20)) / 3, (dm.widthPixels - dip2px(24)) / 4);
                v.setLayoutParams(params);
            } else {
                // Landscape otherwise: the same width, and a third of the width less 32 dp tall,
                // giving taller tiles.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        (dm.widthPixels - dip2px(20)) / 3, (dm.widthPixels - dip2px(32)) / 3);
                v.setLayoutParams(params);
            }
        }
        createCount++;
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageAdapter.MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        String imgUrl = listDatas.get(position).getImgpath();
        // Only the model's stored path is rewritten here.
        if (StringUtils.isNullOrEmpty(imgUrl) || imgUrl.equals(defaultUrl))
            listDatas.get(position).setImgpath("http://images.example/images/defaultThum.jpg");

        // If the image fails to load, the bundled default thumbnail is shown instead.
        Glide.with(context)
                .load(imgUrl)
                .crossFade()
                .error(R.mipmap.defaultthum)
                .into(holder.iv);

        holder.text.setText(listDatas.get(position).getTitle());
        // The listener is rebuilt on every bind so it carries this row's position and ids; the
        // view type passed is always 1 here.
        holder.iv.setOnClickListener(
                new ViewClikListener(
                        onViewClickListener,
                        position,
                        1,
                        listDatas.get(position).getSapply_did(),
                        listDatas.get(position).getId()));
    }


    @Override
    public int getItemCount() {
        return listDatas.size();
    }

    /**
     * 密度转换像素
     */
    int dip2px(float dipValue) {
        return DensityUtils.dip2px(context, dipValue);
    }

    class ViewClikListener implements View.OnClickListener {
        int position;
        int viewtype;
        String Sapply;
        OnViewClickListener onViewClickListener;
        String id;

        public ViewClikListener(
                OnViewClickListener onViewClickListener,
                int position,
                int viewtype,
                String s,
                String id) {
            this.onViewClickListener = onViewClickListener;
            this.position = position;
            this.viewtype = viewtype;
            this.Sapply = s;
            this.id = id;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Forwards to the callback first, then reports the click to the analytics helper; the
            // callback must not be null.
            onViewClickListener.onViewClick(position, viewtype, Sapply, id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView text;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.iv_text);

        }

    }

}
