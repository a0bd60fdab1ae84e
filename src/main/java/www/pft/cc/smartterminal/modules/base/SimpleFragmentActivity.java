/*
 * Adds a login check on top of SimpleActivity and routes the back key through an overridable hook.
 */
package www.pft.cc.smartterminal.modules.base;

import www.pft.cc.smartterminal.tools.Global;

/**
 * 承载Fragment的公共Activity基类：在SimpleActivity之上加登录校验
 */
public abstract class SimpleFragmentActivity extends SimpleActivity {

    /**
     * 校验登录是否正常
     *
     * @return true=正常 false=重新登录
     */
    protected boolean checkLogin() {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null
                || Global._CurrentUserInfo.getLoginAndroidResult().getAccount() == null) {
            goToLogin();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back presses go through onBackPressedSupport. Subclasses override that hook and call
        // super to keep the default handling.
        onBackPressedSupport();
    }

    /**
     * 返回键处理（子类可覆写，在返回前做处理）：有Fragment回退栈时先弹出，否则关闭页面
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
