// Stand-in for the Alibaba Cloud OSS SDK's credential provider type.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
