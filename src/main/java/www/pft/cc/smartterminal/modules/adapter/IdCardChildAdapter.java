/*
 * Shows one editable name and ID-number row for each IDBean in the list of a single ticket, and
 * reports finished or deleted rows to the listener given to the constructor. A name text change
 * and the ID field losing focus follow the same steps. Each reads both fields and, when neither is
 * empty, fills the shared IDBean with the trimmed values, the row's ticket id and an age worked
 * out from the ID, then calls addIdCard with the row position. The delete icon clears both fields,
 * lowers the ticket's read count and calls deleteIdCard. One IDBean instance is reused by every
 * row and every callback.
 */
package www.pft.cc.smartterminal.modules.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.IdCardChildItemBinding;
import www.pft.cc.smartterminal.model.IDBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 证件子列表适配器
 */
public class IdCardChildAdapter extends RecyclerView.Adapter<IdCardChildAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * The ticket this list belongs to; delete lowers its read count, and the parent header shows
     * that count.
     */
    TicketInfo ticketInfo;

    /**
     * Stored as passed, not copied; rows are read from it by position.
     */
    List<IDBean> mList;

    /**
     * Overwritten by every onCreateViewHolder; each holder keeps its own copy through setBinding.
     */
    private IdCardChildItemBinding binding;

    private LoseFocusEventInterface loseFocusEventInterface;
    /**
     * Created once and refilled by each callback from any row, so listeners receive this same
     * object every time and it changes under them.
     */
    private IDBean idBean;

    public IdCardChildAdapter(Activity mActivity, TicketInfo ticketInfo, List<IDBean> mList, LoseFocusEventInterface loseFocusEventInterface) {
        this.mActivity = mActivity;
        this.ticketInfo = ticketInfo;
        this.mList = mList;
        this.loseFocusEventInterface = loseFocusEventInterface;
        idBean = new IDBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //取得ViewBinding对象
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.id_card_child_item, parent, false);

        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);

        return holder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Removes the previous row's watcher before the setText calls below, so filling a recycled
        // row does not report its old content or old position.
        if (holder.nameWatcher != null) {
            holder.tvIdName.removeTextChangedListener(holder.nameWatcher);
        }

        // When this check fails, a recycled row keeps the text it had before.
        if (Utils.notNull(mList)) {
            holder.tvIdName.setText(mList.get(position).getName());
            holder.tvIdCode.setText(mList.get(position).getId());
        }

        /**
         * 输入监听
         */
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The ID is upper-cased before trimming, e.g. " 12x " becomes "12X".
                    idBean.setId(holder.tvIdCode.getText().toString().toUpperCase().trim());
                    idBean.setName(holder.tvIdName.getText().toString().trim());
                    // A half-filled row reports nothing; the callback waits until both fields have
                    // text.
                    if (StringUtils.isNullOrEmpty(idBean.getId()) || StringUtils.isNullOrEmpty(idBean.getName())) {
                        return;
                    }
                    // position is the value captured when this row was bound.
                    idBean.setTicketId(mList.get(position).getTicketId());
                    idBean.setAge(IDCardUtils.getAgeById(idBean.getId()));
                    loseFocusEventInterface.addIdCard(idBean, position);
                } catch (Exception e) {
                    // Any failure, including one from the age lookup, is logged and dropped, so
                    // typing goes on.
                    L.e(e);
                }
            }
        };
        holder.tvIdName.addTextChangedListener(holder.nameWatcher);

        /**
         * 监听焦点
         */
        holder.tvIdCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs the same steps as the name watcher, but only when the ID field loses focus,
                // and without the try/catch.
                if (hasFocus == false) {
                    idBean.setId(holder.tvIdCode.getText().toString().toUpperCase().trim());
                    idBean.setName(holder.tvIdName.getText().toString().trim());
                    if (StringUtils.isNullOrEmpty(idBean.getId()) || StringUtils.isNullOrEmpty(idBean.getName())) {
                        return;
                    }
                    idBean.setTicketId(mList.get(position).getTicketId());
                    idBean.setAge(IDCardUtils.getAgeById(idBean.getId()));
                    loseFocusEventInterface.addIdCard(idBean, position);
                }
            }
        });

        /**
         * 删除
         */
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This checks the list item, not the fields. When the item has neither id nor
                // name, the fields are only cleared: the read count stays the same and no callback
                // is made.
                if (StringUtils.isNullOrEmpty(mList.get(position).getId())) {
                    if (StringUtils.isNullOrEmpty(mList.get(position).getName())) {
                        holder.tvIdCode.setText("");
                        holder.tvIdName.setText("");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                }

                // The fields are read before they are cleared below, so the bean carries the
                // values that were shown; unlike the add paths, the id is not upper-cased.
                idBean.setId(holder.tvIdCode.getText().toString().trim());
                idBean.setName(holder.tvIdName.getText().toString().trim());
                idBean.setTicketId(mList.get(position).getTicketId());
                idBean.setAge(IDCardUtils.getAgeById(idBean.getId()));
                // Lowers the ticket's count, e.g. from 2 to 1. The parent header shows negative
                // counts as 0.
                ticketInfo.setReadedCount(ticketInfo.getReadedCount() - 1);
                holder.tvIdCode.setText("");
                holder.tvIdName.setText("");
                loseFocusEventInterface.deleteIdCard(idBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the size of the list that was passed in.
        return mList.size();
    }

    /**
     * 绑定数据以及初始化view
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private IdCardChildItemBinding binding;

        private EditText tvIdName;
        private EditText tvIdCode;
        private ImageView ivDelete;
        /**
         * Kept per holder so that the next bind can remove it before it adds a new one.
         */
        private TextWatcher nameWatcher;

        public ViewHolder(View itemView) {
            super(itemView);

        }

        //关联Binding并初始化控件
        public void setBinding(IdCardChildItemBinding binding) {
            this.binding = binding;
            // The views are found through itemView; the binding is only stored.
            tvIdName = (EditText) itemView.findViewById(R.id.tvIdName);
            tvIdCode = (EditText) itemView.findViewById(R.id.tvIdCode);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
        }

        public IdCardChildItemBinding getBinding() {
            return this.binding;
        }

    }

    /**
     * 接口
     */
    public interface LoseFocusEventInterface {
        /**
         * @param position
         * @Description: 身份证填写完回调
         */
        void addIdCard(IDBean idBean, int position);

        /**
         * @param position
         * @Description: 身份证删除回调
         */
        void deleteIdCard(IDBean idBean, int position);
    }
}
