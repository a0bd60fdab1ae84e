/*
 * Pairs a view and a presenter for the face upload dialog: the presenter's getOrderFaceDetail
 * request ends with the view's getOrderFaceDetailSuccess receiving one OrderFaceInfo record.
 */
package www.pft.cc.smartterminal.modules.sale.face;

import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FaceUploadPopupContract {

    interface View extends BaseView {

        void getOrderFaceDetailSuccess(OrderFaceInfo data);
    }

    interface Presenter extends BasePresenter<View> {

        void getOrderFaceDetail(FaceDetailDTO faceDetailDTO);
    }

}
