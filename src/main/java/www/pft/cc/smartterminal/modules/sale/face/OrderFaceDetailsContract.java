/*
 * Pairs the view and presenter types of the face order details screen; neither adds methods to its
 * base.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 订单详情，人脸
 */
public interface OrderFaceDetailsContract {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View>{

    }
}
