/*
 * Pairs the face detail dialog with its presenter: the presenter takes a FaceDetailDTO request and
 * reports the loaded face back through the view.
 */
package www.pft.cc.smartterminal.modules.query.face.dialog;

import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;
import www.pft.cc.smartterminal.model.face.dto.FaceDetailDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderFaceDetailContract {
    /**
     * View
     */
    public interface View extends BaseView {

        /**
         * Called with the fetched face; the dialog treats null as no data.
         */
        void getOrderFaceDetailSuccess(OrderFaceInfo orderFaceInfo);
    }

    /**
     * Presenter
     */
    public interface Presenter extends BasePresenter<OrderFaceDetailContract.View> {
        void getOrderFaceDetail(FaceDetailDTO faceDetailDTO);
    }

}
