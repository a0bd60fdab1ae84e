/*
 * Shows rental billing rules in a dialog. The caller's list is kept at construction and handed to
 * a RentalRuleAdapter in onCreate, where a vertical RecyclerView lists each rule and a close icon
 * dismisses the dialog.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.rental.order.RentalRuleInfo;

public class RentalBillingRuleDialog extends Dialog {

    private RecyclerView recyclerView;
    /**
     * Read only in onCreate, so it must hold the rules before the dialog is first shown.
     */
    private List<RentalRuleInfo> list;
    private ImageView ivClose;

    public RentalBillingRuleDialog(@NonNull Context context, int themeResId, List<RentalRuleInfo> list) {
        super(context, themeResId);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_rule_dialog);
        recyclerView = findViewById(R.id.recyclerView);
        ivClose = findViewById(R.id.ivClose);
        // Dismisses first, then reports the click to the analytics helper.
        ivClose.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Vertical and not reversed, so rules appear top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        RentalRuleAdapter rentalRuleAdapter = new RentalRuleAdapter(list);
        recyclerView.setAdapter(rentalRuleAdapter);
    }
}
