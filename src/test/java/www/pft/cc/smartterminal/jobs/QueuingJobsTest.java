/*
 * Runs the queuing screen and its settings, history and summary screens under Robolectric,
 * checking the queue_numbers and queues records in the session's server store and the printed
 * text. setUp sets the TPS550 model for every test, so Session.printed can show what each number
 * prints. take drives the on-screen keyboard (clear, digits, confirm), then idles so the store and
 * list are updated before any assertion. The limit tests change person_max_size of queue id 1 and
 * see the next take refused by it.
 */
package www.pft.cc.smartterminal.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.modules.queuing.QueuingActivity;
import www.pft.cc.smartterminal.modules.queuing.history.QueuingHistoryActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingActivity;
import www.pft.cc.smartterminal.modules.queuing.setting.QueuingSettingListActivity;
import www.pft.cc.smartterminal.modules.queuing.summary.QueuingSummaryActivity;
import www.pft.cc.smartterminal.tools.Global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "queuing": queue numbers, settings, history, summary. */
@RunWith(RobolectricTestRunner.class)
public class QueuingJobsTest {

    /**
     * Created in each setUp and stopped in tearDown; its store holds the queues and the numbers
     * taken.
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

    /** Types a count of people on the screen's keyboard and confirms it. */
    private static void take(QueuingActivity screen, String people) {
        View keyboard = screen.findViewById(R.id.keyboard_view);
        // Clearing first means each call starts from an empty count, whatever an earlier call left
        // in the field.
        Session.clickText(keyboard, "清空");
        Session.clickText(keyboard, people);
        Session.clickText(keyboard, "确定");
        // Idling lets the confirm's work finish, so the new number is in the store before take
        // returns.
        Session.idle();
    }

    @Test
    public void takingANumberAddsItToTheQueueAndPrintsIt() throws Exception {
        QueuingActivity screen = Venue.menu("queuing", QueuingActivity.class);
        take(screen, "2");
        List<JSONObject> numbers = session.server.store().all("queue_numbers");
        // One take adds one number, with nop holding the people count, and the first number prints
        // as A001.
        assertEquals(1, numbers.size());
        assertEquals(2, numbers.get(0).getIntValue("nop"));
        assertTrue(Session.printed(), Session.printed().contains("A001"));
    }

    @Test
    public void numbersAreCalledAdmittedOrPassedAndGroupsAreLimited() throws Exception {
        QueuingActivity screen = Venue.menu("queuing", QueuingActivity.class);
        // 激流勇进 takes at most 6 people a number.
        take(screen, "7");
        // A count of 7, over the limit of 6, is refused with a toast and no number is stored.
        assertEquals("每个号限人数6", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.store().all("queue_numbers").isEmpty());

        take(screen, "3");
        take(screen, "4");
        // 3 + 4 people on two numbers are counted together in the header text.
        assertTrue(Session.texts(screen).contains("7人(2个号)"));
        // Read once here, yet the later state checks see the taps, because the list holds the
        // store's live records in the order they were added.
        List<JSONObject> numbers = session.server.store().all("queue_numbers");
        RecyclerView list = screen.findViewById(R.id.rvQueuingList);
        // A001 is called, then admitted; the list then starts with A002, which is passed.
        Session.tap(Venue.row(list, 0).findViewById(R.id.llQueuingCall));
        assertEquals(1, numbers.get(0).getIntValue("call_times"));
        // Admitting removes A001 from the list, so row 0 is A002 when the pass button is tapped
        // next.
        Session.tap(Venue.row(list, 0).findViewById(R.id.llQueuingAdmission));
        Session.tap(Venue.row(list, 0).findViewById(R.id.llQueuingOver));
        assertEquals("admitted", 4, numbers.get(0).getIntValue("state"));
        assertEquals("passed", 3, numbers.get(1).getIntValue("state"));
        // With one number admitted and one passed, nothing is left waiting.
        assertTrue(Session.texts(screen).contains("0人(0个号)"));
    }

    @Test
    public void historyAndSummaryShowTheDay() throws Exception {
        QueuingActivity screen = Venue.menu("queuing", QueuingActivity.class);
        take(screen, "3");
        take(screen, "2");
        // Admitting A001 with its 3 people gives the summary 2 numbers, all taken offline, and 3
        // people admitted.
        Session.tap(Venue.row(screen.findViewById(R.id.rvQueuingList), 0).findViewById(R.id.llQueuingAdmission));
        screen.findViewById(R.id.btnQueuingSummary).performClick();
        String summary = Session.texts(Venue.next(screen, QueuingSummaryActivity.class));
        assertTrue(summary, summary.contains("取号总数：\n2\n线上取号：\n0\n线下取号：\n2\n准入人数：\n3\n"));
        screen.findViewById(R.id.btnQueuingHistory).performClick();
        QueuingHistoryActivity history = Venue.next(screen, QueuingHistoryActivity.class);
        Venue.row(history.findViewById(R.id.rvQueuingSearch), 0);
        String shown = Session.texts(history);
        // History rows show number and people count together, with the admitted state.
        assertTrue(shown, shown.contains("A001\n3人") && shown.contains("已入场"));
    }

    @Test
    public void queuesAreAddedAndTheirLimitsSet() throws Exception {
        QueuingActivity screen = Venue.menu("queuing", QueuingActivity.class);
        screen.findViewById(R.id.btnQueuingSetting).performClick();
        QueuingSettingListActivity queues = Venue.next(screen, QueuingSettingListActivity.class);
        Session.tap(queues.findViewById(R.id.btnAddQueuingSetting));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPopupNum)).setText("旋转木马");
        Session.dialogClick(R.id.btnPopupConfirm);
        JSONObject added = session.server.store().find("queues", "title", "旋转木马");
        // A queue added from the popup gets -1, which the assertion message reads as no limit.
        assertEquals("no limit", -1, added.getIntValue("person_max_size"));

        // 激流勇进: at most 3 people a number from now on.
        Venue.row(queues.findViewById(R.id.rvQueuingSettingList), 0).findViewById(R.id.llOperation).performClick();
        // Row 0 of the list is queue id 1, the one whose limit is checked below.
        QueuingSettingActivity setting = Venue.next(queues, QueuingSettingActivity.class);
        Session.tap(setting.findViewById(R.id.llSettingLineNoMaxNum));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPopupNum)).setText("3");
        Session.dialogClick(R.id.btnPopupConfirm);
        // The new limit of 3 is checked only after leaving the setting screen.
        Session.tap(setting.findViewById(R.id.llBack));
        assertEquals(3, session.server.store().find("queues", "id", "1").getIntValue("person_max_size"));
        take(screen, "4");
        // 4 is now over the limit of 3, so the toast names 3 and no number is stored.
        assertEquals("每个号限人数3", ShadowToast.getTextOfLatestToast());
        assertTrue(session.server.store().all("queue_numbers").isEmpty());
    }
}
