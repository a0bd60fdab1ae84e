/*
 * Links the overtime record screen with its presenter: the presenter takes a request DTO in
 * rentalAttachTimeList, and the view gets either the record list or a failure message.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.overtime;

import java.util.List;

import www.pft.cc.smartterminal.model.rental.aftersales.RentalAttachTimeInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeListInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 超时补偿记录
 */
public interface OvertimeRecordContract {

    interface View extends BaseView {
        void rentalAttachTimeListSuccess(List<RentalAttachTimeInfo> rentalAttachTimeInfoList);

        void rentalAttachTimeListFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void rentalAttachTimeList(RentalAttachTimeListInfoDTO rentalAttachTimeListInfoDTO);
    }
}
