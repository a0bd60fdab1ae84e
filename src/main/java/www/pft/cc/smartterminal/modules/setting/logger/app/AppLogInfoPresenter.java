/*
 * Runs the two network steps of the log upload for the view. getOssAccessKey fetches temporary
 * keys through DataManager on the computation scheduler and delivers them on the UI scheduler.
 * asyncMultipartUpload builds an OSS client from those keys, zips the chosen log file and uploads
 * it as a multipart object, turning each outcome into an UploadFaceFileInfo. The result's code and
 * error type decide which view callback runs, and every subscriber returns early once the view is
 * gone.
 */
package www.pft.cc.smartterminal.modules.setting.logger.app;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.face.UploadFaceFileInfo;
import www.pft.cc.smartterminal.model.oss.OssKeyInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.ZipUtils;

public class AppLogInfoPresenter extends RxPresenter<AppLogInfoContract.View> implements AppLogInfoContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Replaced on every getOSSCredentials call, since each upload brings its own STS keys.
     */
    private OSS oss;
    /**
     * Bucket that receives every log upload.
     */
    public final String BUCKET_NAME = "client-logs";

    @Inject
    public AppLogInfoPresenter(DataManager dataManager, SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getOssAccessKey(String deviceType, String Md5Key, String clientId, String operatorName, String accessToken) {

        // The subscription joins the presenter's tracked subscriptions. A null body or non-200
        // status shows an error and calls onFailUpdateFace, and a thrown error goes through
        // handleHttpException first.
        addSubscribe(dataManager
                .getOssAccessKey(deviceType, Md5Key, clientId, operatorName, accessToken)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<OssKeyInfo>() {
                    @Override
                    public void accept(OssKeyInfo data) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        if (data == null) {
                            mView.showErrorMsg("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff1a\u83b7\u53d6OSS\u79d8\u94a5\u5931\u8d25,\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                            mView.onFailUpdateFace();
                            return;
                        }

                        if (200 == data.getStatusCode()) {
                            mView.getOssAccessKeySuccess(data);
                        } else {
                            mView.showErrorMsg("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff1a\u83b7\u53d6OSS\u79d8\u94a5\u5931\u8d25");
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
                    }
                })
        );
    }



    @Override
    public void asyncMultipartUpload(String AccessKeyId, String AccessKeySecret, String SecurityToken, String logPath, String time) {
        // Maps the emitted result: null goes to general failure, and code 200 goes to success with
        // the object location. Any other code goes to client failure for error type 1, which the
        // activity may retry, and to general failure otherwise. Errors thrown inside the
        // Observable are logged and also reported as general failure.
        addSubscribe(getOSSCredentials(AccessKeyId, AccessKeySecret, SecurityToken, logPath, time)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<UploadFaceFileInfo>() {
                               @Override
                               public void accept(UploadFaceFileInfo data) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   if (data == null) {
                                       mView.asyncMultipartUploadFail("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                                       return;
                                   }
                                   if (200 == data.getCode()) {
                                       mView.asyncMultipartUploadSuccess(data.getMsg());
                                   } else {
                                       if (1 == data.getErrorType()) {
                                           mView.asyncMultipartUploadClientFail(data.getMsg());
                                       } else {
                                           mView.asyncMultipartUploadFail(data.getMsg());
                                       }

                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (mView == null) {
                                       return;
                                   }
                                   L.e(throwable);
                                   mView.asyncMultipartUploadFail("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
                               }
                           }
                )
        );
    }


    private String getMerchantId() {
        String clientId = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null && Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId() != null) {
            clientId = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }
        return clientId;
    }

    /**
     * Credentials and the client are built at once on the calling thread, with 15 s connect and
     * socket timeouts, up to 5 concurrent requests and 2 SDK retries. Zipping and upload start
     * only on subscription. The key's folder uses the current year-month, not the chosen time:
     * time "1234" gives ticket_gate_machine/<clientId>/<current year-month>/log1234.zip.
     */
    public Observable<UploadFaceFileInfo> getOSSCredentials(String AccessKeyId, String AccessKeySecret, String SecurityToken, String logPath, String time) {
        L.i("testMultipartUpload---asyncMultipartUpload>" + System.currentTimeMillis());


        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        oss = new OSSClient(App.getInstance(), Global.OSS_ENDPOINT_URL, credentialProvider, conf);

        String objectKey = "ticket_gate_machine/" + Global.clientId + "/" + DateUtils.getCurrentYearMonth() + "/log" + time + ".zip";
        return Observable.create(emitter -> {
            String zipFilePath = zipLogFile(logPath, time);
            File zipFileObj = new File(zipFilePath);
            // zipLogFile returns the path even when no zip was written, so a missing log file
            // surfaces here as a 204 result with error type 0.
            if (!zipFileObj.exists()) {
                emitter.onNext(new UploadFaceFileInfo(204, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff1a\u6587\u4ef6\u672a\u627e\u5230"));
                emitter.onComplete();
                return;
            }
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<>(BUCKET_NAME, objectKey, zipFilePath);
            // Asks the SDK to check the upload with a CRC64 checksum; the progress callback below
            // logs whole percentages, e.g. 512 of 2048 bytes logs 25%.
            multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
            // 设置上传过程回调
            multipartUploadRequest.setProgressCallback((request, currentSize, totalSize) -> L.i("\u4e0a\u4f20\u8fdb\u5ea6: " + String.valueOf((int) (currentSize * 100 / totalSize)) + "%"));
            // Each callback path emits exactly one result and completes, and the subscriber
            // receives it on the UI scheduler.
            oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                @Override
                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                    L.i("testMultipartUpload---complete");
                    // The zip is removed only after a successful upload; on failure it stays in
                    // the log folder.
                    deleteFile(zipFilePath);
                    UploadFaceFileInfo uploadFaceFileInfo = new UploadFaceFileInfo(200, result.getLocation());
                    emitter.onNext(uploadFaceFileInfo);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                    String errorFaceMsg;
                    L.i("testMultipartUpload---error");
                    // Error type is 1 for a client exception with a message and 2 for a service
                    // exception with a message, else 0; a client exception takes precedence when
                    // both are present.
                    int ErrorType = 0;
                    if (clientException != null && clientException.getMessage() != null) {
                        // 本地异常如网络异常等
                        L.e(clientException);
                        ErrorType = 1;
                        errorFaceMsg = "\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff1a" + clientException.getMessage();
                    } else if (serviceException != null && serviceException.getMessage() != null) {
                        // 服务异常
                        L.e(serviceException);
                        ErrorType = 2;
                        errorFaceMsg = "\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20\uff1a" + serviceException.getMessage();
                    } else {
                        errorFaceMsg = "\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20";
                    }
                    UploadFaceFileInfo uploadFaceFileInfo = new UploadFaceFileInfo(204, errorFaceMsg);
                    uploadFaceFileInfo.setErrorType(ErrorType);
                    emitter.onNext(uploadFaceFileInfo);
                    emitter.onComplete();

                }
            });


        });
    }

    /**
     * Zips logPath/log<time>.log into logPath/<time>.zip, e.g. time "1234" reads log1234.log and
     * writes 1234.zip. The zip path is returned whether or not the log existed or zipping
     * succeeded, because exceptions are swallowed, so the caller must check that the file exists.
     */
    private String zipLogFile(String logPath, String time) {
        String zipFileName = time + ".zip";
        String logFilePath = logPath + "/log" + time + ".log";
        String zipFilePath = logPath + "/" + zipFileName;
        try {
            File file = new File(logFilePath);
            if (file.exists()) {
                ZipUtils.ZipFolder(file, new File(zipFilePath));
            }
        } catch (Exception e) {

        }
        return zipFilePath;
    }

    /**
     * Removes the file if present; any exception during the delete is ignored.
     */
    final void deleteFile(String filePath) {
        try {
            File fileModel = new File(filePath);
            if (fileModel.exists()) {
                fileModel.delete();
            }
        } catch (Exception e) {

        }
    }
}
