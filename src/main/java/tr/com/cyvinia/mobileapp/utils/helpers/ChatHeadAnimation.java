/*
 * Runs a circular reveal on a view when the launching intent carries reveal coordinates, and the
 * reverse animation on request. The constructor hides the view and waits for its first layout,
 * because the radius needs its width and height. unRevealActivity shrinks the circle back to the
 * same point, hides the view, shows the service's chat head and then calls the step listener.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import app.chat.listener.OnStepListener;

public class ChatHeadAnimation {
    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";

    private final View mView;
    private int revealX;
    private int revealY;
    private OnStepListener  mChatListener;

    public ChatHeadAnimation(View view, Intent intent,OnStepListener  mChatListener) {
        this.mView = view;
        this.mChatListener=mChatListener;
        // Without both extras, or below API 21, the view is simply shown and revealX and revealY
        // stay 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) &&
                intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
            mView.setVisibility(View.INVISIBLE);

            revealX = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0);
            revealY = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0);

            ViewTreeObserver viewTreeObserver = mView.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        revealActivity(revealX, revealY);
                        // Removed after the first layout so the reveal runs once.
                        mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void revealActivity(int x, int y) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius is 1.1 times the larger side, e.g. a 1080×1920 view gives 2112.
            float finalRadius = (float) (Math.max(mView.getWidth(), mView.getHeight()) * 1.1);

            Animator circularReveal = ViewAnimationUtils.createCircularReveal(mView, x, y, 0, finalRadius);
            circularReveal.setDuration(300);
            circularReveal.setInterpolator(new AccelerateInterpolator());

            // Made visible just before the start so the circle grows from radius 0 on a shown
            // view.
            mView.setVisibility(View.VISIBLE);
            circularReveal.start();
        } else {
            mView.setVisibility(View.VISIBLE);
        }
    }

    public void unRevealActivity() {
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.LOLLIPOP) {
            final View chatHeadView = ChatHeadService.mChatHeadView;
            if (chatHeadView != null) {
                chatHeadView.setVisibility(View.VISIBLE);
            }
            mChatListener.onStep();
        } else {
            float finalRadius = (float) (Math.max(mView.getWidth(), mView.getHeight()) * 1.1);
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    mView, revealX, revealY, finalRadius, 0);
            circularReveal.setDuration(300);

            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is hidden and the listener called only when the shrink ends, while
                    // the chat head below is shown at once.
                    mView.setVisibility(View.INVISIBLE);
                    mChatListener.onStep();
                }
            });
            circularReveal.start();
            final View chatHeadView = ChatHeadService.mChatHeadView;
            if (chatHeadView != null) {
                chatHeadView.setVisibility(View.VISIBLE);
            }
        }
    }
}
