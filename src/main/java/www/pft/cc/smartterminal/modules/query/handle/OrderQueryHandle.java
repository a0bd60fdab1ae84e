/*
 * Turns one scanned or typed keyword into a QueryOrderDTO for an order lookup, through a single
 * shared instance. The keyword's length picks which query field it fills, the flags then override
 * that choice or narrow the order status, and a keyword accepted as a super-card QR code clears
 * all those fields in favour of the dynamic code. Product and merchant-login details come from
 * Global state, and the finished DTO is logged as JSON.
 */
package www.pft.cc.smartterminal.modules.query.handle;

import com.alibaba.fastjson.JSON;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.bus.SuperOneCardUitls;

/**
 * 订单查询处理
 */
public class OrderQueryHandle {

    /**
     * The instance is created when getInstance first touches this holder, and JVM class
     * initialisation makes that happen once.
     */
    private static final class SingleHolder {
        private static final OrderQueryHandle instance = new OrderQueryHandle();
    }

    public static OrderQueryHandle getInstance() {
        return SingleHolder.instance;
    }

    /**
     * 查询订单组装
     */
    public QueryOrderDTO buildQueryOrder(String keyword, boolean isOrderNum, boolean isTicketCode, boolean isLimitedStatus) {
        // Only input longer than 18 characters after trimming is cut at its first comma and
        // trimmed; shorter input keeps any spaces, which count toward the length below.
        if(keyword.trim().length() > 18) {
            keyword = keyword.split(",")[0].trim();//NFC扫描串码,取逗号前部分
        }
        String tryCaptchaNumber = "";//待验证码
        String orderCode = "";//订单号
        String orderStatus = "0|1|2|3|4|5|6|7";
        String mobilephone = "";//手机号
        String personId = "";//身份证号
        String physicsNo = "";//NFC 实体卡
        String ticketCode = ""; //虚拟码
        int length = keyword.length();
        // Length picks the field: 6 gives a verification code, 9 or 10 a physical card number, 11
        // a mobile number, 15 or 18 an ID number, and any other length falls back to the
        // verification code; e.g. an 11-character keyword fills only mobilephone.
        switch (length) {
            case 6:
                tryCaptchaNumber = keyword;
                break;
            case 10:
            case 9:
                physicsNo = keyword;
                break;
            case 11:
                mobilephone = keyword;
                break;
            case 15:
            case 18:
                personId = keyword;
                break;
            default:
                tryCaptchaNumber = keyword;
                break;
        }

        if(isOrderNum) {
            tryCaptchaNumber = "";
            mobilephone = "";
            personId = "";
            orderCode = keyword;
            physicsNo = "";
        }
        // Runs after the order-number override, so with both flags set, orderCode and ticketCode
        // both hold the keyword.
        if(isTicketCode) {
            tryCaptchaNumber = "";
            mobilephone = "";
            personId = "";
            ticketCode = keyword;
            physicsNo = "";
        }

        if(isLimitedStatus) {
            orderStatus = "0|1|7";
        }
        //默认支付状态查询
        String payStatus = "1|2";
        QueryOrderDTO queryParam = new QueryOrderDTO();

        //超卡逻辑
        if(!StringUtils.isNullOrEmpty(keyword)
                && keyword.startsWith("AIO")
                && SuperOneCardUitls.isSuperOneCardQrCode(keyword)) {
            // A super-card code wins over every earlier choice, the flags included, so the DTO
            // carries the dynamic code plus only the status, product and login fields.
            queryParam.setDynamicCode(keyword);
            ticketCode = "";
            tryCaptchaNumber = "";
            physicsNo = "";
            personId = "";
            mobilephone = "";
            orderCode = "";
        }
        if(Global._ProductInfo != null) {
            queryParam.setLid(Global._ProductInfo.getId());
            queryParam.setApplyDid(Global._ProductInfo.getSapply_did());
            queryParam.setSalerid(Global._ProductInfo.getSalerid());
        }

        queryParam.setOrdernum(orderCode);
        queryParam.setOrderStatus(orderStatus);
        queryParam.setPayStatus(payStatus);
        queryParam.setCode(tryCaptchaNumber);
        queryParam.setOrdertel(mobilephone);
        queryParam.setPersonid(personId);
        queryParam.setTicketCode(ticketCode);
        queryParam.setPhysicsNo(physicsNo);

        if(Global.isSubmerchant()) {
            queryParam.setIsMerchLogin(1);
        } else {
            queryParam.setIsMerchLogin(0);
        }
        L.i("buildQueryOrder params > " + JSON.toJSONString(queryParam));
        return queryParam;
    }
}
