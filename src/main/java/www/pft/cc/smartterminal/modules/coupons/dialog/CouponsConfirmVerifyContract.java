/*
 * Pairs the coupon verification dialog (View) with its presenter: the presenter's couponsVerify
 * sends the request and reports back through couponsVerifySuccess or couponsVerifyFail.
 */
package www.pft.cc.smartterminal.modules.coupons.dialog;

import www.pft.cc.smartterminal.model.coupons.CouponsVerifyInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsVerifyInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CouponsConfirmVerifyContract {
    public interface View extends BaseView {
        //couponsVerify
        void couponsVerifySuccess(CouponsVerifyInfo couponsVerifyInfo,String errMsg);
        void couponsVerifyFail(String errMsg);
    }

    public interface Presenter extends BasePresenter<View> {
        //couponsVerify
        void couponsVerify(CouponsVerifyInfoDTO couponsVerifyInfoDTO);
    }
}
