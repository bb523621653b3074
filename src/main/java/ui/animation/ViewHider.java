package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The {@link ViewHider} class is responsible for hiding the views on screen by
 * transiting them into an invisible state.
 */
public class ViewHider {

  /**
   * The interface is used by {@link ViewHider} to notify the caller that the view on given position
   * has been hidden.
   */
  public interface HideCallback {

    void onHidden(View view, int position, boolean animated);
  }

  private HideCallback listener;
  private AnimatorFactory animatorFactory;
  private Map<Integer, View> views = new HashMap<>();
  /**
   * Animation length in milliseconds.
   */
  private int duration = 400;

  {
    animatorFactory = new FadeOutAnimatorFactory();
  }

  private void animateOut(final View target, final boolean animated) {
    animatorFactory.createAnimator(target, animated ? duration : 0, new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listener != null) {
              // The tag is read again at the end and must still be an Integer, or the cast fails.
              listener.onHidden(target, (Integer) target.getTag(), animated);
            }
          }
        }).start();
  }

  /**
   * Hides the view if it's currently shown and triggers {@link HideCallback} to notify the caller
   * about the animation end.
   *
   * @param view the view to be hidden
   * @return true if the hiding event was successful.
   */
  public boolean hide(View view, boolean animated) {
    // Returns false for null or for any view that is not VISIBLE, and leaves the map untouched.
    if (view != null && isShown(view)) {
      // A null tag throws NullPointerException on unboxing; a non-Integer tag throws
      // ClassCastException.
      int position = (int) view.getTag();
      views.remove(position);
      // The fade always runs, with zero duration when not animated; the flag is passed on to the callback.
      animateOut(view, animated);
      return true;
    }
    return false;
  }

  /**
   * Hides all the views that are currently shown on screen.
   */
  public void hideAll() {
    if (!views.isEmpty()) {
      // Iterates a copy because hide() removes entries from views during the loop.
      ArrayList<Map.Entry<Integer, View>> items = new ArrayList<>(views.entrySet());
      for (Iterator<Map.Entry<Integer, View>> iterator = items.iterator(); iterator.hasNext();) {
        Map.Entry<Integer, View> item = iterator.next();
        View view = item.getValue();
        hide(view, false);
      }
    }
    // Also drops entries whose views were not VISIBLE, which hide() skipped.
    views.clear();
  }

  /**
   * Provides the way to check if the target view is currently shown on the screen
   *
   * @param target view to check if it's shown
   */
  public boolean isShown(View target) {
    // INVISIBLE and GONE both count as not shown.
    return target.getVisibility() == View.VISIBLE;
  }
}
