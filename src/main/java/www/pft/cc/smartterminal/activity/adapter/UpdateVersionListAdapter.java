/*
 * Lists available update versions and lets the user start one download. Tapping a row's download
 * button greys and disables that button and posts an UpdateEvent carrying the row's version on the
 * default EventBus. The isDownload flag is shared by all rows, so after the first tap any other
 * download button only shows a toast saying the task was already submitted.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.UpdateVersionListBinding;
import www.pft.cc.smartterminal.model.event.UpdateEvent;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;

public class UpdateVersionListAdapter extends RecyclerView.Adapter<UpdateVersionListAdapter.ViewHolder> {

    private List<UpdateVersionInfo> mlist;
    private Activity mContext;

    private UpdateVersionListBinding binding;

    //是否已经提交了下载任务
    private boolean isDownload = false;

    public UpdateVersionListAdapter(Activity context, List<UpdateVersionInfo> list) {
        mContext = context;
        mlist = list;
    }


    @Override
    public UpdateVersionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.update_version_list,parent,false);

        final UpdateVersionListAdapter.ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UpdateVersionInfo updateVersionInfo = mlist.get(position);

        // Binds the version info and flushes immediately so the row shows it before any click.
        holder.binding.setVariable(4,updateVersionInfo);
        holder.binding.executePendingBindings();


        // A new listener replaces the old one on each bind and captures this row's version object,
        // so a recycled row posts the version it currently shows.
        holder.itemView.findViewById(R.id.downloadBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(isDownload){
                    Toast.makeText(mContext, "任务已提交，请勿重复下载!", Toast.LENGTH_LONG).show();
                }else{
                    // Only the tapped row's button is greyed; the change is made on the view
                    // directly rather than through the binding.
                    holder.itemView.findViewById(R.id.downloadBtn).setBackgroundColor(0xffB7B7B7);
                    holder.itemView.findViewById(R.id.downloadBtn).setEnabled(false);
                    //EventBus 通知下载版本
                    EventBus.getDefault().post(new UpdateEvent(updateVersionInfo));
                   // Set after posting, so the first tap always reaches EventBus.
                   isDownload = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private UpdateVersionListBinding binding;

        public ViewHolder(View view) {
            super(view);
        }

        public void setBinding(UpdateVersionListBinding binding){
            this.binding = binding;
        }
        public UpdateVersionListBinding getBinding(){
            return binding;
        }

    }

}
