/*
 * Forwards contact IC-card operations to the "ItepIICCardService" system service and turns every
 * outcome into a return code. Each method calls ensureBound and then checks the proxy's binder:
 * open and open(int) do this inline with one rebind, and the rest use the inherited
 * checkBinderAlive. It then calls the service with cardSlot, except for the sync-card methods,
 * which pass no slot. A null proxy yields 268435457, and an exception inside the try yields
 * 268435458. powerOn, asyncCardComm, syncCardRead and syncCardPwd receive a hex string whose first
 * eight digits are the error code and whose rest is the payload, and they return both in an
 * ICCard.
 */
package com.quadarix.device.icCard;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.ICCard;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IICCardManager;
import com.quadarix.device.util.HexDump;

/**
 * 接触式IC卡设备操作类，功能包括打开、关闭、上电、异步APDU通讯、下电、识别卡在位以及同步任意数据块的读写等。
 * 返回码：0 成功，268435457 服务未绑定，268435458 内部异常。
 */
public class ICCardInterface extends BaseInterface {
    protected static final String TAG = "ICCardInterface";

    protected static final int MAX_RETRIES = 5;
    /**
     * Slot passed to every service call except the three sync-card ones, which take none. It is
     * protected, so a subclass can change it for all of those calls at once.
     */
    protected int cardSlot = 0x00;
    /**
     * Shared CrashHandler instance, fetched and initialised in the constructor before any log
     * call.
     */
    private CrashHandler logger = null;
    /**
     * Null until a lookup succeeds and replaced on each rebind, so every method reads it again
     * after ensureBound.
     */
    private IICCardManager cardManager;

    /**
     * The logger is set up first because the log call after bindService uses it. A failed lookup
     * is not an error here; it only leaves cardManager null for ensureBound to retry.
     */
    public ICCardInterface() {
        logger = CrashHandler.getInstance();
        logger.init();
        bindService();
        logger.logShowSwitch("d", "ICCardInterface--bindService");
    }

    /**
     * Retries the lookup only when no proxy exists; a non-null proxy whose service has died is
     * left to the later binder check.
     */
    private void ensureBound() {
        if(cardManager == null){
            bindService();
        }
    }

    @Override
    public void bindService() {
        // ServiceManager.getService returns null when nothing is registered under the name, and
        // Stub.asInterface(null) returns null, so a rebind can turn an existing proxy into null.
        cardManager = IICCardManager.Stub.asInterface(ServiceManager.getService("ItepIICCardService"));
    }

    /**
     * Discards the code returned by open(), so callers who need the status should call open()
     * directly.
     */
    @Override
    public void openService() {
        open();
    }

    /**
     * 这个函数调用一次后，可以进行多次接触式IC卡操作。打开读卡模块单个slot。（默认slot 0）
     * 由于读卡设备打开比较耗时，建议在多次读卡之前调用该方法进行读卡设备模块打开，降低后续接口调用耗时，然后进行读卡动作。
     * 服务不可用时会重新绑定。
     *
     * @return 0：成功，268435457：服务未绑定，268435458：内部异常，其它为服务返回的错误码
     */
    public int open() {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                // A proxy can stay non-null after its service process has died. Either a dead
                // binder or a failed ping triggers one fresh lookup, and nothing checks the result
                // again afterwards.
                if(!cardManager.asBinder().isBinderAlive() || !cardManager.asBinder().pingBinder()){
                    logger.logShowSwitch("e", "ICCardInterface-- service is dead");
                    // If the fresh lookup finds nothing, cardManager becomes null and the
                    // ICCardOpen call below throws. The catch then turns this into 268435458, not
                    // 268435457.
                    bindService();
                    logger.logShowSwitch("e", "ICCardInterface-- service bind again");
                }
                // open() always uses mode 0; open(int) passes the caller's mode to the same
                // service call.
                _result = cardManager.ICCardOpen(cardSlot, 0);
            } else {
                _result = 268435457;
            }
        }catch (Exception e) {
            // getLocalizedMessage can be null, and the concatenation then logs the text "null".
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            _result = 268435458;
        }
        return _result;
    }

    /**
     * 这个函数调用一次后，可以进行多次接触式IC卡操作。打开读卡模块单个slot。（默认slot 0）
     * 由于读卡设备打开比较耗时，建议在多次读卡之前调用该方法进行读卡设备模块打开，降低后续接口调用耗时，然后进行读卡动作。
     * 服务不可用时会重新绑定。
     * @param mode 打开模式
     * @return 0：成功，268435457：服务未绑定，268435458：内部异常，其它为服务返回的错误码
     */
    public int open(int mode) {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                if(!cardManager.asBinder().isBinderAlive() || !cardManager.asBinder().pingBinder()){
                    logger.logShowSwitch("e", "ICCardInterface-- service is dead");
                    bindService();
                    logger.logShowSwitch("e", "ICCardInterface-- service bind again");
                }
                // Same flow as open(), differing only in forwarding mode.
                _result = cardManager.ICCardOpen(cardSlot, mode);
            } else {
                _result = 268435457;
            }
        }catch (Exception e) {
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            _result = 268435458;
        }
        return _result;
    }

    /**
     * 关闭IC模块
     * 当不再需要接触式IC卡读写设备时需调用该函数进行关闭设备
     *
     * @return 0：成功，268435457：服务未绑定，268435458：内部异常，其它为服务返回的错误码
     */
    public int close() {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                // Here and in the methods below, the inherited checkBinderAlive takes the place of
                // open's inline alive/ping test and rebind.
                checkBinderAlive(cardManager.asBinder(), TAG);
                _result = cardManager.ICCardClose(cardSlot);
            } else {
                _result = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            _result = 268435458;
        }
        return _result;
    }

    /**
     * 控制ICCard设备通讯工作参数
     *
     * @param cmd   异步ic命令
     * @param arg1  参数1
     * @param arg2  参数2
     * @param arg3  参数3
     * @param data  参数4
     *
     * @return 0：成功，268435457：服务未绑定，268435458：内部异常，其它为服务返回的错误码
     */
    public int asyncCardWorkAttr(int cmd, int arg1, int arg2, int arg3, int data) {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                // The five integers follow cardSlot unchanged; the service decides what they mean.
                _result = cardManager.ICCardAsyncCardWorkAttr(cardSlot, cmd, arg1, arg2, arg3, data);
            } else {
                _result = 268435457;
            }
        }catch (Exception e) {
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            return 268435458;
        }
        return _result;
    }

    /**
     * 进行加电(复位)，使卡进入工作状态
     *
     * @param powerType 上电电压类型
     *
     * @return ICCard 成功时flag为true，data为卡片的复位应答；失败时只带错误码
     */
    public ICCard powerOn(int powerType) {
        int _result = 268435458;
        // Created up front so that every path, failures included, returns a card; on failure only
        // errCode is set.
        ICCard card = new ICCard();
        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG+"--powerOn");
                // A null reply makes substring throw NullPointerException, and a reply shorter
                // than eight characters throws StringIndexOutOfBoundsException; both end with
                // errCode 268435458.
                String retResult = cardManager.ICCardPowerOn(cardSlot, powerType);
                // 前8个十六进制字符为错误码，其后为数据
                _result = HexDump.bytesToInt(HexDump.hexStringToByteArray(retResult.substring(0, 8)), 0);
                // Example: the reply "00000000A1B2" gives code 0 and data {0xA1, 0xB2}. A nonzero
                // code leaves flag and data unset.
                if(_result == 0){
                    card.setFlag(true);
                    card.setErrCode(_result);
                    card.setData(HexDump.hexStringToByteArray(retResult.substring(8)));
                }else{
                    card.setErrCode(_result);
                }
            } else {
                card.setErrCode(268435457);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        return card;
    }

    /**
     * 进行卡片下电操作
     *
     * @param powerType 下电电压类型
     *
     * @return 0：成功，268435457：服务未绑定，268435458：内部异常，其它为服务返回的错误码
     */
    public int powerOff(int powerType) {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG+ "--powerOff");
                // Returns the service's int unchanged; unlike powerOn, no reply string is parsed.
                _result = cardManager.ICCardPowerOff(cardSlot, powerType);
            } else {
                _result = 268435457;
            }
        }catch (Exception e) {
            logger.logShowSwitch("e", TAG+"--"+e.getLocalizedMessage());
            return 268435458;
        }
        return _result;
    }

    /**
     * 发送接收ApduCommand指令到IC卡,并获得命令响应
     *
     * @param cmd ApduCommand Src
     * @param timeout 超时时间的长度 单位：毫秒
     *
     * @return ICCard card 返回的是指令和错误码
     */
    public ICCard asyncCardComm(byte[] cmd, int timeout) {
        int _result = 268435458;
        // The conversion runs before the try block, so anything HexDump.toHexString throws reaches
        // the caller instead of becoming errCode 268435458.
        String _cmd = HexDump.toHexString(cmd);;
        ICCard card = new ICCard();

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                // The APDU travels as hex text, and the timeout in milliseconds is forwarded
                // unchanged. The reply is split as in powerOn: eight hex digits of code, then the
                // response bytes.
                String retResult = cardManager.ICCardAsyncCardComm(cardSlot, _cmd, timeout);
                _result = HexDump.bytesToInt(HexDump.hexStringToByteArray(retResult.substring(0, 8)), 0);
                if(_result == 0){
                    card.setFlag(true);
                    card.setErrCode(_result);
                    card.setData(HexDump.hexStringToByteArray(retResult.substring(8)));
                }else{
                    card.setErrCode(_result);
                }
            } else {
                card.setErrCode(268435457);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG+ "--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        return card;
    }

    /**
     * 检测卡片是否在位
     *
     * @param mode 检测模式
     *
     * @return 检测结果，268435457：服务未绑定，268435458：内部异常
     *
     */
    public int deckCheck(int mode) {
        int _result = 268435458;

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                // The service's int is passed through unchanged and shares this return value with
                // the local codes 268435457 and 268435458.
                _result = cardManager.ICCardDeckCheck(cardSlot, mode);
            } else {
                _result = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--deckCheck-" + e.getLocalizedMessage());
            _result = 268435458;
        }

        return _result;
    }

    /**
     * 同步卡读取数据
     *
     * @param subcmd 控制命令标识
     * @param data   卡中地址和长度字段
     * @param timeout 超时时间的长度 单位：毫秒
     *
     * @return ICCard 读取的数据和错误码
     *
     */
    public ICCard syncCardRead(int subcmd, byte[] data, int timeout) {
        logger.logShowSwitch("d", TAG + "--syncCardRead is call ");
        int _result = 268435458;
        String dataString = HexDump.toHexString(data);;
        ICCard card = new ICCard();
        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                // Logs the full hex data here and the raw reply, payload included, after the call.
                logger.logShowSwitch("d", TAG + "--syncCardRead subcmd:" +subcmd+" dataStr:"+dataString+" timeout:"+timeout);
                // No cardSlot is sent; subcmd, the hex data and timeout go to the service as
                // given.
                String retResult = cardManager.ICCardSyncCardRead(subcmd, dataString, timeout);
                logger.logShowSwitch("d", TAG + "--syncCardRead _result:"+retResult);
                _result = HexDump.bytesToInt(HexDump.hexStringToByteArray(retResult.substring(0, 8)), 0);
                if(_result == 0){
                    card.setFlag(true);
                    card.setErrCode(_result);
                    card.setData(HexDump.hexStringToByteArray(retResult.substring(8)));
                }else{
                    card.setErrCode(_result);
                }
            } else {
                card.setErrCode(268435457);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--syncCardRead-" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        return card;
    }

    /**
     * 同步卡写入数据
     *
     * @param subcmd 控制命令标识
     * @param data   地址、长度、写入的数据
     * @param timeout 超时时间的长度 单位：毫秒
     *
     * @return errCode代码
     */
    public int syncCardWrite(int subcmd, byte[] data, int timeout) {
        logger.logShowSwitch("d", TAG + "--syncCardWrite is call ");
        int _result = 268435458;
        String dataString = HexDump.toHexString(data);;

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "--syncCardWrite subcmd:" +subcmd+" dataStr:"+dataString+" timeout:"+timeout);
                // The service returns a plain int here, so no reply string is split, unlike in
                // syncCardRead.
                _result = cardManager.ICCardSyncCardWrite(subcmd, dataString, timeout);
                logger.logShowSwitch("d", TAG + "--syncCardWrite _result:"+_result);
            } else {
                _result = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--syncCardWrite-" + e.getLocalizedMessage());
            _result = 268435458;
        }
        return _result;
    }

    /**
     * 同步卡核验密码
     *
     * @param subcmd 控制命令标识
     * @param data   地址、密码
     * @param timeout 超时时间的长度 单位：毫秒
     *
     * @return ICCard 核验结果和错误码
     */
    public ICCard syncCardPwd(int subcmd, byte[] data, int timeout) {
        logger.logShowSwitch("d", TAG + "--syncCardPwd is call ");
        int _result = 268435458;
        String dataString = HexDump.toHexString(data);;
        ICCard card = new ICCard();

        try {
            ensureBound();
            if (cardManager != null) {
                checkBinderAlive(cardManager.asBinder(), TAG);
                // 数据中含有密码，不写入日志
                logger.logShowSwitch("d", TAG + "--syncCardPwd subcmd:" +subcmd+" timeout:"+timeout);
                String retResult = cardManager.ICCardSyncCardPwd(subcmd, dataString, timeout);
                // The reply string is logged in full even though the request data is left out of
                // the log.
                logger.logShowSwitch("d", TAG + "--syncCardPwd _result:"+retResult);
                // Split the same way as in powerOn: eight hex digits of code, then the data.
                _result = HexDump.bytesToInt(HexDump.hexStringToByteArray(retResult.substring(0, 8)), 0);
                if(_result == 0){
                    card.setFlag(true);
                    card.setErrCode(_result);
                    card.setData(HexDump.hexStringToByteArray(retResult.substring(8)));
                }else{
                    card.setErrCode(_result);
                }
            } else {
                card.setErrCode(268435457);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--syncCardPwd-" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        return card;
    }

}
