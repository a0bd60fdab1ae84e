/*
 * Screen with a collection tab and a daily summary tab that swap a CollectionFragment or a
 * DaySumFragment into one container and recolor the tab headers. On the collection tab, numbers
 * typed into etCode through a custom on-screen keyboard build a running amount: plus, minus and
 * enter add the typed number to num1, reject a negative total and send the formatted total to the
 * collection fragment through getAll. Scan results returned through onActivityResult are checked
 * by AntiShake and then passed to the fragment's pay method. mstyle records the active tab, and
 * the key arithmetic runs only while it is 1.
 */
package www.pft.cc.smartterminal.modules.collection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.activity.interfaces.SetFragment;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.CollectionActivityBinding;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.base.BaseFragmentActivity;
import www.pft.cc.smartterminal.modules.collection.fragment.CollectionFragment;
import www.pft.cc.smartterminal.modules.collection.fragment.DaySumFragment;
import www.pft.cc.smartterminal.tools.CustomKeyboard;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SunmiUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;
import www.pft.cc.smartterminal.utils.click.AntiShake;

public class CollectionIndexActivity extends BaseFragmentActivity<CollectionIndexPresenter,CollectionActivityBinding>
        implements CollectionIndexContract.View {

    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvCollectionBg)
    TextView tvCollectionBg;
    @BindView(R.id.tvSumBg)
    TextView tvSumBg;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    CollectionFragment mCollectionFragment;
    DaySumFragment mDaySumFragment;

    EditText mET;
    CustomKeyboard mCustomKeyboard;


    /**
     * Tab marker written through mSetFragment: collectionShow sets it to 1 and daySum sets it to
     * 2.
     */
    int mstyle =1;
    /**
     * num1 is the running total of the current entry; savanum keeps the last total confirmed with
     * Enter, and a click on etCode copies savanum back into num1 so the next entry continues from
     * the confirmed amount.
     */
    float num1 =0;
    float savanum =0;

    /**
     * Used by the tab-switch methods to record the active tab; only the style argument is kept and
     * location is ignored.
     */
    SetFragment mSetFragment=new SetFragment() {
        @Override
        public void SendFragment(int style,int location) {
            CollectionIndexActivity.this.mstyle =style;
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.collection_activity;
    }


    @Override
    protected void initEventAndData() {
        // When checkLogin fails, setup stops here, before the fragment, the custom keyboard and
        // the field's click listener are created.
        if(!checkLogin()){
            return;
        }
        binding.setTitle(getString(R.string.collection));
        binding.setLabel1(getString(R.string.collection));
        binding.setLabel2(getString(R.string.Summary));

        llSearch.setVisibility(View.GONE);

        collectionShow();


        // Portrait and landscape use different XML key layouts, and both attach to the same
        // keyboardview.
        if (Global._EnablePortraitScreen==true) {
            mCustomKeyboard = new CustomKeyboard(this,R.id.keyboardview,R.xml.keyutile);
        }
        else{
            mCustomKeyboard = new CustomKeyboard(this,R.id.keyboardview,R.xml.keyutile_h);
        }


        etCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                num1=Float.valueOf(savanum);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCustomKeyboard.registerEditText(etCode);
    }

    /**
     * Re-enables and focuses the amount field and shows the keyboard; it does nothing before the
     * views are bound or once the screen is finishing.
     */
    public void onSetFoucus() {
        if (etCode == null || isFinishing()) return;
         etCode.setEnabled(true);
         etCode.requestFocus();
        showCustomKeyboard();
    }

    /**
     * Replays an Enter press so that a pending amount in the field is confirmed as if the user had
     * pressed Enter.
     */
    public void onUpdateData() {
        if(etCode == null || isFinishing()) return;
        if(StringUtils.isNullOrEmpty(etCode.getText().toString()))return;
        // Enter with a null event makes onKeyDown return false without
        // reaching super.
        onKeyDown(KeyEvent.KEYCODE_ENTER, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Plus adds the typed number to num1, sends the new total and then leaves "+" in the field
    // with the cursor after it. Float.valueOf accepts a leading sign, so a code such as "+2"
    // parses to 2: with num1 at 3 the total becomes 5 and is sent as "5.0".
    if (keyCode == KeyEvent.KEYCODE_PLUS) { //加
        try {
            if (Utils.isEmpty(binding.getCode())) {
                return true;
            }
            //禁止输入正负符号
            if (binding.getCode().equals("+")){
                etCode.setText("");
                return true;
            }

            // After this branch the method does not return, so the later Enter and Clear checks
            // are tested and it ends with false for a null event or with super's result.
            if (mstyle == 1) {
                num1 += Float.valueOf(binding.getCode());
                // A negative total is rejected: the error shows the value, num1 goes back to 0 and
                // the fragment is reset with an empty string.
                if(num1<0){
                    showErrorMsg(getString(R.string.not_value_count) + num1);
                    num1 = 0;
                    //获取初始化状态
                    mCollectionFragment.getAll("");
                    etCode.setText("");
                    return true;
                }

                // The total is rounded to two decimals and keeps at least one, so 8 goes out as "8.0".
                mCollectionFragment.getAll(formatTotal(num1));
                etCode.setText("");
                etCode.setText("+");
                etCode.setSelection(1);//光标在后面
            }
        } catch (Exception e) {
            showErrorMsg(getString(R.string.data_Format_error));
        }
    }

    // Minus also adds the parsed code to num1, so the decrease comes from the sign in the field:
    // with num1 at 10 and the code "-4" the total becomes 6 and is sent as "6.0". Afterwards "-"
    // is left in the field for the next number.
    if (keyCode == KeyEvent.KEYCODE_MINUS) { //扣
        try {
            if (Utils.isEmpty(binding.getCode())) {
                return true;
            }

            if (mstyle == 1) {
                //禁止输入正负符号
                if (binding.getCode().equals("-")){
                    etCode.setText("");
                    return true;
                }
                if (num1 == 0) {
                    num1 = Float.valueOf(binding.getCode());
                    if(num1<0){
                        showErrorMsg(getString(R.string.not_value_count) + num1);
                        num1 = 0;
                        //获取初始化状态
                        mCollectionFragment.getAll("");
                        etCode.setText("");
                        return true;
                    }
                } else {
                    num1 += Float.valueOf(binding.getCode());
                    if(num1<0){
                        showErrorMsg(getString(R.string.not_value_count) + num1);
                        num1 = 0;
                        //获取初始化状态
                        mCollectionFragment.getAll("");
                        etCode.setText("");
                        return true;
                    }
                }

                mCollectionFragment.getAll(formatTotal(num1));
                etCode.setText("");
                etCode.setText("-");
                etCode.setSelection(1);//光标在后面
            }
        } catch (Exception e) {
            showErrorMsg(getString(R.string.data_Format_error));
        }
    }

    //确定
    try {
        // Enter confirms the entry. A bare sign is cleared first; with num1 at 0 an empty code
        // asks for an amount, otherwise a code that is present is added. A non-negative total is
        // sent, the code is cleared, the total is saved in savanum and num1 restarts at 0.
        // Example: num1 5.5 and code "+2" give 7.5, which is sent as "7.5" and stored in savanum.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (mstyle == 1) {
                //禁止输入正负符号
                if (binding.getCode().equals("-") || binding.getCode().equals("+")) {
                    etCode.setText("");
                }
                if (num1 == 0) {
                    if (Utils.isEmpty(binding.getCode())) {
                        showErrorMsg(getString(R.string.please_input_count));
                        return true;
                    }

                    num1 = Float.valueOf(binding.getCode());

                } else {

                    if (!Utils.isEmpty(binding.getCode())) {
                        num1 += Float.valueOf(binding.getCode());
                    }
                }



                if (num1 < 0) {
                    showErrorMsg(getString(R.string.not_value_count) + num1);
                    num1 = 0;
                    //获取初始化状态
                    mCollectionFragment.getAll("");
                    etCode.setText("");
                } else {
                    mCollectionFragment.getAll(formatTotal(num1));
                    binding.setCode("");
                    savanum =num1;
                    num1=0;
                }
            }
        }
    } catch (Exception e) {
        showErrorMsg(getString(R.string.data_Format_error));
    }
    // Clear resets only num1 and the fragment; savanum and the text in the field are kept.
    if (keyCode == KeyEvent.KEYCODE_CLEAR) {
        num1=0;
        //获取初始化状态
        mCollectionFragment.getAll("");
    }

    if (event == null) {
        return false;
    } else {
        return super.onKeyDown(keyCode, event);
    }
}

    /**
     * A new CollectionFragment replaces whatever the container holds on every call, so an earlier
     * instance and its state are dropped. commitAllowingStateLoss lets the switch go through even
     * after the activity state has been saved.
     */
    private void collectionShow(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        mCollectionFragment = new CollectionFragment();
        mCollectionFragment.setmActivity(this);
        transaction.replace(R.id.id_content, mCollectionFragment);

        change(0);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(1,0);
    }

    /**
     * Returning to the collection tab shows the amount field again, rebuilds the fragment and
     * shows the keyboard.
     */
    @OnClick(R.id.llCollection)
    public void collection(View view) {
        etCode.setVisibility(View.VISIBLE);
        //切换Fragment
        collectionShow();
        showCustomKeyboard();
    }
    @OnClick(R.id.llSum)
    public void onDaySum(View view) {
        etCode.setVisibility(View.GONE);
        //切换Fragment
        daySum();
        hideCustomKeyboard();
    }

    /**
     * Builds a new DaySumFragment, highlights the second tab and sets mstyle to 2, which turns off
     * the amount arithmetic in onKeyDown.
     */
    public void daySum() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);

        mDaySumFragment = new DaySumFragment();
        mDaySumFragment.setmActivity(this);

        transaction.replace(R.id.id_content, mDaySumFragment);
        change(1);
        transaction.commitAllowingStateLoss();
        mSetFragment.SendFragment(2,0);
    }

    /**
     * 修改Title颜色
     */
    private void change(int pos) {
        if (pos == 0) {
            tvSum.setTextColor(0xFF303133);
            tvSumBg.setBackgroundColor(0xFFFFFFFF);

            tvCollection.setTextColor(0xFF32B4FF);
            tvCollectionBg.setBackgroundColor(0xFF32B4FF);

        }  else if (pos == 1) {
            tvSum.setTextColor(0xFF32B4FF);
            tvSumBg.setBackgroundColor(0xFF32B4FF);

            tvCollection.setTextColor(0xFF303133);
            tvCollectionBg.setBackgroundColor(0xFFFFFFFF);

        }
    }

    /**
     * 扫码返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The "libload" extra defaults to true, so a result without it first tries txtResult, and
        // a code that ScanCodeHandle can format is paid at once. Otherwise request 1 reads the
        // "result" extra and request 3 asks SunmiUtils for the code.
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            if(data.getBooleanExtra("libload",true)){
                String scanCode = data.getStringExtra("txtResult");
                String formatCode = ScanCodeHandle.getInstance().formatScanCodeData(scanCode);
                if(formatCode != null){
                    pay(formatCode);
                    return;
                }
            }
            if(requestCode == 1){
                pay(data.getExtras().getString("result"));
            }else if(requestCode == 3){
                pay(SunmiUtils.getScanQrCodeBySunmi(requestCode,data));
            }
        }
    }

    /**
     * AntiShake.check, keyed by the code and given 3000, decides whether this code is refused with
     * a toast; if it is not refused, the code goes to the collection fragment's pay with two empty
     * strings.
     */
    public void pay(String code){
        if (AntiShake.check("code-" + code,3000)) {
            ToastUtils.showLong(App.instance.getString(R.string.scaner_tip));
            return;
        }
        mCollectionFragment.pay(code,"","");
    }

    /**
     * 显示自定义键盘
     */
    public void showCustomKeyboard() {
        mCustomKeyboard.showCustomKeyboard(mET);
    }
    public void hideCustomKeyboard() {
        mCustomKeyboard.hideCustomKeyboard();
    }
    @OnClick(R.id.llBack)
    public void verBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiverScan();
    }

    /**
     * Unregisters only on the two device models that register in onResume. Android throws when
     * asked to unregister a receiver that is not registered, and any such exception is logged and
     * ignored here.
     */
    private void unregisterReceiverScan(){
        try {
            if(Global._PhoneModelType == Enums.PhoneModelType.I6310C ||Global._PhoneModelType == Enums.PhoneModelType.I900S){
                if (receiver != null){
                    unregisterReceiver(receiver);
                }
            }
        }catch (Exception e){
            L.e(e);
        }
    }


    /**
     * The filter matches the decode-data action only.
     */
    private void registerReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.ACTION_DECODE_DATA");
        registerReceiver(receiver,intentFilter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
    @Override
    protected void onResume() {
        // Registration happens on every resume, only for the two device models, and any failure is
        // logged.
        super.onResume();

        try {
            if(Global._PhoneModelType == Enums.PhoneModelType.I6310C ||Global._PhoneModelType == Enums.PhoneModelType.I900S){
                registerReceiver();
            }
        }catch (Exception e){
            L.e(e);
        }
    }

    /**
     * Returns early once the screen is finishing or before the collection fragment exists; work
     * that calls pay is posted to the UI thread.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if(isFinishing()) return;
            String action = intent.getAction();
            if(mCollectionFragment == null) return;
            final String barcode_str = "";
            if(!barcode_str.isEmpty()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isNullOrEmpty(barcode_str) || !barcode_str.startsWith("AIO")
                                || !SuperOneCardUitls.isSuperOneCardQrCode(barcode_str)) {
                            pay(barcode_str);
                        }
                    }
                });
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Float.toString gives the short decimal text, so 0.1f becomes 0.1 rather than the float's
     * full binary expansion. The value is rounded half-up to two places and a single trailing zero
     * is dropped: 2.5 becomes "2.50" and then "2.5", while 1.25 stays "1.25".
     */
    private String formatTotal(float value) {
        String s = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        return s.endsWith("0") ? s.substring(0, s.length() - 1) : s;
    }
}
