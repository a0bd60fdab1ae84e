/*
 * Dialog for verification records, built with a Dagger-injected presenter and a data-binding
 * layout. Construction keeps the activity, initView sizes the window and blocks dismissal by
 * outside touches, and initData sets the title. The dialog is registered on the default EventBus
 * only while started, so AsyncEvent posts reach onEvent on the main thread between onStart and
 * onStop.
 */
package www.pft.cc.smartterminal.modules.query.records;

import android.app.Activity;
import android.support.annotation.NonNull;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.databinding.OrderVerificationRecordDialogBinding;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.query.OrderVerificationRecordInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.view.Dialog.DaggerBaseDialog;

/**
 * 核验记录
 */
public class OrderVerificationRecordDialog extends DaggerBaseDialog<OrderVerificationRecordPresenter, OrderVerificationRecordDialogBinding> implements OrderVerificationRecordContract.View {

    Activity activity;

    /**
     * The TradeQuickSearch argument is not kept; only the activity is stored.
     */
    public OrderVerificationRecordDialog(@NonNull Activity context, TradeQuickSearch info) {
        super(context, R.style.imageUtil);
        this.activity = context;
    }

    @Override
    protected int getLayout() {
        return R.layout.order_verification_record_dialog;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);

        // When Global.isUrovo4Screen() holds, the window layout gets 0.75; otherwise
        // setWindowLayout is called with no argument.
        if(Global.isUrovo4Screen()) {
            setWindowLayout(0.75f);
        } else {
            setWindowLayout();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        binding.setTitle(App.getInstance().getString(R.string.order_verification_record_title));

    }

    @Override
    public void getOrderVerificationRecordSuccess(List<OrderVerificationRecordInfo> datas) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent o) {
        o.getType();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop ties the subscription to the started
        // period; EventBus throws if the same subscriber is registered twice without an unregister
        // in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
