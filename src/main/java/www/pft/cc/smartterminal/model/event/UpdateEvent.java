/*
 * Wraps a single UpdateVersionInfo in an event object, so update details can be handed to a
 * receiver as one value. The getter returns the same instance that was passed to the constructor
 * or setter.
 */
package www.pft.cc.smartterminal.model.event;

import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;

/**
 * @Description: 更新内容
 */

public class UpdateEvent {

    private UpdateVersionInfo updateVersionInfo;

    public UpdateVersionInfo getUpdateVersionInfo() {
        return updateVersionInfo;
    }

    public void setUpdateVersionInfo(UpdateVersionInfo updateVersionInfo) {
        this.updateVersionInfo = updateVersionInfo;
    }

    public UpdateEvent(UpdateVersionInfo updateVersionInfo) {
        this.updateVersionInfo = updateVersionInfo;
    }
}
