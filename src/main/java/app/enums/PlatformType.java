/*
 * Client platform codes, 1 for iOS and 2 for Android, readable directly from the field or through
 * getValue.
 */
package app.enums;

public enum PlatformType {
    IOS(1),
    ANDROID(2);

    public final int value;
    private PlatformType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
