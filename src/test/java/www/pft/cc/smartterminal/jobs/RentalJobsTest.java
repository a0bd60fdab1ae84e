package www.pft.cc.smartterminal.jobs;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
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

/** Job 25 "rentalAfterSale" and rental orders: rent out, return, unlock, back payment, refunds. */
@RunWith(RobolectricTestRunner.class)
public class RentalJobsTest {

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
        setting.findViewById(R.id.llRentalSpot).performClick();
        Session.idle();
        RentalSpotSearchActivity spots = Venue.next(setting, RentalSpotSearchActivity.class);
        Venue.row(spots.findViewById(R.id.rvProductList), 0).performClick();
        Session.idle();
        Venue.answer(setting, spots);
    }

    /** Rents the first device of the first category out to a phone number, paid in cash. */
    private RentalOrderActivity rentOut(String mobile) {
        RentalOrderActivity screen = Venue.menu("rentalAfterSale", RentalOrderActivity.class);
        Fragment rentOut = fragment(screen.getSupportFragmentManager(), RentOutFragment.class);
        Fragment devices = fragment(rentOut.getChildFragmentManager(), RentalDeviceListFragment.class);
        Venue.row(devices.getView().findViewById(R.id.recyclerView), 0).performClick();
        ((EditText) rentOut.getView().findViewById(R.id.etMobile)).setText(mobile);
        rentOut.getView().findViewById(R.id.llCash).performClick();
        Session.idle();
        return screen;
    }

    private static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
    }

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
        UnlockingActivity unlocking = Venue.next(screen, UnlockingActivity.class);
        Venue.pass(10);
        assertTrue(Session.texts(unlocking).contains("开锁成功"));
        assertTrue(Venue.printed(), Venue.printed().contains(order.getString("orderNo")));

        // Ridden for 50 minutes: 30 included, then 10.00 for each started 15 minutes.
        order.put("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 50 * 60000L)));
        screen.findViewById(R.id.rlReturn).performClick();
        Session.idle();
        Fragment giveBack = fragment(screen.getSupportFragmentManager(), RentalReturnFragment.class);
        ((EditText) giveBack.getView().findViewById(R.id.etSearchContent)).setText("13800000009");
        giveBack.getView().findViewById(R.id.tvSearch).performClick();
        Session.idle();
        Venue.row(giveBack.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.tvSubmit).performClick();
        Session.idle();
        assertEquals(8, order.getIntValue("status"));
        assertEquals("50.00", order.getString("settlementOrderMoney"));
        String settlement = Session.dialogText();
        assertTrue(settlement, settlement.contains("¥80.00") && settlement.contains("超时费用：¥20.00"));
        // The 80.00 paid in cash goes back in cash, and the settlement voucher prints.
        Venue.dialogClick(R.id.tvCrashReturn);
        assertEquals("80.00", order.getString("refundMoney"));
        assertTrue(Venue.printed(), Venue.printed().contains("租赁凭证（结算）") && Venue.printed().contains("退回金额： 80.00"));
    }
}
