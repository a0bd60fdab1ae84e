/*
 * Gson target for a response carrying a count and a list of SubTerminalBean entries;
 * @SerializedName fixes the JSON keys, and @Expose keeps both fields when Gson is built to exclude
 * fields lacking it.
 */
package www.pft.cc.smartterminal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubTerminalListBean {

    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("list")
    @Expose
    private List<SubTerminalBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<SubTerminalBean> getList() {
        return list;
    }

    public void setList(List<SubTerminalBean> list) {
        this.list = list;
    }

}
