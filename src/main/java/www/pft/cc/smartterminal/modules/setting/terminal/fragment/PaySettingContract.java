/*
 * Pairs a presenter and a view for payment settings: the presenter side requests pay button info,
 * and the view side receives the resulting list of PayButtonInfo through getPayButtonInfoSuccess.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import java.util.List;

import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface PaySettingContract {

    interface Presenter extends BasePresenter<PaySettingContract.View> {
        void getPayButtonInfo();
    }

    interface View extends BaseView {
        void getPayButtonInfoSuccess(List<PayButtonInfo> payButtonInfos);
    }
}
