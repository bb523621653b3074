package app.foreground.impl;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

import app.foreground.AppState;
import app.foreground.ForegroundListener;

/**
 * The {@link DefaultLifecycleTracker} is a class that allows for keeping track of application
 * lifecycle in order to be informed about when it transitions into foreground and
 * background.
 *
 * Application state is changed in to {@code FOREGROUND} under the circumstances:
 *
 * - the first {@link Activity} is started.
 * - an {@link Activity} is started while the app is in the background.
 *
 * Application state is changed into {@code BACKGROUND} under the circumstances:
 *
 * - device screen is switched off.
 * - a trimMemory level of TRIM_MEMORY_UI_HIDDEN or higher is received.
 */
public final class DefaultLifecycleTracker implements LifecycleTracker {

  private final ListenerDispatcher dispatcher = new ListenerDispatcher();
  private final Application.ActivityLifecycleCallbacks activityCallbacks =
      new ForegroundActivityCallbacks();
  private final ComponentCallbacks2 trimMemoryCallbacks = new TrimMemoryCallbacks();
  private final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver();
  /**
   * Flipped exactly once, by the first onActivityStarted, which then always enters the foreground.
   */
  private final AtomicBoolean firstStart = new AtomicBoolean(true);

  private final Application application;
  /**
   * Starts as BACKGROUND, so the first started activity reports a foreground transition. It is not
   * synchronized; the platform delivers activity, trim-memory and registered-receiver callbacks on
   * the main thread.
   */
  private AppState state = AppState.BACKGROUND;

  /**
   * Creates the {@link LifecycleTracker}, the resulting receiver must be started in order to
   * begin tracking lifecycle changes.
   *
   * @param application the application to track.
   */
  public DefaultLifecycleTracker(Application application) {
    this.application = application;
  }

  /**
   * Starts the detection of application's lifecycle changes.
   */
  @Override public void start() {
    // Activity stops are not watched, so leaving the foreground is detected only through the
    // trim-memory and screen-off sources registered here.
    application.registerActivityLifecycleCallbacks(activityCallbacks);
    application.registerComponentCallbacks(trimMemoryCallbacks);
    // ACTION_SCREEN_OFF reaches only receivers registered at runtime, not ones declared in the
    // manifest.
    application.registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
  }

  /**
   * Provides a way to check if the application is currently in the foreground state.
   *
   * @return true if the application is in the foreground, false if not.
   */
  private boolean isForeground() {
    return state == AppState.FOREGROUND;
  }

  /**
   * Called to signal the application's transition into the background.
   */
  private void enterBackground() {
    // Callers enter only from FOREGROUND, so listeners always see foreground and background calls
    // alternate.
    this.state = AppState.BACKGROUND;
    dispatcher.onBackground();
  }

  /**
   * Called to signal the application's transition into the foreground.
   */
  private void enterForeground() {
    // Callers enter only from BACKGROUND, so a second start while already in the foreground
    // reports nothing.
    this.state = AppState.FOREGROUND;
    dispatcher.onForeground();
  }

  /**
   * Registers listener to get notified about changes in the application's lifecycle.
   *
   * @param listener to be registered.
   */
  @Override public void addListener(ForegroundListener listener) {
    dispatcher.addListener(listener);
  }

  /**
   * Provides a way to check if the application is currently in the background state.
   *
   * @return true if application is in the background, false if not.
   */
  private boolean isBackground() {
    return state == AppState.BACKGROUND;
  }

  /**
   * The {@link ScreenOffReceiver} is a {@link BroadcastReceiver} implementation that monitors for
   * screen-off events.
   */
  private class ScreenOffReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
      // Screen off counts as background even with an activity still started; the next activity
      // start returns to the foreground.
      if (isForeground()) {
        enterBackground();
      }
    }
  }

  /**
   * The {@link TrimMemoryCallbacks} is a {@link ComponentCallbacks2} implementation responsible for
   * detecting memory trim levels that the application can use to scale down some memory usage.
   * Here we use it to detect the levels equal or higher to
   * {@link ComponentCallbacks2#TRIM_MEMORY_UI_HIDDEN} to notify the listeners about the application
   * transition to the background.
   */
  private class TrimMemoryCallbacks extends ComponentCallbacksAdapter {

    @Override public void onTrimMemory(int level) {
      // TRIM_MEMORY_UI_HIDDEN and all higher levels count; lower running levels such as
      // TRIM_MEMORY_RUNNING_LOW are ignored.
      if (level >= TRIM_MEMORY_UI_HIDDEN && isForeground()) {
        enterBackground();
      }
    }
  }

  /**
   * The {@link ForegroundActivityCallbacks} is a {@link Application.ActivityLifecycleCallbacks}
   * implementation that listens for activity lifecycle, such as when it starts.
   */
  private class ForegroundActivityCallbacks extends ActivityCallbacksAdapter {

    @Override public void onActivityStarted(Activity activity) {
      // Both branches enter the foreground; the first start takes this path whatever the state is.
      if (firstStart.compareAndSet(true, false)) {
        enterForeground();
      } else if (isBackground()) {
        enterForeground();
      }
    }
  }
}
