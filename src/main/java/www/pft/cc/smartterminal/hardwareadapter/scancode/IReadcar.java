/*
 * Contract that every scanner adapter here implements: start scanning, stop it, and choose the
 * camera side.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

/**
 * @Description:读卡的设备适配接口
 */

public interface IReadcar {
    void openReadcard();

    void close();

    void setFrontOrBack(boolean isFront);
}
