/*
 * Sends a heartbeat with the terminal id, Wi-Fi MAC address and scenic id to "DC_HeartBeat" every
 * 15 minutes on a background thread. onStartCommand copies the ids from the intent extras and
 * starts a new loop thread. The loop runs while the static flag is true, which onDestroy clears,
 * and the responses are only logged.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.utils.HttpUtils;

public class HeartBeatService extends Service implements Runnable,HandleResult {
    private Thread mThread;
    /**
     * Static. Cleared when an instance is destroyed and set again before a new thread is started.
     */
    private static boolean bHeartBeatService = true;
    //终端id
    private String terminal_id;
    //景区id
    private String scenic_id;

    @Override
    public void onresult(HandleResult.HandleResultType handleResultType, String s, String s1) {
    }

    @Override
    public void run() {
       // A failed send is logged and the loop still sleeps, so errors never stop the schedule.
       // After onDestroy the thread ends only when its current sleep finishes or is interrupted,
       // up to 15 minutes later.
       while (bHeartBeatService){
           try {
               sendHeartBeat();
           }catch (Exception e){
               L.e(e);
           }
           try {
               Thread.sleep(15*60*1000);
           } catch (InterruptedException e) {
               L.e(e);
           }
       }
    }

 public void sendHeartBeat(){
     // Holds the current time in seconds; a value of ten digits or more passes the length check.
     String md5 = Long.toString(System.currentTimeMillis()/1000);
     if (md5 == null || md5.isEmpty() || md5.length() < 10) {
         return ;
     }
     // A missing or non-numeric scenic_id throws here; run logs it and waits for the next cycle.
     int scenicId = Integer.valueOf( scenic_id);
     String mac_addr = getMacAdress();
     // The JSON is built by string concatenation: the ids and MAC are inserted as they are,
     // scenic_id as a number, and machine_type is fixed at 20.
     String data = "{\"terminal_id\":\""+terminal_id+"\",\"mac_addr\":\""+mac_addr+"\",\"scenic_id\":"+scenicId+",\"machine_type\":20}";
     HttpUtils.httpPostResult(ContextProviderHelper.getInstance().getContext(), "DC_HeartBeat", data, new OnPostResultListener() {
         @Override
         public void onPostSuccess(String result) {
              L.i("DC_HeartBeat","<onPostSuccess>"+result);
         }

         @Override
         public void onPostFailure(String result) {
             L.i("DC_HeartBeat","<onPostFailure>"+result);
         }
     });
 }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        try {
            terminal_id = intent.getExtras().getString("terminal_id");
            scenic_id = intent.getExtras().getString("scenic_id");
            // Each start command creates a new thread and sets the flag. A missing extras bundle
            // throws before any thread is created and is only printed.
            mThread = new Thread(this);
            bHeartBeatService = true;
            mThread.start();
        }catch (Exception e){
            e.printStackTrace();
        }
        // With START_REDELIVER_INTENT the system redelivers the last intent after a kill, so the
        // ids are read again.
        return START_REDELIVER_INTENT;
    }


    @Override
    public void onDestroy() {
        bHeartBeatService = false;
        super.onDestroy();
    }

    public String getMacAdress(){
        try {
            WifiManager w = ((WifiManager) getSystemService(Context.WIFI_SERVICE));
            WifiInfo wi = w.getConnectionInfo();
            // Returns "" when there is no connection info or the MAC is empty; a null MAC throws
            // and also ends up as "".
            if(wi==null || wi.getMacAddress().isEmpty()){
                return "";
            }else{
                return wi.getMacAddress();
            }
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }
}
