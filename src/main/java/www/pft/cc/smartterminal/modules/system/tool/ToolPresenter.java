/*
 * Supplies the tool screen with a fixed TradeQuickSearch record. The record is built in memory on
 * each call, and building it reads neither the injected DataManager nor the scheduler provider.
 */
package www.pft.cc.smartterminal.modules.system.tool;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.pft.cc.smartterminal.manager.DataManager;
import www.pft.cc.smartterminal.manager.schedulers.BaseSchedulerProvider;
import www.pft.cc.smartterminal.manager.schedulers.SchedulerProvider;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.RxPresenter;

public class ToolPresenter extends RxPresenter<ToolContract.View>
        implements ToolContract.Presenter {
    private DataManager dataManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    public ToolPresenter(DataManager dataManager,
                         SchedulerProvider baseSchedulerProvider) {
        this.dataManager = dataManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public TradeQuickSearch buildData() {
        TradeQuickSearch items = new TradeQuickSearch();
        // The one label, meaning "Test (do not use as a voucher)", fills the ltitle, ttitle and
        // ordername fields.
        String mlTitle = "测试（请勿当凭证使用）";
        items.setLtitle(mlTitle);
        items.setTtitle(mlTitle);
        items.setOrdername(mlTitle);
        items.setOrdernum("1230112301");
        items.setTnum("1");
        items.setCode("1230112301");
        items.setTicketCode("1230112301");
        items.setOrdertel("12301123011");
        // Round info is set to null on purpose, and every price and the pay status are the string
        // "0".
        items.setRoundInfo(null);
        items.setpType("A");
        items.setTprice("0");
        items.setLprice("0");
        items.setMprice("0");
        items.setPayStatus("0");
        // Capacity 1 fits the single code added next.
        List<String> codeList = new ArrayList<>(1);
        codeList.add("123011230112301");
        items.setCodeList(codeList);
        items.setPmode("1");
        return items;
    }
}
