/*
 * List adapter for the more-apps rows. Each AppsInfo is shown with an icon, an action area that
 * depends on its status and a description that can be expanded. convert uses the item's status to
 * choose which of three action views is shown and sends every action to the single
 * MoreAppsCallback. When the description is longer than ten characters, taps switch between the
 * default and tip blocks and change the background colour. setTextStyle waits for the
 * description's first layout pass and, if the text was cut off with an ellipsis, recolours three
 * characters starting at the ellipsis.
 */
package www.pft.cc.smartterminal.modules.appmanagement.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.AppManagementMoreListBinding;
import www.pft.cc.smartterminal.model.appmanagement.AppsInfo;

public class MoreAppsListAdapter extends BaseQuickAdapter<AppsInfo, MoreAppsListAdapter.MoreAppsViewHolder<AppManagementMoreListBinding>> {

    Activity mContext;
    MoreAppsCallback moreAppsCallback;

    /**
     * Called for the authorise button and also for both status panels with the same item, so only
     * the view argument tells the three sources apart.
     */
    public interface MoreAppsCallback {
        void onUnBindClick(View view, AppsInfo appsInfo);
    }


    public MoreAppsListAdapter(@Nullable List<AppsInfo> data, Activity context, MoreAppsCallback moreAppsCallback) {
        super(R.layout.app_management_more_list, data);
        this.mContext = context;
        this.moreAppsCallback = moreAppsCallback;

    }

    /**
     * Uses a global-layout listener because the text Layout, and with it the ellipsis position,
     * exists only after the view has been measured. A missing description view ends the method
     * early.
     */
    private void setTextStyle(final MoreAppsViewHolder holder) {
        final TextView textView = holder.tvMoreAppsTitleTip;
        if (textView == null) {
            return;
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Lets the listener act only on its first callback; later layout passes return at
            // once, so each registration applies the span at most once.
            AtomicBoolean isfirstRunning = new AtomicBoolean(false);
            @Override
            public void onGlobalLayout() {
                if(isfirstRunning.get()){
                    return;
                }
                isfirstRunning.set(true);
                if (textView == null) {
                    return;
                }
                try {
                    Layout textViewLayout = textView.getLayout();
                    if (textViewLayout == null) {
                        return;
                    }
                    // Checks only the last line, because that is where truncation puts the
                    // ellipsis. For example, a three-line limit with overflowing text gives
                    // lastLineIndex 2 and an ellipsis count above 0.
                    int lastLineIndex = textViewLayout.getLineCount() - 1;
                    int ellipsisCount = textViewLayout.getEllipsisCount(lastLineIndex);
                    if (ellipsisCount >0) {//已经显示省略号了

                        // Rebuilds the text from the plain string, so any existing spans are
                        // dropped before the colour span is set.
                        SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());

                        // Colours three characters from the ellipsis start: with ellipsisStart 18,
                        // indexes 18 to 20 take btn_home_color. EXCLUSIVE_EXCLUSIVE keeps text
                        // inserted at either edge uncoloured.
                        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.btn_home_color)), textViewLayout.getEllipsisStart(lastLineIndex), textViewLayout.getEllipsisStart(lastLineIndex) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Setting the text triggers another layout pass, which the first-run flag
                        // turns away, so the text is not styled again in a loop.
                        textView.setText(style);
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    protected void convert(final MoreAppsViewHolder holder, final AppsInfo appsInfo) {

        holder.binding.setVariable(176, appsInfo);
        holder.binding.executePendingBindings();
        holder.ivMoreAppsIcon.setBackgroundResource(appsInfo.getImageView());
        // Resets the row to a white background and the collapsed state on every bind, since a
        // recycled row may still be expanded from an earlier item.
        holder.llMoreAppConent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.llMoreAppsDefault.setVisibility(View.VISIBLE);
        holder.llMoreAppsTip.setVisibility(View.GONE);
        try{
            setTextStyle(holder);
        }catch(Exception e){}

        // Status picks the visible action: 3 shows llNotOpen, 2 shows llInsufficient, and 1 shows
        // the authorise button, hiding the other two in each case.
        if (3 == appsInfo.getStatus()) {
            holder.btnMoreAppsAuth.setVisibility(View.GONE);
            holder.llNotOpen.setVisibility(View.VISIBLE);
            holder.llInsufficient.setVisibility(View.GONE);
        } else if(2 == appsInfo.getStatus()){
            holder.btnMoreAppsAuth.setVisibility(View.GONE);
            holder.llNotOpen.setVisibility(View.GONE);
            holder.llInsufficient.setVisibility(View.VISIBLE);
        } else if(1 == appsInfo.getStatus()){
            holder.btnMoreAppsAuth.setVisibility(View.VISIBLE);
            holder.llNotOpen.setVisibility(View.GONE);
            holder.llInsufficient.setVisibility(View.GONE);
        }

        // The expand and collapse toggle is wired only for descriptions longer than ten
        // characters: an 11-character description gets it and a 10-character one does not.
        if(appsInfo.getDesc().length()>10){
            holder.llMoreAppsDefault.setOnClickListener(new View.OnClickListener(){
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Expanding hides the default block, shows the tip block and switches the
                    // background colour; the tip's listener below reverses all three.
                    holder.llMoreAppsDefault.setVisibility(View.GONE);
                    holder.llMoreAppsTip.setVisibility(View.VISIBLE);
                    holder.llMoreAppConent.setBackgroundColor(mContext.getResources().getColor(R.color.park_time_btn_bg));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }

            });
            holder.llMoreAppsTip.setOnClickListener(new View.OnClickListener(){

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    holder.llMoreAppsDefault.setVisibility(View.VISIBLE);
                    holder.llMoreAppsTip.setVisibility(View.GONE);
                    holder.llMoreAppConent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }


        // Enabled on every bind because a tap disables it and the row may be reused for another
        // item.
        holder.btnMoreAppsAuth.setEnabled(true);
        holder.btnMoreAppsAuth.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                //点击授权按钮，按钮点击后设置为不可点击状态，防止快速点击（数据请求过程还没结束的状态）
                holder.btnMoreAppsAuth.setEnabled(false);

                if (moreAppsCallback != null) {
                    moreAppsCallback.onUnBindClick(v, appsInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });

        //点击未开通按钮
        holder.llNotOpen.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Unlike the authorise button, the not-open and insufficient panels are never
                // disabled, so each repeated tap calls the callback again.
                if (moreAppsCallback != null) {
                    moreAppsCallback.onUnBindClick(v, appsInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });

        holder.llInsufficient.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (moreAppsCallback != null) {
                    moreAppsCallback.onUnBindClick(v, appsInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });

    }


    class MoreAppsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

        private AppManagementMoreListBinding binding;

        /**
         * 应用名称
         */
        private TextView tvMoreAppsTitle;

        /**
         * 应用简述
         */
        private TextView tvMoreAppsTitleTip;
        private TextView tvMoreAppsTip;

        /**
         * 授权应用按钮
         */
        private Button btnMoreAppsAuth;

        private ImageView ivMoreAppsIcon;
        private LinearLayout llNotOpen;
        private LinearLayout llInsufficient;
        private LinearLayout llMoreAppsTip;
        private LinearLayout llMoreAppConent;
        private LinearLayout llMoreAppsDefault;


        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding and caches every row view once, so that convert and
            // setTextStyle read fields instead of searching the view tree.
            this.binding = DataBindingUtil.bind(itemView);
            tvMoreAppsTitle = itemView.findViewById(R.id.tvMoreAppsTitle);
            tvMoreAppsTitleTip = itemView.findViewById(R.id.tvMoreAppsTitleTip);
            tvMoreAppsTip = itemView.findViewById(R.id.tvMoreAppsTip);
            btnMoreAppsAuth = itemView.findViewById(R.id.btnMoreAppsAuth);
            ivMoreAppsIcon = itemView.findViewById(R.id.ivMoreAppsIcon);
            llNotOpen = itemView.findViewById(R.id.llNotOpen);
            llInsufficient = itemView.findViewById(R.id.llInsufficient);
            llMoreAppsTip = itemView.findViewById(R.id.llMoreAppsTip);
            llMoreAppConent = itemView.findViewById(R.id.llMoreAppConent);
            llMoreAppsDefault = itemView.findViewById(R.id.llMoreAppsDefault);

        }
    }


}
