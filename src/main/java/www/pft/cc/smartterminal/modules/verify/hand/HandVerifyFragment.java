/*
 * Verifies hand-card orders: a card number, either read from the ID-card serial port on the
 * PDA3505_LTE model or handed in by the activity, goes to the presenter to become a visible
 * number, then to checkVerify, and the returned order list is shown as reusable
 * HandCardLinearLayout rows. A row's callback reaches SendVerification, which calls
 * presenter.checkOrder; checkOrderResult then either ends the flow or passes the response to
 * printerByTCP and getOrder for printing. Printer and socket results come back through onresult,
 * which resets the rows and picks a dialog message. mVerList, mMyLinearArray and visible_no are
 * shared between the lookup and row-building steps, and isOpen controls the serial reader thread's
 * lifetime.
 */
package www.pft.cc.smartterminal.modules.verify.hand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.zyapi.CommonApi;
import android.zyapi.Conversion;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.HandCardLinearLayout;
import www.pft.cc.smartterminal.activity.interfaces.VerificationSend;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.databinding.HandCardVerifyFragmentBinding;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterFactory;
import www.pft.cc.smartterminal.hardwareadapter.printer.PrinterSouthAdapter;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.HandInfo;
import www.pft.cc.smartterminal.model.HandInfomation;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.HandOrderList;
import www.pft.cc.smartterminal.modules.base.MyBaseFragment;
import www.pft.cc.smartterminal.modules.verify.index.VerifyActivity;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.IDCardParseUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 *  手牌验证
 */
public class HandVerifyFragment extends MyBaseFragment<HandVerifyPresenter, HandCardVerifyFragmentBinding> implements HandleResult, VerificationSend, HandVerifyContract.View {

	private final static String TAG = "HandVerifyFragment";

	/**
	 * Four-character prefix cut from the last socket result code in onresult, later passed to
	 * printerByTCP on a service success.
	 */
	private String status;
	/**
	 * Orders from the latest checkVerifySuccess; InitItem reads it by index, so it must be filled
	 * before InitItem runs.
	 */
	private List<HandOrderList> mVerList = new ArrayList<>();

	/**
	 * Row views kept in the same order as mVerList; LinearLayoutHide empties it together with
	 * mScrollList so the two stay in step.
	 */
	private List<HandCardLinearLayout> mMyLinearArray = new ArrayList<>();
	private VerifyActivity mActivity;
	private String mContent = "";
	private String visible_no;

	private LinearLayout listlayout;
	@BindView(R.id.scroll_list)
	LinearLayout mScrollList;


	private static final String mCommPort = "/dev/ttyMT1";
	private static final int mBaudRate = 9600;
	public CommonApi mCommonApi;
	/**
	 * Stays -1 until openCom returns a positive descriptor; send and closeCom use it as is.
	 */
	private int mComFd = -1;
	/**
	 * The reader loop in readData runs only while this is true; onDestroy sets it false so the
	 * loop exits after its current read.
	 */
	private boolean isOpen = false;
	private Thread thread;
	/**
	 * readData allocates one extra byte beyond this, but readComEx is asked for at most this many
	 * bytes.
	 */
	private final int MAX_RECV_BUF_SIZE = 512;
	/**
	 * Written by the reader thread; only the hex string built from it goes to the UI handler.
	 */
	private byte[] recv;
	private String strRead;
    private static final int SHOW_RECV_DATA = 1;
	private IPrinter mIPrinter;


	public void setmActivity(VerifyActivity activity) {
		mActivity = activity;
	}

	@Override
    protected void initEvent() {

    	/**
    	 * 读身份证
    	 */
		if(Global._PhoneModelType == Enums.PhoneModelType.PDA3505_LTE){
			// Only this model opens the serial ID-card reader; other models get card numbers
			// through the activity.
			openDiscernIDSerialPort();
		}

    	//设置接收HandleResult回调接口
		if(dialog != null) {
			// dialog comes from the base class; it may be null here, so the callback is registered
			// only when it exists.
			dialog.setHandleResult(this);
		}
	}



	@Override
	protected void initData() {
		// Runs after setmActivity, since the factory is given mActivity as its context.
		mIPrinter = PrinterFactory.getPrinterInstance(mActivity, this);
	}

	@Override
	protected int getLayout() {
		return R.layout.hand_card_verify_fragment;
	}

	@Override
	protected void initInject() {
		getFragmentComponent().inject(this);
	}


	@Override
	public void transformHandCardNumSuccess(String handCardNum) {
		// The converted number goes straight into the visible-number check, which shows its own
		// loading dialog.
		checkVerification(handCardNum);
	}

	@Override
	public void transformHandCardNumFail(String message) {
		// Both the fragment's and the activity's loading dialogs are closed, because either may be
		// showing when conversion fails.
		hideLoadingDialog();
		if(mActivity!=null&&!mActivity.isFinishing()){
			mActivity.hideLoadingDialog();
		}
		dialog.setMessage(message);
	}

    /**
     * 实体票号转可视票号
     *
     * @param no
     */
    private void HandPhysicToVisble(String no) {
        mPresenter.transformHandCardNum(no);
    }


    /**
     * 检查可视票号
     *
     * @param mHandCardNum
     *            实体票号
     */
    public void checkVerification(final String mHandCardNum) {
        // Old rows are cleared first, so a failed or empty lookup never leaves the previous card's
        // orders on screen.
        LinearLayoutHide();
        if (mHandCardNum == null || Utils.isEmpty(mHandCardNum)) {
            dialog.setMessage(getString(R.string.input_ture_handnum));
			mActivity.hide();
        } else {
            showLoadingDialog();
            // The result arrives through checkVerifySuccess.
            mPresenter.checkVerify(mHandCardNum);
        }
    }


	@Override
	public void checkVerifySuccess(HandInfomation info) {
		// The list is reused rather than replaced, and is recreated only if it was nulled.
		if (mVerList != null) {
			mVerList.clear();
		} else {
			mVerList = new ArrayList<>();
		}
		// Every row built by InitItem receives this same visible number.
		visible_no = info.getCard_info().getVisible_no();
		for (int i = 0; i < info.getOrder_list().size(); i++) {
			HandOrderList orderlist = info.getOrder_list().get(i);
			mVerList.add(orderlist);
		}
		// With an empty order_list, InitItem shows the order-not-found message instead of rows.
		InitItem();
		hideLoadingDialog();
	}

	private void openDiscernIDSerialPort()
	{
		mCommonApi = new CommonApi();
		// Sets GPIO 86 as input and reads it, then switches it to output and drives it high; only
		// the result of setGpioOut is checked, and only for logging.
		mCommonApi.setGpioDir(86,0);
		mCommonApi.getGpioIn(86);

		mCommonApi.setGpioDir(86,1);
		int back = mCommonApi.setGpioOut(86,1);

		if (back == 0)
		{
			LogUtil.i(TAG, "Set Success");
		}
		else
		{
			LogUtil.i(TAG, "Set Fail");
		}

		// Acts as a toggle: if the port is already open, calling this closes it instead.
		if (isOpen == false){
			mComFd = mCommonApi.openCom(mCommPort,mBaudRate,8,'N',1);
			// Only a positive descriptor counts as success; zero or negative leaves isOpen false
			// and starts no reader.
			if(mComFd>0)
			{
				LogUtil.i(TAG, "Open the serial port successfully");
				isOpen = true;
				//读取身份证数据
				ExecutorServiceUtils.getInstance().execute(new Runnable() {
					@Override
					public void run() {
						try {
							// Waits three seconds on the executor before writing the single byte
							// 0xAA and starting the reader thread.
							Thread.sleep(3*1000);
						} catch(Exception ex){
							Log.i(TAG, "======-----" +ex.getMessage());
						}
						send(new byte[]{(byte) 0xAA});
						readData();
					}
				});
			}
			else
			{
				LogUtil.i(TAG, "Open the serial port fail");
				isOpen = false;
			}
		}
		else
		{
			LogUtil.i(TAG, "close com");
			mCommonApi.closeCom(mComFd);
			isOpen = false;
		}
	}

	private  void readData(){
		thread = new Thread()  {
			@Override
			public void run(){
				// Polls until isOpen turns false; a read of zero or fewer bytes sleeps one second
				// and retries instead of exiting.
				while(isOpen==true){
					byte [] rbuf = new byte[MAX_RECV_BUF_SIZE+1];
					int ret=0;
					LogUtil.d(TAG, "mComfd = " + mComFd);
					ret = mCommonApi.readComEx(mComFd, rbuf, MAX_RECV_BUF_SIZE, 0, 0);
					if (ret <= 0)
					{
						try {
							sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						continue ;
					}

					// Only the ret bytes actually read are copied, so the hex string holds no
					// trailing zero padding from rbuf.
					recv = new byte[ret];
					System.arraycopy(rbuf, 0, recv, 0, ret);

					strRead = Conversion.Bytes2HexString(recv);
					if (strRead != null) {
                        // Hands the hex text to idCardHandler, which runs on the thread that
                        // created it, so parsing and presenter calls leave the reader thread.
                        Message msg = idCardHandler.obtainMessage(SHOW_RECV_DATA);
                        msg.obj = strRead;
                        msg.sendToTarget();
                    }
                }
            }
        };
        thread.start();
    }

	private void send(byte[] senddata){
		if(senddata == null){
		    return;
		}

		byte[] sData = senddata;
		// Writes are skipped while no port is open, when mComFd is still -1.
		if(mComFd>0)
		{
			LogUtil.d(TAG, "发送数据data = " + sData);
			mCommonApi.writeCom(mComFd, sData, sData.length);
			LogUtil.d(TAG, "发送数据~~~~finish");
		}
	}

	private Handler idCardHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {

			// Ignores messages that arrive after the activity is finishing, for example serial
			// data received during teardown.
			if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
				return;
			}
			switch (msg.what){
				case SHOW_RECV_DATA:{ //手持身份证数据处理
					String str_idcard = (String) msg.obj;
					// Turns the raw hex frame into a card number before the presenter converts it
					// to a visible number.
					String idcard = IDCardParseUtils.idCarParsing(str_idcard);
					HandPhysicToVisble(idcard);
					break;
				}
				case 101:{
					send(Conversion.HexString2Bytes("1234567"));
					break;
				}
				case 2:{
					PDialog dialog = new PDialog(mActivity);
					dialog.setMessage(getString(R.string.Network_instability));
					break;
				}
				case 3:{
					PDialog dialog = new PDialog(mActivity);
					dialog.setMessage(mActivity.getString(R.string.exchange_error));
					break;
				}
				default:{
					break;
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		// The printer is shut down before super.onDestroy, but only for the PrinterSouthAdapter
		// implementation.
		if(mIPrinter != null && mIPrinter instanceof PrinterSouthAdapter) {
			((PrinterSouthAdapter) mIPrinter).destroyPrint();
		}
		super.onDestroy();
		idCardHandler.removeMessages(0);
		if(mCommonApi!=null){
			// Closes the descriptor opened in openDiscernIDSerialPort; mCommonApi exists only if
			// the serial path ran.
			mCommonApi.closeCom(mComFd);
		}
		isOpen=false;
		LogUtil.i("exit");
	}


	/**
	 * 初始化订单列表
	 */
	public void InitItem() {
		int listSize = mVerList.size();// 新输出的结果集合大小
		int ArraySize = mMyLinearArray.size();// 当前控件总数
		// With no orders, every existing row is hidden; the loop reuses listSize as its counter
		// starting from 0.
		if (listSize == 0) {
			dialog.setMessage(getString(R.string.order_unfind));

			for (; listSize < ArraySize; listSize++) {
				mMyLinearArray.get(listSize).Hide();
			}

		} else {
			// 关闭输入面板
			mActivity.hideCustomKeyboard();
            // Existing rows are reused first, and any extra orders get newly inflated rows.
            // Example: 3 orders and 1 row means row 0 is refilled and rows 1 and 2 are inflated
            // and added. Since checkVerification clears all rows beforehand, ArraySize is usually
            // 0 and every row is inflated.
            if (mVerList.size() > mMyLinearArray.size()) {
                for (int i = 0; i < ArraySize; i++) {
                    mMyLinearArray.get(i).InitData(mVerList.get(i),visible_no);
                    mMyLinearArray.get(i).Show();
                }
                for (int j = ArraySize; j < listSize; j++) {
                    // Each row gets its own inflated layout, which is added to mScrollList and
                    // wrapped in a HandCardLinearLayout.
                    listlayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.hand_verify_item, null);
                    HandCardLinearLayout ml = new HandCardLinearLayout(mActivity, listlayout);
                    // 设置回调
                    ml.setCallBack(this);
                    ml.InitData(mVerList.get(j),visible_no);
                    mMyLinearArray.add(ml);
                    mScrollList.addView(listlayout);
                }
            } else {
                // When rows outnumber orders, the first listSize rows are refilled and the rest
                // hidden, not removed.
                for (int i = 0; i < listSize; i++) {
                    mMyLinearArray.get(i).InitData(mVerList.get(i),visible_no);
                    mMyLinearArray.get(i).Show();
                }
                for (int j = listSize; j < ArraySize; j++) {
                    mMyLinearArray.get(j).Hide();
                }
            }
		}
	}

    /**
	 * 验证订单
	 *
	 * @param content
	 *            验证的订单内容
	 */
    @Override
    public void SendVerification(int orderNumber, String content) {
		// Defaults to 0 when content is not a JSON object, lacks isPackage, or fails to parse; the
		// exception is swallowed and the check still goes ahead.
		int isPackage = 0;
		try {
			Gson gson = new Gson();
			JsonObject paramJO = gson.fromJson(content, JsonObject.class);
			if (paramJO != null && paramJO.has("isPackage")) {
				isPackage = paramJO.get("isPackage").getAsInt();
			}
		} catch (Exception e){
		}
		// The outcome returns through checkOrderResult with the same isPackage value.
		mPresenter.checkOrder(content, isPackage);
    }

	@Override
	public void SendVerification(int orderNumber, String content, String multi) {

	}

	@Override
	public void checkOrderResult(String content, int isPackage) {
		LogUtil.i("验证数据", content);

		// Package orders skip printing only when a printer setting exists and it turns package
		// hand-card printing off; in every other case, including a null setting, the response is
		// printed.
		if(isPackage == 1 && Global._PrinterSetting != null && !Global._PrinterSetting.isPrintPackageHandCard()){
			ToastUtils.showVerifySuccess();
			mVerList.clear();
			mActivity.hide();
			hideLoadingDialog();
			mActivity.clearCode();
			LinearLayoutHide();
			mVerList.clear();
			mActivity.showCustomKeyboard();
		} else {
			// status is passed as null here because this path does not come from a socket result.
			printerByTCP(null, content);
			mVerList.clear();
			mActivity.hide();
		}
	}

	// 接收验证返回接口
	@Override
	public void onresult(HandleResultType type, String resultCode, String message) {
		// Results arriving after the activity is finishing are dropped, so the UI is never touched
		// on a dead screen.
		if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		// A PDialog result only closes the loading dialogs and skips the reset below.
		if (type == HandleResultType.PDialog) {
			hideLoadingDialog();
			if(mActivity!=null&&!mActivity.isFinishing()){
				mActivity.hideLoadingDialog();
			}

			return;
		}
		final Message msg = new Message();
		final Bundle bundle = new Bundle();
		// Row reset and keyboard display are posted to the UI thread, because this callback may
		// come from another thread; the branches below run right away and do not wait for it.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LinearLayoutHide();
				mVerList.clear();
				mActivity.showCustomKeyboard();
			}

		});
		// 验证成功
		if (type == HandleResultType.PFTService && resultCode.equals("208")) {
			// The message is appended after mContent and a slash, and the combined text is what
			// gets printed.
			printerByTCP(status, mContent + "/" + message);
			mActivity.clearCode();
		}

		// 打印机返回的结果
		if (type.equals(HandleResultType.Printer)) {
			hideLoadingDialog();
			mActivity.clearCode();
			// Only non-200 printer results lead to the reprint prompt, and only when confirmation
			// pop-ups are enabled; reHandler shows it from the message's value entry.
			if (!resultCode.equals("200")) {
				if (!Global._SystemSetting.isEnableConfirmPop()){
					return;
				}
				bundle.putString("value", message);
				msg.setData(bundle);
				reHandler.sendMessage(msg);
			}
		} else if (type.equals(HandleResultType.SocketValidate)) {
			mActivity.clearCode();
			PDialog dialog = new PDialog(mActivity);
			// An empty code means no usable reply, and the message depends on whether the network
			// is reachable.
			if (resultCode == null || resultCode.length() == 0) {
				if (!Utils.isNetworkAvailable(mActivity)) {
					dialog.setMessage(getString(R.string.Network_instability));
				} else {
					dialog.setMessage(getString(R.string.val_err));
				}
                return;
            }

            if (resultCode.equals("FFFF")) {
                dialog.setMessage(message);
                return;
            }

            // The code must be at least eight characters: the first four become status
            // (upper-cased) and the next four the code. Example: "04012201" gives status 0401 and
            // code 2201, which selects order_unfind. The code itself is not upper-cased, so the
            // lowercase literals such as 550b match only lowercase input.
            status = resultCode.substring(0, 4).toUpperCase();
            resultCode = resultCode.substring(4, 8);

            // Branches are tested in order and the first match wins, so a code tested with no
            // status condition overrides any later branch that pairs the same code with a status.
            if (resultCode.trim().equals("1901")) {
                dialog.setMessage(mActivity.getString(R.string.order_used));
            } else if (status.equals("0401")
                    && resultCode.trim().equals("2201")) {
                dialog.setMessage(mActivity.getString(R.string.order_unfind));
            } else if (resultCode.trim().equals("2501")) {
                dialog.setMessage(mActivity.getString(R.string.order_used));
            } else if (resultCode.trim().equals("0502")) {
                dialog.setMessage(mActivity.getString(R.string.order_unpay));
            } else if (resultCode.trim().equals("0602")) {
                dialog.setMessage(mActivity.getString(R.string.order_revoke));
            } else if (!status.equals("0201") && resultCode.trim().equals("0702")) {
				if(!StringUtils.isNullOrEmpty(message)){
					dialog.setMessage(message);
				}else {
					dialog.setMessage(mActivity.getString(R.string.time_not_to_play));
				}
            } else if (status.equals("0401") &&
                    resultCode.trim().equals("0802")) {
                dialog.setMessage(mActivity.getString(R.string.have_named));

			} else if (resultCode.trim().equals("0902")) {
				if(!StringUtils.isNullOrEmpty(message)){
					dialog.setMessage(message);
				}else {
					dialog.setMessage(mActivity.getString(R.string.time_not_to_val));
				}
			} else if (resultCode.trim().equals("2001")) {
				dialog.setMessage(mActivity.getString(R.string.order_invalid));
			} else if (resultCode.trim().equals("1901")) {
				dialog.setMessage(mActivity.getString(R.string.order_used));
			} else if (resultCode.trim().equals("0003")) {
				dialog.setMessage(mActivity.getString(R.string.Format_error));
			} else if (status.equals("2101")
					&& resultCode.trim().equals("0103")) {
				dialog.setMessage(mActivity.getString(R.string.change_err));

			} else if (resultCode.trim().equals("0203")) {
				dialog.setMessage(mActivity.getString(R.string.over_time));
			} else if (resultCode.trim().equals("0001")) {
				dialog.setMessage(mActivity.getString(R.string.change_to_more));
			} else if (status.equals("0201")
					&& resultCode.trim().equals("0702")) {
				dialog.setMessage(mActivity.getString(R.string.order_have_changed));
			} else if (status.equals("0201")
					&& resultCode.trim().equals("0802")) {
				dialog.setMessage(mActivity.getString(R.string.order_have_revoke));
			} else if (status.equals("0201")
					&& resultCode.trim().equals("2201")) {
				dialog.setMessage(mActivity.getString(R.string.Batch_not_torechange));
			} else if (status.equals("0B01")
					&& resultCode.trim().equals("2201")) {
				dialog.setMessage(mActivity.getString(R.string.re_change));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("6500")) {
				dialog.setMessage(mActivity.getString(R.string.link_err));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("2201")) {
				dialog.setMessage(mActivity.getString(R.string.order_unfind));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("2001")) {
				dialog.setMessage(mActivity.getString(R.string.order_pass));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("2501")) {
				dialog.setMessage(mActivity.getString(R.string.order_used));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("550b")) {
				dialog.setMessage(mActivity.getString(R.string.Verification_err));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("560b")) {
				dialog.setMessage(mActivity.getString(R.string.ticket_deficiency));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("540b")) {
				dialog.setMessage(mActivity.getString(R.string.Batch_not_open));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("570b")) {
				dialog.setMessage(mActivity.getString(R.string.day_limit));
			} else if (status.equals("5902")
					&& resultCode.trim().equals("570b")) {
				dialog.setMessage(mActivity.getString(R.string.day_limit));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("0203")) {
				dialog.setMessage(mActivity.getString(R.string.unknown_err));
			} else if (status.equals("0201")
					&& resultCode.trim().equals("0103")) {
				dialog.setMessage(mActivity.getString(R.string.stamps_not_torechange));
			} else if (status.equals("0B01")
					&& resultCode.trim().equals("6f0a")) {
				dialog.setMessage(mActivity.getString(R.string.BatchVerification_notreprint));
			} else if (status.equals("2201")
					&& resultCode.trim().equals("580b")) {
				dialog.setMessage(mActivity.getString(R.string.notSupportBatchVerification));
			} else if (status.equals("2101")
					&& resultCode.trim().equals("4b0b")) {
				dialog.setMessage(mActivity.getString(R.string.notSupportChangeVerification));
			} else if (resultCode.trim().equals("2C0A")) {
				dialog.setMessage(mActivity.getString(R.string.left_check_time));
			} else {
				// Unmatched pairs show the generic error text followed by the four-character code.
				dialog.setMessage(mActivity.getString(R.string.order_err) + resultCode);
			}

		}
	}

	/**
	 * 打印验证请求的结果
	 *
	 * @param content
	 *            返回的结果
	 */
	private void printerByTCP(String cieyi, final String content) {
		// Every exit from this method and from getOrder must close the loading dialog or pass
		// control to a step that does.
		showLoadingDialog();//打开"请稍后"
        if (content == null || content.length() == 0) {
            PDialog dialog = new PDialog(mActivity);
            if (!Utils.isNetworkAvailable(mActivity)) {
                dialog.setMessage(getString(R.string.Network_instability));
            } else {
                dialog.setMessage(getString(R.string.print_null));
            }
            hideLoadingDialog();//关闭"请稍后"
            return;
		}
		// On the PDA3505_LTE model, parsing and printing are posted to the UI thread; on other
		// models they run on the caller's thread.
		if (Enums.PhoneModelType.PDA3505_LTE.equals(Global._PhoneModelType)) {
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getOrder(content);
				}
			});
		} else
		{
			getOrder(content);
		}
	}

	private void getOrder(String responseStr) {
		Gson g = new Gson();
		try {
			// A response that is not valid HandInfo JSON lands in the catch, which shows the error
			// text and the raw response in a dialog.
			HandInfo ci = g.fromJson(responseStr, HandInfo.class);
			// A response without data prints nothing and raises no error; only the activity's hide
			// in finally runs.
			if (ci.getData() != null) {
				HandOrderInfo order = ci.getData();
				// 打印请求信息
				mPresenter.getPrintVoiceByOrdernumForHandCard(order, mIPrinter);
			}
		} catch (Exception e) {
			PDialog dialog = new PDialog(mActivity);
			dialog.setMessage(AuctionException.getMessage(e)+":"+responseStr );
			mActivity.hide();
		}finally{
			mActivity.hide();
		}
	}

	/**
	 * Rows are hidden and removed from mScrollList. Clearing the list means the next
	 * InitItem inflates fresh rows.
	 */
	private void LinearLayoutHide() {
		// Hiding before removeAllViews lets each row wrapper update its own state as well as leave
		// the container.
		int Size = mMyLinearArray.size();
		for (int i = 0; i < Size; i++) {
			mMyLinearArray.get(i).Hide();
		}
		if (mScrollList != null)
			mScrollList.removeAllViews();
		mMyLinearArray.clear();
	}

	Handler reHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Prompts are dropped if the activity is already finishing, which avoids showing a
			// dialog on a finishing activity.
			if (mActivity == null || mActivity.isFinishing() || getActivity() == null || getActivity().isFinishing()) {
				return;
			}

			Bundle b = msg.getData();
			String value = b.getString("value");

			// Not cancelable, so the user must either reprint through mIPrinter.rePrint or dismiss
			// the prompt.
			PftAlertDialog.Builder builder = new PftAlertDialog.Builder(mActivity);
			builder.setMessage(value)
					.setCancelable(false)
					.setPositiveButton(getString(R.string.reprint), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							mIPrinter.rePrint();
							dialog.cancel();
						}
					}).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			}).show();
		}
	};

}
