/*
 * Loads a tenant's server configuration and reports it to the attached view. getTenantServer asks
 * DataManager for the multi-tenant record, subscribes on the computation scheduler, observes on
 * the UI scheduler, and registers the subscription through addSubscribe. A body with code 200 goes
 * to getTenantServerSuccess. A null body, any other code, or an error goes to getTenantServerFail.
 * test skips the request and hands the view a fixed MultiTenantInfo directly.
 */
package www.pft.cc.smartterminal.modules.system.tenant;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class TenantPresenter extends RxPresenter<TenantContract.View> implements TenantContract.Presenter{

    private DataManager dataManager;

    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public TenantPresenter(DataManager dataManager,SchedulerProvider baseSchedulerProvider){
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public void getTenantServer(String tenantId) {
        addSubscribe(dataManager.getMultiTenant(tenantId)
                .subscribeOn(baseSchedulerProvider.computation())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Consumer<DataBean<MultiTenantInfo>>() {
                    @Override
                    public void accept(DataBean<MultiTenantInfo> multiTenantInfoDataBean) throws Exception {
                        // When mView is null by the time the result arrives, the result is dropped
                        // without any callback.
                        if (mView == null) return;
                        // A null body is reported with the localized multi_tenant_nodata string,
                        // because there is no server message to show.
                        if (multiTenantInfoDataBean == null) {
                            mView.getTenantServerFail(App.getInstance().getString(R.string.multi_tenant_nodata));
                            return;
                        }
                        // Only code 200 counts as success; for example, a body with code 500 sends
                        // its getMsg text to getTenantServerFail even if data is present.
                        if (200 == multiTenantInfoDataBean.getCode()) {
                            mView.getTenantServerSuccess(multiTenantInfoDataBean.getData());
                        } else {
                            mView.getTenantServerFail(multiTenantInfoDataBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        // On error the view receives two calls in order: first a fixed failure
                        // message, then handleHttpException with the throwable.
                        mView.getTenantServerFail("获取可用区信息失败");
                        mView.handleHttpException(mView, throwable);
                    }
                })
        );
    }

    /**
     * Fills a MultiTenantInfo with a fixed API URL, TCP address and port, ids, long names and a
     * five-entry method list, then passes it straight to getTenantServerSuccess. There is no
     * request, scheduler switch or mView null check, so it must run on the UI thread while a view
     * is attached.
     */
    public void test() {
        MultiTenantInfo info = new MultiTenantInfo();
        info.setServerApiUrl("http://terminal-test.example");
        info.setServerTcpIp("203.0.113.10");
        info.setServerTcpPort("5003");
        info.setServerId("1");
        info.setServerName("北京测试北京北京北京北京北京测试北京北京北京北京北京--测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京--00000");
        info.setSupplierName("测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京测试北京北京北京北京北京");

        List<String> methodList = new ArrayList<>();
        methodList.add("TerminalManage_login");
        methodList.add("Terminal_getTicketListV1");
        methodList.add("Terminal_getScenicList");
        methodList.add("Terminal_getProductListForCasual");

        methodList.add("Product_getProductsBySalerId");
        info.setServerMethodList(methodList);
        mView.getTenantServerSuccess(info);
    }
}
