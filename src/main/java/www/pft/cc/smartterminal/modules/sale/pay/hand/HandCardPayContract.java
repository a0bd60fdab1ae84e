/*
 * Pairs the view and presenter types for this screen; neither adds members to BaseView or
 * BasePresenter, so the activity and presenter only have to meet the base contracts.
 */
package www.pft.cc.smartterminal.modules.sale.pay.hand;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface HandCardPayContract {

  interface View extends BaseView{

  }

  interface Presenter extends BasePresenter<View>{

  }
}
