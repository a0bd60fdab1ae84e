/*
 * Declares the view callbacks and presenter requests for querying, returning and revoking rental
 * items. Each presenter request reports through a success/fail pair on View. leaseRevokeItem uses
 * the leaseRevokeItem pair, leaseReturnItem uses the leaseReturnItem pair, and leaseQueryForReturn
 * uses the leaseQueryForTake pair.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem.revoke;

import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.LeaseReturnRevokeItemDataInfo;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnRevokeItemInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 租赁物归还撤销
 */
public interface RentalReturnItemOperationContract {

    interface View extends BaseView {
        //查询租物单信息列表 成功
        void leaseQueryForTakeSuccess(LeaseTake data);

        //查询租物单信息列表 失败
        void leaseQueryForTakeFail(String msg);

        //撤销成功
        void leaseRevokeItemSuccess(LeaseReturnRevokeItemDataInfo data,String msg);

        //撤销失败
        void leaseRevokeItemFail(String msg);

        /**
         * Called on a successful return with the response data and the server's message.
         */
        void leaseReturnItemSuccess(LeaseReturnItemDataInfo data,String msg);

        //归还失败
        void leaseReturnItemFail(String msg);
    }

    interface Presenter extends BasePresenter<RentalReturnItemOperationContract.View> {
        // 撤销归还
        void leaseRevokeItem(LeaseReturnRevokeItemInfoDTO requestDTO);

        //查询租赁单信息
        void leaseQueryForReturn(LeaseReturnInfoDTO requestDTO);

        //归还
        void leaseReturnItem(LeaseReturnItemInfoDTO requestDTO);
    }
}
