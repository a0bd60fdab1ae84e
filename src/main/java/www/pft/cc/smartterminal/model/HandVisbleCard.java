/*
 * Card record with a visible id, colour, add time and status. getStatus returns a Chinese label
 * derived from the stored status code instead of the code itself, and the other getters return raw
 * strings.
 */
package www.pft.cc.smartterminal.model;

public class HandVisbleCard {
    private String visible_no;//电子卡ID
    private String color;//卡颜色
    private String add_time;//添加时间
    private String status;//卡的状态
      //   电子卡状态1可以使用，2在使用中，3已挂失，4,已禁用

    public String getVisible_no() {
        return visible_no;
    }

    public void setVisible_no(String visible_no) {
        this.visible_no = visible_no;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Parses status with Integer.valueOf, so a null or non-numeric status throws
     * NumberFormatException. Codes 1 to 4 get labels, and any other number, such as "5", returns
     * 未知状态5 with the original string appended.
     */
    public String getStatus() {
        switch (Integer.valueOf(status)) {
            case 1:
                return "可以使用";
            case 2:
                return "在使用中";
            case 3:
                return "已挂失";
            case 4:
                return "已禁用";
            default:
                return "未知状态"+status;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
