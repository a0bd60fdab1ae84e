/*
 * Declares the contract between the payee screen and its presenter. Each Presenter request has one
 * matching success callback on View, which the presenter calls with the returned data. Failures
 * are not part of this contract; the presenter reports them through the error methods inherited
 * from BaseView.
 */
package www.pft.cc.smartterminal.modules.payee.fragment;

import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeDynamicCodeToPhysicalInfo;
import www.pft.cc.smartterminal.model.payee.PayeeOneCardBalanceInfo;
import www.pft.cc.smartterminal.model.payee.dto.PayeeAddInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeDynamicCodeToPhysicalInfoDTO;
import www.pft.cc.smartterminal.model.payee.dto.PayeeOneCardBalanceInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 收款相关接口
 */
public interface PayeeContract {

    interface View extends BaseView {
        /**
         * Gets back the physicsNo and dynamicCode the request was made with, next to the balance.
         */
        void getOneCardBalanceSuccess(OneCardBalance.Balance oneCardBalance, String physicsNo, String dynamicCode);

        void queryPayeeOneCardBalanceInfoSuccess(PayeeOneCardBalanceInfo payeeOneCardBalanceInfo, PayeeOneCardBalanceInfoDTO payeeOneCardBalanceInfoDTO);

        void addPayeeInfoSuccess(PayeeAddInfo payeeAddInfo);

        /**
         * Receives only the dynamic code taken from the request DTO, not the whole DTO.
         */
        void payeeGetPhysicalInfoByDynamicCodeSuccess(PayeeDynamicCodeToPhysicalInfo payeeDynamicCodeToPhysicalInfo, String dynamicCode);
    }

    interface Presenter extends BasePresenter<View> {

        void getOneCardBalance(String physicsNo, String dynamicCode);

        void queryPayeeOneCardBalanceInfo(PayeeOneCardBalanceInfoDTO payeeOneCardBalanceInfoDTO);

        void addPayeeInfo(PayeeAddInfoDTO payeeAddInfoDTO);

        void payeeGetPhysicalInfoByDynamicCode(PayeeDynamicCodeToPhysicalInfoDTO payeeDynamicCodeToPhysicalInfoDTO);
    }
}
