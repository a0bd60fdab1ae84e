/*
 * Builds a lookup table from status code strings to messages read from the app's string resources
 * through the supplied Context. Callers pass a Context and then look up a received code in the
 * returned map. A code with no entry yields null from HashMap.get, so callers must handle that
 * case themselves.
 */
package www.pft.cc.smartterminal.modules.handle;

import android.content.Context;

import java.util.HashMap;

import www.pft.cc.smartterminal.R;

public class ScoketValidateStatusHandle {

    //状态码与提示文字的对应表
    public static HashMap<String, String> setStatusToHashMap(Context context){

        // A fresh map is built on every call, so each caller gets its own mutable copy. The
        // messages follow whatever resources the Context resolves at that moment, such as after a
        // language change.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("1901", context.getString(R.string.order_used));
        hashMap.put("0502", context.getString(R.string.order_unpay));
        hashMap.put("0602", context.getString(R.string.order_revoke));
        // Codes of different lengths share one map, and matching is on the whole string. A
        // four-character prefix such as "0702" therefore does not match "07020401".
        hashMap.put("07020401", context.getString(R.string.time_not_to_play));
        hashMap.put("07022201", context.getString(R.string.time_not_to_play));

        hashMap.put("07020201", context.getString(R.string.order_not_two_revoke));
        hashMap.put("08020201", context.getString(R.string.order_have_revoke));
        hashMap.put("08020401", context.getString(R.string.have_named));
        hashMap.put("0902", context.getString(R.string.time_not_to_val));


        hashMap.put("0003", context.getString(R.string.Format_error));
        hashMap.put("01032101", context.getString(R.string.change_err));
        hashMap.put("01030201", context.getString(R.string.child_package_not_change));
        hashMap.put("0105", context.getString(R.string.discount_coupon_changever));
        hashMap.put("02032201", context.getString(R.string.unknown_err));
        hashMap.put("02032101", context.getString(R.string.over_time));
        hashMap.put("0001", context.getString(R.string.change_to_more));
        // From here on every code maps to the same order_used message, so the returned text alone
        // cannot tell these codes apart.
        hashMap.put("0901", context.getString(R.string.order_used));
        hashMap.put("1001", context.getString(R.string.order_used));
        hashMap.put("2001", context.getString(R.string.order_used));
        hashMap.put("1002", context.getString(R.string.order_used));
        hashMap.put("1003", context.getString(R.string.order_used));
        hashMap.put("2201", context.getString(R.string.order_used));
        hashMap.put("2501", context.getString(R.string.order_used));
        hashMap.put("2502", context.getString(R.string.order_used));

        hashMap.put("6500", context.getString(R.string.order_used));
        // Keys compare case-sensitively, so "540b" matches only lower-case input and "2C0A" only
        // upper-case input. A code passed with different letter case gets null.
        hashMap.put("540b", context.getString(R.string.order_used));
        hashMap.put("550b", context.getString(R.string.order_used));
        hashMap.put("560b", context.getString(R.string.order_used));
        hashMap.put("570b", context.getString(R.string.order_used));
        hashMap.put("580b", context.getString(R.string.order_used));
        hashMap.put("4b0b", context.getString(R.string.order_used));
        hashMap.put("2C0A", context.getString(R.string.order_used));
        hashMap.put("6f0b", context.getString(R.string.order_used));
        hashMap.put("5005", context.getString(R.string.order_used));
        hashMap.put("5006", context.getString(R.string.order_used));
        hashMap.put("5007", context.getString(R.string.order_used));
        hashMap.put("5008", context.getString(R.string.order_used));
        hashMap.put("5009", context.getString(R.string.order_used));
        hashMap.put("5010", context.getString(R.string.order_used));
        hashMap.put("5011", context.getString(R.string.order_used));
        hashMap.put("5012", context.getString(R.string.order_used));
        hashMap.put("5013", context.getString(R.string.order_used));
        hashMap.put("5014", context.getString(R.string.order_used));
        hashMap.put("0903", context.getString(R.string.order_used));
        hashMap.put("0905", context.getString(R.string.order_used));
        hashMap.put("0906", context.getString(R.string.order_used));
        hashMap.put("0907", context.getString(R.string.order_used));
        hashMap.put("0908", context.getString(R.string.order_used));
        hashMap.put("0909", context.getString(R.string.order_used));


        return hashMap;
    }


}
