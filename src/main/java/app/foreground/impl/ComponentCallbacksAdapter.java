package app.foreground.impl;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * The {@link ComponentCallbacksAdapter} is an empty {@link android.content.ComponentCallbacks2}
 * implementation, so subclasses only need to override the callbacks they care about.
 */
class ComponentCallbacksAdapter implements ComponentCallbacks2 {

  /**
   * Configuration and low-memory events leave the tracked state unchanged.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override public void onLowMemory() {
  }

  @Override public void onTrimMemory(int level) {
  }
}
