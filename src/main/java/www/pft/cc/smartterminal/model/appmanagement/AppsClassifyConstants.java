package www.pft.cc.smartterminal.model.appmanagement;

/**
 * These are compile-time constants, so callers inline the literal when they are compiled.
 */
public class AppsClassifyConstants {

    /**
     * 应用管理 已开通应用 分类基础应用 简单字符串的值
     */
    public static final String APP_CLASSIF_BASIC = "jichuyingyong";

}
