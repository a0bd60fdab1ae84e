/*
 * Wraps AudioManager stream-type constants in an enum; getMode yields the int that AudioManager
 * volume methods take as their stream type argument.
 */
package www.pft.cc.smartterminal.tools.volumemanager;

import android.media.AudioManager;

public enum AudioModeEnum {
    /**
     * 来电音量
     */
    STREAM_RING(AudioManager.STREAM_RING),
    /**
     * 通知声音的调整，包括固定“嘟”声
     */
    STREAM_NOTIFICATION(AudioManager.STREAM_NOTIFICATION),
    /**
     * 警报音量。包括闹钟、闹表
     */
    STREAM_ALARM(AudioManager.STREAM_ALARM),
    /**
     * 音乐和视频的音量。包括媒体播放器和步骤和屏幕触摸声音
     */
    STREAM_MUSIC(AudioManager.STREAM_MUSIC),
    /**
     * 系统音量，启动声音。
     */
    STREAM_SYSTEM(AudioManager.STREAM_SYSTEM),
    /**
     * 通话时的音量
     */
    STREAM_VOICE_CALL(AudioManager.STREAM_VOICE_CALL),
    /**
     * 拨号的时候的声量
     */
    STREAM_DTMF(AudioManager.STREAM_DTMF);

    /**
     * Holds the AudioManager STREAM_ value given to the constructor and does not change
     * afterwards.
     */
    private int mode;

    private AudioModeEnum(int i) {
        this.mode = i;
    }

    public int getMode() {
        return mode;
    }
}
