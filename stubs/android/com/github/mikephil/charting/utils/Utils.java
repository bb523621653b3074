// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// own code with only the members this app calls.
package com.github.mikephil.charting.utils;

public final class Utils {

    private Utils() {
    }

    /** Formats with digitCount decimals, ',' as the decimal mark and '.' between thousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        boolean negative = number < 0;
        long scale = (long) Math.pow(10, Math.max(digitCount, 0));
        long scaled = Math.round(Math.abs((double) number) * scale);
        String whole = Long.toString(scaled / scale);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (separateThousands && i > 0 && (whole.length() - i) % 3 == 0) {
                out.append('.');
            }
            out.append(whole.charAt(i));
        }
        if (digitCount > 0) {
            String fraction = Long.toString(scaled % scale);
            out.append(',');
            for (int i = fraction.length(); i < digitCount; i++) {
                out.append('0');
            }
            out.append(fraction);
        }
        return (negative && scaled != 0 ? "-" : "") + out;
    }
}
