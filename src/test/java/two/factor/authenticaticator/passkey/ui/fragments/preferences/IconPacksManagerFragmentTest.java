/*
 * Checks that an icon pack zip picked from a file is listed in the appearance settings and can
 * then be deleted. The test builds a minimal pack zip in the cache folder: a pack.json manifest
 * that names one SVG, plus that SVG. It opens the icon pack manager and answers its document
 * picker with the zip's URI. It then lays out the list to read the row, deletes the pack through
 * its confirmation dialog, and checks that the empty-list view appears. The layout helper runs
 * pending main-looper work before measuring.
 */
package two.factor.authenticaticator.passkey.ui.fragments.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.R;

@RunWith(DeviceRunner.class)
public class IconPacksManagerFragmentTest {

    @Test
    public void packImportedFromFileIsListedAndCanBeRemoved() throws Exception {
        AppearancePreferencesActivity activity = Robolectric.buildActivity(AppearancePreferencesActivity.class).setup().get();
        File zip = new File(activity.getCacheDir(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("pack.json"));
            // A random UUID gives each run a pack the manager has not seen; the one-icon list is
            // why the row later reads "1 icon".
            out.write(("{\"uuid\":\"" + UUID.randomUUID() + "\",\"name\":\"Test pack\",\"version\":1,"
                    + "\"icons\":[{\"filename\":\"a.svg\",\"issuer\":[\"Example\"]}]}").getBytes());
            out.putNextEntry(new ZipEntry("a.svg"));
            out.write("<svg/>".getBytes());
        }

        activity.findViewById(R.id.btn_icon_pack).performClick();
        // Runs the pending work that shows the manager before its fab is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Hands the zip's file URI back as the picker's result, as the system would after the user
        // chose it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(zip)));

        RecyclerView list = activity.findViewById(R.id.list_icon_packs);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // Only the start is compared, so text after the pack name does not fail the check.
        assertTrue(((TextView) row.findViewById(R.id.text_icon_pack_name)).getText().toString().startsWith("Test pack"));
        assertEquals("1 icon", ((TextView) row.findViewById(R.id.text_icon_pack_info)).getText().toString());

        row.findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vEmptyList).getVisibility());
    }

    private static void layout(View view) {
        // Pending adapter updates posted to the main looper run first, so the layout sees the
        // imported pack.
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 800 by 1200 specs give the RecyclerView real bounds, so it creates child views and
        // getChildAt(0) finds a row.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1200);
    }
}
