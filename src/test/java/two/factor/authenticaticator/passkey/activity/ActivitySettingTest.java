/*
 * Exercises the settings screen with Robolectric. Each navigation row is clicked, and the intent
 * it starts is read back from the shadow activity's queue. The screenshot test opens ActivityMain
 * first and pauses it, flips the switch in settings, and then resumes the main screen to check
 * that the secure flag is gone. The FAQ and licenses tests check list contents, with polling where
 * content arrives asynchronously.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dagger.hilt.EntryPoints;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.HiltWrapper_AegisApplicationBase_EntryPoint;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.AppearancePreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.BehaviorPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.ImportExportPreferencesActivity;
import two.factor.authenticaticator.passkey.ui.fragments.preferences.SecurityPreferencesActivity;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

@RunWith(DeviceRunner.class)
public class ActivitySettingTest {

    @Test
    public void everyRowReachesItsScreen() {
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // Pairs of a clickable view id and the activity class its click must start, checked in
        // order.
        Object[][] rows = {{R.id.appearance, AppearancePreferencesActivity.class}, {R.id.behavior, BehaviorPreferencesActivity.class},
                {R.id.security, SecurityPreferencesActivity.class}, {R.id.importExport, ImportExportPreferencesActivity.class},
                {R.id.backups, Subscription_Activity.class}, {R.id.btnGuide, ActivityAppGuideScreen.class},
                {R.id.btnFaq, ActivityFAQ.class}, {R.id.language, ActivityLanguage.class},
                {R.id.btnGeneratePassword, ActivityPasswordGenerate.class}, {R.id.btnManagePassword, ManagePasswordActivity.class},
                {R.id.appCompatTextView3, ActivityLicenses.class}};
        for (Object[] row : rows) {
            // Each click's intent is taken off the queue right away, so the next row's assertion
            // cannot pick up a previous row's start.
            activity.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
        activity.findViewById(R.id.btnShare).performClick();
        // Share goes through a chooser, so the real share intent is the one wrapped in
        // EXTRA_INTENT. Its text must end with "id=" followed by the package name.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private static boolean secure(Activity activity) {
        // True only when the FLAG_SECURE bit is set in the window's layout flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void screenshotSwitchLiftsTheSecureFlagAlsoOnTheOpenMainScreen() throws Exception {
        // ActivityMain needs an initialised vault before it is built.
        EntryPoints.get(RuntimeEnvironment.getApplication(), HiltWrapper_AegisApplicationBase_EntryPoint.class).getVaultManager().init(null);
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        assertTrue(secure(main.get()));
        // Pausing main first mimics settings opening on top of it. The later resume is where main
        // must notice the changed setting.
        main.pause();
        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        activity.findViewById(R.id.switch_allow).performClick();
        assertTrue(SharePreferenceUtil.isScreenshotAllowed(activity));
        assertFalse(secure(activity));
        // The assertion expects resuming main to clear the secure flag, because the switch was
        // changed while main was in the background.
        main.resume();
        assertFalse(secure(main.get()));
    }

    @Test
    public void faqAndLicensesOpen() throws InterruptedException {
        ActivityFAQ faq = Robolectric.buildActivity(ActivityFAQ.class).setup().get();
        // The FAQ adapter is expected to hold exactly ten questions.
        assertEquals(10, ((RecyclerView) faq.findViewById(R.id.rv_faq)).getAdapter().getItemCount());
        ActivityLicenses licenses = Robolectric.buildActivity(ActivityLicenses.class).setup().get();
        RecyclerView libraries = findList(licenses.getWindow().getDecorView());
        // The licenses list fills in asynchronously. This polls up to 50 × 100 ms = 5 s, real time
        // and looper time together, until at least 25 items are present.
        for (int i = 0; i < 50 && libraries.getAdapter().getItemCount() < 25; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(libraries.getAdapter().getItemCount() >= 25);
    }

    @Test
    public void faqRowReusedForAnotherQuestionShowsItClosed() {
        RecyclerView list = Robolectric.buildActivity(ActivityFAQ.class).setup().get().findViewById(R.id.rv_faq);
        // An exact 1000 by 100 px viewport fits only a few rows, so scrolling forces rows to be
        // recycled for later positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        list.getChildAt(0).findViewById(R.id.constraint_question).performClick(); // the first answer opens
        for (int step = 0; step < 10; step++) {
            list.scrollBy(0, 50); // down the list: rows that scrolled off are bound again to later questions
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Position 0 is the answer opened earlier, so it is skipped. Every other bound row
                // must show its answer collapsed, even if its view was reused from an open row.
                if (list.getChildAdapterPosition(row) != 0) {
                    assertEquals(View.GONE, row.findViewById(R.id.constraint_answer).getVisibility());
                }
            }
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView in the tree, or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
