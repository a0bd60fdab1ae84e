/*
 * Declares empty View and Presenter roles for ticket search and ties the presenter to that View
 * type.
 */
package www.pft.cc.smartterminal.modules.view.activity.ticketsearch;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TicketSearchContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
