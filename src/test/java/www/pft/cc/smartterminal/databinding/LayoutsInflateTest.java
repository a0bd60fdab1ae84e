/*
 * Walks every layout in R.layout by reflection. For each layout that has a generated binding Impl
 * class, it inflates the layout twice. A plain inflate checks the root tag and finds included
 * binding layouts. Then DataBindingUtil inflates it, which fails when the binding class expects a
 * view the layout lacks. The whole test is reported as skipped when DataBinderMapperImpl is
 * absent. Runtime and linkage errors are rethrown with the layout's name attached.
 */
package www.pft.cc.smartterminal.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import www.pft.cc.smartterminal.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Every data binding layout (root tagged "layout/<name>_0") inflates through DataBindingUtil into
 * its binding class, so each slot, id and include the class expects is in the layout. Layouts whose
 * binding class, or the binding class of a layout they include, is not in the build yet are passed
 * over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    private static final String PACKAGE = "www.pft.cc.smartterminal.";

    @Test
    public void everyBindingLayoutInflatesThroughItsBinding() throws Exception {
        // Assume marks the test skipped rather than failed, so a build without data binding
        // classes does not break the suite.
        Assume.assumeTrue("the binding mapper is in the build", loads(PACKAGE + "DataBinderMapperImpl"));
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is set so that layouts using theme attributes resolve as they would in the
        // app.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // e.g. layout "activity_main" is checked through ActivityMainBindingImpl; a layout
            // without such a class is not treated as a binding layout.
            if (!loads(PACKAGE + "databinding." + bindingName(name) + "Impl")) {
                continue;
            }
            int id = field.getInt(null);
            try {
                // Giving a parent with attachToRoot false resolves the root's layout params
                // without adding the view anywhere.
                View plain = inflater.inflate(id, new FrameLayout(context), false);
                Object tag = plain.getTag();
                if (!(tag instanceof String) || !((String) tag).startsWith("layout")) {
                    fail(name + ": root tag " + tag);
                }
                if (!includedBindingsLoad(plain)) {
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(context), false);
                assertNotNull(name, binding);
            } catch (RuntimeException | LinkageError e) {
                throw new AssertionError(name + ": " + e, e);
            }
        }
    }

    /** Whether the binding class of every layout included below root is in the build. */
    private static boolean includedBindingsLoad(View root) {
        if (!(root instanceof ViewGroup)) {
            return true;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            // An included binding layout keeps its "layout/<name>_0" tag on its root, e.g.
            // "layout/item_row_0" gives "item_row".
            if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) {
                String included = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
                if (!loads(PACKAGE + "databinding." + bindingName(included) + "Impl")) {
                    return false;
                }
            }
            // Recursion goes into every child, included roots too, so a missing binding class at
            // any depth makes the whole layout skipped.
            if (!includedBindingsLoad(child)) {
                return false;
            }
        }
        return true;
    }

    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder();
        // Empty parts from leading or doubled underscores are dropped, e.g. "a__b" gives
        // "ABBinding".
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.append("Binding").toString();
    }

    private static boolean loads(String className) {
        try {
            // Passing false skips static initialization, so checking presence runs no class code.
            Class.forName(className, false, LayoutsInflateTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
