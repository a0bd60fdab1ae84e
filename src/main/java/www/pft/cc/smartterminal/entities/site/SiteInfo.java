/*
 * Wraps the site entries as a single list property, and the list stays null until it is set or
 * mapped.
 */
package www.pft.cc.smartterminal.entities.site;

import java.util.List;

/**
 * 站点信息
 */
public class SiteInfo {
    private List<SiteListInfo> list;

    public List<SiteListInfo> getList() {
        return list;
    }

    public void setList(List<SiteListInfo> list) {
        this.list = list;
    }
}
