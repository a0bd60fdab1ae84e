/*
 * Models overtime charging data as a serializable tree. A top-level bean holds begin and end time
 * strings, prices and a balance, plus a nested ChargeStandardBean. That bean in turn owns
 * LessBean, CacheBean and OverBean, each holding a min string and an int money. Only four
 * top-level fields carry @JSONField names, and the rest are matched by their camelCase property
 * names. Nothing here is computed or validated, so any total or balance is whatever the parsed
 * JSON or a caller sets. Every nested class is Serializable, so the whole tree serializes
 * together.
 */
package www.pft.cc.smartterminal.model.time;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class TimeCardOvertimePayInfo implements Serializable {

    @JSONField(name = "begin_time")
    private String beginTime;
    @JSONField(name = "end_time")
    private String endTime;
    /**
     * With no annotation, overTime, lessTime, unitOverPrice, unitOverTime and totalOverPrice are
     * keyed by their property names, so renaming a getter or setter changes the JSON key they bind
     * to.
     */
    private String overTime;
    private String lessTime;
    /**
     * An int, while totalOverPrice is a float.
     */
    @JSONField(name = "over_price")
    private int overPrice;
    private int unitOverPrice;
    private String unitOverTime;
    /**
     * Being a float, this can carry a fractional amount. The class never derives it from overPrice
     * or unitOverPrice, so it must be set directly.
     */
    private float totalOverPrice;
    @JSONField(name = "charge_standard")
    private ChargeStandardBean chargeStandard;
    /**
     * An int with no annotation, so it binds to the key balance and defaults to 0 when absent,
     * which cannot be told apart from a real zero balance.
     */
    private int balance;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
    }

    public String getLessTime() {
        return lessTime;
    }

    public void setLessTime(String lessTime) {
        this.lessTime = lessTime;
    }

    public int getOverPrice() {
        return overPrice;
    }

    public void setOverPrice(int overPrice) {
        this.overPrice = overPrice;
    }

    public int getUnitOverPrice() {
        return unitOverPrice;
    }

    public void setUnitOverPrice(int unitOverPrice) {
        this.unitOverPrice = unitOverPrice;
    }

    public String getUnitOverTime() {
        return unitOverTime;
    }

    public void setUnitOverTime(String unitOverTime) {
        this.unitOverTime = unitOverTime;
    }

    public float getTotalOverPrice() {
        return totalOverPrice;
    }

    public void setTotalOverPrice(float totalOverPrice) {
        this.totalOverPrice = totalOverPrice;
    }

    public ChargeStandardBean getChargeStandard() {
        return chargeStandard;
    }

    public void setChargeStandard(ChargeStandardBean chargeStandard) {
        this.chargeStandard = chargeStandard;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * The fields of this nested charge rule carry no annotations, so they are read and written
     * under the keys less, type, cache, over and top.
     */
    public static class ChargeStandardBean implements Serializable {

        /**
         * less, cache and over stay null until set or parsed, so check each one before reading its
         * min or money.
         */
        private LessBean less;
        private int type;
        private CacheBean cache;
        private OverBean over;
        /**
         * top and type are ints that default to 0 when the JSON omits them.
         */
        private int top;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public LessBean getLess() {
            return less;
        }

        public void setLess(LessBean less) {
            this.less = less;
        }

        public CacheBean getCache() {
            return cache;
        }

        public void setCache(CacheBean cache) {
            this.cache = cache;
        }

        public OverBean getOver() {
            return over;
        }

        public void setOver(OverBean over) {
            this.over = over;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        /**
         * min is a String and money an int. The three tier classes have the same shape but are
         * distinct types, so one cannot be passed where another is expected.
         */
        public static class LessBean implements Serializable {

            private String min;
            private int money;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }

        /**
         * Same two fields as LessBean, bound under the key cache of the parent.
         */
        public static class CacheBean implements Serializable {

            private String min;
            private int money;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }

        /**
         * Same two fields as LessBean, bound under the key over of the parent.
         */
        public static class OverBean implements Serializable {

            private String min;
            private int money;

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }
    }
}
