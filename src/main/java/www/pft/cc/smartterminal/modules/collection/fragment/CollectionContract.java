/*
 * Defines the exchange between the collection screen and its presenter. The presenter either posts
 * a collection or looks up a one-card balance, then answers through the matching view callback,
 * and the balance callback also gets back the card number and dynamic code that were queried.
 */
package www.pft.cc.smartterminal.modules.collection.fragment;

import www.pft.cc.smartterminal.model.OneCardBalance;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CollectionContract {
    interface View extends BaseView {
        void addTerminalCollection(PrintCollectionInfo data);
        void getOneCardBalanceSuccess(OneCardBalance.Balance balance, String physicsNo, String dynamicCode);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * payType is the integer the fragment's buttons set, from 1 to 5; oneCardNo,
         * oneCardTwoCode and prePayDynamicCard may be empty strings when the method does not use
         * them.
         */
        void addTerminalCollection(String deviceId, String account, String amount, int payType, String oneCardNo, String oneCardTwoCode, String remarks, String prePayDynamicCard);
        void getOneCardBalance(String oneCardNo, String prePayDynamicCard);
    }
}
