/*
 * Pairs the product-sale screen with its presenter. The presenter fetches the casual-sale product
 * list for a user and site, and the view receives a successful response through productSuccess.
 */
package www.pft.cc.smartterminal.modules.sale.product;

import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SaleProductContract {

    interface View extends BaseView {
        void productSuccess(ProductResponse productResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void getProductListForCasual(String uid,String cancel,int page, int pageSize,int type,String site);
    }
}
