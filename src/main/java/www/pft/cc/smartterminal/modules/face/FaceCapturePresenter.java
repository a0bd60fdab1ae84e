/*
 * Drives face capture: it sends face-bind and face-update requests through DataManager, fetches
 * temporary storage credentials, uploads a captured PNG to an OSS bucket in parts, prepares the
 * capture folder and writes bitmaps to disk. Each public action wraps its work in an Observable
 * that is subscribed on the computation scheduler, observed on the UI scheduler and registered
 * with addSubscribe. Results reach the screen only through FaceCaptureContract.View callbacks.
 * asyncMultipartUpload needs an access key ID, secret and STS token, the kind of data
 * getOssAccessKey hands to the view on success. Each upload builds a fresh client into the shared
 * oss field before the upload runs.
 */
package www.pft.cc.smartterminal.modules.face;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.face.BindFaceInfo;
import www.pft.cc.smartterminal.model.face.UploadFaceFileInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.modules.face.camrea.CameraHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * Holds no per-request state except the oss client, which getOSSCredentials replaces on every
 * call.
 */
public class FaceCapturePresenter extends RxPresenter<FaceCaptureContract.View> implements FaceCaptureContract.Presenter {
    /**
     * Tag passed to L.logFile for every file log entry from this presenter.
     */
    String TAG = "FaceCapture";
    private DataManager dataManager;
    /**
     * Stored as the BaseSchedulerProvider type although the constructor takes SchedulerProvider;
     * only computation() and ui() are used.
     */
    private BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Set inside getOSSCredentials and read by the upload lambda when the returned Observable is
     * subscribed, so another call made before that subscription swaps in the newer client.
     */
    private OSS oss;

    /**
     * Built by Dagger through FaceCapturePresenter_Factory; both dependencies are dereferenced by
     * every request method without a null check.
     */
    @Inject
    public FaceCapturePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }

    /**
     * A DataBean with code 200 passes its BindFaceInfo to faceOrderBindSuccess; any other code
     * shows the server message and calls onFailUpdateFace.
     */
    @Override
    public void faceOrderBind(String tdParam, String payCode, String faceId, String imgBase64, String imgType, String withAlive) {

        // The request runs on the computation scheduler and both consumers below run on the UI
        // scheduler, where they may touch the view.
        addSubscribe(dataManager.faceOrderBind(tdParam, payCode, faceId, imgBase64, imgType, withAlive)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<BindFaceInfo>>() {
                    @Override
                    public void accept(DataBean<BindFaceInfo> baseResultVBindFaceInfo) throws Exception {

                        // With no view attached there is nothing to update, so the result is
                        // dropped.
                        if (mView == null) {
                            return;
                        }

                        // A null body is reported with the generic data-error string resource and
                        // treated as a failed update.
                        if (baseResultVBindFaceInfo == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.onFailUpdateFace();
                            return;
                        }

                        if (200 == baseResultVBindFaceInfo.getCode()) {
                            mView.faceOrderBindSuccess(baseResultVBindFaceInfo.getData());
                        } else {
                            mView.showErrorMsg(baseResultVBindFaceInfo.getMsg());
                            mView.onFailUpdateFace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        // Transport errors go to the view's HTTP exception handler only;
                        // onFailUpdateFace is not called and nothing is logged here.
                        mView.handleHttpException(mView, throwable);

                    }
                }));
    }

    /**
     * Same flow as faceOrderBind, keyed by outTradeNo and ending in faceOrderUpdateSuccess.
     */
    @Override
    public void faceOrderUpdate(String tdParam, String payCode, String outTradeNo, String imgBase64, String imgType, String withAlive) {
        addSubscribe(dataManager.faceOrderUpdate(tdParam, payCode, outTradeNo, imgBase64, imgType, withAlive)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<BindFaceInfo>>() {
                    @Override
                    public void accept(DataBean<BindFaceInfo> bindFaceInfoBaseResultV) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        if (bindFaceInfoBaseResultV == null) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.onFailUpdateFace();
                            return;
                        }

                        if (200 == bindFaceInfoBaseResultV.getCode()) {
                            mView.faceOrderUpdateSuccess(bindFaceInfoBaseResultV.getData());
                        } else {
                            mView.showErrorMsg(bindFaceInfoBaseResultV.getMsg());
                            mView.onFailUpdateFace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        // After the view handles the exception the failed-update callback runs,
                        // and a non-null message is logged to file prefixed with the step name.
                        mView.handleHttpException(mView, throwable);
                        mView.onFailUpdateFace();
                        if (throwable != null && throwable.getMessage() != null) {
                            L.logFile(TAG, "faceOrderUpdate" + throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Success here is judged by OssKeyInfo.getStatusCode() being 200, not by a DataBean code, and
     * the whole OssKeyInfo goes to getOssAccessKeySuccess.
     */
    @Override
    public void getOssAccessKey(String merchantId, String terminalId, String price, String token, String noise) {
        addSubscribe(dataManager.getOssAccessKey(merchantId, terminalId, price, token, noise)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<OssKeyInfo>() {
                    @Override
                    public void accept(OssKeyInfo baseResultVOssKeyInfo) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        // Null and non-200 replies both show a fixed message, log it to file and
                        // call onFailUpdateFace, giving the view one failure path for missing
                        // credentials.
                        if (baseResultVOssKeyInfo == null) {
                            L.logFile(TAG, "图片上传失败：获取OSS秘钥失败,返回数据为空");
                            mView.showErrorMsg("图片上传失败：获取OSS秘钥失败,返回数据为空");
                            mView.onFailUpdateFace();
                            return;
                        }

                        if (200 == baseResultVOssKeyInfo.getStatusCode()) {
                            mView.getOssAccessKeySuccess(baseResultVOssKeyInfo);
                        } else {
                            mView.showErrorMsg("图片上传失败：获取OSS秘钥失败");
                            L.logFile(TAG, "图片上传失败：获取OSS秘钥失败");
                            mView.onFailUpdateFace();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                        mView.onFailUpdateFace();
                        if (throwable != null && throwable.getMessage() != null) {
                            L.logFile(TAG, "getOssAccessKey" + throwable.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void asyncMultipartUpload(String accessKeyId, String accessKeySecret, String securityToken, String picFilePath) {
        // Upload failures arrive as UploadFaceFileInfo codes rather than onError, so the error
        // consumer below only sees exceptions raised while running the stream.
        addSubscribe(getOSSCredentials(accessKeyId, accessKeySecret, securityToken, picFilePath)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<UploadFaceFileInfo>() {
                    @Override
                    public void accept(UploadFaceFileInfo uploadFaceFileInfo) throws Exception {
                        if (mView == null) {
                            return;
                        }

                        if (uploadFaceFileInfo == null) {
                            mView.asyncMultipartUploadFail("图片上传失败，请重新上传");
                            L.logFile(TAG, "图片上传失败，请重新上传");
                            return;
                        }

                        // Code 200 carries the uploaded object's location in getMsg(), which
                        // becomes the success argument.
                        if (200 == uploadFaceFileInfo.getCode()) {
                            mView.asyncMultipartUploadSuccess(uploadFaceFileInfo.getMsg());
                        } else {

                            //1为客户端
                            if (1 == uploadFaceFileInfo.getErrorType()) {
                                // errorType 1 marks a local client failure such as a network
                                // error; 2 (service error) and 0 (neither exception had a message)
                                // both go to asyncMultipartUploadFail.
                                mView.asyncMultipartUploadClientFail(uploadFaceFileInfo.getMsg());
                            } else {
                                mView.asyncMultipartUploadFail(uploadFaceFileInfo.getMsg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (mView == null) {
                            return;
                        }

                        // The generic failure message is shown and logged, then the exception text
                        // when present.
                        L.e(throwable);
                        mView.asyncMultipartUploadFail("图片上传失败，请重新上传");
                        L.logFile(TAG, "图片上传失败，请重新上传");
                        if (throwable != null && throwable.getMessage() != null) {
                            L.logFile(TAG, "asyncMultipartUpload" + throwable.getMessage());
                        }

                    }
                }));
    }


    /**
     * Bucket every upload goes to; the object key inside it is built per call in
     * getOSSCredentials.
     */
    public final String BUCKET_NAME = "pft-face-photos";

    /**
     * Returns an empty string when any link of the global user-info chain is null, so callers
     * never get null.
     */
    private String getMerchantId() {

        if (Global._CurrentUserInfo == null ||
                Global._CurrentUserInfo.getLoginAndroidResult() == null ||
                Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() == null) {
            return "";
        } else {
            return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }
    }


    /**
     * 分片上传
     *
     * @param accessKeyId     key ID
     * @param accessKeySecret Secret
     * @param securityToken   securityToken
     * @param filePath        文件地址
     */
    public Observable<UploadFaceFileInfo> getOSSCredentials(String accessKeyId, String accessKeySecret, String securityToken, String filePath) {

        // Despite its name, the method builds a client and a cold Observable that performs the
        // upload; nothing is sent until the returned Observable is subscribed.
        L.i("testMultipartUpload---" + "asyncMultipartUpload>" + System.currentTimeMillis());
        // The three values are wrapped in a fixed STS token provider used only by the client built
        // below.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // The shared oss field is replaced on the calling thread, before any subscription happens.
        oss = new OSSClient(App.getInstance(), Global.OSS_ENDPOINT_URL, credentialProvider, conf);

        String merchantId = getMerchantId();

        // An empty merchant ID falls back to "1" so the key always has a merchant part.
        if (StringUtils.isNullOrEmpty(merchantId)) {
            merchantId = "1";
        }
        // Key is prefix, merchant ID, epoch milliseconds and a random 0 to 1000000 value rounded
        // by %.0f, joined without separators or padding; e.g. merchant "1", time 1234 and random
        // 0.042 give "pftcropimages/1123442000.png". The key is fixed here, so subscribing twice
        // uploads to the same object.
        final String objectKey = "pftcropimages/" + merchantId + (new Date()).getTime() + String.format("%.0f", Math.random() * 1000000) + ".png";


        // The body runs once per subscriber on the computation thread; emitter calls afterwards
        // come from the SDK's callback threads.
        Observable<UploadFaceFileInfo> observable = Observable.create(emitter -> {

            // A missing file completes the stream with a code-204 result instead of an error, and
            // no request is made.
            if (!new File(filePath).exists()) {
                emitter.onNext(
                        new UploadFaceFileInfo(204, "图片上传失败：文件未找到")
                );
                emitter.onComplete();
                return;
            }


            // 创建MultipartUploadRequest对象
            MultipartUploadRequest multipartUploadRequest =
                    new MultipartUploadRequest(BUCKET_NAME, objectKey, filePath);

            // Content type is set explicitly to match the .png extension in the key.
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("image/png");
            multipartUploadRequest.setMetadata(metadata);

            // Asks the SDK to verify the uploaded parts with a CRC64 checksum.
            multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);

            // Progress is not reported anywhere; the callback body is empty.
            multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                @Override
                public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                }
            });

            // 分片上传
            oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                // The result's location is emitted with code 200 and the stream completes.
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    L.i("testMultipartUpload---complete");

                    /* 最后处理 */
                    UploadFaceFileInfo fileInfo = new UploadFaceFileInfo(200, result.getLocation());

                    emitter.onNext(fileInfo);
                    emitter.onComplete();

                }

                // Client exceptions take priority: if both carry messages, errorType is 1. If
                // neither has a message, errorType stays 0 and the fixed message is used without
                // detail.
                @Override
                public void onFailure(MultipartUploadRequest request,
                                      ClientException clientException, ServiceException serviceException) {
                    L.i("testMultipartUpload---error");
                    // 请求异常
                    int errorType = 0;
                    String msg = "图片上传失败，请重新上传";
                    if (clientException != null && clientException.getMessage() != null) {
                        // 本地异常如网络异常等
                        L.e(clientException);
                        msg = "图片上传失败，请重新上传：" + clientException.getMessage();
                        errorType = 1;
                    } else if (serviceException != null && serviceException.getMessage() != null) {
                        // 服务异常
                        L.e(serviceException);
                        msg = "图片上传失败，请重新上传：" + serviceException.getMessage();
                        errorType = 2;
                    }
                    L.logFile(TAG, "errorType" + errorType + "<msg>" + msg);

                    /* 最后处理 */
                    UploadFaceFileInfo fileInfo = new UploadFaceFileInfo(204, msg);
                    // asyncMultipartUpload uses errorType to choose between the client-failure and
                    // general-failure callbacks.
                    fileInfo.setErrorType(errorType);

                    emitter.onNext(fileInfo);
                    emitter.onComplete();

                }
            });

        });
        return observable;

    }

    /**
     * Ensures the capture directory exists in the background; the Boolean result is ignored and
     * the view gets no callback.
     */
    @Override
    public void initCapture() {


        addSubscribe(initCaptureByObservable()
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean baseResultVVehicleInfo) throws Exception {

                        if (mView == null) {
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors are only logged; the view is not touched.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (throwable != null && throwable.getMessage() != null) {
                            L.logFile(TAG, "initCapture" + throwable.getMessage());
                        }
                    }
                }));
    }


    private Observable<Boolean> initCaptureByObservable() {

        return Observable.create(emitter -> {
            try {

                // mkdirs creates missing parent folders too; its result is only logged, so a
                // failed mkdirs still emits true.
                String rootPath = CameraHelper.getInstance().getFilePath();
                File file = new File(rootPath);
                if (!file.exists()) {
                    boolean isSucceed = file.mkdirs();
                    L.i("initRootPath>" + isSucceed);
                }

                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                // Any exception becomes a false item rather than an onError.
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }


    /**
     * Writes the bitmap to finalFilePath in the background and reports the Boolean outcome to the
     * view's save callback.
     */
    @Override
    public void savePicture(Bitmap bitmap, String finalFilePath) {
        addSubscribe(savePictureByObservable(bitmap, finalFilePath)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean baseResultVVehicleInfo) throws Exception {

                        if (mView == null) {
                            return;
                        }
                        // The outcome is passed as is, so a failed write also arrives through this
                        // callback, as false.
                        mView.saveBaiduPictureSuccess(baseResultVVehicleInfo);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Any stream error is reported as false before the message, when present,
                        // is logged.
                        mView.saveBaiduPictureSuccess(false);
                        if (throwable != null && throwable.getMessage() != null) {
                            L.logFile(TAG, "savePicture" + throwable.getMessage());
                        }

                    }
                }));
    }

    /**
     * Exceptions from savePictureHandle become a false item, so the error consumer in savePicture
     * is normally not reached.
     */
    private Observable<Boolean> savePictureByObservable(Bitmap bitmap, String finalFilePath) {

        return Observable.create(emitter -> {
            try {
                emitter.onNext(savePictureHandle(bitmap, finalFilePath));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });

    }


    /**
     * Returns false only if opening the file stream or compressing throws; otherwise true.
     */
    private boolean savePictureHandle(Bitmap bitmap, String finalFilePath) {

        // For an existing file, deleteOnExit only marks it for deletion when the process exits;
        // the FileOutputStream below truncates it and writes the new image.
        File file = new File(finalFilePath);
        if (file.exists()) {
            file.deleteOnExit();
        } else {
            // createNewFile failures are logged and ignored; the FileOutputStream constructor
            // below still tries to create the file.
            try {
                file.createNewFile();
            } catch (Exception e) {
                L.e(e);
            }
        }

        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless, so the quality argument 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on both the success and failure paths; exceptions while flushing or closing are
            // swallowed and never change the returned value.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (Exception e) {

            }
        }

        return true;

    }


}
