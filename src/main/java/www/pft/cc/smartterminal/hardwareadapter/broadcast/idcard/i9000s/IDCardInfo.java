/*
 * Holds the decoded fields of one resident ID card, filled through its setters; of the stored
 * values, only the name and the card number can be read back.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s;

/**
 * The fields of a resident ID card as the reader decodes them.
 */
public class IDCardInfo {
    private String name;
    private String gender;
    /**
     * Text, not a code: IDCardReader.parseNation turns a nation code into such text, for example 1
     * into its first entry, and an unknown code into an empty string.
     */
    private String nation;
    private String birthday;
    private String address;
    private String cardNum;
    private String registInstitution;
    private String validStartDate;
    private String validEndDate;
    private String newAddress;
    /**
     * Raw bytes as handed in: the setter keeps the caller's array itself, so later writes to that
     * array show here.
     */
    private byte[] fingerInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setRegistInstitution(String registInstitution) {
        this.registInstitution = registInstitution;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }

    public void setFingerInfo(byte[] fingerInfo) {
        this.fingerInfo = fingerInfo;
    }
}
