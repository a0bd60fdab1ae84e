/*
 * Runs the Urovo Bluetooth printer screen against a Robolectric-bonded device: the printer is
 * paired through the shadow adapter, picked from the device list screen the connection row starts,
 * and then sent the self-test page. connected() and socket() reach into the first
 * DeviceConnFactoryManager to see the connection state and its socket, and read() drains what the
 * app wrote from that socket's shadow output sink. The second test checks that the device list
 * screen survives a scan tap after Bluetooth was refused.
 */
package www.pft.cc.smartterminal.jobs;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;

import standin.EscPos;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.BluetoothDeviceListActivity;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.DeviceConnFactoryManager;
import www.pft.cc.smartterminal.modules.hardware.UrovoBluetoothPrinterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth printer screen connects to a paired printer picked from the device list
 * and prints the self-test page to it. The paired printer is the platform's Bluetooth device
 * (Robolectric's); what the app sends it is read from its socket as ESC/POS.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothJobsTest {

    @Test
    public void pickedPrinterConnectsAndPrintsTheSelfTestPage() throws Exception {
        // Marks the app as started through its launcher, as SplashActivity does.
        AppManager.getInstance().setAppStatus(1);
        // Robolectric grants no runtime permissions by default; the Bluetooth screens need these
        // three.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BTP-58");
        // The paired list shows only bonded devices, so the printer must be bonded for the list to
        // have a row 0.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        Activity screen = Robolectric.buildActivity(UrovoBluetoothPrinterActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.rlBluetoothDeviceConnection).performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        // The device list screen is built from the intent the connection row started, so it sees
        // the same extras.
        Activity devices = Robolectric.buildActivity((Class<Activity>) Class.forName(list.getComponent().getClassName()), list).setup().get();
        ListView paired = devices.findViewById(R.id.lvPairedDevices);
        // populateItems() makes the ListView create its rows, without which performItemClick(0)
        // finds nothing to click.
        shadowOf(paired).populateItems();
        shadowOf(paired).performItemClick(0);
        // The connection completes over several main-looper turns; up to five idles are allowed
        // before checking.
        for (int i = 0; i < 5 && !connected(); i++) {
            Session.idle();
        }
        assertTrue(connected());

        screen.findViewById(R.id.rlPrintSelftest).performClick();
        // The bytes are decoded from ESC/POS into text so the page's lines can be matched.
        String printed = EscPos.decode(read(socket()));
        assertTrue(printed, printed.contains("Sample") && printed.contains("Welcome to use our printer!"));
    }

    @Test
    public void scanTappedWithBluetoothLeftOffKeepsTheDeviceList() {
        AppManager.getInstance().setAppStatus(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        // With Bluetooth off, the device list screen asks to turn it on by starting an activity
        // for a result.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Activity devices = Robolectric.buildActivity(BluetoothDeviceListActivity.class).setup().get();
        // The user turns down switching Bluetooth on, then taps scan.
        Intent enable = shadowOf(devices).getNextStartedActivityForResult().intent;
        // Answering that request with RESULT_CANCELED plays the user declining.
        shadowOf(devices).receiveResult(enable, Activity.RESULT_CANCELED, null);
        devices.findViewById(R.id.btBluetoothScan).performClick();
        assertFalse(devices.isFinishing());
    }

    private static boolean connected() {
        DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        // The manager at index 0 is null until a connection has been attempted, so null counts as
        // not connected.
        return manager != null && manager.getConnState();
    }

    private static BluetoothSocket socket() throws Exception {
        // The port keeps its socket in a private field named socket; it is read by reflection
        // because no getter is used here.
        Object port = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort;
        Field field = port.getClass().getDeclaredField("socket");
        field.setAccessible(true);
        return (BluetoothSocket) field.get(port);
    }

    /** What the app wrote to the printer, once it stops writing. */
    private static byte[] read(BluetoothSocket socket) throws Exception {
        // The shadow socket's output-stream sink yields the bytes the app wrote to the socket's
        // output stream.
        ShadowBluetoothSocket shadow = shadowOf(socket);
        InputStream sink = shadow.getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writing ends once no byte arrives for a run of 100 ms waits: 20 before the first byte,
        // and 19 after the last, since idle is reset to 0 and then incremented.
        for (int idle = 0; idle < 20; idle++) {
            Thread.sleep(100);
            while (sink.available() > 0) {
                out.write(sink.read());
                idle = 0;
            }
        }
        // Fails if the app wrote nothing, rather than returning an empty page.
        assertEquals(true, out.size() > 0);
        return out.toByteArray();
    }
}
