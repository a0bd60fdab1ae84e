// Stand-in for the Baidu face SDK's resource setup (its prompts and sounds); there is nothing to set.
package com.baidu.idl.face.platform.ui;

public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}
