// Stand-in for the Alibaba Cloud OSS SDK's local (client-side) failure.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
