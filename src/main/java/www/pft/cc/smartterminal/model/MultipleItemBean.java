/*
 * List entry for a multi-type adapter. getItemType, required by MultiItemEntity, reports which of
 * TICKET_TITLE, ID_CARD_NUM or PRODUCT_TITLE the entry is so the adapter can pick a layout. Each
 * entry carries a TicketInfo, an IDBean and a product name through plain getters and setters.
 */
package www.pft.cc.smartterminal.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItemBean implements MultiItemEntity {
    public static final int TICKET_TITLE = 1;
    public static final int ID_CARD_NUM = 2;
    public static final int PRODUCT_TITLE = 3;
    /**
     * Only the constructors set this, since no setter exists, so an entry's type is fixed once
     * built. The no-argument constructor leaves it at 0, which matches none of the three
     * constants.
     */
    private int itemType;
    private TicketInfo ticketInfo;
    private IDBean idBean;
    private String productName;

    public MultipleItemBean(TicketInfo ticketInfo, IDBean idBean,String productName, int itemType) {
        this.ticketInfo = ticketInfo;
        this.idBean = idBean;
        this.itemType = itemType;
        this.productName = productName;
    }
    /**
     * Same as the four-argument form but leaves productName null.
     */
    public MultipleItemBean(TicketInfo ticketInfo, IDBean idBean, int itemType) {
        this.ticketInfo = ticketInfo;
        this.idBean = idBean;
        this.itemType = itemType;
    }

    public MultipleItemBean() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public TicketInfo getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(TicketInfo ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public IDBean getIdBean() {
        return idBean;
    }

    public void setIdBean(IDBean idBean) {
        this.idBean = idBean;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
