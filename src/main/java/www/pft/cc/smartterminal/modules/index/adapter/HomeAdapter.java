/*
 * Binds each HomeInfo in the list to one home_list cell, showing its name, a background drawable
 * on the button layout and an icon drawable on the image view, and passes taps on that button to
 * the HomeCallback given at construction. The adapter base class drives the work: it creates
 * OrderInfoViewHolder instances and calls convert for each position.
 */
package www.pft.cc.smartterminal.modules.index.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.HomeListBinding;
import www.pft.cc.smartterminal.model.home.HomeInfo;

public class HomeAdapter extends BaseQuickAdapter<HomeInfo, HomeAdapter.OrderInfoViewHolder<HomeListBinding>> {

    Activity mContext;
    HomeCallback homeCallback;

    /**
     * The data may be null. The layout id passed to the base class is the cell that every item is
     * inflated into.
     */
    public HomeAdapter(@Nullable List<HomeInfo> data, Activity context, HomeCallback homeCallback) {
        super(R.layout.home_list, data);
        this.mContext = context;
        this.homeCallback = homeCallback;
    }

    @Override
    protected void convert(OrderInfoViewHolder helper, HomeInfo item) {
        helper.tvHomeTitle.setText(item.getName());
        // getBg and getImageView hold drawable resource ids, so they go straight to
        // setBackgroundResource. The icon is set as the image view's background, not as its image
        // source.
        helper.llHomeBtn.setBackgroundResource(item.getBg());
        helper.ivHome.setBackgroundResource(item.getImageView());
        // A new listener is set on every bind and replaces the one from the holder's previous
        // item, so a recycled cell always reports the item it now shows.
        helper.llHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The callback may be null; the tap is then only tracked, not handled.
                if (homeCallback != null) {
                    homeCallback.onClick(view, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public interface HomeCallback {
        void onClick(View view, HomeInfo model);
    }

    class OrderInfoViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private HomeListBinding binding;
        private TextView tvHomeTitle;
        private LinearLayout llHomeBtn;
        private ImageView ivHome;

        public OrderInfoViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            tvHomeTitle = itemView.findViewById(R.id.tvHomeTitle);
            llHomeBtn = itemView.findViewById(R.id.llHomeBtn);
            ivHome = itemView.findViewById(R.id.ivHome);
        }
    }


}
