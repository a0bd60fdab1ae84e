package www.pft.cc.smartterminal.model;

public class BuyTicketInfo {
    private int code;
    private BuyTicketInfoList data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BuyTicketInfoList getData() {
        return data;
    }

    public void setData(BuyTicketInfoList data) {
        this.data = data;
    }
}
