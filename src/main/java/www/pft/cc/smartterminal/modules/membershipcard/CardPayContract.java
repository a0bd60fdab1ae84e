/*
 * Pairs the membership-card view and presenter: the presenter looks up member info from a card
 * string, and the view receives the resulting CardInfo.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CardPayContract {
    interface Presenter extends BasePresenter<View> {
        void getMemberInfo(String cardNo);

    }

    interface View extends BaseView {
        void getMemberInfoSuccess(CardInfo cardInfo);
    }
}
