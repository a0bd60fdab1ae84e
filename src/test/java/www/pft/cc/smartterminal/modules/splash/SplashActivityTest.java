/*
 * Runs the app under Robolectric from its launcher entry to check that the launcher opens the
 * splash screen, that the splash screen starts the login screen and finishes, and that the login
 * screen shows its account and password fields with their hints. The intent the splash screen
 * starts is fed to the login activity, so the second half depends on the first.
 */
package www.pft.cc.smartterminal.modules.splash;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.UserLoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherLeadsToLoginWithAccountAndPassword() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the merged manifest. With no launcher activity it would
        // be null, and the next line would fail.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so the shadow records
        // whatever it starts while coming up.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, next).setup().get();
        View account = login.findViewById(R.id.etUsername);
        View password = login.findViewById(R.id.etPwd);
        assertNotNull(account);
        assertNotNull(password);
        assertTrue(account.isShown() && password.isShown());
        // the user sees what to type in each field
        assertEquals(login.getString(R.string.input_name), ((TextView) account.findViewById(R.id.etInput)).getHint().toString());
        assertEquals(login.getString(R.string.input_pass), ((TextView) password.findViewById(R.id.etInput)).getHint().toString());
    }
}
