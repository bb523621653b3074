package app.foreground;

import android.app.Application;

import app.foreground.impl.DefaultLifecycleTracker;
import app.foreground.impl.LifecycleTracker;

/**
 * The {@link AppForegroundWatcher} is a class that allows for keeping track of application
 * lifecycle in order to be informed about when it transitions into foreground and
 * background.
 */

public final class AppForegroundWatcher {

  private final LifecycleTracker tracker;

  /**
   * Private so that instances come only from create().
   */
  private AppForegroundWatcher(Application application) {
    this.tracker = new DefaultLifecycleTracker(application);
  }

  /**
   * Creates the {@link AppForegroundWatcher}, the resulting receiver must be started in order to
   * begin tracking lifecycle changes.
   *
   * @param application current application.
   * @return an instance of {@link AppForegroundWatcher}.
   */
  public static AppForegroundWatcher create(Application application) {
    return new AppForegroundWatcher(application);
  }

  /**
   * Starts the detection of application's lifecycle changes.
   */
  public void start() {
    // Activities started before this call are not seen, so state stays BACKGROUND until the next
    // activity start.
    tracker.start();
  }

  /**
   * Registers listener to get notified about changes in the application's lifecycle.
   *
   * @param listener to be registered.
   */
  public void addListener(ForegroundListener listener) {
    // Listeners hear only transitions after they are added; the current state is not replayed.
    tracker.addListener(listener);
  }
}
