/*
 * Holds one page of travel ticket orders with its paging numbers: the page index, the total count,
 * the page count and the page size.
 */
package www.pft.cc.smartterminal.model.travel;

import java.util.List;

public class SearchTravelTicketDataInfo {
    private List<TravelTicketOrderInfo> list;
    /**
     * Paging numbers are kept as given. Nothing here checks that pages equals total divided by
     * pageSize rounded up (total 45 with pageSize 20 would give 3).
     */
    private int page;
    private int total;
    private int pages;
    private int pageSize;

    public List<TravelTicketOrderInfo> getList() {
        return list;
    }

    public void setList(List<TravelTicketOrderInfo> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
