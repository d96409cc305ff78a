/*
 * Keeps websites and notes in two SQLite tables and maps their rows to Website and Note objects.
 * Every public read goes through list() and every change through write(). Both close the helper
 * afterwards, so no connection stays open between calls. One query helper serves whole-table reads
 * when the id is null and single-row reads when an id is given, always ordered by the date column
 * descending. Each insert and update stamps the date column with the current time.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import static two.factor.authenticaticator.passkey.passwordmanager.AppConstants.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The password manager's SQLite store: websites and notes, newest first. Values always go in as
 * ContentValues / selection arguments. Lookups of a missing id give null.
 */
public class PwdDatabaseService extends SQLiteOpenHelper {

    public PwdDatabaseService(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both ids are AUTOINCREMENT, so the id of a deleted row is not handed out again. Dates
        // are stored as epoch milliseconds in INTEGER columns.
        db.execSQL("CREATE TABLE " + TABLE_WEBSITE + " (" + WEBSITE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + WEBSITE_NAME + " TEXT, " + WEBSITE_LOGIN + " TEXT, " + WEBSITE_PASSWORD + " TEXT, "
                + WEBSITE_URL + " TEXT, " + WEBSITE_DESCRIPTION + " TEXT, " + WEBSITE_DATE + " INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_NOTES + " (" + NOTES_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NOTES_TITLE + " TEXT, " + NOTES_TEXT + " TEXT, " + NOTES_DATE + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The id is left out: insert lets SQLite choose it, and update targets it through its where
     * clause. The date is now, so saving a website moves it to the top of getAll.
     */
    private static ContentValues values(Website w) {
        ContentValues v = new ContentValues();
        v.put(WEBSITE_NAME, w.getName());
        v.put(WEBSITE_LOGIN, w.getLogin());
        v.put(WEBSITE_PASSWORD, w.getPassword());
        v.put(WEBSITE_URL, w.getUrl());
        v.put(WEBSITE_DESCRIPTION, w.getDescription());
        v.put(WEBSITE_DATE, System.currentTimeMillis());
        return v;
    }

    /**
     * As for websites: no id, and the date is set to the current time on every save.
     */
    private static ContentValues values(Note n) {
        ContentValues v = new ContentValues();
        v.put(NOTES_TITLE, n.getTitle());
        v.put(NOTES_TEXT, n.getText());
        v.put(NOTES_DATE, System.currentTimeMillis());
        return v;
    }

    /**
     * getColumnIndexOrThrow fails at once if a column is missing from the result. The stored epoch
     * milliseconds become a Date.
     */
    private static Website website(Cursor c) {
        Website w = new Website();
        w.setId(c.getInt(c.getColumnIndexOrThrow(WEBSITE_ID)));
        w.setName(c.getString(c.getColumnIndexOrThrow(WEBSITE_NAME)));
        w.setLogin(c.getString(c.getColumnIndexOrThrow(WEBSITE_LOGIN)));
        w.setPassword(c.getString(c.getColumnIndexOrThrow(WEBSITE_PASSWORD)));
        w.setUrl(c.getString(c.getColumnIndexOrThrow(WEBSITE_URL)));
        w.setDescription(c.getString(c.getColumnIndexOrThrow(WEBSITE_DESCRIPTION)));
        w.setDate(new Date(c.getLong(c.getColumnIndexOrThrow(WEBSITE_DATE))));
        return w;
    }

    /**
     * The notes' date column is used for ordering only and is not copied into the Note.
     */
    private static Note note(Cursor c) {
        Note n = new Note();
        n.setId(c.getInt(c.getColumnIndexOrThrow(NOTES_ID)));
        n.setTitle(c.getString(c.getColumnIndexOrThrow(NOTES_TITLE)));
        n.setText(c.getString(c.getColumnIndexOrThrow(NOTES_TEXT)));
        return n;
    }

    /**
     * A null column list returns every column. With id null, both the selection and its arguments
     * are null, which matches every row. Example: the notes table with id 5 gives "NOTES_ID = ?"
     * bound to "5", ordered by NOTES_DATE DESC.
     */
    private Cursor query(String table, String idColumn, Integer id, String dateColumn) {
        return getReadableDatabase().query(table, null, id == null ? null : idColumn + " = ?",
                id == null ? null : new String[]{String.valueOf(id)}, null, null, dateColumn + " DESC");
    }

    // The callers make a new service for nearly every call, so each call closes what it opened.
    private <T> ArrayList<T> list(String table, String idColumn, Integer id, String dateColumn, Function<Cursor, T> row) {
        // An empty table gives an empty list, never null. The cursor is closed by the
        // try-with-resources before the finally block closes the database; row maps the cursor's
        // current row.
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = query(table, idColumn, id, dateColumn)) {
            while (c.moveToNext()) list.add(row.apply(c));
        } finally {
            close();
        }
        return list;
    }

    /**
     * The database is closed even if op throws, and the exception still reaches the caller.
     */
    private void write(Consumer<SQLiteDatabase> op) {
        try {
            op.accept(getWritableDatabase());
        } finally {
            close();
        }
    }

    /**
     * Selection arguments are strings, so the int id is bound as its decimal text.
     */
    private static String[] idArg(int id) {
        return new String[]{String.valueOf(id)};
    }

    public ArrayList<Website> getAll() {
        return list(TABLE_WEBSITE, WEBSITE_ID, null, WEBSITE_DATE, PwdDatabaseService::website);
    }

    /**
     * The id is the primary key, so the query matches at most one row.
     */
    public Website getWebsite(int id) {
        ArrayList<Website> list = list(TABLE_WEBSITE, WEBSITE_ID, id, WEBSITE_DATE, PwdDatabaseService::website);
        return list.isEmpty() ? null : list.get(0);
    }

    public void addWebsite(Website website) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is cast
        // to int and stored straight into the website, so the caller reads website.getId()
        // afterwards.
        write(db -> website.setId((int) db.insert(TABLE_WEBSITE, null, values(website))));
    }

    public void updateWebsite(Website website) {
        // Rewrites every column from the object, including a new date, in the row with the
        // object's id. An id that matches no row changes nothing.
        write(db -> db.update(TABLE_WEBSITE, values(website), WEBSITE_ID + " = ?", idArg(website.getId())));
    }

    public void deleteWebsite(Website website) {
        // Only the id is used; the object's other fields do not affect which row goes.
        write(db -> db.delete(TABLE_WEBSITE, WEBSITE_ID + " = ?", idArg(website.getId())));
    }

    public ArrayList<Note> getAllNotes() {
        return list(TABLE_NOTES, NOTES_ID, null, NOTES_DATE, PwdDatabaseService::note);
    }

    public Note getNote(int id) {
        ArrayList<Note> list = list(TABLE_NOTES, NOTES_ID, id, NOTES_DATE, PwdDatabaseService::note);
        return list.isEmpty() ? null : list.get(0);
    }

    public void addNote(Note note) {
        // Same as addWebsite: the row id from insert, or -1, becomes the note's id.
        write(db -> note.setId((int) db.insert(TABLE_NOTES, null, values(note))));
    }

    public void updateNote(Note note) {
        write(db -> db.update(TABLE_NOTES, values(note), NOTES_ID + " = ?", idArg(note.getId())));
    }

    public void deleteNote(Note note) {
        write(db -> db.delete(TABLE_NOTES, NOTES_ID + " = ?", idArg(note.getId())));
    }
}
