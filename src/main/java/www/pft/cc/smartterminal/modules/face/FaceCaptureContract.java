/*
 * Declares the two sides of the face capture screen. The presenter takes capture, upload, order
 * bind and update, and picture-save requests, and the view receives each result as a callback.
 * FaceCaptureActivity implements View and calls faceOrderBind and faceOrderUpdate with the order
 * keys from its intent.
 */
package www.pft.cc.smartterminal.modules.face;

import android.graphics.Bitmap;

import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FaceCaptureContract {
    interface View extends BaseView {
        void getOssAccessKeySuccess(OssKeyInfo info);
        void asyncMultipartUploadClientFail(String str);//上传失败
        void asyncMultipartUploadFail(String str);//上传失败
        void asyncMultipartUploadSuccess(String str);//上传完成
        void faceOrderBindSuccess(BindFaceInfo info);//绑定订单
        void faceOrderUpdateSuccess(BindFaceInfo info);//修改订单
  


        void saveBaiduPictureSuccess(boolean registerStatus);
        void onFailUpdateFace();


    }
    /**
     * Extends BasePresenter typed to View, so the presenter reports back through the callbacks
     * above.
     */
    interface Presenter extends BasePresenter<View> {
        //初始化摄头类
        void initCapture();
        /**
         * idx and ordernum are the order keys the activity reads from its launching intent.
         */
        void getOssAccessKey(String tokenId, String userName, String clientId, String idx, String ordernum);
        void asyncMultipartUpload(String bucketName, String mAuthorization, String objectKey, String curuploadFile);
        void faceOrderBind(String idx, String ordernum, String faceUrl, String userName, String tokenId,String clientId);
        void faceOrderUpdate(String idx, String ordernum, String faceUrl, String userName, String tokenId,String clientId);
        void savePicture(Bitmap myBitmap, String albumPath);



    }
}
