package www.pft.cc.smartterminal.manager.constant;

public class CommonConstants {
    /**
     * 0-安卓 1-建行 2-EPOSPAD 3-TAPPAY 4-旅行宝 5-威联 6-飞天Rkey 7-讯联 8-智能遥控 20-两走车 21-Tab支付宝通道
     */
    public static final int CHANNEL = 5;//5；威联标识
    /**
     * Both take codes from the channel table above: 8 here, and 20 for OPERATION_SOURCE.
     */
    public static final int CHANNEL_LIST = 8;//8：智能遥控，自助机标志
    public static final int OPERATION_SOURCE = 20;//两走车
    public static final String  LOGIN_SOURCE= "handle";//登陆get请求参数的source
    public static final String TOLOCAL="TOLOCAL";//是否打开本地地图定位
    public static final String TOLOCAL_USE_CACHE="USECACHE";//是否打开本地地图定位的缓存记录机制
	/**
	 * MEDIA_TYPE is a key, and MEDIA_TYPE_FORM is one of its values.
	 */
	public static final String MEDIA_TYPE="MEDIA_TYPE";
	public static final String MEDIA_TYPE_FORM="FORM";
}
