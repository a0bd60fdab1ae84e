/*
 * Pairs the view and presenter types for the offline data clearing screen; neither adds members to
 * its base interface.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offcache;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 *
 * @desc 离线数据清除
 */
public interface DeleteOffCacheDataContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
