/*
 * Declares the view and presenter roles of the crop screen, adding nothing to the base contracts.
 */
package www.pft.cc.smartterminal.modules.face.crop;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CropContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
