/*
 * Lets a user look up team orders by a team order number or an 11-character phone number, which
 * can be typed, scanned by camera, read by a scanner head or read from a card. The input paths,
 * many of them through saoMaHandler, end in searchData, which builds a QueryTeamOrderDTO and asks
 * the presenter. queryTeamOrderSuccess passes the results to TeamOrderQueryContentFragment.
 * Receivers depend on the model type: NLS and L2 ones are registered in initEventAndData and
 * removed in onDestroy, while the card receiver and the LDA8 service follow onResume and onPause.
 */
package www.pft.cc.smartterminal.modules.teams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;
import java.util.StringTokenizer;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.HideFragment;
import www.pft.cc.smartterminal.activity.service.LDA8ReadcardService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.databinding.TeamOrderQueryActivityBinding;
import www.pft.cc.smartterminal.entities.buy.dto.QueryTeamOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.hardwareadapter.scancode.IReadcar;
import www.pft.cc.smartterminal.hardwareadapter.scancode.ReadcardFactory;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.readcard.ReadCardActivity;
import www.pft.cc.smartterminal.modules.teams.fragment.TeamOrderQueryContentFragment;
import www.pft.cc.smartterminal.tools.ACacheKey;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.click.AntiShake;

/**
 * 拼团查询订单
 */
public class TeamOrderQueryActivity extends BaseFragmentActivity<TeamOrderQueryPresenter, TeamOrderQueryActivityBinding> implements TeamOrderQueryContract.View, HandleResult, HideFragment {
	//模板查询订单fragment
	@BindView(R.id.flOrderQueryContent)
	FrameLayout mFrameLayout;
	//搜索列表
	@BindView(R.id.llSearchList)
	LinearLayout mLinearLayout;
	/**
	 * Both its IME done/enter action and the hardware Enter key lead to onSearchData.
	 */
	@BindView(R.id.etInputNum)
	EditText etInput;
	/**
	 * Created in setDefaultFragment; queryTeamOrderSuccess and clear call it without a null check
	 * in the first case, so they depend on initEventAndData having run.
	 */
	TeamOrderQueryContentFragment mVerFragemt;//模板查询订单
	/**
	 * Non-null only between a start in initService and stopService; the null check prevents a
	 * second start.
	 */
	Intent mLDA8ReadcardService = null;//读卡服务
	/**
	 * 最后一次启动LDA8读卡服务的时间
	 */
	long mLDA8ReadcardServiceLoadingTime = 0;//读卡服务启动时间
	IPrinter mIPrinter;//打印
	/**
	 * 读卡广播
	 */
	ReadcardBroadcastReciver mReadcardBroadcastReciver;//读卡广播对象

	/**
	 * A single timestamp shared by all three card actions, so a broadcast of one kind within 2000
	 * ms of another kind is also dropped.
	 */
	long lastTime = 0;
	long lastClickTime;//最后点击时间
	IntentFilter mFilter;
	String mName;
	/**
	 * openCardHandler closes the old reader before replacing it, and onDestroy closes the last
	 * one.
	 */
	IReadcar mIReadcar;
	ReadCardActivity mReadCardActivity;//读卡Activity对象
	/**
	 * Never changed in this class, so request code 2 results take the status == 0 branch.
	 */
	int status = 0;

	@BindView(R.id.llSaoma)
	LinearLayout saoma;

	@Override
	@SuppressWarnings("deprecation")
	protected void initEventAndData() {
		checkLogin();
		binding.setTitle(getString(R.string.order_search_group));
		// Created with new rather than launched, with this activity registered as its callback.
		mReadCardActivity=new ReadCardActivity();
		mReadCardActivity.setCallBack(this);
		setDefaultFragment();
		initService();
		if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
			this.getReCode();
		}
		//创建打印机对象
		mIPrinter = PrinterFactory.getPrinterInstance(mContext, this);
		etInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// IME_NULL comes with hardware Enter and IME_ACTION_DONE with the soft keyboard;
				// returning false for an empty field leaves the key to default handling.
				if(actionId==EditorInfo.IME_NULL||actionId==EditorInfo.IME_ACTION_DONE){
					return onSearchData();
				}
				return false;
			}
			
		});
		if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
			registerReceiver();
		}
	}

	/**
	 * 默认显示fragment
	 */
	private void setDefaultFragment()	 {
		FragmentManager fManager = getSupportFragmentManager();
		FragmentTransaction fTransaction = fManager.beginTransaction();
		mVerFragemt=new TeamOrderQueryContentFragment();
		mVerFragemt.setTeamOrderQueryActivity(this);
		//把查询结果列表添加到 flOrderQueryContent 里面去
		fTransaction.replace(R.id.flOrderQueryContent, mVerFragemt);
		fTransaction.commitAllowingStateLoss();
	}

	/**
	 * 关闭查询订单
	 */
	@OnClick(R.id.menu_methodreturn)
	public void ticketBack(View v) {
		//关闭当前activity
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		/* 监听enter键事件 */
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
			// Enter is consumed only when a search actually started; a null event returns false
			// without reaching the superclass.
			if(onSearchData()){
				return true;
			}
		}
		if(event==null){
			return false;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Runs on the main thread, where the activity created it, and expects a non-null "value"
	 * string in the message's Bundle.
	 */
	Handler saoMaHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String value = data.getString("value");
			//处理线上身份证问题
			if (value.contains("code=")) {
				value = value.substring(value.indexOf("code="));
				StringTokenizer st = new StringTokenizer(value, "=");
				while (st.hasMoreTokens())
					value = st.nextToken();
			}
			//把扫描出来的item搜索出来
			searchData(value);
		};
	};

	/**
	 * 扫码登记监听器
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if(isFinishing()){
				return;
			}
			//获取Extra键值"SCAN_BARCODE1对应的数据
			String barocode = intent.getStringExtra("SCAN_BARCODE1");
			//获取扫描状态
			String status = intent.getStringExtra("SCAN_STATE");
			// Only an "ok" state is searched, and the code must then pass the team-prefix check in
			// searchDataByQrcode.
			if ("ok".equals(status)) {//如果扫描状态status的值为ok
				searchDataByQrcode(barocode); //根据二维码处理数据
			} else {
				new PDialog(getApplication())
						.setMessage(context.getString(R.string.scan_data_error));
			}
		}
	};

	/**
	 * 根据二维码处理数据
	 * @param qrcode
	 */
	private void searchDataByQrcode(String qrcode) {
		// Scans must carry the team prefix, so a scanned phone number is rejected even though
		// searchData accepts typed ones; e.g. "team123" is searched and "12345678901" shows the
		// error.
		if(!qrcode.startsWith("team")){
			showErrorMsg(getString(R.string.please_scan_team_order_numbe));
			hideLoadingDialog(500);
			return;
		}
		searchData(qrcode);
	}
	/**
	 * 对扫码的情况 控制刷卡器刷卡搜索
	 */
	Handler openCardHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {

			// msg.obj must be a HandleResult; saoMa passes the activity itself, so reader results
			// come back to onresult.
			HandleResult hr = (HandleResult) msg.obj;
			// Closing the previous reader first leaves at most one reader open.
			if (mIReadcar != null)
				mIReadcar.close();
			mIReadcar = ReadcardFactory.getReadcardInstance(TeamOrderQueryActivity.this, hr);
			mIReadcar.setFrontOrBack(false);
			mIReadcar.openReadcard();
		};
	};

	@Override
	protected int getLayout() {
		return R.layout.team_order_query_activity;
	}
	/**
	 * 注册广播
	 */
	private  void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		// Used only on L2 devices, and onDestroy unregisters it under the same model check.
		filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
		//注册广播
		registerReceiver(receiver, filter);
	}
	//扫描监听
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String data = intent.getStringExtra("data");
			if (data != null && !data.isEmpty()) {
				binding.setCode(data);
				// Applies the new code to the views at once, before onSearchData reads the input
				// field.
				binding.executePendingBindings();
				onSearchData();
			}
		}

	};

	public void hide() {
		hideLoadingDialog();
	}
	/**
	 * 回调函数
	 */
	@Override
	public void hideFace(int which) {
		// Only which == 0 is handled, by bringing the search list back; other values do nothing.
		if (which == 0) {
			search();
		}
	}
	/**
	 * 注册读码器扫码广播
	 */
	private void getReCode() {
		// NLS scanners post their results to mReceiver under this action.
		mFilter = new IntentFilter(
				"nlscan.action.SCANNER_RESULT");
		registerReceiver(mReceiver, mFilter);
	}

	@Override
	public void ReadCard(String code){
		binding.setCode(code);
	}

	/**
	 * 启动读卡服务
	 */
	private void initService() {
		// The LDA8 service is started once per resume, and its start time gates camera scanning in
		// saoMa.
		if (mLDA8ReadcardService == null
				&& Global._PhoneModelType == Enums.PhoneModelType.LDA8) {//刷卡设备
			mLDA8ReadcardService = new Intent(TeamOrderQueryActivity.this,
					LDA8ReadcardService.class);
			startService(mLDA8ReadcardService);
			mLDA8ReadcardServiceLoadingTime = System.currentTimeMillis();
		}
		// initService runs in both initEventAndData and onResume; the null check stops the first
		// resume from registering twice, and onPause nulls the field so the next resume registers
		// again.
		if (mReadcardBroadcastReciver == null) {
			mReadcardBroadcastReciver = new ReadcardBroadcastReciver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter
					.addAction("www.pft.cc.smartterminal.activity.service.LKLPrinterService");
			intentFilter
					.addAction("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
			intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
			registerReceiver(mReadcardBroadcastReciver, intentFilter);
		}
	}


	/**
	 * 显示搜索列表
	 */
	public void search() {
		mLinearLayout.setVisibility(View.VISIBLE);
		mFrameLayout.setVisibility(View.GONE);
	}
	/**
	 * 清空查询结果和输入框
	 */
	public void clear() {
		if (mVerFragemt != null) {
			mVerFragemt.clear();
		}
		search();
		etInput.setText("");
	}
	
	//清空搜索
	@OnClick(R.id.ivScanCode)
	public void ticketSearch(View v) {
		clear();
	}
	
	/**
	 * 按输入框中的单号查询；有内容时查询并消费回车
	 */
	private boolean onSearchData() {
		String code = etInput.getText().toString().trim();
		if (Utils.isEmpty(code)) {
			return false;
		}
		searchData(code);
		return true;
	}

	 /**
     * 搜索指定订单
     */
	private void searchData(String code) {
		// Clearing before validation means even a rejected code leaves the results and the input
		// empty, with the search list shown.
		clear();
		if (Utils.isEmpty(code)) {
			showErrorMsg(getString(R.string.inputSearch));
			hideLoadingDialog(500);
			return;
		}
		String teamnum="";
		String phone="";
		// A value starting with "team" is a team order number; any other value of exactly 11
		// characters, digits or not, is a phone number. E.g. "team42" sets teamnum, "12345678901"
		// sets phone and "12345" gives the inputSearch error.
		if(code.startsWith("team")){
			teamnum=code;
		}else if(code.length()==11){
			phone=code;
		}

		if(StringUtils.isNullOrEmpty(teamnum)&&StringUtils.isNullOrEmpty(phone)){
			showErrorMsg(getString(R.string.inputSearch));
			hideLoadingDialog(500);
			return;
		}
		// The dialog is closed in queryTeamOrderSuccess after the fragment shows the results.
		showLoadingDialog();
        
        QueryTeamOrderDTO queryTeamOrderDTO=new QueryTeamOrderDTO();
        queryTeamOrderDTO.setToken(Global.userToken);
        // A fixed status filter string, sent as is with every query.
        queryTeamOrderDTO.setOrderStatus("[ 0,1,2,7]");
        queryTeamOrderDTO.setOrdertel(phone);
		queryTeamOrderDTO.setTeamordernum(teamnum);
        // Needs a logged-in user: the merchant id, account and site id come from
        // Global._CurrentUserInfo.
        queryTeamOrderDTO.setApplyDid(Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId());
        queryTeamOrderDTO.setAccount(Global._CurrentUserInfo.getUserName());
		queryTeamOrderDTO.setSiteId(Global._CurrentUserInfo.getSiteId());
		mPresenter.queryTeamOrder(queryTeamOrderDTO);
	}

	@Override
	public void queryTeamOrderSuccess(List<GroupOrderDetailInfo> listDatas) {
		// Null or empty results show the not-found message and return before the fragment is
		// touched.
		if(null==listDatas||listDatas.isEmpty()){
			showErrorMsg(getString(R.string.order_unfind));
			return;
		}
		mVerFragemt.showTradeQuickSearch(listDatas);
		hideLoadingDialog();
	}

	/**
	 * 隐藏搜索列表
	 */
	public void linearLayoutHide() {
		mLinearLayout.setVisibility(View.GONE);//搜索列表隐藏掉
		mFrameLayout.setVisibility(View.VISIBLE);//搜索的数据显示出来
	}
	/**
	 * 获取输入框上的数据
	 */
	public String getCode() {
		// Reads the data-binding value, not etInput directly.
		return binding.getCode();
	}

    /**
	 * 摄像头扫码
	 *
	 * @param v
	 */
	@OnClick(R.id.llSaoma)
	public void saoMa(View v) {
		/**
		 * 距离上次启动读卡服务不超过1.2s 提示初始化中
		 */
		if (System.currentTimeMillis() - mLDA8ReadcardServiceLoadingTime > 1200) {
			// Scanning goes ahead only when more than 1200 ms have passed since the LDA8 service
			// was started. E.g. with a start at t, a tap at t+1000 toasts and one at t+1500
			// proceeds. On other models the start time stays 0, so the check passes. The service
			// is stopped before the handler opens a reader.
			stopService();
			Message msg = new Message();
			msg.obj = this;
			openCardHandler.sendMessage(msg);
		} else {
			Utils.Toast(this, "service is initializing");
		}
	}

/**
 *  关掉读卡服务
 */
	public void stopService() {
		// Nulling the intent lets a later initService start the service again; a repeat call does
		// nothing.
		if (mLDA8ReadcardService != null) {
			stopService(mLDA8ReadcardService);
			mLDA8ReadcardService = null;
		}
	}
	/**
	 * 回调处理订单
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null data intent returns before any handling, including the superclass call.
		if(data==null){
			return;
		}
		// libload defaults to true, so a txtResult that formats to a non-null code is searched as
		// a team code and returns before the request codes are checked.
		boolean islib = data.getBooleanExtra("libload", true);
		if (islib) {
			String code = data.getStringExtra("txtResult");
			code = ScanCodeHandle.getInstance().formatScanCodeData(code);
			if(code!=null) {
				searchDataByQrcode(code);
				return;
			}
		}
		Bundle extras;
        // Request code 2 returns a chosen terminal, and position indexes the user's products. The
        // product's terminal number is cached with the sub-terminal if it is the current product,
        // otherwise with its entry in the terminal map, otherwise without one.
        if (requestCode == 2) {//选择终端后返回
        	int position = data.getIntExtra("position", 0);
        	String terminal = data.getStringExtra("terminalnos_val");
    		if (status == 0) {
    			if (terminal != null) {
    				if (terminal.trim().length() > 0) {
						binding.setTitle(terminal.trim());
    					ProductInfo p = Global._CurrentUserInfo.getTheProducts().get(position);
    					if (Global._ProductInfo != null && p.getId().equals(Global._ProductInfo.getId())) {
    						ACacheKey.setCurrentProduct(this, p, Global._SystemSetting.getSubTerminal());
    					} else {
    						if (Global._SystemSetting.getTerminal() != null){
    							Global._SystemSetting.setTerminal(Global._SystemSetting.getTerminal());
    							if (Global._SystemSetting
										.getTerminal().containsKey(p.getId())) {
    								ACacheKey.setCurrentProduct(this, p, Global._SystemSetting.getTerminal().get(p.getId()));
								} else {
									ACacheKey.setCurrentProduct(p);
								}
    						} else {
    							ACacheKey.setCurrentProduct(p);
    						}
    					}
    				}
    			}
    		} else {
    			if (terminal != null) {
    				terminal.trim().length();
    			}
    		}
    		// The sub-terminal name is reset after every request code 2 result.
    		Global._SystemSetting.setSubTerminalname("");
        }else if(requestCode==1){
        	// Request code 1 reads the scan from the "result" extra and code 3 reads it through
        	// SunmiUtils; both go through doScan.
        	extras=data.getExtras();
            //获取barcode
           	String barcode=extras.getString("result");
			doScan(barcode);
		} else if (requestCode == 3) {
			String barcode = SunmiUtils.getScanQrCodeBySunmi(requestCode, data);
			doScan(barcode);
        } else if (requestCode == 4) {
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 进行扫描事件的处理
	 * @param barcode
	 */
	private void doScan(String barcode){
		// Null or empty scans are dropped silently; the code= handling matches saoMaHandler, and
		// searchDataByQrcode then requires the team prefix.
		if(StringUtils.isNullOrEmpty(barcode)){
			return;
		}
		//处理线上身份证问题
		if (barcode.contains("code=")) {
			barcode = barcode.substring(barcode.indexOf("code="));
			StringTokenizer st = new StringTokenizer(barcode, "=");
			while (st.hasMoreTokens())
				barcode = st.nextToken();
		}
		searchDataByQrcode(barcode);
	}
	@Override
	public void onresult(HandleResult.HandleResultType code, String codeMsg, String value) {
		if (isFinishing()) {
			return;
		}
		if(Utils.isEmpty(value)){
			return;
		}
		// Only a Readcard result with codeMsg "200" is searched; it is posted through saoMaHandler
		// so the search runs on the main thread.
		if (code == HandleResult.HandleResultType.Readcard && codeMsg.equals("200")) {
			Message msg = new Message();
			Bundle bundleMsg = new Bundle();
			bundleMsg.putString("value", value);
			msg.setData(bundleMsg);
			saoMaHandler.sendMessage(msg);
		}
	}
	/**
	 * 读卡与红外扫描返回的值转换处理
	 */
	private class ReadcardBroadcastReciver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any exception in the branches is shown as a toast and logged instead of escaping
			// onReceive.
			try {
				String action = intent.getAction();
				if (action
						.equals("www.pft.cc.smartterminal.activity.service.LKLPrinterService")) {
					// lastTime is updated even for dropped broadcasts. A reader repeating every
					// 1000 ms is accepted once and then ignored for as long as it keeps repeating.
					long intervel = System.currentTimeMillis() - lastTime;
					lastTime = System.currentTimeMillis();
					/**
					 * 两秒内的重复读卡广播忽略
					 */
					if (intervel > 2000) {
						// 获取卡号
						String code = intent.getStringExtra("code");
						Message msg = new Message();
						Bundle bundleMsg = new Bundle();
						bundleMsg.putString("value", code);
						msg.setData(bundleMsg);
						saoMaHandler.sendMessage(msg);
					}
				} else if (action
						.equals("www.pft.cc.smartterminal.activity.service.ReadIDCardServers")) {
					long intervel = System.currentTimeMillis() - lastTime;
					lastTime = System.currentTimeMillis();
					/**
					 * 两秒内的重复读卡广播忽略
					 */
					if (intervel > 2000) {
						// 获取卡号
						String clock = intent.getStringExtra("code");
						String type = intent.getStringExtra("name");
						// On S1000, IC card numbers are left-padded with zeros to 10 characters,
						// e.g. "12345" becomes "0000012345"; longer numbers are unchanged.
						if (Global._PhoneModelType == Enums.PhoneModelType.S1000) {
							if (!StringUtils.isNullOrEmpty(clock)
									&& !StringUtils.isNullOrEmpty(type)
									&& type.equals("IC")) {
								for (int i = clock.length(); i < 10; i++) {
									clock = "0" + clock;
								}
							}
						}
						mName = type;
						Message msg = new Message();
						Bundle bundleMsg = new Bundle();
						// The value passed on has the form "number,name", e.g. "0000012345,IC".
						bundleMsg.putString("value", clock + "," + mName);
						msg.setData(bundleMsg);
						saoMaHandler.sendMessage(msg);
					}
				}else if (action
						.equals("www.pft.cc.smartterminal.activity.service.SDService")) {
					long intervel = System.currentTimeMillis() - lastTime;
					lastTime = System.currentTimeMillis();
					/**
					 * 两秒内的重复读卡广播忽略
					 */
					if (intervel > 2000) {
						// 获取卡号
						String code = intent.getStringExtra("iccard");
						binding.setCode(code);
					}
				}else if (action.equals("android.intent.ACTION_DECODE_DATA")) {
					if(isFinishing()){
						return;
					}
					String barocode = intent.getStringExtra("barcode_string");
					barocode = ScanCodeHandle.getInstance().formatScanCodeData(barocode);
					if(StringUtils.isNullOrEmpty(barocode)){
						return;
					}
					// The same code seen again within 2000 ms, as AntiShake.check reports it, only
					// shows the repeat-scan toast.
					if (AntiShake.check("qrcode-"+barocode,2000 )) {
						// 判定为重复扫码
						ToastUtils.showShort(App.instance.getString(R.string.scaner_tip));
						return;
					}
					binding.setCode(barocode);
					Message msg = new Message();
					Bundle bundleMsg = new Bundle();
					bundleMsg.putString("value", barocode);
					msg.setData(bundleMsg);
					saoMaHandler.sendMessage(msg);
				}
			} catch (Exception e) {
				String msg = AuctionException.getMessage(e);
				Utils.Toast(TeamOrderQueryActivity.this, msg);
				L.i(e.getMessage());
			}
		}
	}
	@Override
	protected void onResume() {
		// Runs before super.onResume, so the receiver and service that onPause removed are back
		// up.
		initService();
		super.onResume();
	}
	@Override
	protected void onPause() {
		// The card receiver and the LDA8 service exist only while the activity is resumed.
		stopService();
		if(mReadcardBroadcastReciver!=null){
			unregisterReceiver(mReadcardBroadcastReciver);
			mReadcardBroadcastReciver=null;
		}
		super.onPause();
	}

	@Override
	protected void initInject(){
		getActivityComponent().inject(this);
	}
	@Override
	protected void onDestroy() {
		// Mirrors initEventAndData: the NLS and L2 receivers are unregistered under the same model
		// checks that registered them.
		if(mIReadcar!=null){
			mIReadcar.close();
		}
		if (Global._PhoneModelType == Enums.PhoneModelType.NLS) {
			unregisterReceiver(mReceiver);
		}
		destroyPrint();
		if (Global._PhoneModelType == Enums.PhoneModelType.L2) {
			if(receiver!=null) {
				unregisterReceiver(receiver);
			}
		}
		super.onDestroy();
	}
	/**
	 * 关闭打印
	 */
	public void destroyPrint() {
		// 关闭刷卡头打印机
		if (mIPrinter != null) {
			// Only a PrinterSouthAdapter is torn down; other printer types are left as they are.
			if (mIPrinter instanceof PrinterSouthAdapter) {
				((PrinterSouthAdapter) mIPrinter).destroyPrint();
			}
		}
	}
}
