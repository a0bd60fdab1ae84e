/*
 * Fills a fixed number of ID-card rows, each showing a name and ID number from a shared list,
 * newest entry first. The row count comes from the order count given at construction, not from the
 * list size, so rows past the list's end show empty text. Each row's two fields get a key listener
 * that reacts to Enter being released. Each holder keeps its own data binding, so binding can set
 * variables and flush them in one step.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.ShopIdcardListBinding;
import www.pft.cc.smartterminal.model.IdCardList;

public class IdCardAdapter extends RecyclerView.Adapter<IdCardAdapter.ViewHolder> {

    private List<IdCardList> mlist;
    private int orderCount;
    /**
     * Holds only the row binding inflated last; binding uses the copy kept in each holder instead.
     */
    private ShopIdcardListBinding binding;

    public IdCardAdapter(List<IdCardList> mlist, int orderCount) {
        this.mlist = mlist;
        this.orderCount = orderCount;
    }

    @Override
    public IdCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.shop_idcard_list, parent, false);
        IdCardAdapter.ViewHolder itemholder = new IdCardAdapter.ViewHolder(binding.getRoot());
        itemholder.setBinding(binding);
        return itemholder;
    }

    @Override
    public void onBindViewHolder(IdCardAdapter.ViewHolder holder, final int position) {
        // items are shown in reverse order of the list
        int p = mlist.size() - 1 - position;
        // With a list of 2 and an order count of 3, position 0 reads index 1, position 1 reads
        // index 0, and position 2 gets p = -1. Both fields are then cleared so a recycled row's
        // old values do not show.
        if (p < 0) {
            holder.binding.setVariable(138, "");
            holder.binding.setVariable(91, "");
        } else {
            holder.binding.setVariable(138, mlist.get(p).getName());
            holder.binding.setVariable(91, mlist.get(p).getIdcard());
        }
        // Flushes the variables now so the row has its text before it is laid out.
        holder.binding.executePendingBindings();

        holder.itemView.findViewById(R.id.idcard_name).setOnKeyListener(new MyTextKeyListener(holder.itemView) {
        });
        holder.itemView.findViewById(R.id.idcard_number).setOnKeyListener(new MyTextKeyListener(holder.itemView));
    }

    @Override
    public int getItemCount() {
        return orderCount;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ShopIdcardListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ShopIdcardListBinding binding) {
            this.binding = binding;
        }

        public ShopIdcardListBinding getBinding() {
            return binding;
        }
    }

    public String getText(View itemView) {
        return "";
    }


    class MyTextKeyListener implements View.OnKeyListener {
        private View mView;

        public MyTextKeyListener(View view) {
            mView = view;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            String result;
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {//是否是回车键
                result = getText(mView);
                System.out.println("result  = " + result);

            } else {
                getText(mView);
            }
            // Returning false leaves the key event unconsumed, so the field still handles Enter
            // and other keys itself.
            return false;
        }
    }

}
