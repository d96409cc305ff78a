/*
 * Holds shared string and integer constants: a database name and version, the table names website,
 * cards and notes with their column names, two card-side codes, and a set of action keys and
 * values. Nothing here is computed; other code reads these values by name.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

public class AppConstants {
    public static final String DATABASE_NAME = "PasswordManagerDatabase";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_WEBSITE = "website";
    public static final String TABLE_CARDS = "cards";
    public static final String TABLE_NOTES = "notes";
    /**
     * All three tables name their key column "id", so WEBSITE_ID, CARDS_ID and NOTES_ID hold the
     * same string and can be used interchangeably as column names.
     */
    public static final String WEBSITE_ID = "id";
    public static final String WEBSITE_NAME = "name";
    public static final String WEBSITE_LOGIN = "login";
    public static final String WEBSITE_PASSWORD = "password";
    public static final String WEBSITE_URL = "url";
    public static final String WEBSITE_DESCRIPTION = "description";
    public static final String WEBSITE_DATE = "date";
    public static final String CARDS_ID = "id";
    public static final String NOTES_ID = "id";
    public static final String NOTES_DATE = "date";
    public static final String CARDS_NAME = "name";
    public static final String CARDS_CARD_NUMBER = "card_number";
    public static final String CARDS_DATE = "date";
    public static final String CARDS_CCV = "ccv";
    public static final String CARDS_EXPIRE_DATE = "expire_date";
    public static final String NOTES_TITLE = "title";
    public static final String NOTES_TEXT = "text";
    /**
     * The two card sides are told apart only by these distinct values, 1 and 2.
     */
    public static final int CREDIT_CARD_FRONT = 1;
    public static final int CREDIT_CARD_BACK = 2;
    public static final String ACTION_TYPE = "type";
    public static final String ACTION_DETAILS = "details";
    public static final String ACTION_CREATE = "create";
    public static final String ACTION_EDIT = "edit";
    public static final String ACTION_DELETE = "delete";

}
