/*
 * Holds eight text fields, each with a getter and setter that store and return the value
 * unchanged. No field is checked, trimmed or parsed.
 */
package www.pft.cc.smartterminal.model;

public class IDCardInfoTerm {
    private String name;
    private String idNum;
    private String sex;
    private String address;
    /**
     * birth is kept as text, so its format is whatever the caller stored, and nothing here turns
     * it into a date.
     */
    private String birth;
    private String signOffice;
    /**
     * usefulStartDate and usefulEndDate are both text, and this class does not check that the
     * start comes before the end.
     */
    private String usefulStartDate;
    private String usefulEndDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSignOffice() {
        return signOffice;
    }

    public void setSignOffice(String signOffice) {
        this.signOffice = signOffice;
    }

    public String getUsefulStartDate() {
        return usefulStartDate;
    }

    public void setUsefulStartDate(String usefulStartDate) {
        this.usefulStartDate = usefulStartDate;
    }

    public String getUsefulEndDate() {
        return usefulEndDate;
    }

    public void setUsefulEndDate(String usefulEndDate) {
        this.usefulEndDate = usefulEndDate;
    }
}
