/*
 * Builds request objects for order lookups. One overload fills an order query from keys such as
 * order number, code, phone, identity number and ticket code; another fills a face query from face
 * data and a terminal id. Both read the logged-in user and the current product from Global, so
 * those must be set first. getInstance creates one shared instance lazily.
 */
package www.pft.cc.smartterminal.modules.verify.index;

import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.face.dto.QueryFaceOrderDTO;
import www.pft.cc.smartterminal.tools.Global;

public class QueryOrderUtils {

    private static QueryOrderUtils queryOrderUtils;

    private QueryOrderUtils() {
    }

    public static QueryOrderUtils getInstance() {
        if (queryOrderUtils == null) {
            // The lock is taken on AppManager.class and the null check is repeated inside it. Two
            // threads that both pass the first check therefore still create only one instance.
            synchronized (AppManager.class) {
                if (queryOrderUtils == null) {
                    queryOrderUtils = new QueryOrderUtils();
                }
            }
        }
        return queryOrderUtils;
    }

    public QueryOrderDTO buildQueryOrder(String ordernum, String code, String ordertel, String identifier, String allPackOrder, String ticketCode) {

        QueryOrderDTO queryOrder = new QueryOrderDTO();
        queryOrder.setOrdernum(ordernum);
        queryOrder.setAccount(Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
        queryOrder.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
        queryOrder.setAid(Global._CurrentUserInfo.getLoginAndroidResult().getUid());
        queryOrder.setLid(Global._ProductInfo.getId());
        queryOrder.setPayStatus("1"); //只查询支付成功的订单
        queryOrder.setAllPackOrder(allPackOrder);

        queryOrder.setCode(code);
        queryOrder.setPersonid(identifier);
        queryOrder.setOrdertel(ordertel);
        queryOrder.setTicketCode(ticketCode);

        queryOrder.setOrderStatus("0|1|7");//查询的订单状态
        queryOrder.setModuleType(4);
        // Sub-merchant logins are flagged with 1, every other login with 0.
        if (Global.isSubmerchant()) {
            queryOrder.setIsMerchLogin(1);
        } else {
            queryOrder.setIsMerchLogin(0);
        }

        return queryOrder;
    }


    public QueryOrderDTO buildQueryOrder(String ordernum, String code, String ordertel, String identifier, String allPackOrder) {
        // Builds the same query with an empty ticket code.
        return buildQueryOrder(ordernum, code, ordertel, identifier, allPackOrder, "");
    }


    public QueryFaceOrderDTO buildQueryOrder(String face, String subTerminal) {
        QueryFaceOrderDTO queryOrder = new QueryFaceOrderDTO();
        queryOrder.setFace(face);
        queryOrder.setTerminalId(subTerminal);
        // Unlike the order query, the account here is the login user name, and the same face
        // string is also sent as the file field.
        queryOrder.setAccount(Global._CurrentUserInfo.getLoginAndroidResult().getUserName());
        queryOrder.setToken(Global._CurrentUserInfo.getLoginAndroidResult().getToken());
        queryOrder.setLid(Global._ProductInfo.getId());
        queryOrder.setClientId(Global.clientId);
        queryOrder.setFile(face);
        return queryOrder;
    }
}
