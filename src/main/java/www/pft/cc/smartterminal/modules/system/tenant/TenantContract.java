/*
 * Defines the tenant screen's presenter and view pair. The presenter fetches the enterprise cloud
 * server for an account and answers through either getTenantServerSuccess with the info or
 * getTenantServerFail with a message.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TenantContract {
    interface View extends BaseView{
        void getTenantServerSuccess(MultiTenantInfo multiTenantInfo);
        void getTenantServerFail(String msg);
    }


    interface Presenter extends BasePresenter<TenantContract.View> {
        /**
         * 获取企业云地址
         * @param account 账户
         */
        void getTenantServer(String account);

    }
}
