/*
 * Exercises the guide list, the guide details screen, the rating dialog and the feedback dialog
 * against a local BackendServer started fresh for every test. Each test builds its screens with
 * Robolectric, drives them by clicking views, and reads the outcome from started intents, toasts,
 * the dialogs' state or the feedback the server recorded. Network answers arrive off the main
 * thread, so tests poll with await until a visible sign of completion appears (an adapter set, a
 * dialog hidden) before asserting. The server's URL is shared through a system property that is
 * set before each test and cleared after it.
 */
package two.factor.authenticaticator.passkey.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.rateing.ActivityRateDialog;
import two.factor.authenticaticator.passkey.rateing.FeedbackDialogFragment;
import two.factor.authenticaticator.passkey.util.SharePreferenceUtil;

/** Guide, rating and feedback against the local replacement server (stubs/server). */
@RunWith(DeviceRunner.class)
public class GuideFeedbackTest {
    /**
     * Replaced for every test by startServer, so recorded feedback never carries over from one
     * test to the next.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // The property is set only after start, because its value comes from the running server's
        // url(); stopServer clears it so no later test sees a dead address.
        System.setProperty("backend.url", server.url());
    }

    @After
    public void stopServer() {
        // Tests that call server.stop() themselves reach this call a second time.
        server.stop();
        System.clearProperty("backend.url");
    }

    /** Runs the main looper until cond holds (network answers arrive on other threads), at most 5 s. */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        // Up to 100 rounds of 50 ms gives the 5 s limit; the condition is checked before each
        // idle, so a condition that already holds costs no sleep at all.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs once more after the loop, so main-thread work posted by the answer that made the
        // condition true, such as a toast or a dismiss, has run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the item view bound at an adapter position, for clicking or reading.
     */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView creates view holders only during layout. Without this exact 1080x1920
        // measure and layout, findViewHolderForAdapterPosition returns null and the next line
        // throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void guideListsServerSitesSearchesAndShowsSteps() throws Exception {
        ActivityAppGuideScreen guide = Robolectric.buildActivity(ActivityAppGuideScreen.class).setup().get();
        // The adapter is set only once the server's site list has arrived, so a non-null adapter
        // is the sign that loading finished.
        await(() -> guide.rv_SocialList.getAdapter() != null);
        assertEquals(3, guide.rv_SocialList.getAdapter().getItemCount());
        assertFalse(guide._dialog.isShowing());
        // The upper-case query still narrows the three sites to the one shown as "Example Bank"
        // below, so the filter matches regardless of case.
        guide.search_EditText.setText("BANK");
        assertEquals(1, guide.rv_SocialList.getAdapter().getItemCount());

        row(guide.rv_SocialList, 0).findViewById(R.id.mainRelLayout).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("Example Bank", next.getStringExtra("heading"));
        // Built from the captured intent so the details screen receives the same "heading" extra
        // the click put in.
        AppGuideDetailsScreen details = Robolectric.buildActivity(AppGuideDetailsScreen.class, next).setup().get();
        await(() -> details.rv_guideList.getAdapter() != null);
        assertEquals(3, details.rv_guideList.getAdapter().getItemCount());
        assertFalse(details._dialog.isShowing());
        // Position 1 shows "2", so step numbers count from one.
        View step = row(details.rv_guideList, 1);
        assertEquals("2", ((TextView) step.findViewById(R.id.txtGuideNumber)).getText().toString());
        assertEquals("Set up a code generator", ((TextView) step.findViewById(R.id.txtGuideHeader)).getText().toString());
    }

    @Test
    public void siteWithALogoAfterOneWithoutShowsIt() throws Exception {
        ActivityAppGuideScreen guide = Robolectric.buildActivity(ActivityAppGuideScreen.class).setup().get();
        await(() -> guide.rv_SocialList.getAdapter() != null);
        // Index 1 of each site row holds the logo value; clearing it for the first site means MAIL
        // then binds a row with no logo.
        guide.social_ArrayList.get(0).set(1, ""); // Example Mail has no logo
        guide.search_EditText.setText("MAIL");
        assertEquals(View.GONE, row(guide.rv_SocialList, 0).findViewById(R.id.LogoImg).getVisibility());
        // After filtering, position 0 reuses the holder that just hid its logo, so VISIBLE here
        // shows that binding resets the visibility rather than keeping GONE.
        guide.search_EditText.setText("BANK"); // the same row is bound again
        assertEquals(View.VISIBLE, row(guide.rv_SocialList, 0).findViewById(R.id.LogoImg).getVisibility());
    }

    @Test
    public void guideDetailsWithServerDownShowsError() throws Exception {
        // With the server down before the screen starts, the details request can only fail.
        server.stop();
        AppGuideDetailsScreen details = Robolectric.buildActivity(AppGuideDetailsScreen.class,
                new Intent().putExtra("heading", "Example Mail")).setup().get();
        // The loading dialog is dismissed on failure as well as on success; the error toast is
        // what tells the two apart.
        await(() -> !details._dialog.isShowing());
        assertFalse(details._dialog.isShowing());
        assertEquals("Something went wrong,Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fiveStarsOpenStoreAndMarkRated() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.rateUs).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof ActivityRateDialog);
        // Five stars is the high-rating path: submitting opens the store and records the rating
        // instead of asking for feedback.
        rate.findViewById(R.id.star_5).performClick();
        rate.findViewById(R.id.tv_submit).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the ending of the store link is checked, so it must end with the application id as
        // its query value.
        assertTrue(store.getDataString().endsWith("id=two.factor.authenticaticator.passkey"));
        assertTrue(SharePreferenceUtil.isRated(settings));
    }

    @Test
    public void lowRatingFeedbackReachesServer() throws Exception {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.rateUs).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Two stars takes the low-rating path, which opens FeedbackDialogFragment rather than the
        // store.
        rate.findViewById(R.id.star_2).performClick();
        rate.findViewById(R.id.tv_submit).performClick();
        // Idling lets the fragment transaction commit, so the tag lookup below finds the fragment.
        shadowOf(getMainLooper()).idle();
        FeedbackDialogFragment fragment = (FeedbackDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("FeedbackDialogFragment");
        Dialog feedback = fragment.getDialog();
        ((TextView) feedback.findViewById(R.id.etTitle)).setText("Sync");
        ((TextView) feedback.findViewById(R.id.etDescription)).setText("Please add cloud sync");
        feedback.findViewById(R.id.btnSend).performClick();
        // The dialog closes only after the server's answer is handled, so once it is hidden the
        // server has already recorded the request.
        await(() -> !feedback.isShowing());
        assertEquals(1, server.feedback().size());
        Map<String, String> sent = server.feedback().get(0);
        assertEquals("Sync", sent.get("title"));
        assertEquals("Please add cloud sync", sent.get("description"));
        // package_name comes from the app itself, not from anything typed into the dialog.
        assertEquals("two.factor.authenticaticator.passkey", sent.get("package_name"));
        assertEquals(settings.getString(R.string.thank_you_for_your_feedback_it_is_very_helpful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAnswerArrivingAfterTheScreenTurns() throws Exception {
        ActivityController<ActivitySetting> settings = Robolectric.buildActivity(ActivitySetting.class).setup();
        settings.get().findViewById(R.id.feedBack).performClick();
        shadowOf(getMainLooper()).idle();
        FeedbackDialogFragment fragment = (FeedbackDialogFragment) settings.get().getSupportFragmentManager().findFragmentByTag("FeedbackDialogFragment");
        Dialog feedback = fragment.getDialog();
        ((TextView) feedback.findViewById(R.id.etTitle)).setText("Sync");
        ((TextView) feedback.findViewById(R.id.etDescription)).setText("Please add cloud sync");
        feedback.findViewById(R.id.btnSend).performClick();
        // Recreating replaces the activity while the fragment captured above still waits for its
        // answer.
        settings.recreate(); // the request is still in flight
        // The send button becomes visible again once the answer is handled, and this is checked on
        // the captured fragment, so the test passes only if that answer still reaches it after
        // recreation.
        await(() -> fragment.getSendFeedBackBtn().getVisibility() == View.VISIBLE);
        assertEquals(1, server.feedback().size());
    }

    @Test
    public void emptyTitleIsRefusedBeforeAnyCall() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.feedBack).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog feedback = ((FeedbackDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("FeedbackDialogFragment")).getDialog();
        ((TextView) feedback.findViewById(R.id.etDescription)).setText("No title");
        // The title is left empty, so validation must refuse the send before any request is made.
        feedback.findViewById(R.id.btnSend).performClick();
        assertEquals(settings.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        // The progress bar stays hidden and the dialog stays open, so the user can fill in the
        // title and send again.
        assertEquals(View.GONE, feedback.findViewById(R.id.progressBar).getVisibility());
        assertTrue(feedback.isShowing());
        assertTrue(server.feedback().isEmpty());
    }
}
