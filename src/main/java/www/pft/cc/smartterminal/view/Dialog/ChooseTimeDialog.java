/*
 * Shows the values of a key-to-label map as a vertical list of rows. Tapping a row reports the
 * matching key and label to the caller's listener and closes the dialog; the close icon only
 * dismisses it. The list is built in onCreate, so the map is read when the dialog is first
 * created, not in the constructor.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.R;

public class ChooseTimeDialog extends Dialog {
    private Map<String,String> map;
    private ClickListenerInterface listenerInterface;
    private RecyclerView recyclerView;

    public ChooseTimeDialog(@NonNull Context context, int themeResId, Map<String, String> map, ClickListenerInterface listenerInterface) {
        super(context, themeResId);
        this.map = map;
        this.listenerInterface = listenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_time_dialog);
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            ChooseTimeDialog.this.dismiss();
            // Reports the click to the Sensors Data analytics SDK after dismissing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Row order follows the map's key iteration order. A LinkedHashMap keeps this as insertion
        // order; a HashMap does not define it.
        List<String> timeList = new ArrayList<>();
        if (map != null) {
            for (String key:map.keySet()){
                timeList.add(map.get(key));
            }
        }
        ChooseTimeAdapter chooseTimeAdapter = new ChooseTimeAdapter(R.layout.item_choose_time, timeList);
        recyclerView.setLayoutManager(layoutManager);
        // The key is found by searching for the first key whose value equals the tapped label.
        // With duplicate labels, the earlier key in iteration order wins; if nothing matches, "0"
        // is reported.
        chooseTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String value = timeList.get(position);
            String key = "0";
            for (String keySet : map.keySet()) {
                if (value.equals(map.get(keySet))){
                    key = keySet;
                    break;
                }
            }
            listenerInterface.clickCallBack(key, value);
            dismiss();
        });
        recyclerView.setAdapter(chooseTimeAdapter);
    }

    public interface ClickListenerInterface {
        void clickCallBack(String key, String value);
    }
}
