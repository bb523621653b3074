/*
 * Turns dates into dd/MM/yyyy text and back, and finds range bounds by shifting today's date with
 * Calendar. Every path from a Date to text ends in formatDate(Date), so one pattern and the tr_TR
 * locale govern them all. The period, tab, getToday and tabEndDate methods only pick a field and
 * amount for shifted or delegate to one another. isSameDayAndMonth reduces both inputs through
 * dayAndMonth, so years never matter.
 */
package tr.com.cyvinia.mobileapp.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens send and show them: dd/MM/yyyy, and the start dates of the period tabs
 * (one, three, six and twelve months back from today).
 */
public final class DateFormatter {

    private static final String PATTERN = "dd/MM/yyyy";
    private static final Locale TR = new Locale("tr", "TR");
    private static final String[] MONTHS = {"Ocak", "Şubat", "Mart", "Nisan", "Mayıs", "Haziran",
            "Temmuz", "Ağustos", "Eylül", "Ekim", "Kasım", "Aralık"};

    private DateFormatter() {
    }

    public static String formatDate(Date date) {
        // A new SimpleDateFormat is built on each call because instances keep mutable state and
        // are not thread-safe; a null date gives null instead of throwing.
        return date == null ? null : new SimpleDateFormat(PATTERN, TR).format(date);
    }

    /** month is 1-based. */
    public static String formatDate(int day, int month, int year) {
        // Locale.US keeps the digits ASCII whatever the device locale; ranges are not checked, so
        // day 5, month 3, year 7 gives 05/03/0007.
        return String.format(Locale.US, "%02d/%02d/%04d", day, month, year);
    }

    public static Date parseDate(String text) {
        try {
            // The default format is lenient, so a day past the month's end rolls into the next
            // month; unparseable text gives null, the same as null input.
            return text == null ? null : new SimpleDateFormat(PATTERN, TR).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The month's name for 1 (Ocak) to 12 (Aralık); empty outside that range. */
    public static String formatMonth(int month) {
        return month >= 1 && month <= 12 ? MONTHS[month - 1] : "";
    }

    public static String getToday() {
        return currentDate();
    }

    public static String currentDate() {
        return formatDate(new Date());
    }

    public static String getCurrentDateText() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", TR).format(new Date());
    }

    /**
     * Compares day and month of two dates written day first (dd/MM/yyyy, dd.MM.yyyy, dd-MM-yyyy)
     * or year first (yyyy-MM-dd).
     */
    public static boolean isSameDayAndMonth(String first, String second) {
        int[] a = dayAndMonth(first);
        int[] b = dayAndMonth(second);
        return a != null && b != null && a[0] == b[0] && a[1] == b[1];
    }

    private static int[] dayAndMonth(String date) {
        if (date == null) {
            return null;
        }
        // A four-character first part marks year-first text, with an optional time after T or a
        // space: 0007-03-05T10:00 splits to 0007, 03, 05, 10:00 and gives day 5, month 3.
        String[] parts = date.trim().split("[/.\\-T ]");
        // Text with fewer than three parts, such as a bare day and month, gives null, which makes
        // isSameDayAndMonth false.
        if (parts.length < 3) {
            return null;
        }
        try {
            if (parts[0].length() == 4) {
                return new int[]{Integer.parseInt(parts[2]), Integer.parseInt(parts[1])};
            }
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String shifted(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day when the target month is shorter, so one month back from a
        // 31st lands on the last day of a 30-day month.
        calendar.add(field, amount);
        return formatDate(calendar.getTime());
    }

    public static String getDefaultStartDate() {
        return shifted(Calendar.MONTH, -1);
    }

    public static String firstPeriodStartDate() {
        return shifted(Calendar.MONTH, -1);
    }

    public static String secondPeriodStartDate() {
        return shifted(Calendar.MONTH, -3);
    }

    public static String thirdPeriodStartDate() {
        return shifted(Calendar.MONTH, -6);
    }

    public static String fourthPeriodStartDate() {
        return shifted(Calendar.YEAR, -1);
    }

    /** The end of the upcoming period: three months from today. */
    public static String futurePeriodEndDate() {
        return shifted(Calendar.MONTH, 3);
    }

    public static String firstTabStartDate() {
        return firstPeriodStartDate();
    }

    public static String secondTabStartDate() {
        return secondPeriodStartDate();
    }

    public static String thirdTabStartDate() {
        return thirdPeriodStartDate();
    }

    public static String fourthTabStartDate() {
        return fourthPeriodStartDate();
    }

    public static String tabEndDate() {
        return currentDate();
    }
}
