/*
 * Plays short success and failure sounds through one SoundPool kept in a static field.
 * getSoundPool creates the pool on first use with double-checked locking, choosing the builder or
 * the older constructor by API level; init only triggers that creation early. playSound loads each
 * clip on first request, caches its sample ID, then plays it.
 */
package www.pft.cc.smartterminal.tools.sound;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;

/**
 * 音频播放管理器
 */
public class SoundManage {

    /**
     * Static, so every SoundManage shares it, while the instance fields below cache the sample IDs
     * that load returns.
     */
    private static SoundPool soundPool;
    /**
     * -1 means the success clip has not been loaded yet; the same convention holds for failureID.
     */
    private int successID = -1;
    private int failureID = -1;

    /**
     * Holder class: instance is created only when getInstance first touches this class, through
     * Java class initialization.
     */
    private static class SoundManageSingletonHolder {
        private static SoundManage instance = new SoundManage();
    }


    /**
     * 播放类型的枚举
     */
    public enum SoundType {
        FAILURE, SUCCESS
    }

    public static SoundManage getInstance() {
        return SoundManageSingletonHolder.instance;
    }

    /**
     * 播放音频资源
     *
     * @param type FAILURE--> 失败 SUCCESS-->成功
     */
    public void playSound(SoundType type) {
        soundPool = getSoundPool();//获取SoundPool
        if (soundPool == null) {
            return;
        }
        int audioID = -1;
        if (type == SoundType.SUCCESS) {
            if (successID == -1) {
                successID = soundPool.load(App.instance, R.raw.success, 1);
            }
            audioID = successID;
        } else if (type == SoundType.FAILURE) {
            if (failureID == -1) {
                failureID = soundPool.load(App.instance, R.raw.error, 1);
            }
            audioID = failureID;
        }

        if (audioID != -1) {
            // Arguments: full left and right volume, priority 0, loop 0 so it plays once, and rate
            // 1 for normal speed.
            soundPool.play(audioID, 1, 1, 0, 0, 1);
        }
    }

    /**
     * 初始化SoundPool
     */
    public void init() {
        if (soundPool != null) {
            return;
        }
        getSoundPool();
    }

    @SuppressWarnings("deprecation")
    private SoundPool getSoundPool() {
        if (soundPool == null) {
            synchronized (SoundManage.class) {
                if (soundPool == null) {
                    // API 21 and up use SoundPool.Builder; both branches allow at most 10 streams
                    // playing at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
                    } else {//方法一 过时
                        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);

                    }
                }
            }
        }
        return soundPool;
    }
}
