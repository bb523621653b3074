/*
 * Enum of message statuses, each carrying a one-letter code. toString returns the code, and
 * equalsName matches it while rejecting null.
 */
package app.push.status;

public enum MessageStatus {

    Read("O"),
    Received("D");

    private final String name;

    MessageStatus(String name) {
        this.name = name;
    }

    public boolean equalsName(String otherName) {
        return otherName != null && name.equals(otherName);
    }

    @Override
    public String toString() {
        return name;
    }
}
