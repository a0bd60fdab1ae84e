/*
 * Declares the two sides of the terminal-setting screen: a view that learns whether saving the
 * device setting worked, and a presenter that sends that setting to the server.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 终端设置
 *
 */

public interface TerminalSettingContract {
    interface View extends BaseView {
        void saveDeviceSettingSuccess();

        /**
         * The message can be empty, because the presenter passes an empty string when the request
         * itself fails with an exception.
         */
        void saveDeviceSettingFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 保存终端到服务器
         */
        void saveDeviceSetting(String posId, String machineId, String parameter, String status, String open_date);
    }
}
