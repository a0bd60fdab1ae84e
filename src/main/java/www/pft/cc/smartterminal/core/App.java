/*
 * Application subclass that, when the process starts, gives Global fresh user and device holders,
 * the detected terminal model, the cached printer and system settings, the client id and the
 * version. It then passes itself to AppUtils so that activity lifecycle tracking begins. Slower
 * setup runs afterwards on a pooled background thread: crash reporting, the update broadcast
 * receiver, the optional printer and face modules, and HTTP DNS. The inner receiver turns update
 * broadcasts into toasts, alert dialogs, a download service start and a progress dialog, with
 * AppManager's current activity as the window owner. Static helpers return the instance, go home
 * and kill the process, read a process name from /proc, and build the Dagger component lazily.
 */
package www.pft.cc.smartterminal.core;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.quadarix.device.system.SystemInterface;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.UpdateStatusHandle;
import www.pft.cc.smartterminal.di.component.AppComponent;
import www.pft.cc.smartterminal.di.component.DaggerAppComponent;
import www.pft.cc.smartterminal.di.module.AppModule;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.model.DeviceAuthInfo;
import www.pft.cc.smartterminal.model.DeviceInfo;
import www.pft.cc.smartterminal.model.DeviceUserInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.UserInfo;
import www.pft.cc.smartterminal.modules.face.baidu.utils.BaiDuFaceUtils;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.OkHttpDns;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.update.AppUpdateDownloadService;

public class App extends Application {
    /**
     * Set in onCreate and null until then, so getInstance, restartApp and getAppComponent all
     * depend on onCreate having run first.
     */
    public static App  instance = null;
    /**
     * Created only in the two initPhoneModel branches that set a launcher; for every other model
     * it stays null.
     */
    private SystemInterface _interface;
    /**
     * Built lazily by getAppComponent. AppUtils keeps a separate static field, so each of the two
     * accessors builds and holds its own component.
     */
    public static  AppComponent appComponent;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        long begin=System.currentTimeMillis();
        MMKV.initialize(this);

        // Empty holders are assigned before anything else reads Global, so later startup code
        // finds non-null user and device objects.
        Global._CurrentUserInfo =new UserInfo();
        Global.deviceInfo=new DeviceInfo();
        Global.deviceUserInfo=new DeviceUserInfo();
        Global.deviceAuthInfo=new DeviceAuthInfo();

        // Model detection comes first so that Global._PhoneModelType is already set for the rest
        // of startup, including the hardware checks in initByThread.
        initPhoneModel();
        Global.clientId=SystemUtils.getClientId(this);
        Global._PrinterSetting = ACacheKey.getPrinterSetting();
        Global._SystemSetting=ACacheKey.getSystemSetting();
        Global.isSubterminal=ACacheKey.getSubterminal();
        Global.version=Utils.getLocalVersionName(instance);


        // Registers the lifecycle callbacks that keep AppManager's current activity up to date;
        // the receiver's dialogs and download start depend on that value.
        AppUtils.init(this);
        init();
        // The logged time covers only the synchronous part; the work submitted by init() is still
        // running or queued at this point.
        L.i("Appstart"+(System.currentTimeMillis()-begin)+"ms");
    }
    private void init() {

        // Both steps run on the shared executor's thread. initHttpdns runs only if initByThread
        // returns normally, and any exception from either step is logged and not rethrown.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    initByThread();
                    initHttpdns();

                } catch (Exception e) {
                    L.e(e);
                }
            }
        });
    }

    /**
     * httpdns初始化
     */
    private void initHttpdns() {
        // Returns early when the DNS switch reports closed, so no Looper is created on this pool
        // thread.
        if (!OkHttpDns.getInstance().isOpen()){
            L.i("Appstart OkHttpDns is Close");
            return;
        }
        try {
            // Looper.prepare gives this worker thread a message queue, and Looper.loop then blocks
            // the thread to process it, so the method does not return while the loop runs.
            Looper.prepare();
            OkHttpDns.getInstance();
            // httpdns can still be null after getInstance(), so the expired-IP option is set only
            // when the instance exists.
            if (OkHttpDns.httpdns != null){
                OkHttpDns.getInstance();
                OkHttpDns.httpdns.setExpiredIPEnabled(true);
            }
            Looper.loop();
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void initByThread() {
        final String packageName = getPackageName();
        final String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Upload is allowed when the process name cannot be read (null) or equals the package
        // name; for example, a process named "<package>:remote" gets false.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.initCrashReport(getApplicationContext());
        // The crash reports carry the client id that onCreate computed before this thread started.
        CrashReport.setUserId(Global.clientId);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lorvolia.system.update");
        // Only senders holding the app's own "<package>.permission.UPDATE" permission can deliver
        // this action. The receiver is registered on the application, not on an activity.
        registerReceiver(new AppPushUpdateBroadcastReceiver(), intentFilter, getPackageName() + ".permission.UPDATE", null);

        // The printer helper starts only when the platform supports a Bluetooth printer and the
        // saved system setting enables it; a null setting skips it.
        if (Global.isSupportBluetoothPrinter()){
            if (Global._SystemSetting != null && Global._SystemSetting.isEnableBluetoothPrinter())
                UrovoUtils.getInstance().initUrovo(this);
        }

        if (Global.isHardwareCanUseFace()) {
            BaiDuFaceUtils.getInstance().initLicense();

        }
    }

    /**
     * Handles update broadcasts on the application context. mProgress is the progress dialog that
     * later "-1", "-2" and "-3" broadcasts update or dismiss, and it stays null until the user
     * starts a download.
     */
    public class AppPushUpdateBroadcastReceiver extends BroadcastReceiver {

        private ProgressDialog mProgress;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics hook runs first. An Exception thrown while handling is then logged
            // instead of leaving onReceive.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            try{
                onReceiveResult(context, intent);
            }catch (Exception e){
                L.e(e);
            }
        }

        /**
         * Dispatch order: a toast request takes priority over everything. Then updateType "-1"
         * updates progress and "-2" shows an error, and both return. "-3" only dismisses progress
         * and "-4" only shows an install-failure dialog; both then fall through to the update
         * offer, which needs a non-empty url and some context for the builder.
         */
        public void onReceiveResult(Context context, final Intent intent) {
            if (intent.getBooleanExtra("showSystemToast", false)) {
                ToastUtils.showToast(intent.getStringExtra("showSystemToastMsg"));
                return;
            }

            final String updateType = intent.getStringExtra("updateType");
            if ("-1".equals(updateType)) {
                final String progress = intent.getStringExtra("progress");
                // A missing or empty progress value is ignored. A non-numeric value makes parseInt
                // throw, and onReceive logs it.
                if (StringUtils.isNullOrEmpty(progress)) {
                    return;
                }
                updateProgress(Integer.parseInt(progress));
                return;
            } else if ("-2".equals(updateType)) {//下载异常
                if (mProgress != null) {
                    mProgress.dismiss();
                }
                // Titled with the generic prompt string, unlike the one-argument overload used for
                // "-4", which uses the install-failure title.
                showDialog(intent.getStringExtra("message"), App.this.getString(R.string.prompt));
                return;
            } else if ("-3".equals(updateType)) {//安装进入
                if (mProgress != null) {
                    mProgress.dismiss();
                }
            }

            if ("-4".equals(updateType)) {//安装失败
                showDialog(intent.getStringExtra("message"));
            }

            final String url = intent.getStringExtra("url");
            // Without a url there is nothing to download, so no offer dialog is shown.
            if (StringUtils.isNullOrEmpty(url)) {
                return;
            }

            final String deviceNumber = intent.getStringExtra("");
            final String updateEntrance = intent.getStringExtra("updateEntrance");
            PftAlertDialog.Builder builder = null;
            // The builder context falls back from the current activity, to the application
            // context, to the ContextProviderHelper context. If none is available the offer is
            // dropped.
            if (AppManager.getInstance().getCurrentActivity() != null) {
                builder = new PftAlertDialog.Builder(AppManager.getInstance().getCurrentActivity());
            }else if (App.getInstance().getApplicationContext() != null){
                builder = new PftAlertDialog.Builder(App.getInstance().getApplicationContext());
            }else if (ContextProviderHelper.getInstance().getContext() != null) {
                builder = new PftAlertDialog.Builder(ContextProviderHelper.getInstance().getContext());
            }
            if (builder == null){
                return;
            }

            // A non-empty deviceNumber extra replaces the default "new update available" title.
            if (!StringUtils.isNullOrEmpty(deviceNumber)) {
                builder.setTitle(deviceNumber);
            } else {
                builder.setTitle(App.this.getString(R.string.newUpdateAvailable));
            }
            // Not cancelable, so the user must press one of the two buttons.
            builder.setMessage(intent.getStringExtra("updateMessage")).setCancelable(false);

            // 强制升级
            if ("2".equals(updateType)) {
                // For updateType "2" the positive button finishes all activities and the negative
                // button starts the download. The progress dialog made for this type has no
                // dismiss button.
                builder.setPositiveButton(App.this.getString(R.string.sure_out),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                AppManager.getInstance().finishAllActivity();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        });

                builder.setNegativeButton(App.this.getString(R.string.dialogPositiveButton),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();

                                downloadService(url, updateEntrance);

                                // The progress dialog is created right after the service start, so
                                // later "-1" broadcasts have a dialog to update.
                                progressDialog(updateType);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        });
                builder.show();
            } else {
                builder.setPositiveButton(App.this.getString(R.string.dialogPositiveButton),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                downloadService(url, updateEntrance);
                                progressDialog(updateType);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        }).setNegativeButton(App.this.getString(R.string.dialogNegativeButton),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining clears the shared download flag and posts status "6"
                                // through UpdateStatusHandle before closing the dialog.
                                AppUpdateDownloadService.isDownloading = false;
                                UpdateStatusHandle.postUpdateStatus("6", App.instance);
                                dialog.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        });
                builder.show();
            }
        }

        /**
         * Replaces mProgress with a new non-cancelable horizontal progress dialog on the current
         * activity. For any type other than "2" it adds a button that only dismisses the dialog
         * and does not touch the download service.
         */
        private void progressDialog(String updateType) {
            mProgress = new ProgressDialog(AppManager.getInstance().getCurrentActivity());
            mProgress.setCancelable(false);
            mProgress.setTitle(App.this.getString(R.string.download_progress));
            mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            if (!"2".equals(updateType)) {
                mProgress.setButton(ProgressDialog.BUTTON_NEGATIVE, App.this.getString(R.string.back_down),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                if (mProgress != null) {
                                    mProgress.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
            }
            mProgress.show();
        }

        /**
         * Starts AppUpdateDownloadService with the url and updateEntrance extras. The current
         * activity serves as both the intent context and the starter, so one must be set.
         */
        private void downloadService(String url, String updateEntrance) {
            final Intent intent = new Intent(AppManager.getInstance().getCurrentActivity(), AppUpdateDownloadService.class);
            intent.putExtra("url", url);
            intent.putExtra("updateEntrance", updateEntrance);
            AppManager.getInstance().getCurrentActivity().startService(intent);
        }

        /**
         * Sets the value from a newly started thread. Nothing happens if no progress dialog has
         * been created yet.
         */
        private void updateProgress(final int progress) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mProgress != null) {
                        mProgress.setProgress(progress);
                    }
                }
            }).start();
        }


        /**
         * Same alert as below, titled with the install-failure string.
         */
        private void showDialog(String message) {
            showDialog(message,App.this.getString(R.string.install_fail));
        }

        /**
         * Shows a non-cancelable one-button alert on the current activity, with tyle as the title.
         * Any failure to build or show it is logged, not thrown.
         */
        private void showDialog(String message, String tyle) {
            try{
                AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.getInstance().getCurrentActivity());
                builder.setTitle(tyle);
                builder.setMessage(message).setCancelable(false);
                builder.setPositiveButton(App.this.getString(R.string.determine),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int id) { // 用户选择结果
                                dialog.cancel();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                            }
                        }).show();
            }catch (Exception e){
                L.e(e);
            }

        }
    }

    /**
     * 获取全局Application
     * @return
     */
    public static synchronized App getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }

    /**
     * 回到桌面并结束当前进程
     */
    public static  void restartApp() {
        // Brings the home screen forward as a new task and then kills this process. An exception
        // is logged only when it has a message.
        try {
            //恢复到的桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            instance.startActivity(intent);
            // Killing the process right after startActivity discards all activities and in-memory
            // state, including the Global values set in onCreate.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            if (e.getMessage() != null) {
                Log.i("退出app异常", e.getMessage());
            }
        }
    }

    /**
     * Checks the model string from Utils.getPhoneModel() in a fixed order; the first match wins
     * and unmatched strings get NULL. Some tests use contains, so order matters: a string that
     * equals none of the earlier exact names but contains "DP" maps to DP961, even if it would
     * also match a later test.
     */
    private void initPhoneModel() {
        String ptype = Utils.getPhoneModel();
        System.out.println("ptype="+ptype);
         if (ptype.contains("TPS550")){
            Global._PhoneModelType = Enums.PhoneModelType.TPS550;
        } else if (ptype.equals("TPS390")) {
            Global._PhoneModelType=Enums.PhoneModelType.TPS390;
        } else if (ptype.equals("V8")) {
            Global._PhoneModelType=Enums.PhoneModelType.LKLV8;
        } else if (ptype.equals("APOS A8")) {
            Global._PhoneModelType=Enums.PhoneModelType.LDA8;
        } else if (ptype.equals("V8.4")) {
            Global._PhoneModelType=Enums.PhoneModelType.STV8_4;
        } else if (ptype.equals("K9")) {
            Global._PhoneModelType=Enums.PhoneModelType.K9;
        } else if (ptype.equals("PDT-900")) {
            Global._PhoneModelType=Enums.PhoneModelType.PDT900;
        } else if (ptype.equals("W280P")) {
            Global._PhoneModelType=Enums.PhoneModelType.LDW280p;
        } else if (ptype.equals("S1000")) {
            Global._PhoneModelType=Enums.PhoneModelType.S1000;
            // This branch and the HMPOS4 branch create the SystemInterface and make this package's
            // UserLoginActivity the launcher.
            _interface = new SystemInterface();
            //设置主程序
            _interface.setLauncher("www.pft.cc.smartterminal", "www.pft.cc.smartterminal.activity.UserLoginActivity");
        } else if (ptype.contains("DP")) {
            Global._PhoneModelType=Enums.PhoneModelType.DP961;
        } else if (ptype.equals("N910")) {
            Global._PhoneModelType = Enums.PhoneModelType.N910;
        } else if (ptype.equals("NLS-MT66")) {
            Global._PhoneModelType = Enums.PhoneModelType.NLS;
        } else if (ptype.equals("L2")) {
            Global._PhoneModelType = Enums.PhoneModelType.L2;
        } else if (ptype.equals("PDA3505_LTE")) {
            Global._PhoneModelType = Enums.PhoneModelType.PDA3505_LTE;
        } else if ( ptype.equals("V2S") || ptype.equals("V2") || ptype.equals("P2")) {
            // Three model strings share the V2 type, but only "V2S" is also stored in
            // Global.SUMMI_PHONE_MODEL.
            Global._PhoneModelType = Enums.PhoneModelType.V2;
            if (ptype.equals("V2S"))
                Global.SUMMI_PHONE_MODEL = ptype;
        } else if (ptype.equals("HMPOS4")) {
            Global._PhoneModelType = Enums.PhoneModelType.HMPOS4;
            _interface = new SystemInterface();
            // 设置主程序
            _interface.setLauncher("www.pft.cc.smartterminal", "www.pft.cc.smartterminal.activity.UserLoginActivity");
        } else if (ptype.contains("I9000S") || ptype.contains("I9000")) {
            Global._PhoneModelType = Enums.PhoneModelType.I900S;
            // Only an exact "I9000S" is stored. Strings that merely contain "I9000" get the type
            // but leave SUMMI_PHONE_MODEL unchanged.
            if (ptype.equals("I9000S"))
                Global.SUMMI_PHONE_MODEL = ptype;
        } else if (ptype.contains("I9100")) {
            Global._PhoneModelType = Enums.PhoneModelType.I9100;
        } else if (ptype.equals("I6310C")
                || ptype.equals("I6310T")
                || ptype.equals("I6310")
                || ptype.equals("CT48")
                || ptype.equals("CT58")
                || ptype.equals("RT40S")) {
            Global._PhoneModelType = Enums.PhoneModelType.I6310C;
            // Of the six strings mapped to I6310C, only "CT48", "CT58" and "RT40S" are stored in
            // SUMMI_PHONE_MODEL.
            if (ptype.equals("CT48") ||ptype.equals("CT58") || ptype.equals("RT40S"))
                Global.SUMMI_PHONE_MODEL = ptype;
        } else if (ptype.equals("CTA Q7")) {
            Global._PhoneModelType = Enums.PhoneModelType.CTAQ7;
        } else {
            Global._PhoneModelType = Enums.PhoneModelType.NULL;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it, which also removes the NUL
     * characters that pad cmdline. Any error is printed and yields null, and the reader is closed
     * in every case.
     */
    public static  String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public static AppComponent getAppComponent() {
        // Built on first call from App.getInstance(), so this must not be called before onCreate
        // has set the instance.
        if (appComponent == null)
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(App.getInstance())) // AppModule 是 Application 的 Module
                    .build();

        return appComponent;
    }
}
