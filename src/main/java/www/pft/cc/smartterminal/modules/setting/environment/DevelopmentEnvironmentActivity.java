/*
 * Lets the user pick which server environment the app uses, and sign out. initView reads the code
 * cached under "currenturl" and checks the matching radio button. Only after that does it attach a
 * change listener. Each later change writes the new code back, shows a re-login toast and calls
 * clearMultiTenantInfo, which resets the tenant cache entries and passes the cached code to
 * Global.setUrl. The sign-out row asks for confirmation, then drops "currentshopping" and the
 * tenant data and opens the home screen. initInject runs dependency injection so the base class
 * receives its presenter.
 */
package www.pft.cc.smartterminal.modules.setting.environment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.databinding.DevelopmentEnvironmentActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;
import www.pft.cc.smartterminal.modules.base.EmptyContract;
import www.pft.cc.smartterminal.modules.base.EmptyPresenter;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 开发环境选择
 */

public class DevelopmentEnvironmentActivity extends BaseActivity<EmptyPresenter, DevelopmentEnvironmentActivityBinding> implements EmptyContract.View {
    @BindView(R.id.rgDevelop)
    RadioGroup rgDevelop;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    /**
     * The button selected now. It is set once after the initial check and replaced on every
     * change, so the listener can read its label and id.
     */
    RadioButton checkRadioButton;


    /**
     * Obtained in initView; the listener, the sign-out dialog and clearMultiTenantInfo all use it,
     * so each of them depends on initView having run.
     */
    ACache mCache;

    @Override
    protected int getLayout() {
        return R.layout.development_environment_activity;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    protected void initView() {
        mCache = ACache.get();
        llSearch.setVisibility(View.GONE);
        binding.setTitleName(getResources().getString(R.string.developer));

        // Null when no environment has been saved yet; null and any code not listed below both
        // fall through to radio0.
        String currenturl = mCache.getAsString("currenturl");

        // Each known code checks one button, e.g. "170" checks radio170 while "9" or null checks
        // radio0. The listener writes the same codes back, so the two chains must stay in step.
        if (currenturl != null && currenturl.equals("1")) {
            rgDevelop.check(R.id.radio1);
        } else if (currenturl != null && currenturl.equals("2")) {
            rgDevelop.check(R.id.radio2);
        } else if (currenturl != null && currenturl.equals("3")) {
            rgDevelop.check(R.id.radio3);
        } else if (currenturl != null && currenturl.equals("4")) {
            rgDevelop.check(R.id.radio4);
        } else if (currenturl != null && currenturl.equals("5")) {
            rgDevelop.check(R.id.radio5);
        } else if (currenturl != null && currenturl.equals("167")) {
            rgDevelop.check(R.id.radio167);
        } else if (currenturl != null && currenturl.equals("170")) {
            rgDevelop.check(R.id.radio170);
        } else if (currenturl != null && currenturl.equals("247")) {
            rgDevelop.check(R.id.radio247);
        } else if (currenturl != null && currenturl.equals("248")) {
            rgDevelop.check(R.id.radio248);
        } else {
            rgDevelop.check(R.id.radio0);
        }

        checkRadioButton = ((RadioButton) rgDevelop.findViewById(rgDevelop.getCheckedRadioButtonId()));

        // Attached after the initial check() call, so restoring the saved selection does not fire
        // this listener, rewrite the cache or clear tenant data.
        rgDevelop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                checkRadioButton = ((RadioButton) rgDevelop.findViewById(checkedId));
                Toast.makeText(getApplicationContext(), "当前环境：" + checkRadioButton.getText() + "\n 请重新登录", Toast.LENGTH_LONG).show();
                // Reverse of the mapping in initView; any id not listed, such as radio0, stores
                // "0", which initView also maps back to radio0.
                if (checkRadioButton.getId() == R.id.radio1) {
                    mCache.put("currenturl", "1");
                } else if (checkRadioButton.getId() == R.id.radio2) {
                    mCache.put("currenturl", "2");
                } else if (checkRadioButton.getId() == R.id.radio3) {
                    mCache.put("currenturl", "3");
                } else if (checkRadioButton.getId() == R.id.radio4) {
                    mCache.put("currenturl", "4");
                } else if (checkRadioButton.getId() == R.id.radio5) {
                    mCache.put("currenturl", "5");
                } else if (checkRadioButton.getId() == R.id.radio167) {
                    mCache.put("currenturl", "167");
                } else if (checkRadioButton.getId() == R.id.radio170) {
                    mCache.put("currenturl", "170");
                } else if (checkRadioButton.getId() == R.id.radio247) {
                    mCache.put("currenturl", "247");
                } else if (checkRadioButton.getId() == R.id.radio248) {
                    mCache.put("currenturl", "248");
                } else {
                    mCache.put("currenturl", "0");
                }
                // Must run after the put above, because clearMultiTenantInfo reads "currenturl"
                // back to pass it to Global.setUrl.
                clearMultiTenantInfo();//清除多租户缓存
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.llDevelopOutLogin)
    public void outLogin(View view) {
        new PftAlertDialog.Builder(this).setMessage(getString(R.string.sure_out_cancle)).setCancelable(false).setPositiveButton(getString(R.string.sure_out), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                mCache.remove("currentshopping");//移除缓存
                clearMultiTenantInfo();//清除多租户缓存
                //退出app不杀进程,
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                // Sends the user to the home screen with FLAG_ACTIVITY_CLEAR_TOP; this activity is
                // not finished here.
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).setNegativeButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
    }

    /**
     * Asks ActivityManager to restart this package, then ends the process with System.exit(1); any
     * exception from these calls is ignored.
     */
    public void appExit(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.restartPackage(context.getPackageName());
            System.exit(1);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initInject() {
        // Runs the activity component's injection, which sets the base class's presenter through
        // the members injector.
        getActivityComponent().inject(this);
    }

    /**
     * 清除多租户缓存
     */
    public void clearMultiTenantInfo() {
        // The steps run in order inside one try, so an exception is logged and every later step is
        // skipped, leaving the URL unchanged.
        try {
            Global.multiTenantInfo = null;
            mCache.put("multiTenantStatus", "0");
            mCache.put("multiTenantInfo", "");
            mCache.put("serverId", "");
            mCache.put("account", "");
            // Uses whatever code is cached at this moment; when nothing has been saved, null is
            // passed.
            Global.setUrl(mCache.getAsString("currenturl"));
        } catch (Exception e) {
            L.e(e);
        }
    }
}
