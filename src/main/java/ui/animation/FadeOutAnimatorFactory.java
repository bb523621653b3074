package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

/**
 * The {@link FadeOutAnimatorFactory} implements the {@link AnimatorFactory} interface to provide
 * the functionality of creating the {@link ObjectAnimator} that will fade out target view's
 * transparency while also reducing its scale to 0.
 */
class FadeOutAnimatorFactory implements AnimatorFactory {

    @Override public ObjectAnimator createAnimator(final View view, long duration,
                                                   AnimatorListenerAdapter listener) {

        PropertyValuesHolder valueAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder valueScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
        PropertyValuesHolder valueScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);

        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(view, valueAlpha, valueScaleX, valueScaleY);
        animator.setDuration(duration);
        // The view is set GONE before the caller's listener runs, so that listener already sees it
        // hidden.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(animation);
            }
        });

        // This interpolator first pushes scale above 1, then past 0 near the end, before settling
        // at 0.
        animator.setInterpolator(new AnticipateOvershootInterpolator());
        return animator;
    }
}
