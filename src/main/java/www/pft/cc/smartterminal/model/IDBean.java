/*
 * Mutable record of ten fields mixing text, int and boolean values. Five constructors fill
 * different subsets. Any field a constructor does not take keeps its default of null, 0 or false
 * until a setter changes it.
 */
package www.pft.cc.smartterminal.model;

public class IDBean {
    private String name;
    private int age;
    private String id;
    private String ticketId;
    private int calcAgeType;
    private int voucherType;
    private String voucherTypeName;
    /**
     * No constructor sets either error flag, so both start false on every new instance.
     */
    private boolean showNameError;
    private boolean showIdError;
    private String face;

    /**
     * Leaves every field at its default: strings null, ints 0, flags false.
     */
    public IDBean() {
    }

    /**
     * Sets only ticketId and calcAgeType. For example, new IDBean("T1", 2) leaves name and id
     * null, age 0 and voucherType 0.
     */
    public IDBean(String ticketId, int calcAgeType) {
        this.ticketId = ticketId;
        this.calcAgeType = calcAgeType;
    }

    /**
     * Leaves calcAgeType and voucherType at 0 and voucherTypeName null.
     */
    public IDBean(String name, int age, String id, String ticketId) {
        this.name = name;
        this.age = age;
        this.id = id;
        this.ticketId = ticketId;
    }

    /**
     * Same as the four-argument form plus voucherType and voucherTypeName; calcAgeType stays 0.
     */
    public IDBean(String name, int age, String id, String ticketId, int voucherType, String voucherTypeName) {
        this.name = name;
        this.age = age;
        this.id = id;
        this.ticketId = ticketId;
        this.voucherType = voucherType;
        this.voucherTypeName = voucherTypeName;
    }

    /**
     * Sets every field except the two error flags and face.
     */
    public IDBean(String name, int age, String id, String ticketId, int calcAgeType, int voucherType, String voucherTypeName) {
        this.name = name;
        this.age = age;
        this.id = id;
        this.ticketId = ticketId;
        this.calcAgeType = calcAgeType;
        this.voucherType = voucherType;
        this.voucherTypeName = voucherTypeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public int getCalcAgeType() {
        return calcAgeType;
    }

    public void setCalcAgeType(int calcAgeType) {
        this.calcAgeType = calcAgeType;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherTypeName() {
        return voucherTypeName;
    }

    public void setVoucherTypeName(String voucherTypeName) {
        this.voucherTypeName = voucherTypeName;
    }

    public boolean isShowNameError() {
        return showNameError;
    }

    public void setShowNameError(boolean showNameError) {
        this.showNameError = showNameError;
    }

    public boolean isShowIdError() {
        return showIdError;
    }

    public void setShowIdError(boolean showIdError) {
        this.showIdError = showIdError;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
