// Stand-in for the Alibaba Cloud OSS SDK's STS-token credentials; the local stand-in client does not
// use them.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    public OSSStsTokenCredentialProvider(String accessKeyId, String secretKeyId, String securityToken) {
    }
}
