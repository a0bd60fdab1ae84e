/*
 * Supplies an adapter-backed list with one row per TenantInfo, each showing the entry's server
 * name. Tapping that name passes the entry to a caller-supplied ClickEvent and then reports the
 * click to Sensors analytics.
 */
package www.pft.cc.smartterminal.modules.tenant.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.tenant.TenantInfo;

public class TenantAdapter extends BaseAdapter {
    Activity activity;

    public TenantAdapter(Activity activity, List<TenantInfo> tenantInfo, ClickEvent clickEvent) {
        this.activity = activity;
        // The constructor body runs after field initializers, so the empty ArrayList declared
        // below is replaced by the caller's own list object.
        this.data = tenantInfo;
        this.clickEvent = clickEvent;
    }

    private List<TenantInfo> data = new ArrayList<>();
    ClickEvent clickEvent;

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        // convertView is ignored, so every call inflates a fresh row.
        view = LayoutInflater.from(activity).inflate(R.layout.multi_tenant_list, parent,  false);

        if (view != null) {
            TextView txtTenantTitle = (TextView) view.findViewById(R.id.txtTenantTitle);
            txtTenantTitle.setText(data.get(position).getServerName());
            txtTenantTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A null callback means taps are only tracked. The captured position is looked
                    // up again at click time.
                    if (clickEvent != null) {
                        clickEvent.tenant(data.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        return view;
    }

    /**
     * Receives the TenantInfo of the tapped row.
     */
    public interface ClickEvent {
        void tenant(TenantInfo v);
    }
}
