/*
 * Reads ID cards through a Dralero eid service that is bound by package and action. Building the
 * adapter binds the service. Once it connects, the connection callback stores the interface and
 * starts a search, which runs on an executor thread, takes a lock and sends one read request. The
 * result comes back on a binder callback that plays a sound and forwards a valid number and name
 * to the IdcardCallback, or shows and logs an error text built from the code table. The atomic
 * flags mOpenSearchCard and isRead keep a second request from starting while one is being sent or
 * awaited, and onDestroy unbinds.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.dralero;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dralero.nt.eid.IEidInterface;
import com.dralero.nt.eid.IdInfo;
import com.dralero.nt.eid.IdResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IdcardCallback;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.tools.sound.SoundManage;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Reads ID cards through the bound Dralero eid service. A read is started on an executor thread,
 * and its result arrives later on the service callback.
 */
public class DraleroQ7IDCardAdapter implements IIdcard {
    /**
     * May be null; each use below checks it first.
     */
    IdcardCallback idcardCallback;
    Context mContext;
    AtomicBoolean mCloseSearchCard = new AtomicBoolean(true);
    /**
     * True while syncSearchCard is sending a request, and also set by stopSearch so that a search
     * already queued returns without reading.
     */
    AtomicBoolean mOpenSearchCard = new AtomicBoolean(false);
    /**
     * Serializes the check-and-set of mOpenSearchCard across executor threads.
     */
    Lock mRCCardErrorLock = new ReentrantLock();
    AtomicBoolean running = new AtomicBoolean(true);
    private IEidInterface iEidInterface;
    /**
     * True from the moment a read request is sent until its onResult finishes, a send fails or the
     * service disconnects; searchcard skips any new read while it is set.
     */
    AtomicBoolean isRead = new AtomicBoolean(false);
    
    /**
     * Binds at once, so a read starts as soon as the service connects, without the caller having
     * to call searchCard.
     */
    public DraleroQ7IDCardAdapter(Context mContext, IdcardCallback mIdcardCallback){
        this.mContext = mContext;
        this.idcardCallback = mIdcardCallback;
        bindService();
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Until this runs iEidInterface is null, and syncSearchCard only logs an init error
            // and returns.
            iEidInterface = IEidInterface.Stub.asInterface(binder);
            L.i(App.getInstance().getString(R.string.bind_service)+ App.getInstance().getString(R.string.success),true);
            // Starting a search here means each call of this method triggers one read
            // automatically.
            searchCard();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.i(App.getInstance().getString(R.string.bind_service)+App.getInstance().getString(R.string.failed),true);
            // Clears the in-flight flag so that a read pending on the lost connection does not
            // block later reads.
            isRead.set(false);
        }
    };
    
    @Override
    public void searchCard() {
        // Resets the flag set by stopSearch before queueing, so a search after stopSearch works
        // again; any exception inside the task is swallowed.
        mOpenSearchCard.set(false);
        mCloseSearchCard.set(true);
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    syncSearchCard();
                }catch (Exception ex){}
            }
        });
    }
    
    private void syncSearchCard() {
        if(iEidInterface == null) {
            L.i(App.getInstance().getString(R.string.dralero_init_error));
            return;
        }
        // Fast exit without the lock when a request is already being sent or stopSearch has run;
        // the check is repeated under the lock because another executor thread may have set the
        // flag in between.
        if(mOpenSearchCard.get()) {
            return;
        }
        mRCCardErrorLock.lock();
        if(!mOpenSearchCard.get()) {
            mOpenSearchCard.set(true);
            try {
                searchcard();
            }catch (Exception ex){
                if (idcardCallback != null) {
                    idcardCallback.onIdcardFail(102, ex.getMessage());
                }
             }finally{
                // readIdCard returns once the request is handed to the service, so this flag only
                // covers sending, while isRead covers the wait for the result.
                mOpenSearchCard.set(false);
            }
        }
        mRCCardErrorLock.unlock();
    }

    private void searchcard() {
        // Example: if a request sent earlier has not yet reached onResult, isRead is true and this
        // search ends without a new request.
        if(isRead.get()){
            return;
        }
        isRead.set(true);
        readIdCard();
    }

    public void readIdCard() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            // Sends one request with type "0"; the outcome is delivered later to onResult on a
            // binder thread, not returned here.
            iEidInterface.readIdCard(bundle,new IdResultCallback.Stub() {
                @Override
                public void onResult(int i, Bundle bundle) throws RemoteException {
                    L.i(App.getInstance().getString(R.string.info_code)+":" + i,true);
                    try {
                        Utils.writeEidLog(App.getInstance().getString(R.string.info_code)+":"+i);
                        // Code 1 is success, code 15 gets no toast, and any other code is shown as
                        // a toast and logged.
                        if (1 == i) {
                            // The bundle carries an IdInfo parcelable from the service, so it
                            // needs this class loader to be unparceled.
                            bundle.setClassLoader(getClass().getClassLoader());
                            IdInfo idInfo = bundle.getParcelable("idInfo");
                            if(idInfo!=null){
                                // Only a record with both number and name non-empty is played as a
                                // success and forwarded, always with code 1.
                                if(!StringUtils.isNullOrEmpty(idInfo.idnum) && !StringUtils.isNullOrEmpty(idInfo.name)) {
                                    SoundManage.getInstance().playSound(SoundManage.SoundType.SUCCESS);
                                    if (idcardCallback != null) {
                                        idcardCallback.onIdcardResult(idInfo.idnum, idInfo.name, 1);
                                    }
                                    // isRead is still true during this pause, so no new read can
                                    // start for 300 ms after a success.
                                    sleep(300);
                                }
                            }
                            L.i(App.getInstance().getString(R.string.info_msg)+":" +bundle.getParcelable("idInfo").toString(),true);
                            Utils.writeEidLog(App.getInstance().getString(R.string.info_msg)+":" +bundle.getParcelable("idInfo").toString());
                        }else if(15 != i){
                            // For example, code 5 gives the NFC error text from
                            // getResponseMessage, wrapped with the retry prompt and the device SN.
                            ToastUtils.showLong(getIdcardError(i));
                            Utils.writeEidLog(getIdcardError(i));
                        }
                    } catch (Exception e) {
                        L.e(e);
                    }
                    // Runs after every result, including ones that threw above, so the next search
                    // can send a request.
                    isRead.set(false);
                }
            });
        } catch (Exception e) {
            // Cleared here as well, since a send that throws may never reach onResult.
            isRead.set(false);
            L.e(e);
            L.i(App.getInstance().getString(R.string.eid_error)+e.getMessage(),true);
        }

    }

    /**
     * Blocks the calling thread; an interrupt or other exception is logged and ends the wait
     * early.
     */
    public void sleep(long milliSecond){
        try {
            Thread.sleep(milliSecond);
        }catch (Exception ex){L.e(ex);}
    }

    @Override
    public void stopSearch(){
        try {
            mCloseSearchCard.set(false);
            mOpenSearchCard.set(true);
        }catch (Exception ex){L.e(ex);}
    }
    @Override
    public void starRead(){
        try {
            mCloseSearchCard.set(true);
        }catch (Exception ex){L.e(ex);}
    }
    @Override
    public void stopRead(){
        try {
            mCloseSearchCard.set(false);
        }catch (Exception ex){L.e(ex);}
    }

    @Override
    public void onDestroy() {
        try {
            onDestroyService();
        }catch (Exception ex){L.e(ex);}
        if (this.running != null) {
            this.running.set(false);
        }
    }

    //绑定服务
    private void bindService() {
        // Without a context nothing is bound, iEidInterface stays null and every search only logs
        // the init error.
        if (mContext == null) {
            return;
        }
        L.i(App.getInstance().getString(R.string.bind_service),true);
        Intent intent = new Intent();
        // The explicit package plus action names the service, and BIND_AUTO_CREATE starts it if it
        // is not running.
        intent.setPackage("com.dralero.nt");
        intent.setAction("com.dralero.nt.eidservice");
        mContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    protected void onDestroyService() {
        if (mContext != null) {
            if (conn != null) {
                mContext.unbindService(conn);
            }
        }
    }

    /**
     * Builds the failure text shown to the user from a fixed prefix, the mapped message, a retry
     * prompt and the SN from SystemUtils.getCTAQ7SN.
     */
    public static String getIdcardError(int code) {
        return "身份证读卡失败："+ getResponseMessage(code) + ",请重新读卡,SN号"+ SystemUtils.getCTAQ7SN();
    }
    
    /**
     * Maps a service result code to a description; unlisted codes fall to the default, so 7 yields
     * "未知返回码7".
     */
    public static String getResponseMessage(int code){
        String msg = "";
        switch (code){
            case 0:
                msg = "平台返回未知异常，请联系技术支持。";
                break;
            case 1:
                msg = "成功，bundle中会有身份证信息返回，通过getParcelable(\"idInfo\")获取，强转为IdInfo，具体见身份证信息对照表。";
                break;
            case 2:
                msg = "参数异常";
                break;
            case 3:
                msg = "数据库中无数据";
                break;
            case 4:
                msg = "系统异常";
                break;
            case 5:
                msg = "NFC错误，可能是未开启NFC";
                break;
            case 6:
                msg = "网络异常";
                break;
            case 12:
                msg = "终端非法";
                break;
            case 13:
                msg = "次数用尽";
                break;
            case 14:
                msg = "身份证查询异常";
                break;
            case 15:
                msg = "读到卡";
                break;
            case -13007:
                msg = "终端存储权限不足";
                break;
            case -22003:
                msg = "数据传输错误";
                break;
            case -53002:
                msg = "NFC-B连接异常";
                break;
            case -54001:
                msg = "JNI环境异常";
                break;
            case -54002:
                msg = "JNI加载异常";
                break;
            case -54003:
                msg = "资源释放异常";
                break;
            case -54004:
                msg = "初始化网关失败";
                break;
            case -54005:
                msg = "JNI对象异常";
                break;
            case -54006:
                msg = "JNI参数异常";
                break;
            case -91004:
                msg = "SAM其他异常";
                break;
            case -91005:
                msg = "SAM认证失败";
                break;
            case -91006:
                msg = "无空闲SAM";
                break;
            case -93002:
                msg = "错误的卡类型";
                break;
            case -93004:
                msg = "回调函数数据错误";
                break;
            case -93005:
                msg = "卡认证失败";
                break;
            case -93006:
                msg = "卡片异常返回";
                break;
            case -1:
                msg = "读卡错误";
                break;
            case -13001:
                msg = "CID为空";
                break;
            case -13002:
                msg = "设备ID为空";
                break;
            case -13003:
                msg = "CID错误";
                break;
            case -13010:
                msg = "解析域名异常";
                break;
            case -13011:
                msg = "重复次数无效";
                break;
            case -20001:
                msg = "读卡网络连接异常";
                break;
            case -20002:
                msg = "读卡网络异常断开";
                break;
            case -20003:
                msg = "连接时延服务超时";
                break;
            case -20004:
                msg = "连接时延服务异常";
                break;
            default:
                msg = "未知返回码"+code;
                break;
        }
        return msg;
    }
}
