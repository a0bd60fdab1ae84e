// Stand-in for the Baidu face SDK's volume watcher callback.
package com.baidu.idl.face.platform.ui.utils;

public class VolumeUtils {
    public interface VolumeCallback {
        void volumeChanged();
    }
}
