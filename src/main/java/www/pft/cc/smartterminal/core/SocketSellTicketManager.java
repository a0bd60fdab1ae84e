/*
 * Process-wide singleton that turns a ticket-sale request into a TCP packet, sends it to the
 * sell-ticket server through SocketValidate and keeps the returned command and content. Requests
 * whose content contains a slash are first rewritten into a card order string; others are sent as
 * given. sendDataAndRun blocks on the network, and sendDataByObservable wraps it for RxJava.
 */
package www.pft.cc.smartterminal.core;

import android.content.Context;

import io.reactivex.Observable;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class SocketSellTicketManager {
    /**
     * Must be set before a card request made while Global.isFirstBuyTicket is true, since that
     * path reads a string resource from it.
     */
    public Context mContext;
    private String mContent;
    private String mCmd;
    private String localOrdernumber;
    private String localTerminalId;
    private String localCMD;
    private boolean cardShopping = false;
    private SocketValidate.ValidateServiceType myTcpType = SocketValidate.ValidateServiceType.SellTicket;
    byte[] resentData;

    public static SocketSellTicketManager getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final SocketSellTicketManager instance = new SocketSellTicketManager();
    }

    /**
     * pContext must not be null. For content "X,7/B/C", terminal "123" and clock seconds T, the
     * game number is "X" (the text before the first comma) and the order becomes "X,7MX" + T +
     * "123|C|B". With only "X,7/B" it becomes "X,7MX" + T + "123|B". Returns null when GetData
     * cannot build a packet.
     */
    public RecvData sendDataAndRun(String pStart, String pCMD, String pContext) {
        long timeLong = (System.currentTimeMillis() / 1000);
        String timeLongStr = Long.toString(timeLong);
        L.i("sendData context ==" + pContext + "," + pStart + "," + pCMD);
        byte[] getDataBytes = null;
        if (isContain(pContext, "/")) {
            cardShopping = true;
            String pGameNum = pContext.split(",")[0];
            String[] pContexts = pContext.split("/");
            localTerminalId = pStart;
            localCMD = pCMD;
            if (pContexts.length > 2) {
                localOrdernumber = pContexts[0] + "M" + pGameNum + timeLongStr + pStart + "|" + pContexts[2] + "|" + pContexts[1];
                if (Global.isFirstBuyTicket) {
                    localOrdernumber = localOrdernumber + "|" + Global._SystemSetting.getEnableFirstSetTime() + mContext.getString(R.string.first_card);
                }
            } else {
                localOrdernumber = pContexts[0] + "M" + pGameNum + timeLongStr + pStart + "|" + pContexts[1];
                if (Global.isFirstBuyTicket) {
                    // The doubled bar leaves an empty slot where the three-part form has its extra
                    // field, so the first-card suffix sits in the same position in both forms.
                    localOrdernumber = localOrdernumber + "||" + Global._SystemSetting.getEnableFirstSetTime() + mContext.getString(R.string.first_card);
                }
            }
            Utils.print("会员卡请求", localOrdernumber);
            getDataBytes = SocketValidate.GetData(pStart, pCMD, localOrdernumber);
        } else {
            getDataBytes = SocketValidate.GetData(pStart, pCMD, pContext);
            // Only packets sent without the card rewrite are kept in resentData.
            resentData = getDataBytes;
        }

        if (getDataBytes == null) {
            return null;
        }
        RecvData recvData = new RecvData();
        SocketValidate.RecvData(getDataBytes, recvData, myTcpType);
        setCmd(recvData.getCmd());
        if(recvData.getRecvContext()!=null)
            setContent(recvData.getRecvContext());
        else
            setContent("");
        L.i("RecvData context ==" + recvData.getRecvContext());
        return recvData;
    }

    /**
     * 使用rxJava
     */
    public Observable<RecvData> sendDataByObservable(String pStart, String pCMD, String pContext) {
        // Creation is cold: each subscription runs a fresh blocking request on whatever scheduler
        // the subscriber uses.
        return Observable.create(e -> {
            RecvData recvData = sendDataAndRun(pStart, pCMD, pContext);
            e.onNext(recvData);
            e.onComplete();
        });
    }

    public static boolean isContain(String str, String substr) {
        return str.contains(substr);
    }

    private String getCmd() {
        return mCmd;
    }

    private String getContent() {
        return mContent;
    }

    private void setCmd(String cmd) {
        mCmd = cmd;
    }

    private void setContent(String content) {
        mContent = content;
    }
}
