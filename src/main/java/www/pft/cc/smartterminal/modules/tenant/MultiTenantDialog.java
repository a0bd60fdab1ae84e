/*
 * Lets the user choose between the public service and one tenant server, offered as a two-entry
 * spinner, and reports the choice through ClickEvent. isSelectTenant follows the spinner: position
 * 0 means the public service, and position 1 means the tenant. The confirm button passes the
 * MultiTenantInfo when the tenant is chosen and null otherwise. The close icon only dismisses,
 * while btnClose calls cancel first. initData restores the tenant choice from ACache only when the
 * cached status, account and server id all match, and otherwise resets the cached status and
 * server id.
 */
package www.pft.cc.smartterminal.modules.tenant;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.MultiTenantDialogBinding;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.view.Dialog.BaseDialog;

/**
 * Description:租户选择框
 */

public class MultiTenantDialog extends BaseDialog<MultiTenantDialogBinding> {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.spinnerTenant)
    Spinner spinnerTenant;
    @BindView(R.id.btnTenant)
    Button btnTenant;
    private ArrayAdapter<CharSequence> repairAdapter;
    private List<CharSequence> repairList;
    private ClickEvent clickEvent;
    /**
     * Always the first spinner entry, so position 0 stands for the public service.
     */
    String publicServer = "公用服务";
    /**
     * Written by the spinner listener and by the cache check in initData, and read by the confirm
     * button.
     */
    boolean isSelectTenant = false;
    MultiTenantInfo multiTenantInfo;
    String account;

    public MultiTenantDialog(@NonNull Activity activity, String account, MultiTenantInfo multiTenantInfo, ClickEvent clickEvent) {
        super(activity, R.style.imageUtil);
        this.activity = activity;
        this.clickEvent = clickEvent;
        this.multiTenantInfo = multiTenantInfo;
        this.account = account;
        init();
    }

    @Override
    protected void initView() {
        // A touch outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = 500;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initEvent() {
        // Closes without calling the callback, unlike btnClose.
        ivClose.setOnClickListener((v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        btnTenant.setOnClickListener((v) -> {
            if (clickEvent != null) {
                if (isSelectTenant) {
                    clickEvent.tenant(multiTenantInfo);
                } else {
                    // Null tells the callback that the public service was chosen.
                    clickEvent.tenant(null);
                }
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @OnClick(R.id.btnClose)
    public void onBtnClose(View view) {
        if (clickEvent != null) {
            clickEvent.cancel();
        }
        dismiss();
    }

    @Override
    protected int getLayout() {
        return R.layout.multi_tenant_dialog;
    }


    @Override
    protected void initData() {
        binding.setMultiTenantInfo(multiTenantInfo);
        binding.setTitle(App.getInstance().getString(R.string.multi_tenant_title));
        repairList = new ArrayList<>();
        repairList.add(publicServer);
        // multiTenantInfo must not be null here; its server name becomes the tenant entry at
        // position 1.
        repairList.add(multiTenantInfo.getServerName());
        repairAdapter = new ArrayAdapter<>(activity, R.layout.simple_spinner_item, repairList);
        repairAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTenant.setAdapter(repairAdapter);
        spinnerTenant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: picking the server name at position 1 sets the flag to true, and
                // picking the public service at position 0 sets it to false.
                if (position == 0) {
                    isSelectTenant = false;
                } else {
                    isSelectTenant = true;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ACache aCache = ACache.get();
        String status = aCache.getAsString("multiTenantStatus", "0");
        String oldAccount = aCache.getAsString("account", "");
        String oldServerId = aCache.getAsString("serverId", "");
        // The tenant is preselected only when the status is "1", the account is the same as last
        // time, and the cached server id is non-empty and equals getServerId(); if any one of
        // these differs, the else branch runs.
        if ("1".equals(status) && account.equals(oldAccount) && repairList.size() == 2&&!StringUtils.isNullOrEmpty(oldServerId)&&oldServerId.equals(multiTenantInfo.getServerId())) {
            spinnerTenant.setSelection(1, true);
            // The flag is also set directly, since the spinner may report the selection to its
            // listener later rather than during setSelection.
            isSelectTenant=true;
        } else {
            spinnerTenant.setSelection(0, true);
            isSelectTenant=false;
            // Clearing the status and server id keeps a stale tenant choice from being restored
            // the next time the dialog opens.
            aCache.put("multiTenantStatus","0");
            aCache.put("serverId","");
        }
        // Stored so the next time the dialog opens it can check whether the account has changed.
        aCache.put("account", account);
    }


    public interface ClickEvent {
        void cancel();

        void tenant(MultiTenantInfo multiTenantInfo);
    }
}
