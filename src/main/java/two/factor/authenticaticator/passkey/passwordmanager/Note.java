package two.factor.authenticaticator.passkey.passwordmanager;

import java.util.Date;

/** One stored note; date is when the row was last saved. */
public class Note {
    private int id;
    private String title;
    private String text;
    private Date date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Date getDate() {
        return date;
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

    public void setDate(Date date) {
        this.date = date;
    }
}
