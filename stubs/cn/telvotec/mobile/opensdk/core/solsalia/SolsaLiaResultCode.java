// Stand-in for the eID SIM SDK's result codes.
package cn.telvotec.mobile.opensdk.core.solsalia;

public enum SolsaLiaResultCode {
    RC_00(0, "成功"), RC_01(1, "参数错误"), RC_02(2, "无可用安全通道");

    private final long index;
    private final String meaning;

    SolsaLiaResultCode(long index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }

    public long getIndex() {
        return index;
    }

    public String getMeaning() {
        return meaning;
    }

    /** The code with this index; RC_02 for an index it does not know. */
    public static SolsaLiaResultCode getEnum(long index) {
        for (SolsaLiaResultCode code : values()) {
            if (code.index == index) {
                return code;
            }
        }
        return RC_02;
    }
}
