/*
 * Plain holder for the result of ending a timed order: time cost, money cost, subsidy flag and
 * order status. It has no annotations, so a JSON parser can only fill it from keys spelled like
 * the snake_case field names.
 */
package www.pft.cc.smartterminal.model;

public class TimingEndInfo {
    /*"time_cost":黄金期时间 money_cost:花费 order_status:订单状态 0 白银期 1 黄金期 money_cost 花费 is_subsidy 是否补贴*/
    private int time_cost;
    private int money_cost;
    private int is_subsidy;
    /**
     * order_status is a String even though its states are numbered, so checks must compare text
     * such as "0" or "1" rather than ints.
     */
    private String order_status;

    public int getTime_cost() {
        return time_cost;
    }

    public void setTime_cost(int time_cost) {
        this.time_cost = time_cost;
    }

    public int getMoney_cost() {
        return money_cost;
    }

    public void setMoney_cost(int money_cost) {
        this.money_cost = money_cost;
    }

    public int getIs_subsidy() {
        return is_subsidy;
    }

    public void setIs_subsidy(int is_subsidy) {
        this.is_subsidy = is_subsidy;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
