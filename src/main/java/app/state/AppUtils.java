/*
 * Static helpers with no shared state, for amounts, dates, phone numbers, identity check digits,
 * HTML paragraphs, percentage placeholders and a notification prompt check. The amount formatters
 * all use '.' for grouping and ',' for decimals, with the currency after one space, so parseAmount
 * can read back what formatAmount writes. Only shouldShowNotification reads outside state: stored
 * preferences and the system notification setting.
 */
package app.state;

import android.content.Context;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.core.app.NotificationManagerCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Triple;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

/*
 * Formatting, parsing and validation utilities.
 * */
public class AppUtils {

    // Check if an email is valid.
    public static final boolean isValidEmail(CharSequence target) {
        // A null input gives false instead of an exception; otherwise the whole sequence must
        // match Android's email pattern.
        if (target == null)
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    // Formats an amount with two decimals, '.' grouping and ',' decimal separator, followed by its currency.
    public static String formatAmount(AmountModel amount) {
        // Uses the default-locale instance but replaces its symbols, so the separators are the
        // same on any device. The cast assumes that instance is a DecimalFormat. For example,
        // 1234.5 with "TL" gives "1.234,50 TL".
        NumberFormat formatter = NumberFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');

        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        ((DecimalFormat) formatter).setDecimalFormatSymbols(symbols);

        return formatter.format(amount.getValue()) + " " + amount.getCurrency();
    }

    public static String formatAmountWhole(AmountModel amount) {
        NumberFormat formatter = NumberFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');

        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        ((DecimalFormat) formatter).setDecimalFormatSymbols(symbols);
        // Min and max fraction digits of 2 make sure the text contains ',' and that ',' is the
        // only decimal mark, because grouping uses '.'.
        String asString = formatter.format(amount.getValue());
        int commaIndex = asString.indexOf(",");
        // Cuts at the comma after rounding to two places, so 1234.99 gives "1.234 TL" but 1234.999
        // first rounds to "1.235,00" and gives "1.235 TL".
        return asString.substring(0, commaIndex) + " " + amount.getCurrency();
    }

    public static String formatAmountNoTl(AmountModel amount) {
        NumberFormat formatter = NumberFormat.getInstance();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');

        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        ((DecimalFormat) formatter).setDecimalFormatSymbols(symbols);
        String asString = formatter.format(amount.getValue());
        int commaIndex = asString.indexOf(",");
        // Removes every " TL" in the text, so "1.234 TL" becomes "1.234", while "1.234 USD" stays
        // as it is.
        return (asString.substring(0, commaIndex) + " " + amount.getCurrency()).replace(" TL", "");
    }

    // Keeps the "p" paragraphs of the "Detay" part that are neither empty nor a bare link.
    public static String parseDetailParagraphs(String content) {
        // Jsoup's getElementById returns null when no element has id "Detay", and then html()
        // throws NullPointerException. The inner HTML is parsed a second time and all its p
        // elements are collected.
        ArrayList paragraphs = Jsoup.parse(Jsoup.parse(content).getElementById("Detay").html()).getElementsByTag("p");
        StringBuilder reBuilt = new StringBuilder("");
        for (int i = 0; i < paragraphs.size(); i++) {
            Element paragraph = (Element) paragraphs.get(i);
            // Removes all spaces and only the exact "<p>" and "</p>" tags. A tag with attributes
            // is left in the text, so such a paragraph never counts as empty.
            String stripped = paragraph.toString().replaceAll(" ", "").replace("<p>", "").replace("</p>", "");
            if (!stripped.equals("") && !URLUtil.isHttpsUrl(stripped) && !URLUtil.isHttpUrl(stripped))
                reBuilt.append(paragraph.toString());
        }
        return reBuilt.toString();
    }

    // Validates the two check digits of a Turkish identity number.
    public static boolean isValidTckNo(String input) {
        // The input needs at least 11 characters, or substring throws. A non-digit among the first
        // ten makes Integer.valueOf throw NumberFormatException. evenSum adds the digits at
        // indices 0, 2, 4, 6 and 8, and oddSum adds those at 1, 3, 5 and 7.
        int evenSumWeight = 7;
        int oddSum = 0;
        int evenSum = 0;
        int total;
        for (int i = 0; i < 9; i++) {
            int currentNum = Integer.valueOf(input.substring(i, i + 1));
            if (i % 2 == 0)
                evenSum += currentNum;
            else
                oddSum += currentNum;
        }

        int lastNum = Integer.valueOf(input.substring(9, 10));
        total = (evenSum + oddSum + lastNum) % 10;

        // substring(10) takes the whole rest of the string, so anything longer than 11 characters
        // fails this comparison. For example, "10000000078" gives evenSum 1, oddSum 0, and (1 + 0
        // + 7) % 10 = 8, which matches the last digit.
        if (input.substring(10).equals(String.valueOf(total))) {
            // The +10 and second % 10 turn Java's negative remainder into 0–9: evenSum 1 and
            // oddSum 9 give -2, then 8. In "10000000078", 7 * 1 - 0 = 7 matches the tenth digit,
            // so the result is true.
            total = ((evenSum * evenSumWeight - oddSum) % 10 + 10) % 10;
            if (input.substring(9, 10).equals(String.valueOf(total)))
                return true;
        }

        return false;
    }

    /**
     * Minutes are not capped at 60: 125 gives "02:05" and 3700 gives "61:40".
     */
    public static String formatDuration(int seconds) {
        int secs = seconds % 60;
        int mins = seconds / 60;
        return String.format(Locale.ENGLISH, "%02d:%02d", mins, secs);
    }

    public static String formatAmountRounded(AmountModel amount) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        // With no fraction digits, DecimalFormat's default half-even rounding applies, so 1234.5
        // gives "1.234 TL" and 1235.5 gives "1.236 TL".
        formatter.setMaximumFractionDigits(0);

        ((DecimalFormat) formatter).setDecimalFormatSymbols(symbols);
        return formatter.format(amount.getValue()) + " " + amount.getCurrency();
    }

    /**
     * Any '/' selects the slash pattern, and every other input is parsed with dashes.
     * SimpleDateFormat is lenient by default and uses the default time zone. On a parse failure it
     * prints the stack trace and returns null, so callers must check for null.
     */
    public static Date parseDate(String dateString) {
        SimpleDateFormat format;
        if (dateString.contains("/"))
            format = new SimpleDateFormat("dd/MM/yyyy");
        else
            format = new SimpleDateFormat("dd-MM-yyyy");
        Date parsedDate = null;
        try {
            parsedDate = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static String formatPhone(String phone) {
        // Keeps only the last ten characters, which drops a leading 0 or country prefix:
        // "05321234567" becomes "(532) 123 45 67". Input shorter than ten characters gives "".
        if (phone.length() >= 10) {
            phone = phone.substring(phone.length() - 10, phone.length());
            if (phone.length() == 10) {
                return String.format("(%s) %s %s %s", phone.substring(0, 3), phone.substring(3, 6), phone.substring(6, 8), phone.substring(8, 10));
            }
        }
        return "";
    }

    public static AmountModel parseAmount(String amountStr) {
        // Splits at the first space only, so the currency may contain more spaces. Input with no
        // space returns null.
        String[] valueCurrency = amountStr.split(" ", 2);
        if (valueCurrency.length != 2)
            return null;
        String value = valueCurrency[0];
        String currency = valueCurrency[1];

        // Removes '.' grouping, then turns ',' into '.', so "1.234,50 TL" gives 1234.5 and "TL". A
        // non-numeric value part throws NumberFormatException.
        double valueDecimal = Double.parseDouble(value.replace(".", "").replace(",", "."));
        return new AmountModel(valueDecimal, currency);
    }

    // Finds percentage values such as "%10" with their start and inclusive end index.
    public static ArrayList<Triple<String, Integer, Integer>> findPlaceholders(String message) {
        // Matches '%' followed by 1–3 digits and an optional ',' or '.' with 1–3 more digits, so
        // "%12,5" is one match, as is "%100".
        Pattern pattern = Pattern.compile("%[0-9]{1,3}((,|\\.)[0-9]{1,3})?( )?");
        Matcher matcher = pattern.matcher(message);
        ArrayList<Triple<String, Integer, Integer>> substringStartEnd = new ArrayList<>();
        while (matcher.find()) {
            // matcher.end() is exclusive, hence the -1. A trailing space is part of the match, so
            // "%10 indirim" yields ("%10 ", 0, 3).
            substringStartEnd.add(new Triple<String, Integer, Integer>(matcher.group(), matcher.start(), matcher.end() - 1));
        }
        return substringStartEnd;
    }

    public static String formatDecimal(Double value, int min, int max) {
        // Starts from the default-locale pattern and symbols, then fixes only the decimal
        // separator to '.'. Digits beyond max are rounded half-even.
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(max);
        format.setMinimumFractionDigits(min);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        format.setGroupingUsed(false);
        format.setDecimalFormatSymbols(symbols);
        // With min and max of 2, 1234.5 gives "1234.50", with no grouping on any locale.
        return format.format(value);
    }

    public static Boolean shouldShowNotification(Context context, int value) {
        // A missing stored integer counts as 0. Each value is read twice: once for the null test
        // and once for use.
        int notifyMinutes = PreferenceHelper.getInstance(context).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME") == null ? 0 : PreferenceHelper.getInstance(context).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME");
        int previousTime = PreferenceHelper.getInstance(context).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") == null ? 0 : PreferenceHelper.getInstance(context).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME");
        boolean alreadyClicked = PreferenceHelper.getInstance(context).getBooleanValue("NOTIFICATION_IS_ACTION_TAKEN");
        // True only if notifications are turned off for the app, the stored settings count is
        // below 2, and either the login count mod 3 equals value or the action-taken flag is set.
        // For example, a login count of 4 with value 1 passes, because 4 % 3 = 1.
        return !NotificationManagerCompat.from(context).areNotificationsEnabled() && notifyMinutes < 2 && (((previousTime % 3 == value || alreadyClicked)));
    }

}
