/*
 * Receives an already-read ID card through the base class's onNfcReadIdCard hook and passes the
 * card uid to the static mHideFragment, then finishes. It starts reading from initEventAndData and
 * uses the same notifyReadCard message path as the other reader activity.
 */
package www.pft.cc.smartterminal.modules.readcard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.databinding.ReadCardByHxyUrovoActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 读取身份证
 */
public class ReadIDCardByNewHXYUrovoActivity extends BaseEidFragmentActivity<EmptyPresenter, ReadCardByHxyUrovoActivityBinding> implements EmptyContract.View, HandleResult {

    /**
     * Static and shared by every instance; setCallBack must run before a card arrives, or the
     * result is dropped while the activity still finishes.
     */
    static HideFragment mHideFragment;

    public static void setCallBack(HideFragment sellTicketFragment) {
        mHideFragment = sellTicketFragment;
    }

    @Override
    protected void initEventAndData() {
        binding.setName(getString(R.string.swipe_idcard));

        // Registers this activity for dialog results only when the base class has created a
        // dialog; onresult ignores them.
        if (dialog != null) {
            dialog.setHandleResult(this);
        }

        initNfcReadCard();
    }

    @Override
    protected int getLayout() {
        return R.layout.read_card_by_hxy_urovo_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onresult(HandleResultType arg0, String arg1, String arg2) {
    }

    @Override
    public void onNfcReadIdCard(String uid, String cardIdDetail, int cardType) {
        // An empty or null uid is ignored, so the activity stays open and waits for another card.
        if (StringUtils.isNullOrEmpty(uid)) {
            return;
        }

        Message msgname = new Message();
        Bundle datanma = new Bundle();
        // "value" and "id" both carry the uid and "name" carries cardIdDetail; only "value" is
        // read by notifyReadCard, and cardType is not used.
        datanma.putString("value", uid);
        datanma.putString("id", uid);
        datanma.putString("name", cardIdDetail);
        msgname.setData(datanma);
        notifyReadCard.sendMessage(msgname);
    }

    Handler notifyReadCard = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String id2 = msg.getData().getString("value");
            if (mHideFragment != null) {
                mHideFragment.ReadCard(id2);
            }
            showLoadingDialog();
            finish();
        }
    };

    public void CardSellTicketBack(View view) {
        finish();
    }
}
