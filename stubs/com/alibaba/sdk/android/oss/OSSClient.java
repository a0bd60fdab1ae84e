// Stand-in for the Alibaba Cloud OSS SDK's client. It never reaches a network: an upload copies the
// file into a local folder (system property stub.oss.dir, default target/oss) under
// <bucket>/<object key>, and reports the object URL that the service would give back.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

public class OSSClient implements OSS {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.endpoint = endpoint;
    }

    /**
     * Runs on the caller's thread and returns nothing, unlike the SDK, which uploads in the
     * background and returns a task handle.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void asyncMultipartUpload(MultipartUploadRequest request,
                                     OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        File source = new File(request.getUploadFilePath());
        File target = new File(System.getProperty("stub.oss.dir", "target/oss"),
                request.getBucketName() + File.separator + request.getObjectKey());
        try {
            if (!source.isFile()) {
                throw new IOException("file not found: " + source);
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            callback.onFailure(request, new ClientException(e.getMessage(), e), null);
            return;
        }
        if (request.getProgressCallback() != null) {
            // Progress comes once, at full size, after the copy; the SDK reports it as parts are
            // sent.
            request.getProgressCallback().onProgress(request, source.length(), source.length());
        }
        callback.onSuccess(request, new CompleteMultipartUploadResult(objectUrl(request)));
    }

    private String objectUrl(MultipartUploadRequest request) {
        String url = endpoint == null ? "" : endpoint.trim();
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        URI uri = URI.create(url);
        return uri.getScheme() + "://" + request.getBucketName() + "." + uri.getHost() + "/" + request.getObjectKey();
    }
}
