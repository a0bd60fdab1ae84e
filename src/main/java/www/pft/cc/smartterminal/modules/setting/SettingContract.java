/*
 * Pairs the settings screen's view and presenter. The presenter takes credentials and a server URL
 * to rename the device or to fetch shared terminals, and reports each success through the matching
 * View callback.
 */
package www.pft.cc.smartterminal.modules.setting;

import java.util.List;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.device.DeviceResult;
import www.pft.cc.smartterminal.model.SubTerminal;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SettingContract {
  interface View extends BaseView {
    void saveDeviceNameSuccess(DataBean<DeviceResult> dataBean, String deviceName);
    void getShareTerminalSuccess(List<SubTerminal> subTerminal);
  }

  interface Presenter extends BasePresenter<SettingContract.View> {
    void saveDeviceName(String userName, String password, String deviceName, String url);
    void getShareTerminal(String userName, String password, String code, String url);
  }
}
