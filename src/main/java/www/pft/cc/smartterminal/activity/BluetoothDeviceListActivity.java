/*
 * Lists Bluetooth devices in a dialog-style activity and, when a device row is tapped, passes its
 * address to UrovoUtils.initDeviceConn. Creation registers one receiver for discovery events, then
 * either lists bonded devices at once or asks the user to turn Bluetooth on and lists them once
 * that request returns OK. The scan button appends discovered, unbonded dual-mode devices under a
 * header row, and the refresh button rebuilds the list. A close-type MessageEvent ends the
 * activity, and the static isShow flag tells whether an instance sits between creation and
 * destruction.
 */
package www.pft.cc.smartterminal.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.hardwareadapter.printer.utils.urovo.UrovoUtils;
import www.pft.cc.smartterminal.model.event.MessageEvent;

/**
 * 蓝牙设备选择Activity类
 */
public class BluetoothDeviceListActivity extends Activity {
	public static final String EXTRA_DEVICE_ADDRESS = "address";

	private ListView lvPairedDevice = null;
	private Button btDeviceScan = null;
	/**
	 * Backs the list view. It is replaced on each getDeviceList call and stays null until bonded
	 * devices are first listed, which discoveryDevice uses as its guard.
	 */
	private ArrayAdapter<String> DevicesArrayAdapter;
	private BluetoothAdapter mBluetoothAdapter = null;

	private static final String DEBUG_TAG = "DeviceListActivity";
	public static final int REQUEST_ENABLE_BT = 2;

	LinearLayout llClose;
	LinearLayout llRefresh;

	/**
	 * Registered for both ACTION_FOUND and ACTION_DISCOVERY_FINISHED in onCreate and unregistered
	 * in onDestroy, so it lives for the whole activity lifetime.
	 */
	private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {

		@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String str = intent.getAction();

			if (BluetoothDevice.ACTION_FOUND.equals(str)) {

				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

				// Bonded devices are already in the list from getDeviceList, so skipping them here
				// avoids duplicate rows.
				if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
					return;
				}

				Log.i("tag", "finish discovery device " +device.getName()+ "<type>" + device.getType());

				// Only dual-mode devices are added; classic-only and low-energy-only devices found
				// by the scan are left out.
				if (BluetoothDevice.DEVICE_TYPE_DUAL == device.getType()) {
					if(DevicesArrayAdapter==null) {
						DevicesArrayAdapter = new ArrayAdapter<String>(
								BluetoothDeviceListActivity.this,
								R.layout.bluetooth_device_name_item);
					}
					DevicesArrayAdapter.add(device.getName() + "\n"
							+ device.getAddress());
				}

			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(str)) {
					setProgressBarIndeterminateVisibility(false);  
						BluetoothDeviceListActivity.this.setTitle(R.string.select_bluetooth_device);

				if (DevicesArrayAdapter != null && DevicesArrayAdapter.getCount() == 0) {

					String noDevices = getResources().getText(
							R.string.none_bluetooth_device_found).toString();
					DevicesArrayAdapter.add(noDevices);
				}
			}
		}
	};
	private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {

		@Override
		@SensorsDataInstrumented
		public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {

			String info = ((TextView) v).getText().toString();
			String noDevices = getResources().getText(R.string.none_paired)
					.toString();

			String noDevicesFound = getResources().getText(
					R.string.none_bluetooth_device_found).toString();
			Log.i("tag", info);

			// Placeholder and header rows carry no address, so taps on them are ignored; each
			// row's text is compared against these four fixed strings.
			if (!(info.equals(noDevices) || info.equals(noDevicesFound))
					&& !(info.equals(getString(R.string.str_title_newdev)) || info
					.equals(getString(R.string.str_title_pairedev)))
					) {
				// A running discovery is cancelled before connecting, because an ongoing scan
				// slows down a new Bluetooth connection.
				mBluetoothAdapter.cancelDiscovery();

				// Device rows are built as name, newline, address, and a Bluetooth MAC address
				// such as "00:11:22:33:44:55" is exactly 17 characters long, so the last 17
				// characters of the row are the address.
				String address = info.substring(info.length() - 17);
				UrovoUtils.getInstance().initDeviceConn(address);
			}
			SensorsDataAutoTrackHelper.trackListView(av, v, arg2);
		}
	};


	/**
	 * Set true at the end of onCreate and false in onDestroy. Because it is static, it is shared
	 * by all instances and reflects the last one that changed it.
	 */
	public static boolean isShow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must be requested before setContentView. It enables the title-bar spinner that
		// discoveryDevice turns on and the receiver turns off.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.urovo_bluetooth_list_dialog);

		lvPairedDevice = (ListView) findViewById(R.id.lvPairedDevices);
		btDeviceScan = (Button) findViewById(R.id.btBluetoothScan);

		btDeviceScan.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				view.setVisibility(View.GONE);
				discoveryDevice();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		llClose = (LinearLayout) findViewById(R.id.llClose);
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		IntentFilter localIntentFilter1 = new IntentFilter(
				BluetoothDevice.ACTION_FOUND);
		registerReceiver(this.mFindBlueToothReceiver, localIntentFilter1);

		localIntentFilter1 = new IntentFilter(
				BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(mFindBlueToothReceiver, localIntentFilter1);

		initBluetooth();

		isShow = true;

		llRefresh = (LinearLayout) findViewById(R.id.llRefresh);
		llRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				initBluetooth();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration covers only the visible period, so a close event posted while the activity
		// is stopped is not delivered here.
		EventBus.getDefault().register(this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MessageEvent event) {
		switch (event.getType()) {
			case MessageEvent.UROVO_BLUETOOTH_CLOSE_ACTIVIYY:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Without a Bluetooth adapter nothing is listed and the list stays empty; with Bluetooth off,
	 * listing waits for onActivityResult.
	 */
	private void initBluetooth() {

		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		if (mBluetoothAdapter != null) {
			if (!mBluetoothAdapter.isEnabled()) {
				Intent enableIntent = new Intent(
						BluetoothAdapter.ACTION_REQUEST_ENABLE);
				startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
			} else {
				getDeviceList();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mBluetoothAdapter != null) {
			mBluetoothAdapter.cancelDiscovery();
		}
		if (mFindBlueToothReceiver != null) {
			unregisterReceiver(mFindBlueToothReceiver);
		}
		isShow = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_ENABLE_BT) {
			if (resultCode == Activity.RESULT_OK) {
				getDeviceList();

			} else {
				Toast.makeText(BluetoothDeviceListActivity.this,
						R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
			}
		}
	}

	protected void getDeviceList() {
		DevicesArrayAdapter = new ArrayAdapter<String>(this,
				R.layout.bluetooth_device_name_item);
		lvPairedDevice.setAdapter(DevicesArrayAdapter);
		lvPairedDevice.setOnItemClickListener(this.mDeviceClickListener);
		// Bonded devices are queried on every call, so a refresh shows pairings made since the
		// last listing.
		Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
				.getBondedDevices();
		if (pairedDevices.size() > 0) {

			for (BluetoothDevice device : pairedDevices) {

				DevicesArrayAdapter.add(device.getName() + "\n"
						+ device.getAddress());
			}
		} else {
			String noDevices = getResources().getText(R.string.none_paired)
					.toString();
			DevicesArrayAdapter.add(noDevices);
		}
	}

	private void discoveryDevice() {
		if (DevicesArrayAdapter == null) {
			return;
		}
		// Shows the spinner and the scanning title, which the receiver resets on
		// ACTION_DISCOVERY_FINISHED, then appends the header row under which newly found devices
		// appear.
		this.setProgressBarIndeterminateVisibility(true);
		setTitle(R.string.bluetooth_scaning);
		DevicesArrayAdapter.add(getString(R.string.str_title_newdev));
		// A scan already in progress is cancelled so that startDiscovery begins a fresh one.
		if (mBluetoothAdapter.isDiscovering()) {
			mBluetoothAdapter.cancelDiscovery();
		}
		mBluetoothAdapter.startDiscovery();
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
