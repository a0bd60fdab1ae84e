/*
 * Wraps AudioManager volume-adjust flag constants in an enum, so callers pass a typed value and
 * read the raw int back through getFlag.
 */
package www.pft.cc.smartterminal.tools.volumemanager;

import android.media.AudioManager;

public enum AudioFlagEnum {
    /*
     * 显示系统音量UI。增大或减小铃声模式音量时，指定该标志FLAG_SHOW_UI。
     */
    FLAG_SHOW_UI(AudioManager.FLAG_SHOW_UI),
    /**
     * 可以调整铃声模式(标准、震动、静音)。调整音量时，增大或减小铃声模式时指定该标志
     */
    FLAG_ALLOW_RINGER_MODES(AudioManager.FLAG_ALLOW_RINGER_MODES),
    /**
     * 播放音频调整音量。你可以采取一个以上的声音，而不是调整流排除。
     */
    FLAG_PLAY_SOUND(AudioManager.FLAG_PLAY_SOUND),
    /**
     * 移除此流音量为0。不管是静音还是震动。
     */
    FLAG_REMOVE_SOUND_AND_VIBRATE(AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE),
    /**
     * 震动。调整铃声模式时，该标志可以指定是否震动。当铃声模式从正常到震动，该标志不会震动，只有铃声模式从震动到正常，震动才起作用
     */
    FLAG_VIBRATE(AudioManager.FLAG_VIBRATE);

    private int flag;

    private AudioFlagEnum(int i) {
        this.flag = i;
    }

    /**
     * Returns the AudioManager int; these are bit flags, so values from several constants can be
     * OR'd together before being passed on.
     */
    public int getFlag() {
        return flag;
    }
}
