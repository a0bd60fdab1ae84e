/*
 * Supplies the data for app management: a lazily created singleton builds fixed sample lists of
 * AppsInfo and can set each item's icon resource from its classify key. The two builders create a
 * new list on every call, so callers own what they get; buildAppsInfoImageData changes the given
 * items in place and returns that same list.
 */
package www.pft.cc.smartterminal.modules.appmanagement.handle;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.appmanagement.AppsInfo;

/**
 * 生成应用管理所需数据
 */
public class AppDataHandle {

    /**
     * The holder class is initialised by the JVM on the first getInstance() call, so the single
     * instance is created lazily and thread-safely without locking.
     */
    private static final class SingleHolder {
        private static final AppDataHandle instance = new AppDataHandle();
    }

    public static AppDataHandle getInstance() {
        return AppDataHandle.SingleHolder.instance;
    }

    /**
     * 构建应用图片信息
     *
     * @param list
     * @return
     */
    public List<AppsInfo> buildAppsInfoImageData(List<AppsInfo> list) {
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (AppsInfo info : list) {
            // Null entries are skipped and left in the list as they are.
            if (info == null) {
                continue;
            }
            bulidImage(info);
        }
        return list;
    }

    private void bulidImage(AppsInfo info) {
        // The classify value must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (info.getClassify()) {
            // Only "jichuyingyong" gets service_shou; "sale1", "sale2", "sale3" and any other key,
            // such as "abc", fall through to icon_app_default.
            case "jichuyingyong"://基础应用
                info.setImageView(R.mipmap.service_shou);
                break;
            case "sale1": //销售端专用1
            case "sale2": //销售端专用2
            case "sale3": //销售端专用3
            default:
                info.setImageView(R.mipmap.icon_app_default);
                break;
        }
    }

    /**
     * 获取我已授权的应用数据
     *
     * @return
     */
    public List<AppsInfo> buildAuthorisedData() {
        // Icons here are set directly, not through bulidImage, so the "sale1" item keeps
        // service_shou even though bulidImage would give it icon_app_default.
        List<AppsInfo> list = new ArrayList<>();

        AppsInfo item1 = new AppsInfo();
        item1.setClassify("jichuyingyong");
        item1.setImageView(R.mipmap.service_shou);
        item1.setName("基础应用中国制造中国基础应用");
        list.add(item1);

        AppsInfo item2 = new AppsInfo();
        item2.setClassify("sale1");
        item2.setImageView(R.mipmap.service_shou);
        item2.setName(App.getInstance().getString(R.string.app_management_sale));
        list.add(item2);
        return list;
    }

    /**
     * 获取更多应用数据
     *
     * @return
     */
    public List<AppsInfo> buildMoreAppsInfoData() {
        // Three items, each with a different status from 1 to 3; the second and third share a name
        // but have different classify keys.
        List<AppsInfo> list = new ArrayList<>();

        AppsInfo item1 = new AppsInfo();
        item1.setClassify("jichuyingyong");
        item1.setImageView(R.mipmap.service_shou);
        item1.setName("基础应用中国制造中国基础应用");
        item1.setDesc("\u5e94\u7528\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e");
        item1.setStatus(1);
        list.add(item1);

        AppsInfo item2 = new AppsInfo();
        item2.setClassify("sale1");
        item2.setImageView(R.mipmap.service_shou);
        item2.setName(App.getInstance().getString(R.string.app_management_sale));
        item2.setDesc("\u5e94\u7528\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e");
        item2.setStatus(2);
        list.add(item2);

        AppsInfo item3 = new AppsInfo();
        item3.setClassify("sale2");
        item3.setImageView(R.mipmap.service_shou);
        item3.setName(App.getInstance().getString(R.string.app_management_sale));
        item3.setDesc("\u5e94\u7528\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e\u8bf4\u660e");
        item3.setStatus(3);
        list.add(item3);

        return list;
    }
}
