/*
 * Adapter for a list of plain strings, used by ChooseTimeDialog. It writes each string into the
 * row's tvTimeContent text view.
 */
package www.pft.cc.smartterminal.view.Dialog;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;

public class ChooseTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChooseTimeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tvTimeContent, item);
    }
}
