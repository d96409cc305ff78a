/*
 * Starts the launch activity and follows the chain of activity starts to whichever screen is first
 * reached. Each hop builds the activity, lets the main looper run queued and delayed work, and
 * then takes the next intent the activity started. print walks the final window's view tree depth
 * first and writes out the text views that are shown.
 */
package two.factor.authenticaticator.passkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

/**
 * Starts the app as a launcher does: Robolectric builds the Application from the manifest, this
 * starts the launcher activity, follows each activity it starts until one starts none (the first
 * screen) and prints that screen's class and visible texts. Run: mvn -B test -Dtest=LaunchApp
 * (add -Dreturning=true to start as a user who has already chosen a language).
 */
@RunWith(DeviceRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads the JVM system property "returning", so it is only true when
        // -Dreturning=true is passed.
        if (Boolean.getBoolean("returning")) {
            // Stored before any activity starts, so the first activity in the chain already sees
            // the flag.
            SharePreferenceUtil.setFirstTimeView(app, true);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The target class comes from the intent's component. asSubclass throws if the named
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume so that any activities
            // started in those callbacks are recorded.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getName());
            // Advances the main looper clock by five seconds so that delayed posts, such as a
            // timed hand-off to the next screen, run before the check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Takes the next recorded start, or null if there was none, which ends the loop. If an
            // activity started several others, only the first one is followed.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("first screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
