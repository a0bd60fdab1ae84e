/*
 * Adjusts one audio stream by one step through AudioManager and reports the result to an optional
 * listener. setMode and setFlag choose the stream and the flags used by each later volumeUp or
 * volumeDown. The stream defaults to STREAM_MUSIC, and the flags default to none.
 */
package www.pft.cc.smartterminal.tools.volumemanager;

import android.content.Context;
import android.media.AudioManager;

/**
 * Raises and lowers the volume of one audio stream one step at a time and reports the change.
 */
public class VolumeManager {
    private final AudioManager audioManager;
    private OnVolumeChangeListener listener;
    private int mode = AudioManager.STREAM_MUSIC;
    private int flag = 0;

    public VolumeManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        this.listener = listener;
    }

    public void setMode(AudioModeEnum audioMode) {
        this.mode = audioMode.getMode();
    }

    public void setFlag(AudioFlagEnum audioFlag) {
        this.flag = audioFlag.getFlag();
    }

    public void volumeUp() {
        change(AudioManager.ADJUST_RAISE);
    }

    public void volumeDown() {
        change(AudioManager.ADJUST_LOWER);
    }

    /**
     * Reads the volume before and after the adjustment and compares the two, so a press at a limit
     * still reports: at a maximum of 15, volumeUp leaves 15, which gives onVolumeSame and then
     * onMaxVolume.
     */
    private void change(int direction) {
        int before = audioManager.getStreamVolume(mode);
        audioManager.adjustStreamVolume(mode, direction, flag);
        int after = audioManager.getStreamVolume(mode);
        // Without a listener the volume still changes; only the reports are skipped.
        if (listener == null) {
            return;
        }
        if (after > before) {
            listener.onVolumeUp(after);
        } else if (after < before) {
            listener.onVolumeDown(after);
        } else {
            listener.onVolumeSame(after);
        }
        if (after >= audioManager.getStreamMaxVolume(mode)) {
            listener.onMaxVolume();
        } else if (after <= 0) {
            listener.onMinVolume();
        }
    }
}
