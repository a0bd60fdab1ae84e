/*
 * Binds ID-card info items in a BaseQuickAdapter list, filling in each row's title, its remaining
 * value with an optional limit time, an optional holiday tag and a selection checkbox.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.IdCardInfoBean;
import www.pft.cc.smartterminal.tools.StringUtils;

public class ShowIdCardInfoAdapter extends BaseQuickAdapter<IdCardInfoBean, BaseViewHolder>{

    public ShowIdCardInfoAdapter(int layoutResId, @Nullable List<IdCardInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdCardInfoBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        // When a limit time exists, it goes on a second line under the remaining value.
        if(item.getLimitTime()!=null && !item.getLimitTime().isEmpty()){
            helper.setText(R.id.tvLeft, item.getLeft()+"\n"+item.getLimitTime());
        }else {
            helper.setText(R.id.tvLeft, item.getLeft());
        }
        // With no tag, the text is cleared and both the tag and its container are hidden, so a
        // recycled row keeps no tag from an earlier item.
        if(item.getHolidayLimitTag() != null && !StringUtils.isNullOrEmpty(item.getHolidayLimitTag())){
            helper.setText(R.id.tvHolidayLimitTag, item.getHolidayLimitTag());
            helper.setVisible(R.id.tvHolidayLimitTag, true);
            helper.setVisible(R.id.llHolidayLimitTag, true);
        }else{
            helper.setText(R.id.tvHolidayLimitTag, "");
            helper.setVisible(R.id.tvHolidayLimitTag, false);
            helper.setVisible(R.id.llHolidayLimitTag, false);
        }

        helper.setChecked(R.id.cbSelect, item.isSelect());
        // Checkbox taps reach the adapter's child-click listener; the checked state shown comes
        // only from item.isSelect() on each bind.
        helper.addOnClickListener(R.id.cbSelect);
    }
}
