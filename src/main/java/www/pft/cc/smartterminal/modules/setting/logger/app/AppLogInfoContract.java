/*
 * Defines both sides of the log-upload screen: the presenter fetches OSS keys and uploads a log
 * archive, and the view receives each outcome, with client-side upload failures kept apart from
 * other failures so the view can treat them differently.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface AppLogInfoContract {
    interface View extends BaseView {

        //获取OSS访问令牌成功
        void getOssAccessKeySuccess(OssKeyInfo ossKeyInfo);

        /**
         * Called when key retrieval fails, after the presenter has already shown its own error.
         */
        void onFailUpdateFace();

        void asyncMultipartUploadSuccess(String msg);

        void asyncMultipartUploadFail(String msg);

        /**
         * Used for failures the presenter marks as error type 1, local client exceptions from the
         * OSS SDK.
         */
        void asyncMultipartUploadClientFail(String message);
    }

    interface Presenter extends BasePresenter<View> {

        void getOssAccessKey(String deviceType, String Md5Key, String clientId, String operatorName, String accessToken);

        void asyncMultipartUpload(String AccessKeyId, String AccessKeySecret, String SecurityToken, String logPath, String time);
    }

}
