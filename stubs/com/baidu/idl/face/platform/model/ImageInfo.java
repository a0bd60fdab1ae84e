// Stand-in for the Baidu face SDK's captured image (Base64).
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private String base64;

    public String getBase64() {
        return base64;
    }
}
