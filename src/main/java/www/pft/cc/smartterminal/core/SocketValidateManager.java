/*
 * Sends one validation request through SocketValidate on the calling thread and returns the reply
 * as a RecvData. A context containing "/" is a member card request: it is rebuilt into an order
 * string from its segments, a seconds timestamp and the terminal id, and that string is kept in
 * localOrdernumber. Any other context is sent unchanged. The last reply's cmd and content go into
 * fields of the single shared instance, so every caller writes the same fields.
 * sendDataByObservable wraps the same blocking call for RxJava.
 */
package www.pft.cc.smartterminal.core;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

public class SocketValidateManager {
    /**
     * Transport type passed to SocketValidate.RecvData for every request from this class.
     */
    private SocketValidate.ValidateServiceType myTcpType =SocketValidate.ValidateServiceType.Validate;
    private String mCmd;
    private String mContent;
    private String localOrdernumber;
    /**
     * Holder idiom: the instance is built when getInstance first loads SingleHolder, and class
     * initialisation guarantees only one is made.
     */
    private static final class SingleHolder{
        private static final SocketValidateManager instance=new SocketValidateManager();
    }
    public static SocketValidateManager getInstance(){
        return SingleHolder.instance;
    }

    public RecvData sendDataAndRun(String terminalId,String cmd,String context){
        byte[] Send=null;
        // Seconds, not milliseconds, because the millisecond value is divided by 1000 before it
        // becomes part of the card order string.
        String cardorderno = Long.toString(System.currentTimeMillis()/1000);
        writeLog("sendData context =="+context+","+terminalId+","+cmd);
        if(isContain(context,"/")){
            String[] allMsg = context.split(",");
            // First comma-separated field; if the context has no comma, this is the whole context,
            // slashes included.
            String dateAndNO = allMsg[0];
            // 		局域网票单连接分隔符
            String[] ticketMsg = context.split("/");
            // 第三个根据是否是分道处理
            String orderNumber;
            if (ticketMsg.length>2){
                // Example: context "A/B/C" with terminal "T" and timestamp "S" gives
                // "AMA/B/CST|C|B". The third segment comes before the second.
                orderNumber = ticketMsg[0]+"M"+dateAndNO+cardorderno+terminalId+"|"+ticketMsg[2]+"|"+ticketMsg[1];
                if(Global.isFirstBuyTicket){
                    orderNumber +="|"+ Global._SystemSetting.getEnableFirstSetTime()+ContextProviderHelper.getInstance().getContext().getString(R.string.first_card);

                }
            }else{
                // A context such as "A/" splits to just ["A"], so reading ticketMsg[1] here throws
                // ArrayIndexOutOfBoundsException.
                orderNumber = ticketMsg[0]+"M"+dateAndNO+cardorderno+terminalId+"|"+ticketMsg[1];
                if(Global.isFirstBuyTicket){
                    // The double bar leaves an empty middle field, so the first-purchase field
                    // stays the fourth, as in the three-segment case.
                    orderNumber +="||"+ Global._SystemSetting.getEnableFirstSetTime()+ContextProviderHelper.getInstance().getContext().getString(R.string.first_card);

                }
            }
            localOrdernumber = orderNumber;
            Utils.print("会员卡请求",orderNumber);
            Send = SocketValidate.GetData(terminalId,cmd,orderNumber);
        }else{
            Send = SocketValidate.GetData(terminalId,cmd,context);
        }
        // Null is returned when GetData builds no bytes, so callers must check for it.
        if(Send==null){
            writeLog("sendDataAndRun data is null");
            return null;
        }
        RecvData revData = new RecvData();
        // Preset values remain if SocketValidate.RecvData fills in nothing.
        revData.setCmd("FFFF");
        revData.setRecvContext("");
        // revData is read back after this call, so the reply arrives through the object passed in.
        SocketValidate.RecvData(Send, revData, myTcpType);
        setCmd(revData.getCmd());
        if(revData.getRecvContext() != null){
            setContent(revData.getRecvContext());
        }else{
            setContent("");
        }
        // Failures in the log check or in JSON serialisation are swallowed, so logging can never
        // stop the reply from being returned.
        try {
            if(LogToFile.openSystemLog()) {
                writeLog(JSON.toJSONString(revData));
            }
        }catch (Exception _e){}
       return revData;
    }
    public Observable<RecvData> sendDataByObservable(String terminalId,String cmd,String context){
        return Observable.create((ObservableEmitter<RecvData> emitter) -> {
            // Runs on each subscription, on whatever thread subscribeOn picks. RxJava 2 rejects
            // null items, so a null result ends the stream with an error.
            RecvData revData = sendDataAndRun(terminalId,cmd,context);
            emitter.onNext(revData);
            emitter.onComplete();
        });
    }
    /**
     * 判断字符串A中是否含有字符串B
     * @param str A
     * @param check B
     * @return true:含有 false:不含
     */
    public static boolean isContain(String str, String check) {
        // Throws NullPointerException when str is null.
        return str.contains(check);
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
    /**
     * 记录文件日志
     */
    public static void writeLog(String msg) {
        LogToFile.writeLog("SocketValidateManager",DateUtils.getCurrentTimestamp()+" "+msg);
    }
}
