/*
 * Pairs an empty View contract with a Presenter contract typed to that View, so the team order
 * content presenter can only be bound to this view.
 */
package www.pft.cc.smartterminal.modules.teams.fragment;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 *内容
 */

public interface TeamOrderQueryContentContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<TeamOrderQueryContentContract.View> {
    }
}
