package app.foreground;

/**
 * A {@link ForegroundListener} provides callbacks with information about the application's
 * current foreground status.
 */
@SuppressWarnings("UnusedDeclaration")
public interface ForegroundListener {

    /**
     * Interface fields are implicitly static final, so init() runs once when this interface
     * initializes.
     */
    boolean initialized = init();

    /**
     * Creates a throwaway no-op implementation and reports success.
     */
    static boolean init() {
        new ForegroundListener() {
            @Override public void onForeground() { }
            @Override public void onBackground() { }
        };
        return true;
    }

    /**
     * Invoked when the application transitions to the foreground.
     */
    void onForeground();

    /**
     * Invoked when the application transitions to the background.
     */
    void onBackground();
}
