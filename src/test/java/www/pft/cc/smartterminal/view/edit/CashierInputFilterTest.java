package www.pft.cc.smartterminal.view.edit;

import android.app.Application;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The amount fields of refunds and reductions take only money amounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashierInputFilterTest {

    private final CashierInputFilter filter = new CashierInputFilter();

    /** What typing source at the end of text leaves, as the field would show it. */
    private String type(String text, String source) {
        SpannableStringBuilder dest = new SpannableStringBuilder(text);
        CharSequence out = filter.filter(source, 0, source.length(), dest, dest.length(), dest.length());
        return text + (out == null ? source : out);
    }

    @Test
    public void keepsAmountsWithTwoDecimalsAtMostAndRefusesWhatIsNoAmount() {
        assertEquals("12.5", type("12.", "5"));
        assertEquals("12.50", type("12.5", "0"));
        assertEquals("12.50", type("12.50", "1"));
        assertEquals("0.5", type("0.", "5"));
        // a point typed first becomes "0."
        assertEquals("0.", type("", "."));

        assertEquals("12", type("12", "a"));
        assertEquals("12.5", type("12.5", "."));
        assertEquals("0", type("0", "7"));
        // deleting is always allowed
        assertNull(filter.filter("", 0, 0, new SpannableStringBuilder("12.34"), 4, 5));
    }
}
