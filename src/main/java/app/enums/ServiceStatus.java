/*
 * Service call states; isServiceFinished is true only for SUCCESS and FAILURE.
 */
package app.enums;

public enum ServiceStatus {
    SUCCESS,
    FAILURE,
    IN_PROGRESS,
    NOT_STARTED;

    public boolean isServiceFinished() {
        if (this == SUCCESS || this == FAILURE) {
            return true;
        }

        return false;
    }
}
