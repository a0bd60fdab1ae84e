/*
 * Empty MVP contract pairing the font-size screen's view with its presenter through the base
 * interfaces.
 */
package www.pft.cc.smartterminal.modules.system.fontsize;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ResizeFontContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
