/*
 * List adapter for rows of bound apps. Each AppsInfo is shown with its name, its icon and a remove
 * button whose click is reported to an AuthorisedCallback. The quick-adapter base inflates the
 * app_management_auth_list row and calls convert for each item. The view holder attaches data
 * binding to the row and looks up its views once. A tapped button stays disabled until convert
 * runs for that row again.
 */
package www.pft.cc.smartterminal.modules.appmanagement.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.AppManagementAuthListBinding;
import www.pft.cc.smartterminal.model.appmanagement.AppsInfo;

public class AppBindListAdapter extends BaseQuickAdapter<AppsInfo, AppBindListAdapter.AuthorisedViewHolder<AppManagementAuthListBinding>> {

    Activity mContext;
    AuthorisedCallback authorisedCallback;

    /**
     * Implemented by the owner of the list; called once for each tap on a row's remove button,
     * with the tapped view and that row's item.
     */
    public interface AuthorisedCallback {
        void onBindClick(View view, AppsInfo appsInfo);
    }


    public AppBindListAdapter(@Nullable List<AppsInfo> data, Activity context, AuthorisedCallback authorisedCallback) {
        super(R.layout.app_management_auth_list, data);
        this.mContext = context;
        this.authorisedCallback = authorisedCallback;

    }

    @Override
    protected void convert(final AuthorisedViewHolder holder, final AppsInfo appsInfo) {

        // Sets the item into the row binding and flushes it at once, so the bound values are in
        // place before the manual setters below run.
        holder.binding.setVariable(176, appsInfo);
        holder.binding.executePendingBindings();
        holder.tvAppTitle.setText(appsInfo.getName());
        holder.ivApp.setBackgroundResource(appsInfo.getImageView());
        // Enabled on every bind because a recycled row may still carry the disabled state left by
        // an earlier tap.
        holder.btnAppRemove.setEnabled(true);

        holder.btnAppRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                //点击注销按钮，按钮点击后设置为不可点击状态，防止快速点击（数据请求过程还没结束的状态）
                holder.btnAppRemove.setEnabled(false);

                if (authorisedCallback != null) {
                    authorisedCallback.onBindClick(v, appsInfo);
                }
                // Reports the click to the analytics SDK after the callback has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

    }


    class AuthorisedViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private AppManagementAuthListBinding binding;
        /**
         * 应用名称
         */
        private TextView tvAppTitle;

        /**
         * 解绑应用按钮
         */
        private Button btnAppRemove;

        private ImageView ivApp;


        public AuthorisedViewHolder(View itemView) {
            super(itemView);
            // Attaches the binding generated for the row layout; the three findViewById results
            // are cached so that convert does not search the view tree on every bind.
            this.binding = DataBindingUtil.bind(itemView);

            tvAppTitle = itemView.findViewById(R.id.tvAppTitle);
            btnAppRemove = itemView.findViewById(R.id.btnAppRemove);
            ivApp = itemView.findViewById(R.id.ivApp);

        }
    }


}
