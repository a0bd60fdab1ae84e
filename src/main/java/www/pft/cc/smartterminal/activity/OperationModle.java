/*
 * Defines the operation types as an enum, each carrying a numeric string code from "1" to "17". It
 * also maps between those codes and localized display names taken from the app's string resources.
 * getNameByValue and getValueByName are rough inverses, but they are written as separate lookups,
 * so they must be kept in step by hand.
 */
package www.pft.cc.smartterminal.activity;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;

public enum OperationModle {

    /**
     * Codes are strings, not ordinals, so reordering the constants does not change stored or
     * transmitted values.
     */
    BUY("1"),NO_VALIDATION("2"),MEMBERSHIP_CARD("3"),VALIDATION("4"),CANCEL("5"),
    CHANGE("6"),REPRINT("7"),REFUND_TICKET("8"),GET_TICKET("9"),CHANGE_PRINT("10"),
    CANCEL_PRINT("11"),PAY_SUCCESS("12"),PAY_FAIL("13"),PRINT("14"),ORDER("15"),PRECHECK("16"),RENTAL_GOODS_ORDER("17");


    OperationModle(String value) {
        this.value = value;
    }

    private String value;

    public String getValue() {
        return value;
    }

    /**
     * toString gives the code, so string concatenation or String.valueOf yields for example "1"
     * rather than "BUY".
     */
    @Override
    public String toString() {
        return this.getValue();
    }

    /**
     * Returns "" for null or empty input. Codes with a matching case give the localized name from
     * the application instance, which must already exist.
     */
    public static String getNameByValue(String val) {
        if (StringUtils.isNullOrEmpty(val)) {
            return "";
        }
        switch (val) {
            case "1":
                return App.getInstance().getString(R.string.operation_buy);
            case "2":
                return App.getInstance().getString(R.string.operation_no_validation);
            case "3":
                return App.getInstance().getString(R.string.operation_membership_card);
            case "4":
                return App.getInstance().getString(R.string.operation_validation);
            case "5":
                return App.getInstance().getString(R.string.operation_cancel);
            case "6":
                return App.getInstance().getString(R.string.operation_change);
            case "7":
                return App.getInstance().getString(R.string.operation_reprint);
            case "8":
                return App.getInstance().getString(R.string.operation_refund);
            case "9":
                return App.getInstance().getString(R.string.operation_get_ticket);
            case "10":
                return App.getInstance().getString(R.string.operation_change_print);
            case "11":
                return App.getInstance().getString(R.string.operation_cancel_print);
            case "12":
                return App.getInstance().getString(R.string.pay_success);
            case "15":
                return App.getInstance().getString(R.string.operator_order);
            case "16":
                return App.getInstance().getString(R.string.precheckin);
            case "17":
                return App.getInstance().getString(R.string.rental_goods);
            // Unknown codes are returned unchanged, as display text. This includes "13" and "14",
            // which have no case here.
            default:
                return val;
        }
    }

    /**
     * Reverse of getNameByValue: compares the name against each localized string in turn and
     * returns the code of the first match. Null or empty input gives "".
     */
    public static String getValueByName(String name) {
        if (StringUtils.isNullOrEmpty(name)) {
            return "";
        }
        // Matching uses exact, case-sensitive equals against the current locale's strings, so a
        // name saved under another language will not match.
        if (App.getInstance().getString(R.string.operation_buy).equals(name)) {
            return "1";
        } else if (App.getInstance().getString(R.string.operation_no_validation).equals(name)) {
            return "2";
        } else if (App.getInstance().getString(R.string.operation_membership_card).equals(name)) {
            return "3";
        } else if (App.getInstance().getString(R.string.operation_validation).equals(name)) {
            return "4";
        } else if (App.getInstance().getString(R.string.operation_cancel).equals(name)) {
            return "5";
        } else if (App.getInstance().getString(R.string.operation_change).equals(name)) {
            return "6";
        } else if (App.getInstance().getString(R.string.operation_reprint).equals(name)) {
            return "7";
        } else if (App.getInstance().getString(R.string.operation_refund).equals(name)) {
            return "8";
        } else if (App.getInstance().getString(R.string.operation_get_ticket).equals(name)) {
            return "9";
        } else if (App.getInstance().getString(R.string.operation_change_print).equals(name)) {
            return "10";
        } else if (App.getInstance().getString(R.string.operation_cancel_print).equals(name)) {
            return "11";
        } else if (App.getInstance().getString(R.string.pay_success).equals(name)) {
            return "12";
        } else if (App.getInstance().getString(R.string.operator_order).equals(name)) {
            return "15";
        } else if (App.getInstance().getString(R.string.precheckin).equals(name)) {
            return "16";
        } else if (App.getInstance().getString(R.string.rental_goods).equals(name)) {
            return "17";
        }
        // Names with no match give "", not the input, unlike getNameByValue, which returns unknown
        // codes unchanged.
        return "";
    }
}
