package ui.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The {@link AnimatorFactory} implementations provide the way to make the factories to be used
 * inside the {@link ViewHider}.
 * This way we allow the {@link ViewHider} to use different methods of animating the views.
 */
public interface AnimatorFactory {

  /**
   * Returns an unstarted animator; ViewHider calls start() itself. The listener may be null.
   */
  ObjectAnimator createAnimator(View target, long duration, AnimatorListenerAdapter listener);
}
