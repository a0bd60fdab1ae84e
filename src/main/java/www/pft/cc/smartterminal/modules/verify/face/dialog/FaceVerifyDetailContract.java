/*
 * Pairs the face-detail dialog's view with its presenter: the presenter fetches an order's face
 * details from a request DTO and hands the result back through the view callback.
 */
package www.pft.cc.smartterminal.modules.verify.face.dialog;

import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FaceVerifyDetailContract {

    interface View extends BaseView {
        void getOrderFaceDetailSuccess(OrderFaceInfo data);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderFaceDetail(FaceDetailDTO map);

    }

}
