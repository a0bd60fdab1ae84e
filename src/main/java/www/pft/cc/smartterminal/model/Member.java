/*
 * Mutable record of text values and two lists: avatars of strings and background of integers. Both
 * lists are stored and returned as given, without copying.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class Member {
    private String virtualNo;
    private List<String> avatars;
    /**
     * Holds Integer objects, so an element can be null, and unboxing such an element into an int
     * throws NullPointerException.
     */
    private List<Integer> background;
    private String voucherTypeName;
    private String idcard;
    private String mobile;

    public String getVirtualNo() {
        return virtualNo;
    }

    public void setVirtualNo(String virtualNo) {
        this.virtualNo = virtualNo;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getAvatars.
     */
    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public List<Integer> getBackground() {
        return background;
    }

    public void setBackground(List<Integer> background) {
        this.background = background;
    }

    public String getVoucherTypeName() {
        return voucherTypeName;
    }

    public void setVoucherTypeName(String voucherTypeName) {
        this.voucherTypeName = voucherTypeName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
