/*
 * Wraps an int code and one nested IdCardInfo, which pairs an idnum string with a name. Both
 * levels are plain mutable holders filled through setters.
 */
package www.pft.cc.smartterminal.model.idcard;

public class NfcIdCardInfoData {
    /**
     * Null until setData is called, so a caller chaining getData().getName() must check for null
     * first.
     */
    private NfcIdCardInfoData.IdCardInfo data;
    private int code;

    public NfcIdCardInfoData.IdCardInfo getData() {
        return data;
    }

    public void setData(NfcIdCardInfoData.IdCardInfo data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class IdCardInfo {
        private String idnum;
        private String name;

        public String getIdnum() {
            return idnum;
        }

        public void setIdnum(String idnum) {
            this.idnum = idnum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
