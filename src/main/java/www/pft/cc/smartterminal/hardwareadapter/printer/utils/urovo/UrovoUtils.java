/*
 * Process-wide singleton that drives one printer slot in DeviceConnFactoryManager. initUrovo
 * registers UrovoPrintBroadcastReceiver for connection, page, USB and Bluetooth actions.
 * initPermission checks the Bluetooth permission, then either reconnects to the MAC saved in
 * ACache or broadcasts the page state that makes the receiver open the device list. initDeviceConn
 * closes any open port, builds a new Bluetooth entry and opens it on ThreadPool. Receipt printing
 * and status queries also run on ThreadPool and proceed only when the slot exists, is connected
 * and uses the ESC command set.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.smart.command.EscCommand;
import com.smart.command.LabelCommand;

import java.util.ArrayList;
import java.util.Vector;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class UrovoUtils {
    public static final String ACTION_QUERY_PRINTER_STATE = "action_query_printer_state";
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Passed with the permission request; the activity's onRequestPermissionsResult receives this
     * value back to identify the request.
     */
    private static final int REQUEST_CODE = 4;
    /**
     * Slot index into DeviceConnFactoryManager's manager array; it stays 0 here, so every method
     * works on the same single entry.
     */
    private int id = 0;
    private ThreadPool threadPool;
    /**
     * Sent unchanged by btnPrinterState after being copied byte by byte into a Vector, since
     * sendDataImmediately takes Vector<Byte>.
     */
    private byte[] esc = new byte[]{0x10, 0x04, 0x02};//查询打印机状态指令

    public static UrovoUtils getInstance() {
        return SingleHolder.instance;
    }

    /**
     * Registered on the Application so the receiver lives as long as the process; each call
     * registers another receiver instance, so every broadcast is then handled once per call.
     */
    public void initUrovo(App app) {
        IntentFilter filter = new IntentFilter(UrovoUtils.ACTION_USB_PERMISSION);
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction(ACTION_QUERY_PRINTER_STATE);
        filter.addAction("action_connect_state");
        filter.addAction("action_page_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        UrovoPrintBroadcastReceiver receiver = new UrovoPrintBroadcastReceiver();
        app.registerReceiver(receiver, filter);
        UrovoPrintBroadcastReceiver.DISCONNECT_COUNT = 0;
    }

    public void sendStateBroadcast(){
        /*页面状态更改时向监听打印机连接的页面发送广播，在连接页面可实现弹蓝牙搜索框的功能*/
        Intent intent = new Intent("action_page_state");
        // The receiver's page-state branch never reads this extra; only the action string triggers
        // it.
        intent.putExtra("state", 1);
        App.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    public void initPermission(Activity context, boolean isAuto) {
        // The device-support check comes first; a null _SystemSetting passes the next check here,
        // whereas the receiver returns early on null.
        if(!Global.isSupportBluetoothPrinter()){
            return;
        }
        if(Global._SystemSetting!=null&&!Global._SystemSetting.isEnableBluetoothPrinter()){
            return;
        }
        // The order matters: requestPermission only asks for what checkPermission has just put
        // into per.
        checkPermission(context);
        requestPermission(context);
        // With isAuto false the call ends after the permission handling, without connecting or
        // opening the device list.
        if (!isAuto)
            return;
        // A saved MAC leads straight to a reconnect; without one, the page-state broadcast makes
        // the receiver open the device list.
        String existUrovoMac = ACache.get().getAsString("urovoMacAddress");
        if (!StringUtils.isNullOrEmpty(existUrovoMac)){
            getInstance().initDeviceConn(existUrovoMac);
        }else {
            getInstance().sendStateBroadcast();
        }
    }
    private String[] permissions = {Manifest.permission.BLUETOOTH};////申请蓝牙权限

    /**
     * Filled by checkPermission with permissions not yet granted, and read by requestPermission.
     */
    ArrayList<String> per = new ArrayList<>();

    /**
     * 检测权限
     */
    public void checkPermission(Activity context) {
        for (String permission : permissions) {
            int i = ContextCompat.checkSelfPermission(context, permission);
            if (i != PackageManager.PERMISSION_GRANTED) {
                per.add(permission);
            }
        }
    }

    /**
     * 请求权限
     */
    public void requestPermission(Activity context) {
        // An empty list means everything is granted, so no system permission dialog appears.
        if (per.size() > 0) {
            String[] permissions = new String[per.size()];
            ActivityCompat.requestPermissions(context, per.toArray(permissions), REQUEST_CODE);
        }
    }
    /**
     * 关闭端口
     */
    private void closeport() {
        // Nothing to close without an entry or an open port; the reader is cancelled before the
        // port closes, and mPort is nulled so later checks see the port as closed.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                || null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort)
            return;
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
        }
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }
    /**
     * 判断打印机所使用指令是否是ESC指令
     */
    public boolean checkPrintConnect() {
        // Returns false for a missing entry or a dropped connection, and false for a connected
        // printer using a non-ESC command set.
        if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            return false;
        }else{
            return DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC;
        }
    }
    ////打印小票
    public void btnReceiptPrint() {
        // Returns silently when not connected, unlike btnPrinterState, which shows a toast.
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // 判断是否为ESC指令打印机
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    // The command set is checked again on the worker thread; a non-ESC printer
                    // gets nothing sent.
                    sendReceiptWithResponse();
                }
            }
        });
    }


    /**
     * Builds a fixed sample receipt and sends it on the calling thread; it has no connection check
     * of its own, which btnReceiptPrint supplies before calling it.
     */
    public void sendReceiptWithResponse() {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        ////设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        ////设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        ////打印文字
        esc.addText("Sample\n");
        esc.addPrintAndLineFeed();

        /*打印文字*/
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);// 设置打印左对齐
        esc.addText("Print text\n"); // 打印文字
        esc.addText("Welcome to use our printer!\n"); // 打印文字

        /*打印繁体中文 需要打印机支持繁体字库*/
        String message = "票據打印機繁体\n";
        esc.addText(message, "GB2312");

        esc.addPrintAndLineFeed();

        /*按绝对位置打印文字*/
        esc.addText("打印");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 6);
        esc.addText("网络");
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("设备");
        esc.addPrintAndLineFeed();

        /*打印一维条码*/
        esc.addText("Print code128\n"); // 打印文字
        esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.BELOW);//设置条码可识别字符位置在条码下方
        esc.addSetBarcodeHeight((byte) 60); //设置条码高度为60点
        esc.addSetBarcodeWidth((byte) 1); //设置条码单元宽度为1
        esc.addCODE128(esc.genCodeB("SMARNET")); //打印Code128码
        esc.addPrintAndLineFeed();


        /*打印二维条码*/
        esc.addText("Print QRcode\n");
        //选择纠错等级
        esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x31);
        //选择二维码尺寸
        esc.addSelectSizeOfModuleForQRCode((byte) 3);
        //存储QRCode数据
        esc.addStoreQRCodeData("Printer");
        esc.addPrintQRCode();   // 打印QRCode
        esc.addPrintAndLineFeed();
        /*打印文字*/
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
        esc.addText("Completed!\r\n"); // 打印结束

        /*开钱箱*/
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

        esc.addPrintAndFeedLines((byte)8);
        byte[] data=new byte[]{0x1D,0x72,0x01};
        // The raw bytes are appended as the final command after the eight-line feed, so they reach
        // the printer last.
        esc.addUserCommand(data);
        // 发送数据
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
    public void sendDataImmediately(Vector<Byte> datas) {
        // A plain pass-through to slot id, with no connection or command-set check.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
    /**
     * The old port and reader are released before build() replaces the slot's entry. The port then
     * opens asynchronously on ThreadPool, so this method returns before any connection exists.
     */
    public void initDeviceConn(String macAddress) {
        /*先关闭端口*/
        closeport();
        /*再打开端口*/
        Log.i("urovo","macAddress>"+macAddress);
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(macAddress)
                .build();
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].connMethod.openPort(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]);////主动连接设备
            }
        });

    }

    ////打印机状态查询
    public void btnPrinterState() {
        // 判断是否连接打印机
        if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            // No printer connected: the user sees a toast and nothing is queued.
            Toast.makeText(AppManager.getInstance().getCurrentActivity(), App.getInstance().getString(R.string.str_cann_printer), Toast.LENGTH_LONG).show();
            return;
        }
        // Set before the task is queued, so the flag is already true when the query bytes go out.
        DeviceConnFactoryManager.whichFlag = true; // 打印机状态查询
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // The capacity matches the query's length, which is three bytes; for a non-ESC
                // printer the vector stays empty and nothing is sent.
                Vector<Byte> vector = new Vector<>(esc.length);
                if ( DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC){
                    for (int i = 0; i < esc.length; i++) {
                        vector.add(esc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(vector);
                }
            }
        });
    }
    public void btnPrintSelftest() {
    }

    public void btnPrinterPower() {
    }


    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialisation makes that creation thread safe.
     */
    private static final class SingleHolder {
        private final static UrovoUtils instance = new UrovoUtils();
    }

    /**
     * 设置打印机状态监听器
     *
     * @param urovoPrintStatus
     */
    public void setUrovoPrintStatus(UrovoPrintStatus urovoPrintStatus) {
        // The listener is stored statically in DeviceConnFactoryManager, not in this object, so it
        // applies to every connection entry.
        DeviceConnFactoryManager.setUrovoPrintStatus(urovoPrintStatus);
    }
}
