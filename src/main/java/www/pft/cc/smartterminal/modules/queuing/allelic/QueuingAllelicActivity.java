/*
 * Sets up a queuing screen. initEventAndData runs initView, which writes the title, current-call,
 * current-number and waiting-count texts into the data-binding object and hides the search row.
 * ButterKnife binds llSearch and the llBack click to this instance in onCreate. initInject asks
 * the activity component to inject the presenter.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.QueuingAllelicActivityBinding;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.modules.base.BaseActivity;

public class QueuingAllelicActivity extends BaseActivity<QueuingAllelicPresenter, QueuingAllelicActivityBinding> implements QueuingAllelicContract.View {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * Casts the message's obj to String and shows it as the text of a new PDialog; an obj of any
     * other type would throw ClassCastException.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String code = (String) msg.obj;
            new PDialog(QueuingAllelicActivity.this).setMessage(code);
        }
    };

    protected void initView() {
        // Android's View is written out in full on the hide below because the short name View
        // means the contract's view interface inside this class.
        binding.setTitle(getResources().getString(R.string.queuing_allelic));
        // "View" here would resolve to QueuingAllelicContract.View, so the Android class is qualified
        llSearch.setVisibility(android.view.View.GONE);
        binding.setCurrentCall("A123");
        binding.setCurrentNum("A155");
        binding.setWaitNoNum("2");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method; llSearch holds no view until
        // this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.queuing_allelic_activity;
    }

    @Override
    public void querySummarySuccess(DataBean<QueuingSummaryInfo> resultBean) {
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
    }
}
