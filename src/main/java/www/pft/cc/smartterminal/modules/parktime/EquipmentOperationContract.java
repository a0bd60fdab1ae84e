/*
 * Declares both sides of the equipment-operation screen. The Presenter is called by the view to
 * load an order's device list, change one device's status and refund a deposit. The View receives
 * the outcome of each request, and among these only the refund has its own failure callback.
 */
package www.pft.cc.smartterminal.modules.parktime;

import java.util.List;

import www.pft.cc.smartterminal.model.EquipOperationListBean;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface EquipmentOperationContract {
    /**
     * updateEquipRecord does not send position with the request; it hands position back unchanged,
     * together with the requested status, in updateEquipRecordSuccess.
     */
    interface Presenter extends BasePresenter<View>{
        /**
         * 获取停车时间的订单设备列表
         */
        void getTimingOrderEquipList(String orderNum,String startTime,String endTime);

        /**
         * 修改设备的当前状态
         */
        void updateEquipRecord(String orderNum, String equipId, String equipStatus, String remark, String startOrEnd, int position);

        /**
         * 停车计时订单 退还押金
         */
        void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO);
    }

    /**
     * Errors other than a refund failure arrive through what BaseView offers, since these are the
     * only callbacks declared here.
     */
    interface View extends BaseView{
        /**
         * 返回设备列表
         */
        void getTimingOrderEquipListSuccess(List<EquipOperationListBean.EquipOperation> equList);

        /**
         * 更新设备状态成功
         */
        void updateEquipRecordSuccess(String equipStatus, int position);

        /**
         * 押金退还成功
         */
        void timeCardOrderDepositRefundSuccess();

        /**
         * 押金退还失败
         */
        void timeCardOrderDepositRefundFail(String msg);
    }
}
