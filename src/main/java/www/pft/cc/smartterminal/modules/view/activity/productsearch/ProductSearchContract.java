/*
 * Defines the two sides of product search: presenter methods start a server fetch, a JSON parse or
 * a pinyin build, and the view receives each outcome. Server fetches answer through
 * productSuccess, scenicListSuccess or scenicListFail. Parsing a JSON string answers through
 * getProductSuccess or buildProductFail, and building a list through buildProductSuccess or
 * getProductFail.
 */
package www.pft.cc.smartterminal.modules.view.activity.productsearch;

import java.util.List;

import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 产品搜索
 */

public interface ProductSearchContract {
    interface View extends BaseView {
        /**
         * 产品获取成功
         *
         * @param result
         */
        void productSuccess(ProductResponse result);

        /**
         * 产品获取失败
         *
         * @param msg
         */
        void getProductFail(String msg);

        /**
         * 产品构建成功
         *
         * @param productInfos
         */
        void buildProductSuccess(List<ProductInfo> productInfos);

        /**
         * 产品构建失败
         */
        void buildProductFail();

        void getProductSuccess(List<ProductInfo> productInfos);

        void scenicListSuccess(ProductResponse result);

        void scenicListFail(String result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取散客(一卡通客户)产品
         */
        void getProductListForCasual(String uid, String mobile, int pageNum, int pageSize, int mode, String mtype, String tag);

        /**
         * The activity passes the user token as sid and the site id as mType.
         */
        void getScenicList(String uid, String userName, String sid, String mType, String tag);

        void buildProductData(List<ProductInfo> productInfos);

        void loadProductData(String json);
    }

}
