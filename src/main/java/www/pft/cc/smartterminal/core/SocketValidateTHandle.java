/*
 * Sends a validation request on a new background thread and passes the reply to a HandleResult
 * through a Handler on the shared looper from HandlerThreadUtils. sendData(String, String, String)
 * builds the bytes. For a card request (context contains "/") it saves the terminal id, cmd and
 * order string so the request can be rebuilt. For any other request it saves the bytes in
 * resentData. MyRun stores the reply's cmd and content on this object and posts the object to
 * MyHandler. MyHandler either offers a resend dialog on a socket timeout or calls onresult,
 * resending a card request once if that callback throws.
 */
package www.pft.cc.smartterminal.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.HandlerThreadUtils;

public class SocketValidateTHandle {
	private MyHandler myHandler;
	private HandleResult myHandleResult;
	private SocketValidate.ValidateServiceType myTcpType;
	/**
	 * True from building a card request until its reply is handled or resent.
	 */
	private boolean cardShopping = false;
	private String localOrdernumber;
	private String localTerminalId;
	private String localCMD;
	/**
	 * Set after the timeout dialog is shown; nothing here resets it, so that dialog appears at
	 * most once per instance.
	 */
	private boolean status = false;
	/**
	 * Cast to Activity on the timeout path, so it must be an Activity there; the first constructor
	 * leaves it null, which turns the dialog off.
	 */
	public Context mContext;
	private String mCmd;
	private String mContent;
	/**
	 * Bytes of the last non-card request, replayed when a resend is confirmed.
	 */
	byte[] resentData;
	public SocketValidateTHandle(HandleResult hr) {
		myHandleResult = hr;
		myTcpType=SocketValidate.ValidateServiceType.Validate;
		myHandler= new MyHandler(
				HandlerThreadUtils.getInstance().getHandlerThread().getLooper());
	}
	public SocketValidateTHandle(HandleResult hr,SocketValidate.ValidateServiceType st,Context mContext) {
		myHandleResult = hr;
		myTcpType=st;
		this.mContext = mContext;
		myHandler= new MyHandler(
				HandlerThreadUtils.getInstance().getHandlerThread().getLooper());
	}
	class MyHandler extends Handler {
		public MyHandler(Looper looper) {
			super(looper);
		}
		@Override
		public void handleMessage(android.os.Message msg) {
			// MyRun sets msg.obj to the owning instance, whose cmd and content hold the reply.
			SocketValidateTHandle svt = (SocketValidateTHandle) msg.obj;
			if(svt == null) {
				return;
			}
			// A timeout is recognised only when the content equals the localized timeout string
			// exactly.
			if(!StringUtils.isNullOrEmpty(svt.getContent())&&svt.getContent().equals(App.getInstance().getString(R.string.exception_socket_timeout))
					&& status == false && mContext != null) {//网络超时异常
				// Stops a dialog from being attached to an activity that is closing.
				if(((Activity)mContext).isFinishing()) {
					return;
				}
				new PftAlertDialog.Builder(mContext)
				.setMessage(mContext.getString(R.string.submit_err))
				.setCancelable(false)
				.setPositiveButton(mContext.getString(R.string.sure),
						new DialogInterface.OnClickListener(){
							@SensorsDataInstrumented
							public void onClick(DialogInterface dialog, int id) {
								if(cardShopping == true) {//标识是会员卡支付请求
									// Rebuilt from the saved order string, so the resend carries
									// the original timestamp, not a new one.
									byte[] Send = SocketValidate.GetData(localTerminalId,localCMD,localOrdernumber);
									sendData(Send);
									cardShopping = false;
								}else {//非会员卡支付
									sendData(resentData);
								}
								dialog.cancel();
								SensorsDataAutoTrackHelper.trackDialog(dialog, id);
							}
						})
						.setNegativeButton(mContext.getString(R.string.cancle),
								new DialogInterface.OnClickListener() {
									@SensorsDataInstrumented
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();//取消
										SensorsDataAutoTrackHelper.trackDialog(dialog, id);
									}
								}).show();
				status = true;
			}else if(cardShopping == true) {//标识是会员卡支付请求
				try {
					// If onresult throws, the catch resends. cardShopping is cleared first, so the
					// second reply takes the non-card branch and is not retried again.
					svt.getMyHandleResult().onresult(HandleResult.HandleResultType.SocketValidate, svt.getCmd(),svt.getContent());
					cardShopping =false;
				}catch(Exception e) {
					cardShopping = false;
					//会员卡数据匹配异常，重新向server请求匹配结果
					byte[] Send = SocketValidate.GetData(localTerminalId,localCMD,localOrdernumber);
					sendData(Send);
				}
			}else {//非会员卡支付
				// Exceptions from onresult here are not caught and propagate on the handler's
				// thread.
				svt.getMyHandleResult().onresult(HandleResult.HandleResultType.SocketValidate, svt.getCmd(),svt.getContent());
			}
		}
	}

	private HandleResult getMyHandleResult() {
		return myHandleResult;
	}
	private void sendData(byte[] Send) {
		if (Send == null) {
			return;
		}
		// Each send starts a new raw Thread; no pool is used.
		MyRun HandleThread = new MyRun(
				this,
				Send, myTcpType);
		Thread th = new Thread(HandleThread);
		th.start();
	}
	public void sendData(String terminalId,String cmd,String context){
		byte[] Send=null;
		String cardorderno = Long.toString(System.currentTimeMillis()/1000);
		L.i("sendData context =="+context+","+terminalId+","+cmd);
		if(isContain(context,"/")){
			// Set before the reply can arrive, so MyHandler treats this reply as a card request.
			cardShopping = true;
			String[] allMsg = context.split(",");
			String dateAndNO = allMsg[0];
			// 		局域网票单连接分隔符
			String[] ticketMsg = context.split("/");
			localTerminalId = terminalId;
			localCMD = cmd;
			// 第三个根据是否是分道处理
			if (ticketMsg.length>2){
			 	// Same format as in SocketValidateManager: "A/B/C" with terminal "T" and timestamp
			 	// "S" gives "AMA/B/CST|C|B".
			 	localOrdernumber = ticketMsg[0]+"M"+dateAndNO+cardorderno+terminalId+"|"+ticketMsg[2]+"|"+ticketMsg[1];
				if(Global.isFirstBuyTicket){
					localOrdernumber +="|"+ Global._SystemSetting.getEnableFirstSetTime()+App.getInstance().getString(R.string.first_card);

				}
			}else{
				localOrdernumber = ticketMsg[0]+"M"+dateAndNO+cardorderno+terminalId+"|"+ticketMsg[1];
				if(Global.isFirstBuyTicket){
					localOrdernumber +="||"+ Global._SystemSetting.getEnableFirstSetTime()+App.getInstance().getString(R.string.first_card);

				}
			}
			Utils.print("会员卡请求",localOrdernumber);
			Send = SocketValidate.GetData(terminalId,cmd,localOrdernumber);
		}else{
			Send = SocketValidate.GetData(terminalId,cmd,context);
			// Only non-card bytes are saved here; a card request leaves the earlier resentData in
			// place.
			resentData = Send;
		}
		// Null bytes are ignored by the private overload, so no thread starts and no callback
		// fires.
		sendData(Send);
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
	class MyRun implements Runnable {
		private SocketValidateTHandle mSocketValidateTHandle;
		private byte[] mSend;
		private SocketValidate.ValidateServiceType mType;
		public MyRun(SocketValidateTHandle TcpTHandle, byte[] Send,
			  SocketValidate.ValidateServiceType Type) {
			mSocketValidateTHandle = TcpTHandle;
			mSend = Send;
			mType = Type;
		}
		@Override
		public void run() {
			RecvData revData = new RecvData();
			// Blocking network exchange on the worker thread.
			SocketValidate.RecvData(mSend, revData, mType);
			// Written on the worker thread and read in handleMessage after the message is
			// delivered.
			mSocketValidateTHandle.setCmd(revData.getCmd());
			if(revData.getRecvContext() != null){
				mSocketValidateTHandle.setContent(revData.getRecvContext());
			}else{
				mSocketValidateTHandle.setContent("");
			}
			L.i("RecvData context =="+revData.getRecvContext());
			// Takes a Message from the pool that is already bound to myHandler.
			Message myMessage = myHandler.obtainMessage();
			myMessage.obj = mSocketValidateTHandle;
			myMessage.sendToTarget();
		}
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
}
