/*
 * Holds a set of access credential strings together with a status code and an app id as a
 * serializable value object, with one plain getter and setter pair per field and no checks or
 * conversion.
 */
package www.pft.cc.smartterminal.model.oss;

import java.io.Serializable;

public class OssKeyInfo implements Serializable{
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * StatusCode is 0 until set, and Expiration is kept as raw text with no date parsing here.
     */
    private int StatusCode;
    private String SecurityToken;
    private String Expiration;
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }
}
