package app.lib.core.common.util.enums;

/**
 * What the customer did with a welcome content, sent as its action code.
 */
public enum WelcomeAction {
    ACCEPT(1),
    DECLINE(2),
    REMINDER(3);

    private final int value;

    WelcomeAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
