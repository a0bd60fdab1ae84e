/*
 * Turns one search string from the order lookup into a QueryOrderDTO for an order query. The
 * string is placed into a field by its length, the caller's flags can override that choice, and
 * product, supplier, seller and sub-merchant values come from Global. One shared instance is
 * handed out through getInstance, and the builder keeps no state between calls.
 */
package www.pft.cc.smartterminal.modules.setting.logger.query.handle;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.tools.Global;

public class OrderQueryHandle {

    /**
     * 静态内部类持有单例，保证懒加载时的线程安全
     */
    private  static final class SingleHolder{
        private static final OrderQueryHandle instance = new OrderQueryHandle();
    }

    /**
     * 静态方法获取保存的实例
     */
    public static OrderQueryHandle getInstance(){
        return  SingleHolder.instance;
    }

    public QueryOrderDTO buildQueryOrder(String query, boolean isOrderNum, boolean isTicketCode, boolean isScanTicket){
        // query must not be null, since trim is called on it. Only this length test trims, so a
        // query of 18 characters or fewer keeps any surrounding spaces, and they count toward the
        // length below. A longer query, for example "123456789012345678,9" (20 characters), is cut
        // to its first comma-separated piece; here that piece is 18 characters, so it lands in
        // personId.
        if (query.trim().length() > 18) {
            query = query.split(",")[0].trim();
        }
        String inputCode = "";
        String orderNum = "";
        String phone = "";
        String ordertel = "";
        String personId = "";
        String ticketcode = "";

        // Length picks the field: 6 or any unlisted length goes to code, 9 or 10 to physics
        // number, 11 to order tel, and 15 or 18 to person id.
        switch (query.length()) {
            case 6:
                inputCode = query;
                break;
            case 9:
            case 10:
                phone = query;
                break;
            case 11:
                ordertel = query;
                break;
            case 15:
            case 18:
                personId = query;
                break;
            default:
                inputCode = query;
                break;
        }

        // Each flag overrides the length guess: it clears the length-based fields and puts the
        // whole query into its own field. If both flags are set, orderNum and ticketcode both hold
        // the query.
        if (isOrderNum) {
            orderNum = query;
            inputCode = "";
            phone = "";
            ordertel = "";
            personId = "";
        }
        if (isTicketCode) {
            ticketcode = query;
            inputCode = "";
            phone = "";
            ordertel = "";
            personId = "";
        }
        String ordetStatus = "0|1|2|3|4|5|6|7";
        // Scanning narrows the allowed order statuses from 0 through 7 down to 0, 1 and 7.
        if (isScanTicket) {
            ordetStatus = "0|1|7";
        }
        QueryOrderDTO queryOrderDTO = new QueryOrderDTO();
        queryOrderDTO.setLid(Global._ProductInfo.getId());
        queryOrderDTO.setApplyDid(Global._ProductInfo.getSapply_did());
        queryOrderDTO.setSalerid(Global._ProductInfo.getSalerid());
        queryOrderDTO.setOrdernum(orderNum);
        queryOrderDTO.setOrderStatus(ordetStatus);
        queryOrderDTO.setPayStatus("1|2");
        queryOrderDTO.setCode(inputCode);
        queryOrderDTO.setOrdertel(ordertel);
        queryOrderDTO.setPersonid(personId);
        queryOrderDTO.setTicketCode(ticketcode);
        queryOrderDTO.setPhysicsNo(phone);

        if (Global.isSubmerchant()){
            queryOrderDTO.setIsMerchLogin(1);
        }else {
            queryOrderDTO.setIsMerchLogin(0);
        }
        L.i("buildQueryOrder params > " + JSON.toJSONString(queryOrderDTO));
        return queryOrderDTO;
    }

}
