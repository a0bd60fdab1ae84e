/*
 * Lists the button kinds the rental device can show. Each constant pairs a Chinese display label
 * with an Integer code from 0 to 8, in declaration order, and the accessors only read these fixed
 * pairs.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;

/**
 * 租赁设备端按钮类型
 */
public enum TimingOrderButtonType implements Serializable {
    /**
     * 归还结算时(结束订单)
     */
    END_ORDER("归还结算", 0),

    /**
     * 取消订单时(退至原路)
     */
    REFUND("退款", 1),

    /**
     * 用车：超时补缴
     */
    IN_PAYMENT("超时补缴", 2),

    /**
     * 取消订单
     */
    CANCEL("取消订单", 3),

    /**
     * 用车：免费加时
     */
    ATTACH("免费加时", 4),

    /**
     * 允许配置时：加时记录
     */
    ATTACH_LIST("加时记录", 5),

    /**
     * 允许配置时：售后退款
     */
    SALE_REFUND("售后退款", 6),

    /**
     * 允许配置时：退款记录
     */
    REFUND_LIST("退款记录", 7),

    /**
     * 允许配置时：重打小票
     */
    RE_PRINT("重打小票", 8);

    private String name;
    /**
     * The explicit code currently equals each constant's ordinal. Unlike ordinal(), it would stay
     * the same if constants were reordered.
     */
    private Integer value;

    TimingOrderButtonType(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the display label, not the constant identifier that the built-in name() method
     * gives.
     */
    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }
}
