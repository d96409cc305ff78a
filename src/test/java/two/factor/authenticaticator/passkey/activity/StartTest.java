/*
 * Follows the app's start-up flow: splash to language picker on first run, splash to main screen
 * afterwards, and language changes made from Settings. The next helper advances virtual time so
 * the splash timers fire, then returns the class of the activity that was started. Tests change
 * the default Locale and the static ad-unit list, and both are restored so later tests start
 * clean. One test also checks that removing an onboarding ad slide before its ad fails does not
 * crash.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.fragment.NativeAdFragment;
import two.factor.authenticaticator.passkey.ui.IntroActivity;
import two.factor.authenticaticator.passkey.util.AdsRemoteConfig;
import two.factor.authenticaticator.passkey.util.ApplicationClass;

@RunWith(DeviceRunner.class)
public class StartTest {
    /**
     * Captured when the test instance is created, before any test changes the default locale, so
     * restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static String next(Activity activity) {
        // Four seconds of virtual time lets delayed navigation from the splash run; the result is
        // null if no activity was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunChoosesLanguageAndTheNextStartAppliesItOnTheMainScreen() {
        ActivityController<ActivitySplashScreen> first = Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        ActivitySplashScreen splash = first.get();
        // With no language stored yet, the splash sends a first run to the language picker.
        assertEquals(ActivityLanguage.class.getName(), next(splash));
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        first.destroy(); // the splash goes after the language screen is in front
        // The app-open manager must now track the language screen, even though the splash was
        // destroyed after it came to the front.
        assertSame(language, ApplicationClass.mAppOpenManager.currentActivity);
        language.findViewById(R.id.btnJapanese).performClick();
        language.findViewById(R.id.btnSave).performClick();
        assertEquals(ActivityMain.class.getName(), next(language));
        assertTrue(language.isFinishing());

        // Resetting the default makes the checks below show that the stored "ja" choice is applied
        // again, not left over from the first pass.
        Locale.setDefault(Locale.ENGLISH);
        // A returning non-premium user with the plain config (show_ads false) goes to the main screen.
        splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        assertEquals(ActivityMain.class.getName(), next(splash));
        assertEquals("ja", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals("ja", Locale.getDefault().getLanguage());
    }

    @Test
    public void withoutASplashAdUnitTheSplashStillGoesOn() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        next(splash);
        // Called directly with no splash ad unit configured; navigation must still continue to the
        // language screen.
        splash.loadSplashInterstitialAdsHigh(splash); // as the purchase check does for an unpaid user
        assertEquals(ActivityLanguage.class.getName(), next(splash));
    }

    @Test
    public void theOnboardingAdSlideClosedBeforeItsAdFailsDoesNotCrash() {
        // adsUnitsList is static, so the finally block clears it and no other test sees this
        // entry.
        ActivitySplashScreen.adsUnitsList.add(new AdsRemoteConfig("onbording_big_native", "native", null, null, null, true, 5, "no", "ad_unit", "four"));
        try {
            IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
            NativeAdFragment slide = new NativeAdFragment();
            // commitNow adds and then removes the slide at once, so it is gone before the main
            // looper runs the ad load's failure.
            intro.getSupportFragmentManager().beginTransaction().add(slide, "ad").commitNow();
            intro.getSupportFragmentManager().beginTransaction().remove(slide).commitNow();
            shadowOf(Looper.getMainLooper()).idle(); // the high tier fails after the slide is gone
            assertFalse(slide.isAdded());
        } finally {
            ActivitySplashScreen.adsUnitsList.clear();
        }
    }

    @Test
    public void fromSettingsSaveStoresTheChoiceAndReturns() {
        // isBack marks the picker as opened from Settings, which changes what Save does
        // afterwards.
        Intent intent = new Intent().putExtra("isBack", true);
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().get();
        language.findViewById(R.id.btnPolski).performClick();
        language.findViewById(R.id.btnSave).performClick();
        assertTrue(language.isFinishing());
        // Saving stores "pl" as the app language before the screen finishes.
        assertEquals("pl", ApplicationClass.getLanguage());
        // Main and Settings are created again, so Settings reads the new language.
        Intent settings = shadowOf(language).getNextStartedActivity();
        assertEquals(ActivitySetting.class.getName(), settings.getComponent().getClassName());
        assertEquals(ActivityMain.class.getName(), next(language));
        ActivitySetting screen = Robolectric.buildActivity(ActivitySetting.class, settings).setup().get();
        // A Settings screen built from that intent shows the stored language's label.
        assertEquals("(Polish)", ((TextView) screen.findViewById(R.id.languageCode)).getText().toString());
    }
}
