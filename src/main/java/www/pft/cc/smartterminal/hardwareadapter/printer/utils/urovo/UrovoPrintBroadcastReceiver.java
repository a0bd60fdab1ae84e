/*
 * Turns printer-connection and Bluetooth broadcasts into toasts, a spinner dialog, message dialogs
 * and launches of BluetoothDeviceListActivity. Nothing runs unless Global._SystemSetting exists
 * and enables the Bluetooth printer. In connection-state broadcasts, the connecting state shows
 * the spinner and every other handled state cancels it. The connected state also posts an event on
 * the default EventBus and saves the reported MAC address in ACache. bluetoothDisconnected later
 * compares a dropped device against that saved address to choose between a dialog and a toast, and
 * confirming a dialog reopens the device list.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.BluetoothDeviceListActivity;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.event.MessageEvent;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class UrovoPrintBroadcastReceiver extends BroadcastReceiver {
    /**
     * 连接状态断开
     */
    public static final int CONN_STATE_DISCONNECT = 0x90;
    /**
     * 连接失败
     */
    public static final int CONN_STATE_FAILED = 0x240;
    /**
     * Reset to 0 by UrovoUtils.initUrovo; in this class it is only read, for the ACL-disconnect
     * log line.
     */
    public static int DISCONNECT_COUNT = 0;
    /**
     * Created lazily by showProgressDialog and set back to null by cancelProgressDialog, so each
     * connecting cycle builds a new dialog bound to whatever activity is current at that moment.
     */
    ProgressDialog mypDialog;

    private void showProgressDialog() {
        if (mypDialog == null) {
            // Built on the current foreground activity rather than the receiver's context, because
            // an Android dialog needs an activity window to attach to.
            mypDialog = new ProgressDialog(AppManager.getInstance().getCurrentActivity());
            mypDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mypDialog.setMessage(App.instance.getString(R.string.str_connecting));
            mypDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated connecting broadcasts reuse the same dialog and stop here, so only one spinner
        // is up at a time.
        if (mypDialog.isShowing())
            return;
        mypDialog.show();
    }

    private void cancelProgressDialog() {
        if (mypDialog != null) {
            mypDialog.cancel();
        }
        // Nulled even when it was already null, so the next showProgressDialog binds a fresh
        // dialog to the then-current activity.
        mypDialog = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // With no settings loaded or the Bluetooth printer disabled, every registered action is
        // ignored, including adapter and ACL events.
        if (Global._SystemSetting == null||!Global._SystemSetting.isEnableBluetoothPrinter()) {
            return;
        }

        switch (intent.getAction()) {
            // The USB permission, query-state and USB attach/detach actions are registered by
            // UrovoUtils.initUrovo but are not handled here.
            case UrovoUtils.ACTION_USB_PERMISSION:
                break;
            // Sent by UrovoUtils.sendStateBroadcast when no printer MAC is saved; the isShow check
            // keeps a second copy of the device list from being stacked, and
            // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an activity,
            // starts it.
            case "action_page_state": {
                if (!BluetoothDeviceListActivity.isShow) {
                    App.getInstance().startActivity(new Intent(App.getInstance(), BluetoothDeviceListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
            break;
            case UrovoUtils.ACTION_QUERY_PRINTER_STATE:
                break;
            case "action_connect_state": {
                // A missing extra yields -1, which matches no case, so such a broadcast changes
                // nothing.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case CONN_STATE_DISCONNECT:
                        Toast.makeText(AppManager.getInstance().getCurrentActivity(), App.getInstance().getString(R.string.str_conn_state_disconnect), Toast.LENGTH_LONG).show();
                        cancelProgressDialog();
                        break;
                    //连接状态：连接中
                    case 288:
                        // The spinner stays up until a disconnect, failure or connected state, or
                        // the adapter turning off, cancels it.
                        showProgressDialog();
                        Toast.makeText(AppManager.getInstance().getCurrentActivity(), App.getInstance().getString(R.string.str_conn_state_connecting), Toast.LENGTH_LONG).show();
                        break;
                    case CONN_STATE_FAILED:
                        Toast.makeText(AppManager.getInstance().getCurrentActivity(), App.getInstance().getString(R.string.str_conn_fail), Toast.LENGTH_LONG).show();
                        cancelProgressDialog();
                        // After a failed connection the device list is reopened so another printer
                        // can be chosen.
                        if (!BluetoothDeviceListActivity.isShow) {
                            App.getInstance().startActivity(new Intent(App.getInstance(), BluetoothDeviceListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    //连接状态：已连接
                    case 1152:
                        Toast.makeText(AppManager.getInstance().getCurrentActivity(), App.getInstance().getString(R.string.str_conn_state_connected), Toast.LENGTH_LONG).show();
                        // Posted before the MAC is saved; subscribers of this event can close the
                        // device list once the link is up.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.UROVO_BLUETOOTH_CLOSE_ACTIVIYY));
                        String macAddress = intent.getStringExtra("macAddress");
                        // Only a non-empty address overwrites the saved one, so a connected
                        // broadcast without the extra keeps the previous printer's MAC.
                        // UrovoUtils.initPermission reconnects to that saved MAC, and
                        // bluetoothDisconnected recognises the printer by it.
                        if (!StringUtils.isNullOrEmpty(macAddress)) {
                            ACache.get().put("urovoMacAddress", macAddress);
                        }
                        cancelProgressDialog();
                        break;
                }
            }
            break;
            case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
            case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // Default 0 matches none of the four adapter states handled below, so a missing
                // extra is ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        L.i("BluetoothAdapter.STATE_TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        L.i("BluetoothAdapter.STATE_ON");
                        // Once the adapter is on, the device list is opened so a printer can be
                        // picked and connected.
                        if (!BluetoothDeviceListActivity.isShow) {
                            App.getInstance().startActivity(new Intent(App.getInstance(), BluetoothDeviceListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        L.i("BluetoothAdapter.STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        L.i("BluetoothAdapter.STATE_OFF");
                        // The spinner is dropped because no connection can finish with the adapter
                        // off; the dialog's confirmation reopens the device list through
                        // showDialog's callback.
                        cancelProgressDialog();
                        showDialog(App.getInstance().getString(R.string.bluetooth_device_no_open));
                        break;
                }
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                L.i("BluetoothAdapter.ACTION_ACL_CONNECTED");
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                L.i("BluetoothAdapter.ACTION_ACL_DISCONNECTED > count >" + DISCONNECT_COUNT);
                L.i("BluetoothAdapter.ACTION_ACL_DISCONNECTED bluetoothDisconnected");
                bluetoothDisconnected(intent);
                break;
        }
    }

    /**
     * 监听蓝牙连接断开
     *
     * @param intent
     */
    private void bluetoothDisconnected(Intent intent) {
        // ACL disconnects arrive for every remote device, not only printers; without the device
        // extra the event is dropped.
        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) return;
        try {
            String deviceName = device.getName()+",";
            String existDeviceMac = ACache.get().getAsString("urovoMacAddress");
            // A match with the saved MAC means the printer itself dropped, which gets a blocking
            // dialog leading back to the device list; any other device only gets a toast.
            if (!StringUtils.isNullOrEmpty(existDeviceMac) && existDeviceMac.equals(device.getAddress())) {
                showDialog("【" + device.getName() + "】" + App.getInstance().getString(R.string.bluetooth_device_printer_disconnected));
            } else {
                Toast.makeText(AppManager.getInstance().getCurrentActivity(), deviceName + App.getInstance().getString(R.string.bluetooth_device_acl_disconnected), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void showDialog(String msg) {
        // Without a foreground activity there is no window for PDialog, so the message is silently
        // dropped.
        if (AppManager.getInstance().getCurrentActivity() == null) return;
        PDialog pDialog = new PDialog(AppManager.getInstance().getCurrentActivity());
        pDialog.setMessage(msg);
        pDialog.setHandleResult(new HandleResult() {
            @Override
            public void onresult(HandleResultType handleResultType, String data, String msg) {
                // Checked again inside the callback because the activity may have gone away
                // between showing the dialog and the user answering it.
                if (AppManager.getInstance().getCurrentActivity() == null) {
                    return;
                }
                if (!BluetoothDeviceListActivity.isShow) {
                    App.getInstance().startActivity(new Intent(App.getInstance(), BluetoothDeviceListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        // Showing a dialog on an activity that is finishing can throw on Android, so a failure
        // here is only logged.
        try {
            pDialog.show();
        } catch (Exception e) {
            L.e(e);
        }
    }
}
