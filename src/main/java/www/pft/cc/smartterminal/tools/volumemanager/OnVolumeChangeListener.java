/*
 * Callbacks for volume change events; the up, down and same callbacks receive a current value.
 */
package www.pft.cc.smartterminal.tools.volumemanager;

public interface OnVolumeChangeListener {
    void onVolumeUp(int current);
    void onVolumeDown(int current);
    void onVolumeSame(int current);
    void onMinVolume();
    void onMaxVolume();
}
