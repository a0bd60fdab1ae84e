/*
 * First screen of the app. It sets the app status to 1 before the base creation runs, then
 * immediately opens UserLoginActivity and finishes itself.
 */
package www.pft.cc.smartterminal.modules.splash;

import android.content.Intent;
import android.os.Bundle;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.databinding.SplashActivityBinding;
import www.pft.cc.smartterminal.modules.base.BaseActivity;

/**
 * 启动页：标记应用已正常启动，然后进入登录页
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashActivityBinding> implements SplashContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate, so the status is already in place while the base
        // class creates the screen.
        AppManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        startActivity(new Intent(this, UserLoginActivity.class));
        // finish removes the splash from the back stack, so pressing Back on the login screen does
        // not return here.
        finish();
    }
}
