/*
 * Plain holder for one row of the website table. PwdDatabaseService's website mapper fills it
 * field by field, and its values mapper writes it back. id comes from the row id on insert. date
 * is set only when a row is read back, because saves stamp the current time themselves.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import java.util.Date;

/**
 * One stored website login. The password is held as CryptOfAES gave it (encrypted); date is when
 * the row was last saved.
 */
public class Website {
    private int id;
    private String name;
    private String login;
    private String password;
    private String url;
    private String description;
    /**
     * Built from the epoch milliseconds stored at the last insert or update. It stays null on an
     * object that has not been read from the database.
     */
    private Date date;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
