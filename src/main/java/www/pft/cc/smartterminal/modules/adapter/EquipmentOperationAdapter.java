/*
 * Binds one row per EquipOperation, showing its name and count plus a status button and plus and
 * minus icons. The host handles clicks on these through BaseQuickAdapter child-click ids. Status
 * "0" lets the count be edited, while "1" and any other value lock it. The item's type alone then
 * decides whether the plus icon is enabled. When the type is not "0", a text watcher pulls a typed
 * number above num back to num and a 0 up to 1.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.EquipOperationListBean;
import www.pft.cc.smartterminal.utils.NumberUtils;

public class EquipmentOperationAdapter extends BaseQuickAdapter<EquipOperationListBean.EquipOperation,
        BaseViewHolder> {

    private final String OPEN_ONE_DEVICE = "0";
    /**
     * Only read for status "0" rows, where it switches the status button background to disable_bg.
     */
    private boolean hasFinish;

    public EquipmentOperationAdapter(int layoutResId, @Nullable List<EquipOperationListBean.EquipOperation>
            data, boolean hasFinish) {
        super(layoutResId, data);
        this.hasFinish = hasFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipOperationListBean.EquipOperation item) {
        // RecyclerView will not recycle this holder, so the watcher added at the end of convert
        // stays with this row's views.
        helper.setIsRecyclable(false);
        // These ids are reported through the adapter's child-click listener; convert itself
        // handles none of these clicks.
        helper.addOnClickListener(R.id.btnEquipmentStatus);
        helper.addOnClickListener(R.id.ivAdd);
        helper.addOnClickListener(R.id.ivLess);

        final EditText etNumber = helper.itemView.findViewById(R.id.etNumber);
        helper.setText(R.id.tvTitle, item.getEquip_name());
        helper.setText(R.id.etNumber, Integer.toString(item.getNum()));

        // Status "0": the button is shown with the equipment_recipients text, the count is
        // editable, and the minus icon is disabled when num is 1.
        if ("0".equals(item.getStatus())) {
            helper.setGone(R.id.btnEquipmentStatus, true);
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.no_recipients));
            helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.text_orange_color));
            helper.setText(R.id.btnEquipmentStatus, mContext.getResources().getString(R.string
                    .equipment_recipients));
            if (hasFinish) {
                helper.setBackgroundRes(R.id.btnEquipmentStatus, R.drawable.disable_bg);
            } else {
                helper.setBackgroundRes(R.id.btnEquipmentStatus, R.drawable.shape_verify);
            }
            helper.setVisible(R.id.ivAdd, true);
            helper.setVisible(R.id.ivLess, true);
            etNumber.setEnabled(true);

            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);

            if (item.getNum() == 1) {
                helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
                helper.itemView.findViewById(R.id.ivLess).setEnabled(false);
            }
        } else if ("1".equals(item.getStatus())) {
            helper.setGone(R.id.btnEquipmentStatus, true);
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.have_recipients));
            helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.ticket_list_txt_label));
            helper.setText(R.id.btnEquipmentStatus, mContext.getResources().getString(R.string
                    .equipment_to_return));
            helper.setBackgroundRes(R.id.btnEquipmentStatus, R.drawable.shape_verify);

            helper.setVisible(R.id.ivAdd, false);
            helper.setVisible(R.id.ivLess, false);
            etNumber.setEnabled(false);
        } else {
            // Any other status shows the returned text and hides the button and both icons.
            helper.setText(R.id.tvStatus, mContext.getResources().getString(R.string.returned));
            helper.setTextColor(R.id.tvStatus, mContext.getResources().getColor(R.color.text_second_color));
            helper.setVisible(R.id.btnEquipmentStatus, false);
            helper.setVisible(R.id.ivAdd, false);
            helper.setVisible(R.id.ivLess, false);
            etNumber.setEnabled(false);
        }

        // This runs after the status branches for every row, so type "0" always ends with an
        // enabled plus icon and any other type with a disabled one.
        if (OPEN_ONE_DEVICE.equals(item.type)) {
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
            helper.itemView.findViewById(R.id.ivAdd).setEnabled(true);
        } else {
            helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);
            helper.itemView.findViewById(R.id.ivAdd).setEnabled(false);
        }

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone, and type "0" rows skip this check entirely.
                if ("".equals(s.toString()) || OPEN_ONE_DEVICE.equals(item.type)) return;

                EditText etNumber = helper.itemView.findViewById(R.id.etNumber);
                int number = NumberUtils.toInt(s.toString(), 0);
                // Rewrites the text when it differs from the parsed value, for example "05"
                // becomes "5". setText fires this watcher again with the new text.
                if (!s.toString().equals("" + number))
                    etNumber.setText(String.valueOf(number));

                PDialog dialog = new PDialog(mContext);
                // Example with num 4: typing 6 resets the field to "4", which re-enters the
                // watcher and hits the equal case. Typing 0 resets the field to "1".
                if (number > item.getNum()) {
                    dialog.setMessage(mContext.getString(R.string.inputcouut_err));
                    etNumber.setText(item.getNum() + "");
                } else if (number == item.getNum()) {
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_disabled);
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
                } else if (number == 0) {
                    dialog.setMessage(mContext.getString(R.string.input_zero_err));
                    etNumber.setText("1");
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_disabled);
                } else {
                    helper.setBackgroundRes(R.id.ivAdd, R.mipmap.bt_plus_normal);
                    helper.setBackgroundRes(R.id.ivLess, R.mipmap.bt_cut_normal);
                }
            }
        });
    }

    /**
     * Changes the flag and rebinds every row, so status "0" buttons pick up the new background.
     */
    public void setFinishStatus(boolean hasFinish) {
        this.hasFinish = hasFinish;
        this.notifyDataSetChanged();
    }
}
