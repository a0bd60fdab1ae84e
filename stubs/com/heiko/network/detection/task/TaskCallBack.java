// Stand-in for the network diagnosis library's progress callback.
package com.heiko.network.detection.task;

public interface TaskCallBack {
    void onUpdated(String result);

    void onFinish(String result);

    void onFailed(Exception e);
}
