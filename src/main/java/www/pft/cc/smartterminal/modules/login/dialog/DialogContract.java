/*
 * Pairs the site-list dialog's view and presenter: the presenter fetches the sites for an account,
 * and the view receives them through loadSiteInfo.
 */
package www.pft.cc.smartterminal.modules.login.dialog;

import java.util.List;

import www.pft.cc.smartterminal.entities.site.SiteListInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface DialogContract {
    interface  View extends BaseView{
        void loadSiteInfo(List<SiteListInfo> data);
    }
    interface  Presenter extends BasePresenter<View>{
        void getSiteList(String account);
    }
}
