/*
 * Declares the tenant-customisation contract: a view with no extra callbacks, and a presenter that
 * supplies server method names.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import java.util.List;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TenantCustomContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
        List<String> buildServerMethodList();
    }
}
