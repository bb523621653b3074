package app.foreground.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.foreground.ForegroundListener;

/**
 * The {@link ListenerDispatcher} dispatches events for all registered listeners. Can be used
 * as a top level listener.
 */
class ListenerDispatcher implements ForegroundListener {

  /**
   * Copy-on-write lets listeners be added during a dispatch; that loop keeps its snapshot.
   */
  private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();

  @Override public void onForeground() {
    for (final ForegroundListener listener : listeners) {
      listener.onForeground();
    }
  }

  @Override public void onBackground() {
    for (final ForegroundListener listener : listeners) {
      listener.onBackground();
    }
  }

  void addListener(ForegroundListener listener) {
    // Duplicates are kept, so a listener added twice is called twice.
    listeners.add(listener);
  }
}
