/*
 * Defines the contract between the printer settings screen and its presenter: the presenter
 * uploads a settings JSON string and reports back through success or failure callbacks.
 */
package www.pft.cc.smartterminal.modules.setting.printer;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PrinterSettingContract {


    interface View extends BaseView {


        //保存打印设置的结果
        void savePrintSettingSuccess();
        void savePrintSettingFail(String msg);

    }


    interface Presenter extends BasePresenter<View> {

        //保存打印设置
        void savePrintSetting(String clientId, String uId, String setting,String loginName,String loginToken);
    }
}
