package com.quadarix.device.rfid;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.RFIDcard;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IRFIDManager;
import com.quadarix.device.util.HexDump;

/**
 * Rfid Card Interface Service Client
 */
public class RFIDInterface extends BaseInterface
{
    /**
     * Proxy to "ItepRFIDService". It stays null while that name is not registered, and every
     * public call tries to bind again through ensureService before using it.
     */
    private IRFIDManager service;
    private CrashHandler crashHandler = CrashHandler.getInstance();
    private static final String TAG = "RFIDInterface";

    // working mode of the last open call, reused by openService
    private int openMode;
	
    //mifare模块操作方法编号定义
    /** 认证key到指定块 */
    private static final int OP_AUTH = 0x00;    	
    /** 读指定块数据 */
    private static final int OP_READ = 0x01;	
    /** 写数据到指定块 */
    private static final int OP_WRITE = 0x02;	
    /** 生成平衡块 */
    private static final int OP_GEN_NUMERIC = 0x03;	
    /** 增块值 */
    private static final int OP_INCREMENT = 0x04;	
    /** 减块值 */
    private static final int OP_DECREMENT = 0x05;	
    /** 将指定块数据读到块值存取器中 */
    private static final int OP_READ_REG = 0x06;	
    /** 将块值存取器中数据写入指定块 */
    private static final int OP_WRITE_REG = 0x07;	
    /** 修改控制块权限和key */
    private static final int OP_MODIFY_PERMS = 0x08;	
    private static final int OP_DECREMENT_ALT = 0x05;
	
    /**
     * Constructor
     */
    public RFIDInterface()
    {        
        bindService();
        
        crashHandler.init();
    }
   
    /*
     * Bind Service
     */
    @Override
    public void bindService()
    {   	
        // The generated AIDL asInterface returns null when getService finds no binder under this
        // name. Callers then report 268435457 instead of calling the service.
        service = IRFIDManager.Stub.asInterface(ServiceManager
                .getService("ItepRFIDService"));
    }
    
    /** Must Call when use interface call  */
    private void ensureService()
    {
        // This only rebinds when there is no proxy at all. A non-null proxy to a dead process is
        // kept, and the liveness checks in the callers handle that case.
        if (service == null) 
        {
            bindService();
        }
    }
      
    /* (non-Javadoc)
     * @see com.quadarix.device.base.BaseInterface#openService()
     */
    @Override
    protected void openService()
    {	
        open(openMode);
    }
    
    /**
     * To open reader in the specified working mode.
     * @param openMode       working mode passed to the service
     * @return               result code of the service; 268435457 if no service; 268435458 on exception
     */
    public int open(int openMode) 
    {
        // The mode is stored before any service call, so openService reopens in the same mode even
        // if this attempt fails. Before the first open it is 0.
        this.openMode = openMode;
        
        int errCode;
        try
        {
            ensureService();
            if (service != null)
            {
                // A dead or unresponsive binder is replaced before opening. If rebinding yields
                // null, the call below throws NullPointerException, which is caught and reported
                // as 268435458.
                if(!service.asBinder().isBinderAlive() || !service.asBinder().pingBinder())
                {
                    crashHandler.logShowSwitch("e", "RFIDInterface-- service is dead");
                    bindService();
                    crashHandler.logShowSwitch("e", "RFIDInterface-- service bind again");
                }
                
                errCode = service.RFIDOpen(this.openMode);
            }
            else
            {
                // Every public method uses the same two local codes. 268435457 means no service
                // binder could be obtained, and 268435458 means an exception was thrown during the
                // call.
                errCode = 268435457;
            }
            
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }
        
        return errCode;
    }

    /**
     * To close the reader.
     * @return              result code of the service
     *                      268435458:  caused by exception
     */
    public int close() 
    {
        int errCode;
        try
        {
            ensureService();
            if (service != null)
            {
                // Unlike open, this method does not check the binder itself or rebind. Liveness is
                // left to checkBinderAlive.
                checkBinderAlive(service.asBinder(), TAG);
                errCode = service.RFIDClose();
            }
            else
            {
                errCode = 268435457;
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }
        
        return errCode;
    }

    /**
     * Select the card type and work mode.
     * @param cardType              card type passed to the service
     * @param cardWorkMode          work mode passed to the service
     * @return                      result code of the service
     *                              268435458 : caused by exception
     */
    public int selectCardType(int cardType, int cardWorkMode)
    {
    	int errCode;
        try
        {
            ensureService();
	        if (service != null)
	        {
                checkBinderAlive(service.asBinder(), TAG);
                errCode = service.RFIDSelectCardType(cardType, cardWorkMode);
	        }
	        else
	        {
	            errCode = 268435457;
	        }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }

        return errCode;
    }
   
    /**
     * Power on the reader.
     * @return                 int : result code of the service
     */
    public int powerOn()
    {
        int errCode;
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                errCode = service.RFIDPowerOn();
            }
            else
            {
                errCode = 268435457;
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }
    
        return errCode;
    }

    /**
     * Power off the reader.
     * @return                 int : result code of the service
     */
    public int powerOff()
    {
        int errCode;
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                errCode = service.RFIDPowerOff();
            }
            else
            {
                errCode = 268435457;
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }
        
        return errCode;
    }

    /**
     * Search the card and return its ATR.
     * @return              {@see RFIDcard}
     */
    public RFIDcard searchCard(int cardType) 
    {
        String rxHexStr = "";
        int errCode = 0;
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                rxHexStr = service.RFIDSearchCard(cardType);
                
                //get error code from return data 
                errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                // The reply is hex text. The first 8 characters are a 4-byte result code and the
                // rest is the payload. A null reply or one shorter than 8 characters throws, and
                // the caller gets 268435458.
                if(errCode == 0)
                {
                    // The flag and the ATR are set only when the code is 0. On any other code the
                    // card carries the code alone.
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }

        return card;
    }

    /**
     * A communication method to send an APDU
     * @param bodyTPDU:              body of the command
     *        cardType:              card type passed to the service
     * @return                      {@see RFIDcard}
     */
    public RFIDcard APDUComm(byte[] bodyTPDU, int cardType)
    {
        String rxHexStr = "";
        int errCode = 0;
        // The command is converted to hex before the try block. A failure converting bodyTPDU
        // therefore reaches the caller rather than becoming 268435458.
        String txHexStr = HexDump.toHexString(bodyTPDU);
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                rxHexStr = service.RFIDAPDUComm(txHexStr, cardType);
                
                //get error code from return data 
                errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    // The response APDU is everything after the 8-character result code. It may be
                    // empty when the reply holds only the code.
                    card.setRespondAPDU(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }

        return card;
    }

    /**
     * Method to search the card routine without poweron.
     * @param cardType:                card type passed to the service
     * @return                        result code of the service
     */
    public int searchCardWithoutPowerOn(int cardType)
    {
        int errCode;
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);                
                errCode = service.RFIDSearchCardWithoutPowerOn(cardType);
            }
            else
            {
                errCode = 268435457;
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }

        return errCode;
    }

    /**
     * Method to power on the card and return atr
     * @param cardType:                card type passed to the service
     * @return                          {@see RFIDcard}
     */
    public RFIDcard cardPowerOn(int cardType)
    {
        String rxHexStr = "";
        int errCode = 0;
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                rxHexStr = service.RFIDCardPowerOn(cardType);
                
                //get error code from return data 
                errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }

        return card;
    }

    /**
     * Method to poweroff the card
     * @param workMode:                work mode passed to the service
     * @return                         result code of the service
     */
    public int cardPowerOff(int workMode)
    {
        int errCode;
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);                
                errCode = service.RFIDCardPowerOff(workMode);
            }
            else
            {
                errCode = 268435457;
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            errCode = 268435458;
        }

        return errCode;
    }

    /**
     * To do mifare command
     */
    private RFIDcard mifareCardComm(int mode, byte[] modeData,  int block) 
    {
        String rxHexStr = "";
        int errCode = 0;
        String txHexStr = HexDump.toHexString(modeData);
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);  
                
                rxHexStr = service.RFIDMifareCardComm(mode, txHexStr, block);
                
                //get error code from return data 
                errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    // The payload for every mode is stored through setATR. Callers read command
                    // results from the same field that holds a card's ATR.
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }

        return card;
    }
    
    /** To check the authentication with specified key & blockNo.
    * @param block          block for Card's special secrect key
    * @param keyType        key type
    * @param key            6-bytes secrect key
    * @param auModel        authentication mode passed to the service
    * @return              0:     success      
    * @return              2:     key is not 6 bytes
    * @return              Other: failed
    */
    public int mifareSpecSeckeyAuth(int block, int keyType, byte[] key, int auModel)
    {
    	//key must be 6 bytes
    	if ( key.length < 6 || key.length > 6 )
        {
            // Only a key of exactly 6 bytes passes. The length check and the hex building below
            // run outside the try, so a null key or a short hex form of block or keyType throws to
            // the caller.
            return 2; //parameter error
        }
    	
    	//get block
    	String blockStr = HexDump.toHexString(block).substring(6, 8); 
    	
    	//get key type token 
    	String keyTypeStr = HexDump.toHexString(keyType).substring(6, 8);  
    	
        //build send APDU to block string
        String mifieeCommand = blockStr + keyTypeStr + HexDump.toHexString(key);
        
        // The payload is one byte of block, one byte of keyType, then the 6 key bytes: 8 bytes, 16
        // hex characters. Only characters 6 and 7 of each int's hex text are used, so higher bits
        // are dropped.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                // Only the result code is kept and the rest of the reply is discarded. A reply
                // shorter than 8 characters is reported as 268435458.
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_AUTH, mifieeCommand, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card.getErrCode();
    }
    
    /** To read data according to specified blocks, start from the block.
    * @param block              start block
    * @param auModel            authentication mode passed to the service
    * @return                  {@see RFIDcard,card.getATR()为返回数据}
    */
    public RFIDcard mifareReadDataBLk( int block, int auModel)
    {
    	//convert int data to 2-bytes data
    	String startBlockStr = HexDump.toHexString(intToShortBytes(block));
    	
        // Block is sent as 2 bytes with the low byte first, so block 4 becomes 04 00. Data read
        // from the card is returned through the ATR field.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                String rxHexStr = service.RFIDMifareCardComm(OP_READ, startBlockStr, auModel);
                
                //get error code from return data 
                int errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card;
    }
    
    /** To do data writing of millare card.
    * @param block              start block
    * @param data               writing-in data, 16-bytes
    * @param auModel            authentication mode passed to the service
    * @return                  0: succeed
    *                          2: data is not 16 bytes
    *                          other: failed
    */
    public int mifareWriteDataBlk(int block, byte[] data, int auModel)
    {
    	//data must be 16 bytes
    	if ( data.length < 16 || data.length > 16 )
        {
            // Only exactly 16 bytes are accepted. A null array throws NullPointerException to the
            // caller, because this check is outside the try block.
            return 2; //parameter error
        }
    	
    	//convert int data to 2-bytes data
    	byte[] blockStr = intToShortBytes(block);
    	
        //build send APDU to block string
        String dataStr = HexDump.toHexString(blockStr) + HexDump.toHexString(data);
        
        // The payload is 2 block bytes followed by 16 data bytes, 18 bytes or 36 hex characters in
        // all. For example, block 8 starts with 08 00.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_WRITE, dataStr, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card.getErrCode();
    }
    
    /**
    * To generate balance block.
    * @param block              block
    * @param keyType            key type
    * @param auModel            authentication mode passed to the service
    * @return                  {@see RFIDcard,card.getATR()为返回数据}
    */
    public RFIDcard mifareGenNumercalBLk(int block, int keyType, int auModel)
    {
    	//convert int data to 2-bytes data
    	String startBlockStr = HexDump.toHexString(HexDump.intToBytes2(block));
    	
    	//get key type
    	String keyTypeStr = HexDump.toHexString(keyType).substring(6, 8); 
    	
    	//build send APDU to block string
        String dataStr = startBlockStr + keyTypeStr;
    	
        // Unlike the other mifare methods, block goes through HexDump.intToBytes2 rather than
        // intToShortBytes. Its byte count and order here come from that helper. The key type keeps
        // only characters 6 and 7 of its hex text.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                String rxHexStr = service.RFIDMifareCardComm(OP_GEN_NUMERIC, dataStr, auModel);
                
                //get error code from return data 
                int errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card;
    }
    
    /**
    * To add the value to the block.
    * @param block              start block
    * @param value              value to add, 4-bytes int type
    * @param auModel            authentication mode passed to the service
    * @return                   0: succeed
    *                           other: failed
    */
    public int mifareIncContentBlk(int block, int value, int auModel)
    {
    	//convert int data to 2-bytes data
    	byte[] blockStr = intToShortBytes(block);
    	
    	//convert int data to 4-bytes data
    	byte[] inputValueData = HexDump.intToBytes(value);
    	
    	//build send APDU to block string
        String dataStr = HexDump.toHexString(blockStr) + HexDump.toHexString(inputValueData);
        
        // The payload is 2 block bytes (low byte first) plus the 4-byte value from
        // HexDump.intToBytes, 6 bytes or 12 hex characters. The value's byte order is whatever
        // that helper produces.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_INCREMENT, dataStr, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
    	
        return card.getErrCode();
    }
    
    /**
    * To do sutraction of the value,input the resulte to the block.
    * @param block              start block to modify
    * @param value              value to be substracted, (4-byte int type)
    * @param auModel            authentication mode passed to the service
    * @return      0: succeed
    *              other: failed
    */
    public int mifareDecContentBlk(int block, int value, int auModel)
    {
    	//convert int data to 2-bytes data
    	byte[] blockStr = intToShortBytes(block);
    	
    	//convert int data to 4-bytes data
    	byte[] inputValueData = HexDump.intToBytes(value);
    	
    	//build send APDU to block string
        String dataStr = HexDump.toHexString(blockStr) + HexDump.toHexString(inputValueData);
        
        // The layout is the same as for increment, 2 block bytes plus the 4-byte value, sent with
        // OP_DECREMENT. A negative value is passed through as its 4-byte two's-complement form.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_DECREMENT, dataStr, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
    	
        return card.getErrCode();
    }
    
    /**
    * 将指定块数据读到块值存取器中
    * @param block              start block to modify
    * @param auModel            authentication mode passed to the service
    * @return      0: succeed
    *              other: failed
    */
    public int mifareReadSpecBlkFromReg(int block,  int auModel)
    {
    	//convert int data to 2-bytes data
    	String blockStr = HexDump.toHexString(intToShortBytes(block));
    	
        // Only the 2 block bytes are sent. The result code is the only output, and any payload in
        // the reply is dropped.
        RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_READ_REG, blockStr, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card.getErrCode();
    }
    
    /** 
     * 写入块值存取器中的值到指定块
     * @param block              start block to modify
     * @param auModel            authentication mode passed to the service
     * @return                   0: succeed
     *                           other: failed
     */
    public int mifareWriteRegToSpecBlk(int block, int auModel)
    {
    	//convert int data to 2-bytes data
    	String blockStr = HexDump.toHexString(intToShortBytes(block));
    	
    	// Only the 2 block bytes are sent. The result code is the only output, and any payload in
    	// the reply is dropped.
    	RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                card.setErrCode(HexDump.bytesToInt(HexDump.hexStringToByteArray(
                        service.RFIDMifareCardComm(OP_WRITE_REG, blockStr, auModel).substring(0, 8)), 0));
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
        
        return card.getErrCode();
    }
    
    /**
    * 修改控制块权限、key A， key B.
    * @param block          block for Card's special secrect key
    * @param keyData        access bits and key data to write
    * @param auModel        authentication mode passed to the service
    * @return               {@see RFIDcard}
    */     
    public RFIDcard mifareModifyPermissionsAKeyBKey(int block, byte[] keyData, int auModel)
    {
    	//convert int data to 2-bytes data
    	String blockStr = HexDump.toHexString(intToShortBytes(block));

    	//build send APDU to block string
        String dataStr = blockStr + HexDump.toHexString(keyData);
        
    	// keyData is appended after the 2 block bytes with no length check. Whatever length is
    	// given is sent as is, and the service decides whether it is valid.
    	RFIDcard card = new RFIDcard();
        
        try
        {
            ensureService();
            if (service != null)
            {
                checkBinderAlive(service.asBinder(), TAG);
                String rxHexStr = service.RFIDMifareCardComm(OP_MODIFY_PERMS, dataStr, auModel);
                
                //get error code from return data 
                int errCode = HexDump.bytesToInt(HexDump.hexStringToByteArray(rxHexStr.substring(0, 8)), 0);
                if(errCode == 0)
                {
                    card.setFlag(true);
                    card.setErrCode(errCode);
                    card.setATR(HexDump.hexStringToByteArray(rxHexStr.substring(8)));
                }
                else
                {
                    card.setErrCode(errCode);
                }
            }
            else
            {
                card.setErrCode(268435457);
            }
        }
        catch (Exception e)
        {
            crashHandler.logShowSwitch("e", "RFIDInterface--" + e.getLocalizedMessage());
            card.setErrCode(268435458);
        }
    	
        return card;
    }
  
    /**
     * To read 2 bytes data, and transfrom them to short  
     * @param data             input data array, high byte at pos + 2, low byte at pos + 3
     * @param pos              position in the data array
     * @return                 projection value(short value)
     */
    private static int readShort(byte[] data, int pos)
    {
        // Bytes at pos + 2 (high) and pos + 3 (low) are combined big-endian, and bytes pos and pos
        // + 1 are skipped. Masking with 0xff keeps the result in 0..65535 with no sign extension,
        // so 0x01 0x02 gives 258. The array must hold at least pos + 4 bytes.
        int result = ((data[pos + 3] & 0xff) << 0) | ((data[pos + 2] & 0xff) << 8) ;

        return result;
    }

    /**
     * To transfrom int to short byte[]  
     * @param value        short int value
     * @return             byte[]  short byte[]
     */
    private static byte[] intToShortBytes(int value)
    {
        // Only the low 16 bits are kept, low byte first. 0x0102 becomes {0x02, 0x01}, and 65536
        // becomes {0x00, 0x00}, so larger block numbers silently wrap.
        byte[] src = new byte[2];
        src[1] = (byte) ((value >> 8) & 0xFF);    //high-bit to high-byte
        src[0] = (byte) (value & 0xff);   //low-bit to low-byte
        return src;
    }

}
