/*
 * Form actions whose codes are ordinal plus one; fromInteger reverses this mapping and returns
 * null for any code other than 1 or 2.
 */
package app.enums;

public enum FormAction {
    GET_INFORMATION,
    HOME;

    public static FormAction fromInteger(int value) {
        switch(value) {
            case 1:
                return GET_INFORMATION;
            case 2:
                return HOME;
        }
        return null;
    }

    public int getValue() {
        return this.ordinal() + 1;
    }
}
