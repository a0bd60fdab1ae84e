/*
 * Drives the annual-card check screen as a user would, against the logged-in session's server.
 * lookUp types a card or ID number and confirms, useFirstProduct confirms the first product in the
 * popup that follows, and chooseProduct goes through the separate product selector screen. Results
 * are read back from the server store's card with virtual number V0001, its orders, toasts and
 * dialog text. Each test must call open first, because every helper works on the screen that open
 * stores.
 */
package www.pft.cc.smartterminal.jobs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import com.ixvinia.editlibrary.entity.DictionaryEntity;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.databinding.AnnualCardCheckActivityBinding;
import www.pft.cc.smartterminal.modules.annualcardcheck.index.AnnualCardCheckActivity;
import www.pft.cc.smartterminal.modules.annualcardcheck.selector.AnnualCardProductSelectorActivity;
import www.pft.cc.smartterminal.modules.face.baidu.bus.annual.AnnualBaiduOnlyFaceDetectActivity;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "annualCard": an annual card is looked up, a product chosen and the card used for it. */
@RunWith(RobolectricTestRunner.class)
public class AnnualCardJobTest {

    /**
     * Started fresh for each test and stopped in tearDown; its server store is where the
     * assertions read the card and its orders.
     */
    private Session session;
    /**
     * Set only by open(), so lookUp and chooseProduct fail with a null screen until a test has
     * called it.
     */
    private AnnualCardCheckActivity screen;

    @Before
    public void setUp() throws Exception {
        // Logs in as the main account before any screen is opened, so the home menu can start the
        // annual-card job.
        session = CheckingJobs.begin();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private void open() {
        // Goes through the home menu entry "annualCard", which throws an AssertionError carrying
        // the dialog text if no screen starts.
        screen = CheckingJobs.openFromHome("annualCard");
    }

    /** Enters a card number and confirms; returns the card's product popup, if one opened. */
    private PopupWindow lookUp(String card) {
        // The data binding is looked up from rlContent, the view it is attached to, so the card
        // field can be set through its generated field.
        AnnualCardCheckActivityBinding binding = DataBindingUtil.getBinding(screen.findViewById(R.id.rlContent));
        binding.etCardPay.setText(card);
        screen.findViewById(R.id.btnConfirm).performClick();
        // settles past the screen's one-second guard against repeated clicks
        CheckingJobs.settle();
        // Robolectric keeps the latest popup even after it is closed, so one that is no longer
        // showing counts as none; an unknown card therefore returns null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Chooses the first product of the popup and confirms it. */
    private void useFirstProduct(PopupWindow popup) {
        // rows() measures and lays out the list; without a layout pass the RecyclerView has no
        // child views and getChildAt(0) would be null.
        RecyclerView products = CheckingJobs.rows(popup.getContentView().findViewById(R.id.rvTicketInfo));
        products.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        popup.getContentView().findViewById(R.id.btnSure).performClick();
        CheckingJobs.settle();
    }

    /** Chooses the annual card product and ticket on the selector the screen's button opens. */
    private void chooseProduct(String word, String product, String ticket) {
        Session.tap(screen.findViewById(R.id.btnSelectProductTicket));
        // The selector is the next screen started from the annual-card screen; it is launched so
        // its fields can be filled in.
        AnnualCardProductSelectorActivity selector = Venue.next(screen, AnnualCardProductSelectorActivity.class);
        ((EditText) selector.findViewById(R.id.etProduct)).setText(word);
        // Lets the product search typed into etProduct run, so the product row has entries to drop
        // down.
        Session.idle();
        pick(selector.findViewById(R.id.llSelectProduct), product);
        pick(selector.findViewById(R.id.llSelectTicket), ticket);
        // llTextView is tapped last; only then is the selector's result handed back to the
        // annual-card screen.
        Session.tap(selector.findViewById(R.id.llTextView));
        Venue.answer(screen, selector);
    }

    /** Taps a selector row and picks an entry of the list it drops down. */
    private static void pick(View row, String entry) {
        // The tap opens a dropdown popup whose content view is the ListView of DictionaryEntity
        // entries.
        Session.tap(row);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            // Entries are matched on getValue(); every matching entry is clicked, not just the
            // first.
            if (entry.equals(((DictionaryEntity) list.getItemAtPosition(i)).getValue())) {
                list.performItemClick(null, i, i);
            }
        }
        // Lets the click's handling run on the main looper before the next row is tapped.
        Session.idle();
    }

    private JSONObject card() {
        // Reads the live card record, so later writes to it (such as the used list) change the
        // server's state directly.
        return session.server.store().find("cards", "virtual_no", "V0001");
    }

    @Test
    public void aCardIsUsedForTheChosenProductAndFoundByIdNumber() {
        open();
        useFirstProduct(lookUp("V0001"));

        // One entry in used means exactly one use was recorded for the single product confirmed.
        JSONArray used = card().getJSONArray("used");
        assertEquals(1, used.size());
        // The use entry names its order by ordernum; that order must show one ticket used.
        JSONObject order = CheckingJobs.order(session, used.getJSONObject(0).getString("ordernum"));
        assertEquals(1, order.getIntValue("used"));
        assertTrue(ShadowToast.showedToast("售票成功"));

        // the holder's ID number finds the same card
        assertNotNull(lookUp("110101199001011234"));
    }

    @Test
    public void anUnknownCardAndACardAtItsDailyLimitAreRefused() {
        open();
        // An unknown card opens no product popup, so lookUp returns null and the refusal shows in
        // a dialog.
        assertEquals(null, lookUp("V9999"));
        assertTrue(Session.dialogText(), Session.dialogText().contains("年卡不存在"));

        // the seed card allows two uses a day: both are taken already
        JSONArray used = new JSONArray();
        // Two use entries stamped now, one each, fill the two daily uses; the lookup still opens
        // the popup and the refusal comes on confirming.
        for (int i = 0; i < 2; i++) {
            JSONObject use = new JSONObject();
            use.put("time", Store.now());
            use.put("num", 1);
            used.add(use);
        }
        card().put("used", used);
        useFirstProduct(lookUp("V0001"));

        assertTrue(Session.dialogText(), Session.dialogText().contains("今日使用次数已达上限"));
        // The refused use adds nothing, so the two seeded entries stay the only ones.
        assertEquals(2, card().getJSONArray("used").size());
    }

    @Test
    public void aFaceCheckWithoutAFaceFoundUsesNoCard() {
        // face checks run on hardware with the face engine, with the face settings on and an
        // annual-card product chosen
        Enums.PhoneModelType model = Global._PhoneModelType;
        // Both device globals are static and shared with later tests, so they are saved here and
        // put back in the finally block.
        String phone = Global.SUMMI_PHONE_MODEL;
        Global._PhoneModelType = Enums.PhoneModelType.I6310C;
        Global.SUMMI_PHONE_MODEL = "RT40S";
        try {
            Global._SystemSetting.setEnableOpenFace(true);
            Global._SystemSetting.setEnableAnnualFace(true);
            open();
            chooseProduct("示例", "示例景区", "成人票");
            // The chosen product's id 1001 is kept in the cache under annualCardProductId, which
            // the face check requires.
            assertEquals("1001", ACache.get().getAsString("annualCardProductId"));

            screen.findViewById(R.id.tvAnnualFace).performClick();
            // The face button must start the Baidu face-detect screen; the test then launches that
            // intent itself.
            Intent face = Session.nextStarted(screen);
            assertEquals(AnnualBaiduOnlyFaceDetectActivity.class.getName(), face.getComponent().getClassName());
            AnnualBaiduOnlyFaceDetectActivity detect = Session.launch(face);
            CheckingJobs.settle();

            // no face found: the detect screen keeps waiting and hands nothing back
            assertFalse(detect.isFinishing());
            detect.onBackPressed();
            Session.idle();
            assertTrue(detect.isFinishing());
            // Backing out finishes the detect screen without any card use being recorded.
            assertEquals(0, card().getJSONArray("used").size());
        } finally {
            Global._PhoneModelType = model;
            Global.SUMMI_PHONE_MODEL = phone;
        }
    }
}
