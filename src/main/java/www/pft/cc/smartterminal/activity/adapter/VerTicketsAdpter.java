/*
 * Shows each ticket entry as a data-bound row holding the ticket and its " x count" text, then
 * blanks a row seven seconds later. onCreateViewHolder inflates the row and builds a fresh 7000 ms
 * countdown with 1000 ms ticks. onBindViewHolder fills the row, remembers it as the latest holder
 * and starts the countdown. The countdown's onFinish then empties the same two binding variables
 * on that remembered holder. The timer and the remembered holder are single shared fields, so the
 * row that gets cleared is whichever one was bound last.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.databinding.VerTicketsListBinding;
import www.pft.cc.smartterminal.model.VerTickets;

public class VerTicketsAdpter extends RecyclerView.Adapter<VerTicketsAdpter.ViewHolder> {

    /**
     * The list is held by reference as given; a null list makes getItemCount report zero rows.
     */
    private List<VerTickets> mData;

    public VerTicketsAdpter(List<VerTickets> mData) {
        this.mData = mData;
    }

    TimeCount mTimeCount;
    ViewHolder mViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each new holder replaces the shared timer, so later binds start the most recently
        // created countdown.
        mTimeCount = new TimeCount(7000, 1000);
        VerTicketsListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ver_tickets_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VerTickets bean = mData.get(position);
        // Overwritten on every bind, so onFinish acts on the last bound holder only.
        mViewHolder = holder;
        holder.binding.setVariable(314, bean.getTicket());
        // A count of 3 renders as " x 3".
        holder.binding.setVariable(206, " x " + bean.getCount());
        holder.binding.executePendingBindings();
        mTimeCount.start();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private VerTicketsListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(VerTicketsListBinding t) {
            this.binding = t;
        }

        public VerTicketsListBinding getBinding() {
            return binding;
        }

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Clears the holder last passed to onBindViewHolder, whatever position it shows by
            // then.
            mTimeCount.cancel();
            mViewHolder.binding.setVariable(314, "");
            mViewHolder.binding.setVariable(206,"");
            mViewHolder.binding.executePendingBindings();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
