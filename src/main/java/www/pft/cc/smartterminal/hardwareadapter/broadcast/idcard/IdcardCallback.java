package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard;

/**
 * Receives reader results. The Dralero adapter passes code 1 on success and 102 when starting a
 * read throws.
 */
public interface IdcardCallback {
    /**
     * 公共
     * @param idnum 身份证号码
     * @param name 姓名
     * @param code 状态
     */
    void onIdcardResult(String idnum,String name, int code);
    /**
     * 公共
     * @param code 状态
     * @param msg 错误描述
     */
    void onIdcardFail(int code, String msg);
};
