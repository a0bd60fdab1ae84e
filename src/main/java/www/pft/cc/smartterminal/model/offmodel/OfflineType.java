/*
 * Turns an OffLineVerInfo into display text using string resources from the Context given at
 * construction. codeType labels the record by its code, or by its offline order when the code is
 * null or empty. type maps the status values 0, -1 and 2 to fixed messages, and any other status
 * to an order and count pair.
 */
package www.pft.cc.smartterminal.model.offmodel;

import android.content.Context;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OfflineType {

    final String OD_ORDER = "OD#";
    /**
     * Kept from construction and used for every resource lookup, so it must be non-null before
     * either method is called.
     */
    private Context mContext;

    public OfflineType(Context mContext) {
        this. mContext = mContext;
    }

    /**
     *  判断code类型
     */
    public String codeType(OffLineVerInfo info){

        // Reads the code field directly; if it is null or empty, the offline order is shown with a
        // different label.
        if(!StringUtils.isNullOrEmpty(info.code)){
            return  mContext.getString(R.string.offline_code) + info.getCode();
        }else{
            return mContext.getString(R.string.offline_ypw_code)+info.getOffOrder();
        }
    }

    /**
     * 判断状态
     */
    public String type(OffLineVerInfo info){

        // Status must be non-null, since equals is called on it; null throws NullPointerException.
        // For status 1, order 123 and num 0, the result is 123 | —.
        if (info.getStatus().equals("0")) {
            return mContext.getString(R.string.not_updata);
        }else if(info.getStatus().equals("-1")) {
            return mContext.getString(R.string.synchronize_failed);
        }else if(info.getStatus().equals("2")){
            return mContext.getString(R.string.no_synchronize);
        }
        return showData(info.getOrder())+" | "+showData(info.num);
    }
    //实现判断是否显示横杠
    private String showData(String value){
        // Both a null or empty value and the string 0 become a dash, so a zero count displays the
        // same as a missing one.
        if(StringUtils.isNullOrEmpty(value) || "0".equals(value)){
            return "—";
        }
        return value;
    }

}
