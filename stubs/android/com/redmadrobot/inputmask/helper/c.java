// Stand-in for input-mask's Mask (com.redmadrobot.inputmask.helper, redmadrobot input-mask, which
// no registry here serves), under the short name this app calls: own code with only the members
// it uses.
package com.redmadrobot.inputmask.helper;

import text.input.mask.model.CaretText;

/**
 * A format such as "([000]) [000] [00] [00]": inside brackets 0 takes a digit, 9 an optional
 * digit, A a letter, _ any letter or digit; outside brackets characters are written as they are.
 * Input characters that fit no slot are skipped.
 */
public class c {

    private final String format;

    public c(String format) {
        this.format = format;
    }

    /** Applies the mask; with autocomplete the literals after the last input are written too. */
    public Result a(CaretText text, boolean autocomplete) {
        String input = text.b();
        StringBuilder out = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        int next = 0;
        boolean inSlot = false;
        for (int f = 0; f < format.length(); f++) {
            char ch = format.charAt(f);
            if (ch == '[' || ch == ']') {
                inSlot = ch == '[';
                continue;
            }
            if (!inSlot) {
                // a literal: taken over from the input when the input repeats it
                if (next < input.length() && input.charAt(next) == ch) {
                    next++;
                }
                pendingLiterals.append(ch);
                continue;
            }
            while (next < input.length() && !fits(ch, input.charAt(next))) {
                next++;
            }
            if (next >= input.length()) {
                break;
            }
            out.append(pendingLiterals).append(input.charAt(next++));
            pendingLiterals.setLength(0);
        }
        if (autocomplete) {
            out.append(pendingLiterals);
        }
        String result = out.toString();
        return new Result(new CaretText(result, result.length()));
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    /** What applying the mask gave. */
    public static class Result {

        private final CaretText formatted;

        Result(CaretText formatted) {
            this.formatted = formatted;
        }

        /** The formatted text with its caret. */
        public CaretText a() {
            return formatted;
        }
    }
}
