// Stand-in for the Alibaba Cloud OSS SDK's failure answered by the storage service. The local
// stand-in client never raises it.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
