/*
 * Declares the view and presenter sides of the annual face-capture screen. The presenter obtains
 * an OSS access key, uploads a photo using an STS token, key id and secret, and then binds or
 * updates a face on an order. The view receives each step's outcome through its own callback
 * method.
 */
package www.pft.cc.smartterminal.modules.face.annual;

import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface AnnualFaceCaptureContract {
    interface View extends BaseView {


        void getOssAccessKeySuccess(OssKeyInfo ossKeyInfo);
        void onFailUpdateFace();

        void asyncMultipartUploadSuccess(String url);

        /**
         * Upload failures arrive through two separate callbacks, this one and
         * asyncMultipartUploadClientFail, each carrying a message.
         */
        void asyncMultipartUploadFail( String message );

        void asyncMultipartUploadClientFail(String message);

        void faceOrderBindSuccess(BindFaceInfo bindFaceInfo);

        void faceOrderUpdateSuccess(BindFaceInfo bindFaceInfo);
    }

    interface Presenter extends BasePresenter<AnnualFaceCaptureContract.View> {

        /**
         * 去获取oss的秘钥
         *
         */
        void getOssAccessKey(String merchantNo, String serviceCode, String timesTamp, String requestId, String sign);


        void initCapture();

        void asyncMultipartUpload(String stsToken, String accessKeyId, String accessKeySecret, String photoName);

        /**
         * Bind and update take the same six string arguments and differ only in which view
         * callback they report to.
         */
        void faceOrderBind(String machId, String origVaS, String faceId, String photoUrl, String orderNo, String idCard);


        void faceOrderUpdate(String machId, String origVaS, String faceId, String photoUrl, String orderNo, String idCard);
    }
}
