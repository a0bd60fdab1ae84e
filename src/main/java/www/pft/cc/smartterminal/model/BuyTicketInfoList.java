/*
 * Holds one batch of ticket-sale upload and download data: the per-sale records, the revoke
 * records and a single totals object, each read and replaced whole through its getter and setter.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

/**
 * 多次上传下载每次购票数据记录实体类
 */


public class BuyTicketInfoList {

    private List<BuyTicketInfoDataT> list;

    /**
     * Starts as null, so getRevoke returns null rather than an empty list until setRevoke is
     * called.
     */
    private List<BuyTicketRevokeDataT> revoke = null;
    private BuyTicketInfoTotal total;

    public List<BuyTicketInfoDataT> getList() {
        return list;
    }

    public void setList(List<BuyTicketInfoDataT> list) {
        this.list = list;
    }

    public List<BuyTicketRevokeDataT> getRevoke() {
        return revoke;
    }

    public void setRevoke(List<BuyTicketRevokeDataT> revoke) {
        this.revoke = revoke;
    }

    public BuyTicketInfoTotal getTotal() {
        return total;
    }

    public void setTotal(BuyTicketInfoTotal total) {
        this.total = total;
    }
}
