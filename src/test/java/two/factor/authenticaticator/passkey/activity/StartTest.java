package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.util.ApplicationClass;
import two.factor.authenticaticator.passkey.util.InApp;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunChoosesLanguageAndTheNextStartAppliesItOnTheMainScreen() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        assertEquals(ActivityLanguage.class.getName(), next(splash));
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class).setup().get();
        language.findViewById(R.id.btnJapanese).performClick();
        language.findViewById(R.id.btnSave).performClick();
        assertEquals(ActivityMain.class.getName(), next(language));
        assertTrue(language.isFinishing());

        Locale.setDefault(Locale.ENGLISH);
        // A returning non-premium user with the plain config (show_ads false) goes to the main screen.
        splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        assertEquals(ActivityMain.class.getName(), next(splash));
        assertEquals("ja", splash.getResources().getConfiguration().locale.getLanguage());
        assertEquals("ja", Locale.getDefault().getLanguage());
    }

    @Test
    public void fromSettingsSaveStoresTheChoiceAndReturns() {
        Intent intent = new Intent().putExtra("isBack", true);
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().get();
        language.findViewById(R.id.btnPolski).performClick();
        language.findViewById(R.id.btnSave).performClick();
        assertTrue(language.isFinishing());
        assertNull(next(language));
        assertEquals("pl", ApplicationClass.getLanguage());
        assertEquals("Polish", ApplicationClass.getLanguageName());
    }

    @Test
    public void buyingAnswersUnpaid() {
        Intent intent = new Intent().putExtra("isMain", true);
        Subscription_Activity screen = Robolectric.buildActivity(Subscription_Activity.class, intent).setup().get();
        next(screen);
        screen.findViewById(R.id.subscribeBtn).performClick();
        next(screen);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));

        Dialog offer = new Dialog(screen);
        offer.setContentView(R.layout.dialog_special_offer);
        InApp.INSTANCE.offerDialog(screen, new ConstraintLayout(screen), offer);
        next(screen);
        ShadowToast.reset();
        offer.findViewById(R.id.subscribeBtn).performClick();
        next(screen);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not available"));
        assertFalse(SharePreferenceUtil.getIsPremium(screen));

        screen.onBackPressed();
        assertEquals(ActivityMain.class.getName(), next(screen));
    }
}
