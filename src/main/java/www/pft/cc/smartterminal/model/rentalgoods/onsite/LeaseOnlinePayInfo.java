package www.pft.cc.smartterminal.model.rentalgoods.onsite;

import java.io.Serializable;

/**
 * 租赁商品领用--线上支付取货 数据实体
 */

public class LeaseOnlinePayInfo implements Serializable {
}
