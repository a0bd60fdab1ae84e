/*
 * String codes for the sync state and the one-ticket-play main-ticket flag of offline records;
 * they are strings, so they compare as "1", not 1.
 */
package www.pft.cc.smartterminal.store;

public class OffConstant {
    //同步状态
    public static final String SYNCHRONIZE_FAILED = "-1";
    public static final String NOT_SYNCHRONIZE = "0";  //没有同步
    public static final String SYNCHRONIZED = "1";     //已经同步
    public static final String NO_SYNCHRONIZED = "2";  //没有同步

    //ypw,是否为一票玩主票（0：不是一票玩的主票，1：是一票玩的主票）
    public static final String NOT_YPW_ORDER = "0";
    public static final String IS_YPW_ORDER = "1";
    public static final String IS_YPW_ORDER_NEW = "2";

    //全部状态 为空
    public static final String ALL_STATUS = "";
}
