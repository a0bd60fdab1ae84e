/*
 * Drives the rental screens from start to finish under Robolectric against the session's server,
 * whose store the tests read and edit directly. Each test first chooses a view spot in settings,
 * then rents the first listed device out for cash through rentOut, and reads the new order from
 * the store by position. giveBack moves that order's start time back so the return is priced for a
 * chosen ride length. afterSale opens the after-sale screen, where tests grant free overtime,
 * refund, cancel and read the record lists. fill and fragment find dialog fields and hosted
 * fragments by walking view trees and fragment managers.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.rental.aftersales.index.RentalAfterSaleActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.overtime.OvertimeRecordActivity;
import www.pft.cc.smartterminal.modules.rental.aftersales.refund.RentalRefundRecordActivity;
import www.pft.cc.smartterminal.modules.rental.order.backpayment.BackPaymentActivity;
import www.pft.cc.smartterminal.modules.rental.order.devicelist.RentalDeviceListFragment;
import www.pft.cc.smartterminal.modules.rental.order.index.RentalOrderActivity;
import www.pft.cc.smartterminal.modules.rental.order.rentalreturn.RentalReturnFragment;
import www.pft.cc.smartterminal.modules.rental.order.rentout.RentOutFragment;
import www.pft.cc.smartterminal.modules.rental.order.unlocking.UnlockingActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSettingActivity;
import www.pft.cc.smartterminal.modules.rental.setting.RentalSpotSearchActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "rentalAfterSale" and rental orders: rent out, return, unlock, back payment, refunds. */
@RunWith(RobolectricTestRunner.class)
public class RentalJobsTest {

    /**
     * Holds the server for one test: setUp opens it, tearDown stops it, and order(index) reads its
     * store.
     */
    private Session session;

    @Before
    public void setUp() throws Exception {
        session = Venue.enter();
        // A Telpo handheld, whose built-in printer prints the tickets.
        Global._PhoneModelType = Enums.PhoneModelType.TPS550;
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Settings > 共享租赁: the handheld serves the first view spot. */
    private void chooseViewSpot() {
        RentalSettingActivity setting = Venue.open(RentalSettingActivity.class, new Intent());
        // Row 0 of the search list is taken, so which spot is served depends on the order in which
        // the server lists spots.
        Session.tap(setting.findViewById(R.id.llRentalSpot));
        RentalSpotSearchActivity spots = Venue.next(setting, RentalSpotSearchActivity.class);
        Session.tap(Venue.row(spots.findViewById(R.id.rvProductList), 0));
        Venue.answer(setting, spots);
    }

    /** Rents the first device of the first category out to a phone number, paid in cash. */
    private RentalOrderActivity rentOut(String mobile) {
        RentalOrderActivity screen = Venue.menu("rentalAfterSale", RentalOrderActivity.class);
        Fragment rentOut = fragment(screen.getSupportFragmentManager(), RentOutFragment.class);
        // The device list is a child of RentOutFragment, so it is looked up in that fragment's
        // child manager rather than the activity's.
        Fragment devices = fragment(rentOut.getChildFragmentManager(), RentalDeviceListFragment.class);
        // The tap selects the first device; a second tap on the same row takes the choice back, as
        // aDeviceTappedAgainIsNotRentedOut shows.
        Venue.row(devices.getView().findViewById(R.id.recyclerView), 0).performClick();
        ((EditText) rentOut.getView().findViewById(R.id.etMobile)).setText(mobile);
        // Paying in cash places the order, which the caller then reads from the store with
        // order(0).
        Session.tap(rentOut.getView().findViewById(R.id.llCash));
        return screen;
    }

    /** Returns the device of an order ridden for some minutes, found by its phone number. */
    private static void giveBack(RentalOrderActivity screen, JSONObject order, int minutes) {
        // Writes into the stored order so the return is priced as a ride of the given minutes: for
        // 50, the start time is now minus 3,000,000 ms, and the long literal keeps the product
        // from overflowing int.
        order.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60000L)));
        Session.tap(screen.findViewById(R.id.rlReturn));
        Fragment giveBack = fragment(screen.getSupportFragmentManager(), RentalReturnFragment.class);
        ((EditText) giveBack.getView().findViewById(R.id.etSearchContent)).setText(order.getString("mobile"));
        // The search uses the mobile stored on the order, and the submit button of the first
        // result row returns the device.
        Session.tap(giveBack.getView().findViewById(R.id.tvSearch));
        Session.tap(Venue.row(giveBack.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.tvSubmit));
    }

    /** The after-sale screen, reached from the rental screen, listing the orders of a phone number. */
    private static RentalAfterSaleActivity afterSale(RentalOrderActivity screen, String mobile) {
        screen.findViewById(R.id.rlSaleAfter).performClick();
        RentalAfterSaleActivity afterSale = Venue.next(screen, RentalAfterSaleActivity.class);
        ((EditText) afterSale.findViewById(R.id.etCode)).setText(mobile);
        // Callers read row 0 of rvCouponsList next, so the query must find exactly the order for
        // this number.
        Session.tap(afterSale.findViewById(R.id.btnQuery));
        return afterSale;
    }

    /** Types into the text fields of a dialog, in the order they show. */
    private static void fill(Dialog dialog, String... texts) {
        // Fields are gathered in view-tree order; more texts than fields makes get(i) throw
        // IndexOutOfBoundsException, and fewer texts leave the remaining fields untouched.
        List<EditText> fields = new ArrayList<>();
        edits(dialog.getWindow().getDecorView(), fields);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    /**
     * Adds each EditText in pre-order, so within one parent an earlier child's fields come before
     * a later child's.
     */
    private static void edits(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first fragment of the type in the manager's list, or fails the test, naming the
     * fragments it did find.
     */
    private static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
    }

    /**
     * Reads the order by position in the store's rental orders array. With no orders array yet,
     * getJSONArray yields null and this throws. Tests read the same object again after later steps
     * to see its new status and amounts.
     */
    private JSONObject order(int index) {
        return session.server.store().obj("rental").getJSONArray("orders").getJSONObject(index);
    }

    @Test
    public void rentingOutADeviceAndReturningItSettlesTheFee() throws Exception {
        chooseViewSpot();
        RentalOrderActivity screen = rentOut("13800000009");
        JSONObject order = order(0);
        // Paid up front in cash: the start price 30.00 and the deposit 100.00; the device unlocks.
        assertEquals("130.00", order.getString("paymentMoney"));
        // Renting out opens the unlocking screen, and Venue.pass runs before its text is checked
        // for the unlock message.
        UnlockingActivity unlocking = Venue.next(screen, UnlockingActivity.class);
        Venue.pass(10);
        assertTrue(Session.texts(unlocking).contains("开锁成功"));
        // The order number must appear in the printer output, which is also given as the failure
        // message.
        assertTrue(Session.printed(), Session.printed().contains(order.getString("orderNo")));

        // Ridden for 50 minutes: 30 included, then 10.00 for each started 15 minutes.
        giveBack(screen, order, 50);
        // The back-payment test reaches this same status 8 only after its extra 20.00 is paid.
        assertEquals(8, order.getIntValue("status"));
        // 50.00 is the 30.00 start price plus 2 started quarters (minutes 31–45 and 46–50) at
        // 10.00 each; the dialog shows 20.00 of that as overtime and 130.00 − 50.00 = 80.00 to
        // return.
        assertEquals("50.00", order.getString("settlementOrderMoney"));
        String settlement = Session.dialogText();
        assertTrue(settlement, settlement.contains("¥80.00") && settlement.contains("超时费用：¥20.00"));
        // The 80.00 paid in cash goes back in cash, and the settlement voucher prints.
        Session.dialogClick(R.id.tvCrashReturn);
        // refundMoney is paymentMoney less settlementOrderMoney.
        assertEquals("80.00", order.getString("refundMoney"));
        assertTrue(Session.printed(), Session.printed().contains("租赁凭证（结算）") && Session.printed().contains("退回金额： 80.00"));
    }

    @Test
    public void aReturnPastWhatWasPaidIsPaidBack() throws Exception {
        chooseViewSpot();
        RentalOrderActivity screen = rentOut("13800000008");
        JSONObject order = order(0);
        // Consumes the start of the unlocking screen, so the later Venue.next on this screen sees
        // the back-payment screen.
        Session.nextStarted(screen);
        // 200 minutes: 30.00 + 12 started quarters of 10.00 = 150.00, 20.00 more than the 130.00 paid.
        giveBack(screen, order, 200);
        // With 150.00 due against 130.00 paid, the order stays at status 7 and the back-payment
        // screen opens for the difference of 20.00.
        assertEquals(7, order.getIntValue("status"));
        BackPaymentActivity backPayment = Venue.next(screen, BackPaymentActivity.class);
        assertTrue(Session.texts(backPayment).contains("¥20.00"));
        // Paying the 20.00 in cash moves the order to status 8, raises paymentMoney to the full
        // 150.00 and closes the back-payment screen.
        backPayment.findViewById(R.id.llCash).performClick();
        Venue.pass(3);
        assertEquals(8, order.getIntValue("status"));
        assertEquals("150.00", order.getString("paymentMoney"));
        assertTrue(backPayment.isFinishing());
        assertTrue(Session.printed(), Session.printed().contains("租赁凭证（结算）"));
    }

    @Test
    public void freeExtraTimeAndAfterSaleRefunds() throws Exception {
        chooseViewSpot();
        RentalOrderActivity screen = rentOut("13800000007");
        JSONObject order = order(0);
        Session.nextStarted(screen);
        // 20 minutes granted for a breakdown on the way.
        RentalAfterSaleActivity afterSale = afterSale(screen, "13800000007");
        // The free-overtime button opens a dialog with the minutes field before the reason field,
        // which is the order fill types into them.
        Session.tap(Venue.row(afterSale.findViewById(R.id.rvCouponsList), 0).findViewById(R.id.btnFreeOvertime));
        fill(ShadowDialog.getLatestDialog(), "20", "途中故障");
        Session.dialogClick(R.id.btnPopupConfirm);
        // The granted minutes are stored on the order as attachMinutes.
        assertEquals(20, order.getIntValue("attachMinutes"));

        // 50 minutes less the 20 granted stay within the 30 included: 30.00 is kept, 100.00 goes back.
        giveBack(screen, order, 50);
        assertEquals("30.00", order.getString("settlementOrderMoney"));
        Session.dialogClick(R.id.tvLater);

        // Of the 30.00 kept, no more than 30.00 can be refunded afterwards; 10.00 is.
        afterSale = afterSale(screen, "13800000007");
        Session.tap(Venue.row(afterSale.findViewById(R.id.rvCouponsList), 0).findViewById(R.id.btnRefundAfterSale));
        // The same dialog is used for the second try, so it must still be showing after the
        // refused 40.
        Dialog refund = ShadowDialog.getLatestDialog();
        fill(refund, "40", "服务补偿");
        Session.dialogClick(R.id.btnPopupConfirm);
        assertTrue(Session.dialogText().contains("实退金额不能大于可退金额"));
        // A refused refund writes nothing: the order still has no refunds array.
        assertTrue(order.getJSONArray("refunds") == null);
        // Waits over a second, so the second tap on the same confirm button is not dropped as a
        // repeat; Session.open keeps the same wait for the menu.
        Thread.sleep(1100);
        fill(refund, "10", "服务补偿");
        // Session.tap rather than dialogClick, because the latest dialog is now the refusal
        // message, not the refund dialog.
        Session.tap(refund.findViewById(R.id.btnPopupConfirm));
        assertEquals(1, order.getJSONArray("refunds").size());
        assertEquals("10.00", order.getJSONArray("refunds").getJSONObject(0).getString("money"));

        // The order's records list the time granted and the refund.
        afterSale = afterSale(screen, "13800000007");
        // Each record screen is opened from row 0 of a fresh query, and its first row holds the
        // granted time or the refund.
        Venue.row(afterSale.findViewById(R.id.rvCouponsList), 0).findViewById(R.id.btnOvertimeRecord).performClick();
        String granted = Session.texts(Venue.row(Venue.next(afterSale, OvertimeRecordActivity.class).findViewById(R.id.rvQueuingSearch), 0));
        assertTrue(granted, granted.contains("20分钟") && granted.contains("途中故障"));
        Venue.row(afterSale.findViewById(R.id.rvCouponsList), 0).findViewById(R.id.btnRefundRecord).performClick();
        String refunded = Session.texts(Venue.row(Venue.next(afterSale, RentalRefundRecordActivity.class).findViewById(R.id.rvQueuingSearch), 0));
        assertTrue(refunded, refunded.contains("10.00") && refunded.contains("服务补偿"));
    }

    @Test
    public void aDeviceInUseIsRefusedUntilItsOrderIsCancelled() throws Exception {
        chooseViewSpot();
        RentalOrderActivity screen = rentOut("13800000006");
        // The started screen is consumed and the rental screen closed, so rentOut opens a new
        // rental screen for the second phone number.
        Session.nextStarted(screen);
        screen.finish();
        // The first device is chosen again, so the rental is refused with a device-in-use dialog
        // and no second order is stored.
        screen = rentOut("13800000005");
        assertTrue(Session.dialogText().contains("设备使用中"));
        assertEquals(1, session.server.store().obj("rental").getJSONArray("orders").size());

        // Cancelled before the ride, the order found by scanning the phone number: all 130.00 goes
        // back and the boat is free again.
        screen.findViewById(R.id.rlSaleAfter).performClick();
        RentalAfterSaleActivity afterSale = Venue.next(screen, RentalAfterSaleActivity.class);
        // The order is found by scanning the phone number instead of typing it into etCode.
        CheckingJobs.scan(afterSale, afterSale.findViewById(R.id.llScan), "13800000006");
        Session.tap(Venue.row(afterSale.findViewById(R.id.rvCouponsList), 0).findViewById(R.id.btnCancelOrder));
        Session.dialogClick(R.id.btnPopupConfirm);
        JSONObject order = order(0);
        // Status 2 is what the cancellation leaves on the order.
        assertEquals(2, order.getIntValue("status"));
        assertEquals("130.00", order.getString("refundMoney"));
        screen.finish();
        screen = rentOut("13800000005");
        // Renting the same device again now succeeds and adds a second order.
        assertEquals(2, session.server.store().obj("rental").getJSONArray("orders").size());
    }

    @Test
    public void aDeviceTappedAgainIsNotRentedOut() throws Exception {
        chooseViewSpot();
        RentalOrderActivity screen = Venue.menu("rentalAfterSale", RentalOrderActivity.class);
        Fragment rentOut = fragment(screen.getSupportFragmentManager(), RentOutFragment.class);
        // These are the same steps as rentOut, except that the device row is tapped twice before
        // paying.
        Fragment devices = fragment(rentOut.getChildFragmentManager(), RentalDeviceListFragment.class);
        // The second tap takes the choice back.
        Venue.row(devices.getView().findViewById(R.id.recyclerView), 0).performClick();
        Venue.row(devices.getView().findViewById(R.id.recyclerView), 0).performClick();
        ((EditText) rentOut.getView().findViewById(R.id.etMobile)).setText("13800000004");
        Session.tap(rentOut.getView().findViewById(R.id.llCash));
        // The cash button refuses with a toast asking for a device to be chosen first, and no
        // order is stored, whether or not an orders array exists yet.
        assertEquals("请先选择设备", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.store().obj("rental").getJSONArray("orders") == null
                || session.server.store().obj("rental").getJSONArray("orders").isEmpty());
    }
}
