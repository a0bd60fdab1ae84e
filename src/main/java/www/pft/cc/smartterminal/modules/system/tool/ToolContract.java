/*
 * Declares the tool screen's presenter and view pair: the presenter attaches to a View through
 * BasePresenter and supplies a TradeQuickSearch record from buildData.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 系统工具
 */

public interface ToolContract {

    interface Presenter extends BasePresenter<View> {
        TradeQuickSearch buildData();
    }

    interface View extends BaseView {
    }
}
