/*
 * Holds one lazily created instance through a holder class; logToOssThread hands a Runnable to the
 * shared ExecutorServiceUtils pool and returns without waiting for it.
 */
package www.pft.cc.smartterminal.utils.log;

import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;

public class OssLogHelper {

    private static final String TAG = "OssLogHelper";

    private static class SingletonHolder {
        private static final OssLogHelper INSTANCE = new OssLogHelper();
    }

    public static OssLogHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void logToOssThread(String localLogPath) {

        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
