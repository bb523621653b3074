/*
 * Marks an item as not changed, changed or removed, using codes 1 to 3.
 */
package app.enums;

public enum ChangeStatus {
    /**
     * Class-qualified names allow use of the constants declared below; as compile-time constants
     * they are inlined as 1, 2 and 3.
     */
    NOT_CHANGED(ChangeStatus.TYPE_NOT_CHANGED),
    CHANGED(ChangeStatus.TYPE_CHANGED),
    REMOVED(ChangeStatus.TYPE_REMOVED);

    private final int value;

    ChangeStatus(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }

    private static final int TYPE_NOT_CHANGED = 1;
    private static final int TYPE_CHANGED = 2;
    private static final int TYPE_REMOVED = 3;
}
