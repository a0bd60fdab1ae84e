/*
 * Wraps a single LoginResponse in a field with a capitalised name, LoginAndroidResult, which is
 * reached only through its getter and setter.
 */
package www.pft.cc.smartterminal.model.response;

import java.io.Serializable;

public class LoginResponseView implements Serializable {

    private LoginResponse LoginAndroidResult;

    public LoginResponse getLoginAndroidResult() {
        return LoginAndroidResult;
    }

    public void setLoginAndroidResult(LoginResponse loginAndroidResult) {
        LoginAndroidResult = loginAndroidResult;
    }

}
