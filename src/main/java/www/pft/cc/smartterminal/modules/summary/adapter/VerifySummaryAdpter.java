/*
 * Feeds a list of verification summary rows into the verify_summary_list item layout through data
 * binding. The base adapter builds one MVViewHolder per row view, and the holder's constructor
 * binds the generated binding to that view. convert then copies the row's name, count and amount
 * into the binding along with the system settings. Tapping the name cell shows the full name in a
 * long toast on the activity that AppManager currently tracks.
 */
package www.pft.cc.smartterminal.modules.summary.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.databinding.VerifySummaryListBinding;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.verify.VerifySummaryInfo;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 核销报表列表
 */
public class VerifySummaryAdpter extends BaseQuickAdapter<VerifySummaryInfo, VerifySummaryAdpter.MVViewHolder<VerifySummaryListBinding>> {
    public VerifySummaryAdpter(@Nullable List<VerifySummaryInfo> datas) {
        super(R.layout.verify_summary_list, datas);
    }

    class MVViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
        private VerifySummaryListBinding binding;

        public MVViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder, so each later convert call on a recycled row
            // reuses it instead of binding the view again.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    protected void convert(@NonNull MVViewHolder<VerifySummaryListBinding> helper, final VerifySummaryInfo verifySummaryInfo) {
       helper.binding.setSumTicketAmount(verifySummaryInfo.getSumAmount());
       helper.binding.setSumTicketName(verifySummaryInfo.getSumName());
       helper.binding.setSumTicketNum(verifySummaryInfo.getSumNum());
        // Falls back to a fresh default SystemSetting, so the layout's setting expressions always
        // get a non-null object.
        if (Global._SystemSetting != null) {
            helper.binding.setTerminalSettingInfo(Global._SystemSetting);
        }else {
            helper.binding.setTerminalSettingInfo(new SystemSetting());
        }

        helper.itemView.findViewById(R.id.tv_summary_ticket_name).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
               // Nothing is shown when AppManager tracks no current activity.
               if(AppManager.getInstance().getCurrentActivity() != null){
                   Toast.makeText(AppManager.getInstance().getCurrentActivity(), verifySummaryInfo.getSumName(), Toast.LENGTH_LONG).show();
               }
            }
        });
    }
}
