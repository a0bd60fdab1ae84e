/*
 * Polls a contactless RFID module and an ID card module on a background thread and rebroadcasts
 * each card read. It uses the same action and name/code extras as ReadIDCardServers. onCreate sets
 * selectidcard, creates the static device interfaces through the lazy getters, and schedules
 * startReadIdentifyFromTerm. That method's thread opens the modules with openIdCard and calls
 * searchIdCard repeatedly while isTermStart holds. searchIdCard blocks until an RFID card or an ID
 * card is seen. An ID card's raw data is decoded by onReadIDData into the shared static
 * idCardInfoTerm before the broadcast. onDestroy closes the ID card interface and clears both
 * flags, which makes the thread exit.
 */
package www.pft.cc.smartterminal.activity.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.quadarix.device.bean.IDCard;
import com.quadarix.device.bean.RFIDcard;
import com.quadarix.device.idCard.IDCardInterface;
import com.quadarix.device.rfid.RFIDInterface;
import com.quadarix.device.system.SystemInterface;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.UnsupportedEncodingException;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.IDCardInfoTerm;
import www.pft.cc.smartterminal.tools.Global;

public class SDReadIDCardService extends Service {
    private SystemInterface systemInterface;
    /**
     * Static; it is recreated in onCreate and overwritten by each onReadIDData, so other classes
     * reading it see the last decoded card.
     */
    public static IDCardInfoTerm idCardInfoTerm;


    /**
     * Static so other classes can reach the reader; onDestroy closes it and sets it to null.
     */
    public static IDCardInterface idCardInterface;
    /**
     * Not cleared by onDestroy, so a later instance of this service reuses the same RFIDInterface
     * object.
     */
    private static RFIDInterface rfidInterface;
    /**
     * Creates the interface lazily, using double-checked locking, only while selectidcard is true.
     * Otherwise it returns the current static value, which may be null.
     */
    public RFIDInterface getRFIDInterface(){
        if(selectidcard){
            if (rfidInterface == null)
            {
                synchronized (RFIDInterface.class)
                {
                    if (rfidInterface == null)
                    {
                        rfidInterface = new RFIDInterface();
                    }
                }
            }
            return rfidInterface;
        }
        return rfidInterface;

    }
    /**
     * Same pattern as getRFIDInterface, locking on the IDCardInterface class.
     */
    public IDCardInterface getIDCardInterface() {
        if(selectidcard) {
            if (idCardInterface == null) {
                synchronized (IDCardInterface.class) {
                    if (idCardInterface == null) {
                        idCardInterface = new IDCardInterface();
                    }
                }
            }
            return idCardInterface;
        }
        return idCardInterface;
    }

    /**
     * Set in onCreate and cleared in onDestroy. It gates the lazy getters and the scheduling in
     * startReadIdentifyFromTerm.
     */
    private boolean selectidcard = false;

    public void onCreate() {
        // Must be true before the getters below run, or they return null on a first start.
        selectidcard = true;
        this.systemInterface = new SystemInterface();
        idCardInfoTerm = new IDCardInfoTerm();
        idCardInterface=getIDCardInterface();
        rfidInterface=getRFIDInterface();
        // Set before the reader thread is scheduled, because the thread's loop checks it on every
        // round.
        this.isTermStart = true;
        this.startReadIdentifyFromTerm();

        super.onCreate();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        Notification.Builder builder = new Notification.Builder(this);
        Intent nfIntent = new Intent(this, SDReadIDCardService.class);

        PushAutoTrackHelper.hookIntentGetActivity(this, 0, nfIntent, 0);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, 0, nfIntent, 0);
        builder.setContentIntent(pendingIntent) // 设置PendingIntent
                .setSmallIcon(Global._imgLogo21) // 设置状态栏内的小图标
                .setContentText("sd service");
        Notification notification = builder.build(); // 获取构建好的Notification

        // Id 100 is the same notification id SDService uses. The 1 returned below is
        // Service.START_STICKY.
        startForeground(100,notification);
        super.onStartCommand(intent, flags, startId);
        return 1;
    }
    /**
     * Becomes true once the RFID module opens and powers on. Nothing in this class sets it back to
     * false, so from then on searchIdCard polls RFID first in every round.
     */
    private boolean isRfid;
    /**
     * Loop condition for the reader thread; onDestroy clears it.
     */
    private boolean isTermStart;
    /**
     * Opens the RFID module first: open(0) and then powerOn, each of which must return 0. It then
     * opens the ID card module. The ID card result is written last, so it alone decides
     * isOpenIdCard.
     */
    private void openIdCard() {
        if(idCardInterface!=null){
            if (rfidInterface!=null){
                int openResult=rfidInterface.open(0);
                Log.i(getPackageName(), "rfid open interface:"+openResult);
                if( openResult!= 0)//初始化打开接口
                {
                    Log.e("abc", "非接触模块打开失败");
                    this.isOpenIdCard = false;
                }else {
                    if(rfidInterface.powerOn()!=0){
                        Log.e("abc", "非接触模块上电失败");
                        this.isOpenIdCard = false;
                    }else {
                        isRfid=true;
                        this.isOpenIdCard = true;
                    }
                }
            }


            int openResult = this.idCardInterface.open();
            if( openResult!= 0)   { //初始化打开接口
                Log.e("abc","身份证模块打开失败");
                // A failed open is followed by close before the next attempt.
                this.idCardInterface.close();
                this.isOpenIdCard = false;
            } else {
                this.isOpenIdCard = true;
            }
        } else {
            // With no ID card interface the loop can never search, so it keeps calling openIdCard
            // every 180 ms.
            this.isOpenIdCard = false;
        }

    }

    /**
     * new Handler() binds to the calling thread's looper, which is the main thread when called
     * from onCreate. The reader thread starts about 200 ms later.
     */
    private void startReadIdentifyFromTerm() {
        if(selectidcard) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread() {
                        public void run() {
                            // First open attempt; if it fails, the loop retries it on every round.
                            openIdCard();
                            while (isTermStart) {
                                //打开身份证接口
                                if (!isOpenIdCard) {
                                    openIdCard();
                                }

                                //进行识别卡操作
                                if (isOpenIdCard) {
                                    // searchIdCard returns false after any exception or an
                                    // encoding failure. The modules are then reopened before the
                                    // next search.
                                    boolean flag = searchIdCard();
                                    if (!flag) {
                                        openIdCard();
                                    }
                                }
                                //休眠180毫秒
                                try {
                                    // Pause between search rounds. While no card is present
                                    // searchIdCard does not return, so this sleep runs only after
                                    // a read, a failed step or an exception.
                                    Thread.sleep(180);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }.start();
                }
                }, 200);
            }
    }

    /**
     * Timeout passed to detect, activeCard and readCard on the ID card interface.
     */
    private static final int TIMEOUT = 5;
    /**
     * 寻找身份证
     */
    private boolean searchIdCard() {
        // Loops until a card is handled. It returns true after an RFID read, after any failed ID
        // card step, or after a decode and broadcast. It returns false only on an exception, for
        // example a null idCardInterface after onDestroy, and that lets the reader thread reach
        // its isTermStart check. With no card present it sleeps 50 ms and tries again
        // indefinitely.
        try {
            while (true) {

                if(isRfid){
                    RFIDcard rfidcard = rfidInterface.searchCard(5);
                    if (rfidcard.getErrCode() == 0) {
                        // Bytes 2 to 5 of the ATR are read as a little-endian unsigned number;
                        // bytes 01 02 03 04 give 67305985 (0x04030201). An ATR shorter than 6
                        // bytes throws, and the outer catch turns that into false.
                        byte[] buf = new byte[4];
                        System.arraycopy(rfidcard.getATR(), 2, buf, 0, 4);
                        long num = byteArray2IntLittleEndian(buf, 0) & 0xffffffffL;//去掉符号位

                        Intent intent = new Intent();
                        intent.setAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
                        intent.setPackage(getPackageName());
                        // RFID reads use the fixed name IC, with the decimal card number as code.
                        intent.putExtra("name","IC");
                        intent.putExtra("code",String.valueOf(num));
                        sendBroadcast(intent);

                        return true;
                    }
                }

                //检测身份证是否在感应区
                if (idCardInterface.detect(TIMEOUT).isFlag()) {
                    //身份证在感应区,则激活身份证
                    if (!idCardInterface.activeCard(TIMEOUT).isFlag()) {
                        // A failed activation still returns true, so the thread does not reopen
                        // the modules for it.
                        return true;
                    } else {
                        //身份证在感应区,且激活身份证成功,则读取身份证信息
                        IDCard readCard = idCardInterface.readCard(TIMEOUT);
                        if (!readCard.isFlag()) {
                            return true;
                        } else {
                            //身份证在感应区,且激活身份证成功,且读取身份证信息成功,则解析身份证信息
                            if (readCard.getResData().length >= 500) {
                                //获取到身份证数据，长度必须不少于500
                                //调用蜂鸣器鸣叫
                                systemInterface.beep(10, 0, 3);
                                // Decoding runs after the beep. A NumberFormatException or
                                // ArrayIndexOutOfBoundsException from onReadIDData is not caught
                                // here. It reaches the outer catch, which returns false without
                                // closing the interface.
                                try {
                                    onReadIDData(readCard.getResData());

                                    Intent intent = new Intent();
                                    intent.setAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
                                    intent.setPackage(getPackageName());
                                    // trim removes characters up to U+0020 from both ends of the
                                    // fixed-width fields, so padding does not reach the broadcast.
                                    intent.putExtra("name",idCardInfoTerm.getName().trim());
                                    intent.putExtra("code",idCardInfoTerm.getIdNum().trim());
                                    sendBroadcast(intent);

                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    // On an encoding error the ID card interface is closed and
                                    // false is returned, so the loop reopens it.
                                    idCardInterface.close();
                                    return false;
                                }
                                return true;
                            }
                            // Card data shorter than 500 bytes is dropped without a broadcast but
                            // still counts as handled.
                            return true;
                        }
                    }

                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            return false;
        }
    }


    /**
     *  将小端字节数组转换为long
     */
    public static long byteArray2IntLittleEndian(byte[] b, int index) {
        // Each byte is shifted into place and masked to remove its sign extension. The int result
        // is widened to long with its sign, which is why the caller masks with 0xffffffffL. Bytes
        // 00 00 00 80 give int 0x80000000, which widens to -2147483648 and becomes 2147483648
        // after the caller's mask.
        long n = (b[index + 3])<<24 & 0xff000000 |(b[index + 2])<<16 & 0xff0000 |(b[index + 1])<<8 & 0xff00 | (b[index]) & 0xff;
        return n;
    }

    /**
     * Written by openIdCard and read by the reader thread's loop.
     */
    private boolean isOpenIdCard = false;
    /**
     * 56 names, indexed by the card's numeric nation code minus one, so valid codes run from 1 to
     * 56.
     */
    private String[] nation = { "汉", "蒙古", "回", "藏", "维吾尔", "苗", "彝", "壮",
            "布依", "朝鲜", "满", "侗", "瑶", "白", "土家", "哈尼", "哈萨克", "傣", "黎",
            "傈僳", "佤", "畲", "高山", "拉祜", "水", "东乡", "纳西", "景颇", "柯尔克孜",
            "土", "达斡尔", "仫佬", "羌", "布朗", "撒拉", "毛南", "仡佬", "锡伯", "阿昌",
            "普米", "塔吉克", "怒", "乌兹别克", "俄罗斯", "鄂温克", "德昂", "保安", "裕固",
            "京", "塔塔尔", "独龙", "鄂伦春", "赫哲", "门巴", "珞巴", "基诺", };

    /**
     * 身份证信息读取
     * @param upInfo 读取到的身份证byte数组信息
     * @throws UnsupportedEncodingException
     */
    private IDCardInfoTerm onReadIDData(byte[] upInfo)
            throws UnsupportedEncodingException {
        // Fields are fixed-width UTF-16LE text laid out back to back from offset 14: name 30 bytes
        // (15 chars), sex 2, nation 4, birth 16, address 70, ID number 36, issuing office 30,
        // valid-from 16 and valid-to 16. The last field ends before byte 234, so upInfo must hold
        // at least 234 bytes; the caller requires 500.
        byte[] CardNo = new byte[30]; // 姓名
        byte[] Sex = new byte[2]; // 性别
        byte[] Nation = new byte[4]; // 民族
        byte[] Birth = new byte[16]; // 出生
        byte[] Addr = new byte[70]; // 住址
        byte[] SfzNo = new byte[36]; // 身份证号
        byte[] GrantDept = new byte[30]; // 签发机构
        byte[] UserLifeBegin = new byte[16]; // 有效期开始日期
        byte[] UserLifeEnd = new byte[16]; // 有效期截至日期

        int BaseIndx = 14;
        int IndexInfo = 0;


        for (int i = BaseIndx; i < BaseIndx + 30; i++) { // 字节取的顺序应该为从头按顺序取，最大不能下表越界
            CardNo[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strCardno = new String(CardNo, "UTF-16LE");
        // Only the name has its spaces removed; the other fields keep their padding.
        strCardno = strCardno.replace(" ", "");

        // IndexInfo is reset before each field so every copy starts at index 0 of its own buffer.
        IndexInfo = 0;
        for (int i = BaseIndx + 30; i < BaseIndx + 30 + 2; i++) {
            Sex[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strSex = new String(Sex, "UTF-16LE");
        // Sex is a single UTF-16LE character: 1, 2, 0 and 9 map to labels, and any other value
        // gives null.
        if (strSex.equals("1")) {
            strSex = "男";
        } else if (strSex.equals("2")) {
            strSex = "女";
        } else if (strSex.equals("0")) {
            strSex = "未知";
        } else if (strSex.equals("9")) {
            strSex = "未说明";
        } else {
            strSex = null;
        }


        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2; i < BaseIndx + 30 + 2 + 4; i++) {
            Nation[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strNationCode = new String(Nation, "UTF-16LE");
        // Nation is two characters parsed as an integer, so "01" gives index 0 and 汉. A
        // non-numeric code throws NumberFormatException, and a code of 0 or above 56 throws
        // ArrayIndexOutOfBoundsException. Neither exception is declared, so both leave this
        // method.
        String strNation = nation[Integer.valueOf(strNationCode) - 1];

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4; i < BaseIndx + 30 + 2 + 4 + 16; i++) {
            Birth[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strBirth = new String(Birth, "UTF-16LE");

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4 + 16; i < BaseIndx + 30 + 2 + 4
                + 16 + 70; i++) {
            Addr[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strAddr = new String(Addr, "UTF-16LE");

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4 + 16 + 70; i < BaseIndx + 30 + 2
                + 4 + 16 + 70 + 36; i++) {
            SfzNo[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strSfzNo = new String(SfzNo, "UTF-16LE");

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4 + 16 + 70 + 36; i < BaseIndx + 30
                + 2 + 4 + 16 + 70 + 36 + 30; i++) {
            GrantDept[IndexInfo] = upInfo[i];
            IndexInfo++;
        }
        String strGrantDept = new String(GrantDept, "UTF-16LE");

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4 + 16 + 70 + 36 + 30; i < BaseIndx
                + 30 + 2 + 4 + 16 + 70 + 36 + 30 + 16; i++) {
            UserLifeBegin[IndexInfo] = upInfo[i];
            IndexInfo++;
        }

        String strUserLifeBegin = new String(UserLifeBegin, "UTF-16LE");

        IndexInfo = 0;
        for (int i = BaseIndx + 30 + 2 + 4 + 16 + 70 + 36 + 30 + 16; i < BaseIndx
                + 30 + 2 + 4 + 16 + 70 + 36 + 30 + 16 + 16; i++) {
            UserLifeEnd[IndexInfo] = upInfo[i];
            IndexInfo++;
        }

        String strUserLifeEnd = null;
        if ((UserLifeEnd[0] >= 48) && (UserLifeEnd[0] <= 57)) {
            strUserLifeEnd = new String(UserLifeEnd, "UTF-16LE");
        } else {

            strUserLifeEnd = new String(UserLifeEnd, "UTF-16LE");
        }
        //获取到身份证数据
        idCardInfoTerm.setName(strCardno);
        // The decoded fields overwrite the previous card's values in the shared idCardInfoTerm,
        // which is also the object returned.
        idCardInfoTerm.setSex(strSex);
        idCardInfoTerm.setAddress(strAddr);
        idCardInfoTerm.setIdNum(strSfzNo);
        idCardInfoTerm.setBirth(strBirth);
        idCardInfoTerm.setSignOffice(strGrantDept);
        idCardInfoTerm.setUsefulStartDate(strUserLifeBegin);
        idCardInfoTerm.setUsefulEndDate(strUserLifeEnd);

        return idCardInfoTerm;
    }
    @Override
    public void onDestroy() {
        // The interface is closed and set to null before isTermStart is cleared. The reader thread
        // then fails in searchIdCard on the null interface and gets false. openIdCard then finds
        // no interface and sets isOpenIdCard false, and the loop ends once it sees isTermStart
        // false.
        try {
            if (idCardInterface != null) {
                idCardInterface.close();
                idCardInterface = null;
            }
        } catch (Exception e) {
            L.e(e);
        }
        this.selectidcard = false;
        this.isTermStart = false;
        super.onDestroy();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
