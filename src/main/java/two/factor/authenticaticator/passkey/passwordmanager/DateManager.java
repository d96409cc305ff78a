/*
 * Formats a date for display: 24-hour time when it falls on today's calendar day, otherwise
 * abbreviated month and day. The "yyyy MMM d" comparison includes the year, so the same day in an
 * earlier year shows month and day.
 */
package two.factor.authenticaticator.passkey.passwordmanager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateManager {
    public static String getFormattedDate(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MMM d");
        String dateText = dateFormat.format(date);
        DateFormat timeFormat = new SimpleDateFormat("yyyy MMM d");
        Calendar calendar = Calendar.getInstance();
        String actualdate = timeFormat.format(calendar.getTime());
        if (timeFormat.format(date).equals(actualdate)) {
            dateText = new SimpleDateFormat("HH:mm").format(date);
        }
        return dateText;
    }
}
