package www.pft.cc.smartterminal.modules.verify.hand;

import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.HandInfomation;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * The fragment chains these calls: a successful card-number transform leads into checkVerify, and
 * each order row's verification goes through checkOrder.
 */
public interface HandVerifyContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * 将实体票号转成可视票号
         * @param cardNum
         */
        void transformHandCardNum(String cardNum);

        /**
         * 检查可视票号
         * @param handNum
         */
        void checkVerify(String handNum);

        /**
         * 验证订单
         * @param data
         * @param isPackage
         */
        void checkOrder(String data, int isPackage);

        /**
         * 打印可视票号
         * @param orderInfo
         * @param iPrinter
         */
        void getPrintVoiceByOrdernumForHandCard(HandOrderInfo orderInfo, IPrinter iPrinter);
    }

    /**
     * checkOrderResult's isPackage is compared with 1 to decide whether a package order skips
     * printing.
     */
    interface View extends BaseView {
        /**
         * 转换实体票号成功
         * @param handCardNum
         */
        void transformHandCardNumSuccess(String handCardNum);

        /**
         * 转换实体票号失败
         * @param message
         */
        void transformHandCardNumFail(String message);

        /**
         * 检查可视票号成功
         * @param handCardNum
         */
        void checkVerifySuccess(HandInfomation handCardNum);

        /**
         * 验证订单成功
         * @param data
         * @param isPackage
         */
        void checkOrderResult(String data, int isPackage);
    }
}
