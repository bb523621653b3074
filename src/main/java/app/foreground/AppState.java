package app.foreground;

/**
 * Possible application states.
 */
public enum AppState {

    /**
     * BACKGROUND is the tracker's starting state until an activity starts.
     */
    FOREGROUND, BACKGROUND
}
