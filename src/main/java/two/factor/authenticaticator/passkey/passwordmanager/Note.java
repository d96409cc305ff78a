/*
 * Plain holder for a notes row: PwdDatabaseService fills id, title and text when reading, writes
 * title and text back, and sets id from the new row id on insert.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

/** One stored note. */
public class Note {
    private int id;
    private String title;
    private String text;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }
}
