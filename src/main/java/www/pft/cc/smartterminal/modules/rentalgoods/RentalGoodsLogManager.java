/*
 * Writes rental-goods sale and ticket-print entries to the operation log through
 * OperationLogInfoManager, stamping each with the current time and the logged-in user name. Each
 * public Observable method wraps a private builder that checks its input, shapes the fields and
 * then calls addOrderLog or addLeasePrintInfo, which saves synchronously. The singleton holds no
 * state of its own; the user name is read from Global._CurrentUserInfo at call time.
 */
package www.pft.cc.smartterminal.modules.rentalgoods;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintItemInfo;
import www.pft.cc.smartterminal.store.manager.OperationLogInfoManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class RentalGoodsLogManager {

    public static RentalGoodsLogManager getInstance() {
        return RentalGoodsLogManager.SingleHolder.instance;
    }

    /**
     * The instance is created the first time getInstance touches this holder, and JVM class
     * initialisation makes that creation happen once.
     */
    private static final class SingleHolder {
        private static final RentalGoodsLogManager instance = new RentalGoodsLogManager();
    }

    /**
     * 异步添加租赁 售出流水记录
     */
    public Observable<Boolean> addRentalGoodsOrderInfoLogByObservable(final ConsolidatedPaymentInfo paymentInfo) {
        // Emits one value and completes, on whatever thread subscribes. Because
        // addRentalGoodsOrderInfoLog catches its own exceptions, subscribers get true even when
        // paymentInfo is null or empty and nothing is written.
        return Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                addRentalGoodsOrderInfoLog(paymentInfo);
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * 租赁 售出流水记录
     */
    private void addRentalGoodsOrderInfoLog(final ConsolidatedPaymentInfo paymentInfo) {
        try {
            // Only the lease number is logged, placed in the itemNum slot; every other field is
            // empty.
            if(paymentInfo == null || paymentInfo.getData() == null || paymentInfo.getData().isEmpty()) {
                return;
            }
            addOrderLog("", "","","",paymentInfo.getLeaseNo(),"","");
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 记录租赁售出流水
     */
    public void addOrderLog(String spotId, String itemNo, String itemType, String itemName,
                                  String itemNum, String totalAmount, String updateDate) {
        // The timestamp is taken before the try, so it reflects the time of the call.
        String createDate = DateUtils.currentTime();
        try {
            // Stays empty when no user is logged in or the name is null.
            String paySource = "";
            if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
                paySource = Global._CurrentUserInfo.getUserName();
            }
            // The module label comes from RENTAL_GOODS_ORDER. Save failures are logged and not
            // rethrown, so callers never see them.
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(spotId, paySource,
                    null, createDate, OperationModle.getNameByValue(OperationModle.RENTAL_GOODS_ORDER.getValue()),
                    itemNo, itemType, itemName, itemNum, totalAmount, updateDate);
        } catch(Exception e) {
            L.e(e);
        }
    }

    /**
     * 异步添加租赁出票流水记录
     */
    public Observable<Boolean> addRentalGoodsPrintInfoLogByObservable(final LeasePrintInfo printInfo) {
        // Same single-value pattern as the sale log, and the private helper also swallows its own
        // exceptions.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    addRentalGoodsOrderPrintInfoLog(printInfo);
                    emitter.onNext(true);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * 添加租赁出票流水记录
     */
    private void addRentalGoodsOrderPrintInfoLog(final LeasePrintInfo printInfo) {
        try {
            if(printInfo == null) {
                return;
            }
            // An entry without a lease number is never written.
            if(printInfo.getLeaseNo() == null) {
                return;
            }

            StringBuilder itemNames = new StringBuilder();// 商品名称
            // A null item list throws here; the catch below logs it. For example, items
            // Locker/2/pcs and Towel/1/pcs give "Locker*2pcs\nTowel*1pcs".
            for(LeasePrintItemInfo itemInfo : printInfo.getItemInfo()) {
                if(itemNames.length() > 0) {
                    itemNames.append("\n");
                }
                itemNames.append(itemInfo.getItemName() + "*" + itemInfo.getItemNum() + itemInfo.getItemUnit());
            }
            // The lease number fills itemNo and itemNum, and the joined item text fills itemType.
            addLeasePrintInfo("", printInfo.getLeaseNo(), itemNames.toString(), "", printInfo.getLeaseNo(),
                    "", "");
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 记录租赁出票流水
     */
    public void addLeasePrintInfo(String spotId, String itemNo, String itemType, String itemName,
                                        String itemNum, String totalAmount, String updateDate) {
        // Follows the same steps as addOrderLog and uses the same module label.
        String createDate = DateUtils.currentTime();
        try {
            String paySource = "";
            if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
                paySource = Global._CurrentUserInfo.getUserName();
            }
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(spotId, paySource,
                    null, createDate, OperationModle.getNameByValue(OperationModle.RENTAL_GOODS_ORDER.getValue()),
                    itemNo, itemType, itemName, itemNum, totalAmount, updateDate);
        } catch(Exception e) {
            L.e(e);
        }
    }
}
