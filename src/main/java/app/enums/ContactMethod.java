/*
 * Contact methods coded as ordinal plus one; fromInteger returns null for any code other than 1 or
 * 2.
 */
package app.enums;

public enum ContactMethod  {
    PHONE,
    EMAIL;

    public static ContactMethod fromInteger(int value) {
        switch(value) {
            case 1:
                return PHONE;
            case 2:
                return EMAIL;
        }
        return null;
    }

    public int getValue() {
        return this.ordinal() + 1;
    }
}
