/*
 * Wraps the IC card system service for card slot 1 and turns each call into an int status or a
 * result bean. Each public method takes the same path: ensureService looks the service up if the
 * shared iccCardManager proxy is still null, the binder is checked, the service is called, and any
 * exception is logged and mapped to 0x10000002. When no proxy can be obtained, 0x10000001 is
 * returned or stored instead. Byte data goes to the service as a hex string, and string replies
 * carry an 8-character hex status followed by hex data.
 */
package com.quadarix.device.psam;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.ICCard;
import com.quadarix.device.bean.PSAM;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IICCardManager;
import com.quadarix.device.util.HexDump;

public class PSAM1Interface extends BaseInterface{
	protected final static String TAG = "PSAM1Interface";
	protected final static int MAX_RETRY_COUNT = 5;
	 /**
	  * Slot number sent with the slot-based service calls; PSAM2Interface is the same wrapper with
	  * 2 here, and both look up the same service name.
	  */
	 protected int cardSlot = 1;
	 /**
	  * Proxy shared by every method; it stays null until a lookup succeeds and is replaced each
	  * time bindService runs.
	  */
	 private IICCardManager iccCardManager;
	 private CrashHandler crashHandler = CrashHandler.getInstance();
	 
	 /**
	  * Binding here makes a service that is already registered usable on the first call; if it is
	  * not, ensureService repeats the lookup lazily.
	  */
	 public PSAM1Interface(){
		 crashHandler.init();
		 bindService();
		 crashHandler.logShowSwitch("d", "PSAM1Interface--bindService");
		 crashHandler.logShowSwitch("d", "PSAM1Interface--bindService");
		 
	 }
	 
	 @Override
	 public void bindService() {
		 // If the service is not registered, ServiceManager.getService gives null and the
		 // generated asInterface returns null, so the field stays null.
		 iccCardManager  = IICCardManager.Stub.asInterface(ServiceManager
	                .getService("ItepIICCardService")); 
	 }

	    /**
	     * Looks the service up again only while the proxy is null; a proxy that is non-null but
	     * dead is left to the binder checks inside each method.
	     */
	    private void ensureService() {
	 	    if (iccCardManager == null) {
	 	    	bindService();
	        }
	    }
	
	/**
	 * The status returned by open is dropped here.
	 */
	@Override
	protected void openService() {
		open();
	}
	
	
	/**
	 * PSAM卡打开
	 * @return  正确时返回 0；服务不存在时返回 0x10000001；
	 *         发生异常时返回 0x10000002；其它为服务返回的错误码
	 */
	public int open(){
		int result = 0;
		    try{
		    	ensureService();
		    	if(iccCardManager!=null){
		    		// Unlike the other methods, open tests the binder itself: pingBinder runs only
		    		// when isBinderAlive is true, and if either test fails the proxy is replaced
		    		// before ICCardOpen, so the call goes to the new proxy.
		    		if (!iccCardManager.asBinder().isBinderAlive()||!iccCardManager.asBinder().pingBinder()) {
		    			 crashHandler.logShowSwitch("e", "PSAM1Interface-- service is dead");
	    	            //断开的时候需要重新绑定服务 
	    			    bindService();
	    			    crashHandler.logShowSwitch("e", "PSAM1Interface-- service bind again");
	    	        }
		    		result = iccCardManager.ICCardOpen(cardSlot, 0);
		    	}else{
		    		// 服务不存在
		    		result = 268435457;
		    	}
		    	
		    }catch (Exception e) {
		    	crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
		    	// If the rebinding above finds no service, the proxy becomes null and ICCardOpen
		    	// throws NullPointerException, so that case ends here as 0x10000002 rather than
		    	// 0x10000001.
		    	result = 268435458;
			}
		    return result;
		 
	 }
	
	
	/**
	 * PSAM卡关闭
	 * @return 正确时返回 0；服务不存在时返回 0x10000001；
     *         发生异常时返回 0x10000002；其它为服务返回的错误码
	 */
	public int close(){
		    int result = 0;
	    	try{
	    		ensureService();
	    		if(iccCardManager!=null){
	    			checkBinderAlive(iccCardManager.asBinder(), TAG);
	    			result = iccCardManager.ICCardClose(cardSlot);
	    		}else{
	    			result = 268435457;
	    		}
                
	    	}catch (Exception e) {
		    	crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
	    		result = 268435458;
			}
	    	return result;
	}
	
	/**
	 * 设置异步卡工作属性
	 * @param event	事件类型
	 * @param ha	需要检测的卡槽
	 * @param polling 轮询间隔时间
	 * @param pushOut 是否退卡
	 * @param scanKeep 超时时间
	 * @return 正确时返回 0；服务不存在时返回 0x10000001；
	 *         发生异常时返回 0x10000002；其它为服务返回的错误码
	 */
	public int asyncCardWorkAttr(int event, int ha ,int polling,int pushOut,int scanKeep){
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			// The caller's values go straight through after the fixed slot, and none of them
    			// is range-checked here.
    			result = iccCardManager.ICCardAsyncCardWorkAttr(cardSlot, event, ha, polling, pushOut, scanKeep);
    		}else{
    			result = 268435457;
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
    		result = 268435458;
		}
    	return result;
		
		
	}
	
	/**
	 * 对卡片进行上电操作
	 * @param type 卡复位方式
	 * @return 上电结果，成功时包含复位数据
	 */
	public PSAM powerOn(int type){
		// The bean starts without the flag set; only a zero status sets the flag and attaches
		// data, so callers should test the flag or error code before reading data.
		PSAM svr = new PSAM();
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			String resetResult = iccCardManager.ICCardPowerOn(cardSlot, type);
    			// 前8个十六进制字符为错误码，其后为数据
    			byte[] bytes = HexDump.hexStringToByteArray(resetResult.substring(0,8));
    			// For a reply of "00000000" followed by "3B00", the first 8 characters become four
    			// zero bytes, the status is 0, and "3B00" becomes the data bytes 0x3B 0x00. A
    			// reply shorter than 8 characters makes substring throw, and that is caught and
    			// reported as 0x10000002.
    			result = HexDump.bytesToInt(bytes, 0);
    			if(result==0){
    				svr.setFlag(true);
    				svr.setErrCode(result);
    				svr.setData(HexDump.hexStringToByteArray(resetResult.substring(8)));
    			}else{
    				// A nonzero status is stored as the error code and no data is attached.
    				svr.setErrCode(result);
    			}
    		}else{
    			svr.setErrCode(268435457);
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
    		svr.setErrCode(268435458);
		}
    	return svr;
	}
	
	
	/**
	 * 对卡片进行下电操作
	 * @param type 下电方式
	 * @return 正确时返回 0，否则返回错误码
	 */
	public int powerOff(int type){
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			result = iccCardManager.ICCardPowerOff(cardSlot, type);
    		}else{
    			result = 268435457;
    		}
                
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
    		result = 268435458;
		}
    	return result;
	}
	
	
	/**
	 * 向卡片发送指令
	 * @param cmds 指令数据
	 * @param timeOut 超时时间
	 * @return 指令结果，成功时包含卡片返回数据
	 */
	public PSAM asyncCardComm(byte[] cmds,int timeOut){
		// This conversion runs before the try, so anything it throws reaches the caller instead of
		// becoming 0x10000002.
		String cmdstr = HexDump.toHexString(cmds);
		PSAM svr = new PSAM();
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			String cmdResult = iccCardManager.ICCardAsyncCardComm(cardSlot, cmdstr, timeOut);
    			// Uses the same reply layout as powerOn, with 8 hex status characters followed by
    			// the card's response in hex.
    			byte[] bytes = HexDump.hexStringToByteArray(cmdResult.substring(0,8));
    			result = HexDump.bytesToInt(bytes, 0);
    			if(result==0){
    				svr.setFlag(true);
    				svr.setErrCode(result);
    				svr.setData(HexDump.hexStringToByteArray(cmdResult.substring(8)));
    			}else{
    				svr.setErrCode(result);
    			}
    		}else{
    			svr.setErrCode(268435457);
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
    		svr.setErrCode(268435458);
		}
    	return svr;
		
	}
	
	/**
	 * 检测卡槽状态
	 * @param slot 要查询的卡槽
	 * @return 服务返回的状态或错误码
	 */
	public int deckCheck(int slot){
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			// Both this instance's fixed slot and the caller's slot argument are sent.
    			result = iccCardManager.ICCardDeckCheck(cardSlot, slot);
    		}else{
    			result = 268435457;
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--"+e.getLocalizedMessage());
    		result = 268435458;
		}
    	return result;
	}
	
	/**
	 * 同步卡读取
	 * @param event 子命令
	 * @param de 消息内容
	 * @param timeOut 超时时间
	 * @return 读取结果，成功时包含数据
	 */
	public ICCard syncCardRead(int event,byte[] de,int timeOut){
		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardRead is call ");
		String dataStr = HexDump.toHexString(de);
		ICCard svr = new ICCard();
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardRead subcmd:"+event+" dataStr:"+dataStr+" timeout:"+timeOut);
    			// The slot field is not passed, so this call depends only on the subcommand, the
    			// hex data and the timeout; the full data and reply are logged at error level.
    			String _result = iccCardManager.ICCardSyncCardRead(event, dataStr, timeOut);
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardRead _result:"+_result);
    			// A null reply makes substring throw here, and the catch below reports it as
    			// 0x10000002.
    			byte[] bytes = HexDump.hexStringToByteArray(_result.substring(0,8));
    			result = HexDump.bytesToInt(bytes, 0);
    			if(result==0){
    				svr.setFlag(true);
    				svr.setErrCode(result);
    				svr.setData(HexDump.hexStringToByteArray(_result.substring(8)));
    			}else{
    				svr.setErrCode(result);
    			}
    		}else{
    			svr.setErrCode(268435457);
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardRead-"+e.getLocalizedMessage());
    		svr.setErrCode(268435458);
		}
    	return svr;
	}
	
	/**
	 * 同步卡写入
	 * @param i 子命令
	 * @param de 消息内容
	 * @param timeOut 超时时间
	 * @return 正确时返回 0，否则返回错误码
	 */
	public int syncCardWrite(int i,byte[] de,int timeOut){
		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardWrite is call ");
		String dataStr = HexDump.toHexString(de);
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardWrite subcmd:"+i+" dataStr:"+dataStr+" timeout:"+timeOut);
    			// The service returns the status as an int, so there is no hex reply to parse.
    			result = iccCardManager.ICCardSyncCardWrite(i, dataStr, timeOut);
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardWrite _result:"+result);
    		}else{
    			result = 268435457;
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardWrite-"+e.getLocalizedMessage());
    		result = 268435458;
		}
    	return result;
	}
	
	
	/**
	 * 同步卡密码操作
	 * @param subcmd 子命令
	 * @param de 消息内容
	 * @param timeOut 超时时间
	 * @return 操作结果，成功时包含数据
	 */
	public ICCard syncCardPwd(int subcmd,byte[] de,int timeOut){
		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardPwd is call ");
		String dataStr = HexDump.toHexString(de);
		ICCard svr = new ICCard();
		int result = 0;
    	try{
    		ensureService();
    		if(iccCardManager!=null){
    			checkBinderAlive(iccCardManager.asBinder(), TAG);
    			// 密码数据不写入日志，只记录长度
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardPwd subcmd:"+subcmd+" dataLen:"+dataStr.length()+" timeout:"+timeOut);
    			 String _result = iccCardManager.ICCardSyncCardPwd(subcmd, dataStr, timeOut);
    			// Only the reply length is logged, and -1 stands for null; a null reply then fails
    			// at substring below and gives 0x10000002.
    			crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardPwd _resultLen:"+(_result == null ? -1 : _result.length()));
 			byte[] bytes = HexDump.hexStringToByteArray(_result.substring(0,8));
    			result = HexDump.bytesToInt(bytes, 0);
    			if(result==0){
    				svr.setFlag(true);
    				svr.setErrCode(result);
    				svr.setData(HexDump.hexStringToByteArray(_result.substring(8)));
    			}else{
    				svr.setErrCode(result);
    			}
    		}else{
    			svr.setErrCode(268435457);
    		}
    	}catch (Exception e) {
    		crashHandler.logShowSwitch("e", "PSAM1Interface--syncCardPwd-"+e.getLocalizedMessage());
    		svr.setErrCode(268435458);
		}
    	return svr;
	}
	
}
