// Stand-in for the ID card reading SDK's callback to the app: read progress and the card text read.
package com.obdeLor;

public interface ActiveCallBack {
    void readProgress(int progress, String message);

    void setUserInfo(String userInfo);
}
