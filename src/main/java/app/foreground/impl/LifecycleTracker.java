package app.foreground.impl;

import app.foreground.ForegroundListener;

/**
 * Definition of the {@link LifecycleTracker} that is responsible for application's lifecycle
 * detection.
 */
public interface LifecycleTracker {

  /**
   * Nothing is reported until this is called.
   */
  void start();

  void addListener(ForegroundListener listener);
}
