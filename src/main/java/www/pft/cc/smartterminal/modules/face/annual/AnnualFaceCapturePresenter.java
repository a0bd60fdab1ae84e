/*
 * Runs the annual-face capture screen's background work with RxJava: binding or updating a face
 * photo against an order, fetching OSS access keys, uploading the captured image to Alibaba Cloud
 * OSS by multipart upload, and preparing the local photo directory. Each public method builds an
 * Observable, subscribes on the computation scheduler, observes on the UI scheduler and passes the
 * Disposable to addSubscribe. Results reach the view only while mView is non-null, and a code of
 * 200 means success. asyncMultipartUpload gets its Observable from getOSSCredentials, which sets
 * up the shared oss client before subscription.
 */
package www.pft.cc.smartterminal.modules.face.annual;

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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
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

public class AnnualFaceCapturePresenter extends RxPresenter<AnnualFaceCaptureContract.View> implements AnnualFaceCaptureContract.Presenter{
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Log tag for every L.logFile call in this class.
     */
    String TAG="AnnualFace";
    /**
     * Bucket that every multipart upload request writes to.
     */
    public final String BUCKET_NAME="pft-face-photos";
    /**
     * Replaced on each getOSSCredentials call and read later, when that call's Observable is
     * subscribed.
     */
    private OSS oss;
    @Inject
    public AnnualFaceCapturePresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider){
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.dataManager = dataManager;
    }
    @Override
    public void faceOrderBind(String merchantId, String orderId, String memberGuid, String name, String memberNumber, String picUrl) {
        // The success consumer checks the view, then the response body, then the code, so a
        // missing view drops the result without any message.
        Disposable faceScanOrderEnd = dataManager.faceOrderBind( merchantId, orderId, memberGuid,  name, memberNumber,picUrl)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<BindFaceInfo>>() {
                    @Override
                    public void accept(DataBean<BindFaceInfo> bindFaceInfo) throws Exception {

                        if (null == mView) {
                            return;
                        }
                        // A null body is treated as a failure: the view gets a generic
                        // network-data error string and onFailUpdateFace.
                        if (null == bindFaceInfo) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.onFailUpdateFace();
                            return;
                        }
                        int code = bindFaceInfo.getCode();
                        // Only code 200 passes getData() on; any other code shows the server's own
                        // msg text and signals failure.
                        if (200 == code) {
                            mView.faceOrderBindSuccess(bindFaceInfo.getData());
                        } else {
                            mView.showErrorMsg(bindFaceInfo.getMsg());
                            mView.onFailUpdateFace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        // On a transport error this path only calls handleHttpException; it
                        // neither calls onFailUpdateFace nor writes to the log file.
                        AnnualFaceCapturePresenter.this.mView.handleHttpException(mView, throwable);
                    }
                });
        addSubscribe(faceScanOrderEnd);


    }

    @Override
    public void faceOrderUpdate(String merchantId, String orderId, String memberGuid, String name, String memberNumber, String picUrl) {
        // Mirrors faceOrderBind, except that success goes to faceOrderUpdateSuccess and the error
        // path also signals failure and logs.
        Disposable faceScanOrderEnd = dataManager.faceOrderUpdate( merchantId, orderId, memberGuid,  name, memberNumber,picUrl)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<BindFaceInfo>>() {
                    @Override
                    public void accept(DataBean<BindFaceInfo> bindFaceInfo) throws Exception {

                        if (null == mView) {
                            return;
                        }
                        if (null == bindFaceInfo) {
                            mView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error));
                            mView.onFailUpdateFace();
                            return;
                        }
                        int code = bindFaceInfo.getCode();
                        if (200 == code) {
                            mView.faceOrderUpdateSuccess(bindFaceInfo.getData());
                        } else {
                            mView.showErrorMsg(bindFaceInfo.getMsg());
                            mView.onFailUpdateFace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        mView.handleHttpException(mView, throwable);
                        mView.onFailUpdateFace();
                        // Only a throwable that carries a message is written to the log file.
                        if(throwable!=null && throwable.getMessage()!=null){
                            L.logFile(TAG, "faceOrderUpdate"+throwable.getMessage());
                        }

                    }
                });
        addSubscribe(faceScanOrderEnd);
    }

    @Override
    public void getOssAccessKey(String merchantId,String token,String deviceId,String timestamp,String id) {
        // Success here is judged by getStatusCode rather than getCode; both a null body and a
        // non-200 status show a fixed key-fetch failure message, signal failure and log it.
        Disposable getOssAccessKeyEnd = dataManager.getOssAccessKey(merchantId,token,deviceId,timestamp,id)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<OssKeyInfo>() {
                    @Override
                    public void accept(OssKeyInfo info) throws Exception {
                        if (null == mView) {
                            return;
                        }
                        if (null == info) {
                            mView.showErrorMsg("图片上传失败：获取OSS秘钥失败,返回数据为空");
                            mView.onFailUpdateFace();
                            L.logFile(TAG, "图片上传失败：获取OSS秘钥失败,返回数据为空");
                            return;
                        }
                        int code = info.getStatusCode();
                        if (200 == code) {
                            mView.getOssAccessKeySuccess(info);
                        } else {
                            mView.showErrorMsg("图片上传失败：获取OSS秘钥失败");
                            mView.onFailUpdateFace();
                            L.logFile(TAG, "图片上传失败：获取OSS秘钥失败");
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (null == mView) {
                            return;
                        }
                        // On a transport error the view gets both the HTTP error handling and
                        // onFailUpdateFace, so a failed key fetch always ends the upload attempt
                        // on screen.
                        mView.handleHttpException(mView, throwable);
                        mView.onFailUpdateFace();
                        if(throwable!=null && throwable.getMessage()!=null){
                            L.logFile(TAG, "getOssAccessKey"+throwable.getMessage());
                        }
                    }
                });
        addSubscribe(getOssAccessKeyEnd);
    }
    @Override
    public void asyncMultipartUpload(String accessKeyId, String accessKeySecret, String securityToken, String filePath) {
        // The upload result always arrives as an UploadFaceFileInfo item, including for a missing
        // file and for OSS failures, so most failures are sorted by this success consumer rather
        // than the error consumer.
        Disposable multipartUploadEnd=getOSSCredentials(accessKeyId,accessKeySecret,securityToken,filePath)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<UploadFaceFileInfo>() {
                               @Override
                               public void accept(UploadFaceFileInfo res) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (null == res) {
                                       mView.asyncMultipartUploadFail("图片上传失败，请重新上传");
                                       L.logFile(TAG, "图片上传失败，请重新上传");
                                       return;
                                   }
                                   // Code 200 carries the uploaded object's URL in msg; otherwise
                                   // errorType 1 (a client-side exception such as a network fault)
                                   // goes to asyncMultipartUploadClientFail, and every other case,
                                   // including a missing file, goes to asyncMultipartUploadFail.
                                   int code = res.getCode();
                                   if (200 == code) {
                                       mView.asyncMultipartUploadSuccess(res.getMsg());
                                   } else if (1 == res.getErrorType()) {
                                       mView.asyncMultipartUploadClientFail(res.getMsg());
                                   } else {
                                       mView.asyncMultipartUploadFail(res.getMsg());
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (null == mView) {
                                       return;
                                   }
                                   // Reached only if the Observable itself errors, for example by
                                   // an exception thrown while building the request; the view then
                                   // gets the generic retry message.
                                   L.e(throwable);
                                   mView.asyncMultipartUploadFail("图片上传失败，请重新上传");
                                   L.logFile(TAG, "图片上传失败，请重新上传");
                                   if(throwable!=null && throwable.getMessage()!=null){
                                       L.logFile(TAG, "asyncMultipartUpload"+throwable.getMessage());
                                   }
                               }
                           }
                );
        addSubscribe(multipartUploadEnd);
    }
    /**
     * Returns the logged-in merchant id, or "" when the user info, its login result or the id is
     * null.
     */
    private String getMerchantId() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        } else {
            return "";
        }
    }


    /**
     * Despite the name, this builds the OSS client and object key right away and returns an
     * Observable that performs the upload when subscribed, emitting exactly one result item and
     * then completing.
     */
    public Observable<UploadFaceFileInfo> getOSSCredentials(final String accessKeyId, final String accessKeySecret, final String securityToken, final String filePath) {
        L.i("testMultipartUpload---asyncMultipartUpload>" + System.currentTimeMillis());
        // The three arguments are wrapped as STS token credentials for the client.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId,
                accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 gives 15000 ms for both connect and socket timeouts, with at most 5 concurrent
        // requests and 2 retries on error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // Assigned here, outside the Observable, so the upload uses whatever client the field
        // holds at subscription time.
        oss = new OSSClient(App.getInstance(), Global.OSS_ENDPOINT_URL, credentialProvider, conf);
        String merchantId;
        // When no merchant id is available, "1" is used as the key prefix instead.
        if (!StringUtils.isNullOrEmpty(getMerchantId())) {
            merchantId = getMerchantId();
        } else {
            merchantId = "1";

        }
         /*** Object 的命名,例如：1607090927039705.png* */
        //商户号+时间戳+随机数
        String picGuid = merchantId + new Date().getTime() + String.format("%.0f", Math.random() * 1000000);
        // The key is pftcropimages/ followed by merchant id, epoch milliseconds and
        // Math.random()*1000000 rounded with no decimals; for merchant "1" and a random value of
        // 0.0421 the last part is 42100, with no zero padding, so key length varies.
        final String objectKey = "pftcropimages" + "/" + picGuid + ".png";
        // Nothing below runs until subscription; the file check and upload happen on the
        // subscribing thread and in the OSS callbacks.
        return Observable.create(new ObservableOnSubscribe<UploadFaceFileInfo>() {
            @Override
            public void subscribe(ObservableEmitter<UploadFaceFileInfo> emitter) throws Exception {
                File file = new File(filePath);
                // A missing file is reported as a normal item with code 204, not through onError,
                // and its errorType is left at the constructor's default.
                if(!file.exists()){
                    UploadFaceFileInfo fileInfo=new UploadFaceFileInfo(204,"图片上传失败：文件未找到");
                    emitter.onNext(fileInfo);
                    emitter.onComplete();
                }else{
                    // 创建多线程分片上传请求
                    MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(BUCKET_NAME, objectKey, filePath);
                    //指定文件的 ContentType
                    ObjectMetadata objectMetadata = new ObjectMetadata();
                    // Forces the PNG content type whatever the file's real format, matching the
                    // .png key suffix.
                    objectMetadata.setContentType("image/png");
                    multipartUploadRequest.setMetadata(objectMetadata);
                    // 当为YES时, 会在客户端与OSS计算文件的CRC值,并在上传完成后, 由OSS端返回CRC值供客户端验证
                    multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
                    // 设置上传过程回调
                    multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
                        // Progress is ignored; only completion or failure produces an item.
                        @Override
                        public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                        }
                    });

                    //异步调用
                    oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                        @Override
                        public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                            //分片上传的成功回调,上传成功时对象URL的返回地址
                            String s = result.getLocation();
                            L.i("testMultipartUpload---complete");
                            // On success the object's location URL is carried in the msg field
                            // under code 200.
                            UploadFaceFileInfo fileInfo=new UploadFaceFileInfo(200,s);
                            emitter.onNext(fileInfo);
                            emitter.onComplete();
                        }

                        @Override
                        public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                            L.i("testMultipartUpload---error");
                            // 请求异常
                            String s;
                            int errorType;
                            // A client exception is checked first, so if both exceptions are
                            // present the client one wins; an exception with a null message falls
                            // through to the next branch.
                            if (clientException != null && clientException.getMessage() !=null) {
                                // 本地异常如网络异常等
                                L.e(clientException);
                                s= "图片上传失败，请重新上传："+clientException.getMessage();
                                errorType=1;
                            } else if (serviceException != null && serviceException.getMessage() !=null) {
                                // 服务异常
                                L.e(serviceException);
                                errorType=2;
                                s="图片上传失败，请重新上传："+serviceException.getMessage();
                            }
                            else{
                                errorType=0;
                                s="图片上传失败，请重新上传";
                            }

                            // Every failure is written to the log file with its errorType before
                            // being emitted.
                            L.logFile(TAG,"errorType"+errorType+"<msg>"+s);
                            // Failures use code 204 with errorType 1 for client, 2 for service, or
                            // 0 when neither exception has a message; the subscriber routes on
                            // these values.
                            UploadFaceFileInfo fileInfo=new UploadFaceFileInfo(204,s);
                            fileInfo.setErrorType(errorType);
                            // Emitted with onNext and onComplete, never onError, so
                            // asyncMultipartUpload's success consumer handles OSS failures.
                            emitter.onNext(fileInfo);
                            emitter.onComplete();
                        }
                    });
                }

            }
        });
    }



    @Override
    public void initCapture() {
        // The emitted Boolean is not used; the call only makes sure the camera photo directory
        // exists before capture.
        Disposable initCaptureEnd=initCaptureByObservable().subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (null == mView) {
                            return;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Only a throwable that carries a message is logged.
                        if(throwable!=null && throwable.getMessage()!=null){
                            L.logFile(TAG, "initCapture"+throwable.getMessage());
                        }
                    }
                });
        addSubscribe(initCaptureEnd);



    }




    /**
     * Emits true when the directory exists or the creation attempt ran, and false if any exception
     * is thrown on the way.
     */
    private Observable<Boolean> initCaptureByObservable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> o) throws Exception {
                try {

                    String path = CameraHelper.getInstance().getFilePath();
                    File rootFile = new File(path);
                    // The mkdirs result is only logged, so a failed creation still emits true.
                    if (!rootFile.exists()) {
                        boolean mkdirs = rootFile.mkdirs();
                        L.i("initRootPath>" + mkdirs);
                    }
                    o.onNext(true);
                    o.onComplete();
                } catch (Exception e) {
                    // Exceptions are turned into a false item instead of onError, so initCapture's
                    // error consumer is not reached for these.
                    o.onNext(false);
                    o.onComplete();
                }

            }
        });
    }

}
