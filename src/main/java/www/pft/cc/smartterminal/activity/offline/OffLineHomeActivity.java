/*
 * Shows the offline home menu. It restores the service URL from the cache, sets the button grid by
 * screen orientation and device model, and starts the printer, drive and ID card services the
 * device needs. The buttons open offline ticket sale or verification, and the exit button clears
 * the cached URL and finishes with result 1. When a started activity returns result code 1, this
 * screen opens login and closes itself. The services started in initService are stopped in
 * onDestroy, and the back key does not close the screen.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.service.LDW280pDriveService;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.activity.service.ReadIDCardServers;
import www.pft.cc.smartterminal.activity.view.MyGridLayout;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.MDialog;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.OfflineActivityHomeBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.modules.sale.product.SaleProductActivity;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class OffLineHomeActivity extends AppCompatActivity implements HandleResult{
	private MyGridLayout layout;
	private OfflineActivityHomeBinding binding ; // 使用databinding进行界面与数据的绑定
	private ACache mACache;
	private Intent mLKLPrinterService = null;
	private Intent mLDW280pDriveService = null;
	private Intent mReadIDCardServers = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.offline_activity_home);
		layout = (MyGridLayout) findViewById(R.id.layout);
		// The URL comes from the cache key currenturl, which out overwrites with 0 on exit.
		mACache = ACache.get();
		Global.setUrl(mACache.getAsString("currenturl"));
		initScreen();
		initService();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The dialog is recreated on every resume, and offlinecheck reports missing products
		// through it. The binding is refreshed so that setting changes made elsewhere show on
		// return.
		dialog = new PDialog(this);
		binding.setTerminalSettingInfo(Global._SystemSetting);
	}

	/**
	 * 设置手机返回键不能结束整个app
	 */
	public boolean onKeyDown(int keyCode,  KeyEvent event) {
		// Returning true consumes the back key so its default handling never runs; other keys go
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void initScreen() {
		WindowManager windowManager = getWindowManager();
		// A display whose width is at least its height counts as landscape, so a square display
		// gets four columns.
		if (windowManager.getDefaultDisplay().getWidth() >= windowManager.getDefaultDisplay().getHeight()) {//横屏
			Global._EnablePortraitScreen = false; //横屏
			layout.setColums(4);
		} else {//竖屏
			Global._EnablePortraitScreen = true; //竖屏
			layout.setColums(2);

			// In portrait the cell height limit depends on the device model, and any model not
			// named here gets 350.
			if (Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
				layout.setmMaxChildHeight(250);
			}
			else if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8) {
				layout.setmMaxChildHeight(190);
			}
			else if (Global._PhoneModelType == Enums.PhoneModelType.PDT900) {
				layout.setmMaxChildHeight(150);
			}
			else if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p
					|| Global._PhoneModelType == Enums.PhoneModelType.TPS390
					|| Global._PhoneModelType == Enums.PhoneModelType.TPS550) {
				layout.setmMaxChildHeight(160);
			} else {
				layout.setmMaxChildHeight(350);
			}

		}
	}



	/**
	 * Asks for confirmation before exiting. OK resets the cached URL to 0, sets
	 * Global.current_api, reloads the URL and finishes with result 1; Cancel only closes the
	 * dialog.
	 */
	public void out(final View view) {
		final MDialog mDialog = new MDialog(this);
		mDialog.setMessage(getString(R.string.outmessage3), "");
		mDialog.setBtnOK(getString(R.string.out), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.miss();
				Global.isNewZdInterface = true;
				mACache.put("currenturl", "0");
				Global.current_api = "terminal.example";
				// The URL is read back from the cache after 0 is written, so Global.setUrl gets
				// the reset value.
				Global.setUrl(mACache.getAsString("currenturl"));
				setResult(1);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mDialog.setBtnCancel(getString(R.string.cancle), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mDialog.miss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mDialog.show();
	}

	/**
	 * Runs only when Utils.enableNull accepts both the user info and its login result. Member
	 * types 2 and 3 go straight to ticket sale for the first product; any other type opens the
	 * product list in mode 1.
	 */
	public void offlinebuy(final View view) {
		if (Utils.enableNull(Global._CurrentUserInfo)
				&& Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
			if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2")
					|| Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
				ProductInfo pi = null;
				// With no products, or a null first entry, pi stays null and a toast is shown
				// instead.
				if (Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().isEmpty()) {
				} else {
					if (Global._CurrentUserInfo.getTheProducts().get(0) != null)
						pi = Global._CurrentUserInfo.getTheProducts().get(0);
				}

				if (pi == null) {
					ToastUtils.showLong("暂无产品数据");
					return;
				}

				Intent intent = new Intent();
				intent.setClass(OffLineHomeActivity.this, SaleTicketActivity.class);
				intent.putExtra("SALERID", pi.getSalerid());
				intent.putExtra("TITLE", pi.getTitle());
				intent.putExtra("LID", pi.getId());
				intent.putExtra("SAPPLY", pi.getSapply_did());
				intent.putExtra("TERMINAL", pi.getTerminal());
				intent.putExtra("PTYPE", pi.getPtype());
				// The age type is sent in the intent and is also registered for the same product
				// through addCalcAgeTypeMap.
				intent.putExtra("AGETYPE", IDCardUtils.getCalcAgeType(pi));
				IDCardUtils.addCalcAgeTypeMap(pi);
				startActivity(intent);
			} else {
				Intent intent = new Intent(OffLineHomeActivity.this, SaleProductActivity.class);
				intent.putExtra("modle", "1");
				startActivity(intent);
			}
		}
	}


	PDialog dialog;

	/**
	 * Needs at least one product, otherwise the message goes to the dialog created in onResume.
	 * Any exception is routed through handler, which shows its message in a new PDialog.
	 */
	public void offlinecheck(final View view) {
		try {
			if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getTheProducts() == null || Global._CurrentUserInfo.getTheProducts().size() == 0) {
				dialog.setMessage(getString(R.string.productNull));
				return;
			}
			Intent intent = new Intent(OffLineHomeActivity.this, VerifyActivity.class);
			intent.putExtra("modle", "1");
			startActivity(intent);
		} catch (Exception ex) {
			Message message = handler.obtainMessage();
			message.obj = ex.getMessage();
			message.sendToTarget();
		}
	}


	private Handler handler = new Handler() {
		public void handleMessage(Message message) {
			PDialog dialog = new PDialog(OffLineHomeActivity.this);
			dialog.setMessage((String) message.obj);
		}
	};

	/**
	 * Result code 1 from any started activity opens the login screen and closes this menu,
	 * whatever the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1) {
			Intent loginIntent = new Intent();
			loginIntent.setClass(this, UserLoginActivity.class);
			startActivity(loginIntent);
			finish();
		}
	}


	public void onresult(HandleResult.HandleResultType handleType, String code, String data) {
		if (handleType == HandleResult.HandleResultType.Broadcast || handleType == HandleResult.HandleResultType.Printer) {

		} else if (handleType == HandleResult.HandleResultType.Readcard) {
		}
	}

	@Override
	protected void onDestroy() {
		// Each service Intent is non-null only if initService started that service, so only
		// started services are stopped.
		if (mLKLPrinterService != null) {
			stopService(mLKLPrinterService);
			mLKLPrinterService = null;
		}
		if (mLDW280pDriveService != null) {
			stopService(mLDW280pDriveService);
			mLDW280pDriveService = null;
		}
		if (mReadIDCardServers != null) {
			stopService(mReadIDCardServers);
			mReadIDCardServers = null;
		}
		super.onDestroy();
	}

	/**
	 * The printer service runs on LKLV8 and LDA8, and the drive service on LDW280p. The ID card
	 * reader service starts on any model when the system setting enables it.
	 */
	private void initService() {

		if (Global._PhoneModelType == Enums.PhoneModelType.LKLV8 || Global._PhoneModelType == Enums.PhoneModelType.LDA8) {
			if (mLKLPrinterService == null) {
				mLKLPrinterService = new Intent(this, LKLPrinterService.class);
				startService(mLKLPrinterService);
			}
		} else if (Global._PhoneModelType == Enums.PhoneModelType.LDW280p) {
			if (mLDW280pDriveService == null) {
				mLDW280pDriveService = new Intent(this, LDW280pDriveService.class);
				startService(mLDW280pDriveService);
			}
		}

		if (Global._SystemSetting.isEnableToReadIdCard()) {
			mReadIDCardServers = new Intent(this, ReadIDCardServers.class);
			startService(mReadIDCardServers);
		}
	}
}
