package www.pft.cc.smartterminal.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.TicketInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data binding runtime maps inflated layouts the way the generated binding classes expect:
 * values set on a binding reach its views (and its included layouts' views) on the next pass of
 * the main looper, edits come back through two-way bindings, and a watched model's changes rebind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {

    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void valuesReachTheViewsAndTheIncludedLayouts() {
        SummaryLayoutActivityBinding summary = DataBindingUtil.inflate(inflater, R.layout.summary_layout_activity, parent, false);
        summary.setLabel1("验证汇总");
        summary.setLabel4("退票汇总");
        TextView tvSum = summary.getRoot().findViewById(R.id.tvSum);
        TextView tvRefund = summary.getRoot().findViewById(R.id.tvRefund);
        assertEquals("", tvSum.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证汇总", tvSum.getText().toString());
        assertEquals("退票汇总", tvRefund.getText().toString());
        assertTrue(DataBindingUtil.getBinding(summary.getRoot()) == summary);
    }

    @Test
    public void twoWayTextGoesBothWays() {
        QueuingSearchActivityBinding search = DataBindingUtil.inflate(inflater, R.layout.queuing_search_activity, parent, false);
        search.setTitle("排队查询");
        search.setCode("A12");
        search.executePendingBindings();
        TextView title = search.getRoot().findViewById(R.id.tvTitle);
        assertEquals("排队查询", title.getText().toString());
        assertEquals("A12", search.etCode.getText().toString());

        search.etCode.setText("13800000000");
        assertEquals("13800000000", search.getCode());
        // A plain layout has no binding.
        assertNull(DataBindingUtil.bind(new FrameLayout(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void aWatchedModelRebindsWhenItChanges() {
        TicketListBinding row = DataBindingUtil.inflate(inflater, R.layout.ticket_list, parent, false);
        TicketInfo ticket = new TicketInfo();
        ticket.setNum("1");
        row.setTicket(ticket);
        row.executePendingBindings();
        assertEquals("1", row.txtNum.getText().toString());

        ticket.setNum("3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", row.txtNum.getText().toString());

        row.txtNum.setText("5");
        assertEquals("5", ticket.getNum());
    }
}
