/*
 * Covers the password manager end to end: creating, showing, editing and deleting website entries
 * and notes, plus how stored website passwords are encrypted. Each screen is one activity whose
 * mode comes from the "type" extra ("create", "details" or "edit") and whose record comes from the
 * "id" extra. A PwdDatabaseService on the same application context lets tests check what actually
 * reached storage. CryptOfAES and KeyCacheManager are checked directly for randomised output, for
 * reading data encrypted with a zero IV, and for failure on a bad key.
 */
package two.factor.authenticaticator.passkey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import two.factor.authenticaticator.passkey.DeviceRunner;
import two.factor.authenticaticator.passkey.R;
import two.factor.authenticaticator.passkey.passwordmanager.CryptOfAES;
import two.factor.authenticaticator.passkey.passwordmanager.KeyCacheManager;
import two.factor.authenticaticator.passkey.passwordmanager.Note;
import two.factor.authenticaticator.passkey.passwordmanager.PwdDatabaseService;
import two.factor.authenticaticator.passkey.passwordmanager.Website;
import two.factor.authenticaticator.passkey.util.ApplicationClass;

@RunWith(DeviceRunner.class)
public class PasswordManagerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Opens the same database the activities write to, so assertions on getAll and getAllNotes see
     * what the screens saved.
     */
    private final PwdDatabaseService db = new PwdDatabaseService(app);

    private <T extends Activity> T open(Class<T> cls, String type, int id) {
        // The "type" extra selects the screen mode and "id" selects the record; "create" passes 0
        // because no record exists yet.
        T activity = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("type", type).putExtra("id", id)).setup().get();
        // Lets work the activity posted during setup run before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Accepts whichever AlertDialog was shown last and idles, so deletes confirmed here are
     * already done on return.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills every field of a new website entry and presses save. The URL is the only input that
     * varies, so one test can pass a malformed one.
     */
    private WebsitePwdActivity createWebsite(String url) {
        WebsitePwdActivity a = open(WebsitePwdActivity.class, "create", 0);
        type(a, R.id.edt_create_name, "Example");
        type(a, R.id.edt_create_login, "me@example.com");
        type(a, R.id.edt_create_password, "s3cret!");
        type(a, R.id.edt_create_url, url);
        type(a, R.id.edt_create_desc, "work");
        a.findViewById(R.id.rel_create_website).performClick();
        return a;
    }

    @Test
    public void websiteIsListedShownDecryptedEditedAndDeleted() throws Exception {
        // ads_Counter is static and survives between tests, so only the change from this baseline
        // is checked.
        int backs = ApplicationClass.ads_Counter;
        WebsitePwdActivity created = createWebsite("example.com");
        assertEquals(backs + 1, ApplicationClass.ads_Counter); // one back press after the save
        assertTrue(created.isFinishing());
        Website saved = db.getAll().get(0);
        assertNotEquals("s3cret!", saved.getPassword());
        CryptOfAES crypt = new CryptOfAES(app);
        // Encrypting the same text twice gives different output, so each encrypt call picks its
        // own IV.
        assertNotEquals(crypt.encrypt("s3cret!"), crypt.encrypt("s3cret!"));
        Cipher zeroIv = Cipher.getInstance("AES/CBC/PKCS5Padding"); // how a password was stored before
        // The cipher uses the cached secure key, Base64-decoded with flags 0, and an all-zero
        // 16-byte IV.
        zeroIv.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(KeyCacheManager.getSecureKey(app), 0), "AES"), new IvParameterSpec(new byte[16]));
        // decrypt must still read data made with that zero IV, so passwords written that way
        // remain readable.
        assertEquals("old", crypt.decrypt(Base64.encodeToString(zeroIv.doFinal("old".getBytes()), 0)));

        // Details mode shows the decrypted password, not the ciphertext found in storage.
        Activity details = open(WebsitePwdActivity.class, "details", saved.getId());
        assertEquals("s3cret!", ((TextView) details.findViewById(R.id.txt_details_password)).getText().toString());

        Activity edit = open(WebsitePwdActivity.class, "edit", saved.getId());
        type(edit, R.id.edt_create_password, "n3w");
        edit.findViewById(R.id.btn_website_edit).performClick();
        // The edited password is stored encrypted and is decrypted here with a fresh CryptOfAES to
        // compare it.
        assertEquals("n3w", new CryptOfAES(app).decrypt(db.getWebsite(saved.getId()).getPassword()));

        ManagePasswordActivity manage = Robolectric.buildActivity(ManagePasswordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manage.findViewById(R.id.rv_website_list);
        // Forces a layout so the list creates child views for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Example", ((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        // A long press on a row asks for confirmation; after confirm() the row is gone from the
        // database and from the adapter.
        list.getChildAt(0).performLongClick();
        confirm();
        assertTrue(db.getAll().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void websiteThatCannotBeEncryptedStaysOnTheForm() {
        KeyCacheManager.setSecureKey(app, "AAAA"); // a 3-byte key: encryption throws
        WebsitePwdActivity a = createWebsite("example.com");
        assertTrue(db.getAll().isEmpty());
        // When encryption fails nothing is saved and the activity does not finish, so the typed
        // values stay on the form.
        assertFalse(a.isFinishing());
        assertEquals(app.getString(R.string.error_occurred), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void websiteAndNoteScreensKeepTheirTypeAcrossRecreation() throws Exception {
        Website website = new Website();
        website.setName("Example");
        // The password is stored already encrypted, as the activities save it, because details
        // mode decrypts what it reads.
        website.setPassword(new CryptOfAES(app).encrypt("s3cret!"));
        // getId on the next lines relies on addWebsite having set the new row's id on this object.
        db.addWebsite(website);
        ActivityController<WebsitePwdActivity> details = Robolectric.buildActivity(WebsitePwdActivity.class,
                new Intent(app, WebsitePwdActivity.class).putExtra("type", "details").putExtra("id", website.getId())).setup();
        // After recreation the screen must still be in details mode for the same record, which it
        // reads back from the intent.
        details.recreate();
        assertEquals("Example", ((TextView) details.get().findViewById(R.id.txt_title)).getText().toString());
        // The edit menu item switches to the form, with the decrypted password filled in.
        shadowOf(details.get()).clickMenuItem(R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("s3cret!", ((EditText) details.get().findViewById(R.id.edt_create_password)).getText().toString());

        Note saved = new Note();
        saved.setTitle("Wifi");
        db.addNote(saved);
        ActivityController<PasswordNotesActivity> note = Robolectric.buildActivity(PasswordNotesActivity.class,
                new Intent(app, PasswordNotesActivity.class).putExtra("type", "details").putExtra("id", saved.getId())).setup();
        note.recreate();
        Toolbar toolbar = note.get().findViewById(R.id.toolbar);
        // A recreated note in details mode must still show the "Note" title and both its edit and
        // delete actions.
        assertEquals("Note", ((TextView) toolbar.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(toolbar.getMenu().findItem(R.id.action_edit).isVisible());
        assertTrue(toolbar.getMenu().findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void invalidUrlIsRefused() {
        WebsitePwdActivity a = createWebsite("not a url");
        assertTrue(db.getAll().isEmpty());
        // An invalid URL is refused through an error set on the URL field, and nothing is saved.
        assertNotNull(((EditText) a.findViewById(R.id.edt_create_url)).getError());
    }

    @Test
    public void noteIsSavedAndDeleted() {
        Activity create = open(PasswordNotesActivity.class, "create", 0);
        type(create, R.id.edt_note_title, "Wifi");
        type(create, R.id.edt_description, "hunter2");
        create.findViewById(R.id.rel_create).performClick();
        // The new note is the only one stored, so index 0 is its row.
        int id = db.getAllNotes().get(0).getId();

        Activity details = open(PasswordNotesActivity.class, "details", id);
        assertEquals("hunter2", ((TextView) details.findViewById(R.id.txt_description)).getText().toString());
        shadowOf(details).clickMenuItem(R.id.action_delete);
        confirm();
        assertTrue(db.getAllNotes().isEmpty());
        // Deleting from details mode closes the screen as well.
        assertTrue(details.isFinishing());
    }
}
