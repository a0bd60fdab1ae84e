// Stand-in for the Alibaba Cloud OSS SDK's client interface.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

/**
 * Only multipart upload is declared; the SDK's interface has many more operations.
 */
public interface OSS {
    void asyncMultipartUpload(MultipartUploadRequest request,
                              OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback);
}
