/*
 * Drives the coupon verification screen opened from the home menu: search types a holder's phone
 * number and lays out the coupon list, and verifyFirst presses the first row's verify button and
 * confirms the dialog. Outcomes are read from the server store's coupons by userCouponCode, from
 * toasts and dialog text, and from the coupon records screen the screen links to.
 */
package www.pft.cc.smartterminal.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.modules.coupons.CouponsActivity;
import www.pft.cc.smartterminal.modules.coupons.records.CouponsRecordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * "couponsVerification": a holder's coupons are listed, one is verified (used up) and it
 * shows among the coupon records.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobTest {

    /**
     * Logged in fresh in setUp and stopped in tearDown; its store holds the coupons the assertions
     * read.
     */
    private Session session;
    /**
     * Opened from the home menu before each test, so every test starts on a freshly opened coupon
     * screen.
     */
    private CouponsActivity screen;

    @Before
    public void setUp() throws Exception {
        session = CheckingJobs.begin();
        screen = CheckingJobs.openFromHome("couponsVerification");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Lists the holder's coupons. */
    private RecyclerView search(String holder) {
        CheckingJobs.enter((EditText) screen.findViewById(R.id.etCode), holder);
        // Laid out by rows() so the coupon rows exist as child views.
        return CheckingJobs.rows(screen.findViewById(R.id.rvCouponsList));
    }

    /** Confirms the verification of the first coupon listed; returns the confirmation. */
    private Dialog verifyFirst(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.btnCouponsVerify).performClick();
        // The verify button opens a confirmation dialog; the verification is only sent when its
        // confirm button is tapped.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Session.tap(confirm.findViewById(R.id.btnPopupConfirm));
        // Returned so a caller can check whether the dialog stayed open after the server's answer.
        return confirm;
    }

    private JSONObject coupon(String code) {
        return session.server.store().find("coupons", "userCouponCode", code);
    }

    @Test
    public void aListedCouponIsVerifiedAndRecorded() {
        assertEquals("优惠券核销", Session.texts(screen.findViewById(R.id.head)).trim());
        // Only YHQ0001 is marked used afterwards, so the first row listed for this holder is that
        // coupon.
        verifyFirst(search("13900000002"));

        assertTrue(coupon("YHQ0001").getBooleanValue("used"));
        assertFalse(coupon("YHQ0002").getBooleanValue("used"));
        assertTrue(ShadowToast.showedToast("核销成功"));

        // the screen's binding wires the records link to tvUseRecord
        screen.findViewById(R.id.tvUseRecord).performClick();
        Intent records = Session.nextStarted(screen);
        CouponsRecordActivity recordScreen = Session.launch(records);
        RecyclerView list = CheckingJobs.rows(recordScreen.findViewById(R.id.rvCouponsRecord));
        // The records adapter holds one entry, the coupon just verified.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(Session.texts(list), Session.texts(list).contains("YHQ0001"));
        // the 满100减20 coupon's row shows its 20.00 off
        assertTrue(Session.texts(list), Session.texts(list).contains("20.00"));
        // The two summary blocks read together as a count of 1 and an amount of 20.00, the one
        // coupon's discount.
        assertEquals("数量\n1\n金额\n20.00\n", Session.texts(recordScreen.findViewById(R.id.llCurrentWaiting)) + Session.texts(recordScreen.findViewById(R.id.llPickedUpRemaining)));
    }

    @Test
    public void aCouponUsedMeanwhileIsRefused() {
        // a scanned code is taken only as a third-party coupon code (T...)
        CheckingJobs.scan(screen, screen.findViewById(R.id.llScan), "13900000002");
        // A holder's phone number is not a coupon code, so the scan is refused with the
        // not-supported message.
        assertTrue(ShadowToast.showedToast(Session.string(R.string.coupons_not_support)));

        RecyclerView list = search("13900000002");
        // The coupon is marked used on the server after it was listed, so the screen still offers
        // it but the server refuses it.
        coupon("YHQ0001").put("used", true);
        Dialog confirm = verifyFirst(list);

        // the confirmation stays open, ready to try again, under the refusal
        assertTrue(confirm.isShowing());
        assertTrue(confirm.findViewById(R.id.btnPopupConfirm).isEnabled());
        assertTrue(Session.dialogText(), Session.dialogText().contains("优惠券已使用"));
    }
}
