/*
 * Pairs an empty help view with its presenter type and adds nothing beyond the base view and
 * presenter contracts.
 */
package www.pft.cc.smartterminal.modules.common;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 帮助
 */
public interface HelpContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
