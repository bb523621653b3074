/*
 * Robolectric tests of the floating chat head service. The service is created, the head's image
 * view is taken from its static view, and touch events with fixed coordinates are dispatched to
 * it. A down and an up at the same point must start the chat connection activity with its reveal
 * extra. A drag followed by stopping the service must let the next half second of main-looper time
 * run without an exception.
 */
package tr.com.cyvinia.mobileapp.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;

/**
 * The live chat's floating head: a tap on it (no drag) reopens the chat screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHeadTest {

    /**
     * Every event built here sits at the point (10, 10), so a down and an up from it form a tap
     * with no movement.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    @Test
    public void tapOnTheHeadReopensTheChat() {
        Robolectric.setupService(ChatHeadService.class);
        // mChatHeadView is a static field that creating the service fills, so the service must be
        // set up before this line.
        View head = ChatHeadService.mChatHeadView.findViewById(R.id.chat_head_profile_iv);

        head.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        head.dispatchTouchEvent(event(MotionEvent.ACTION_UP));

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity",
                chat.getComponent().getClassName());
        assertTrue(chat.hasExtra("EXTRA_CIRCULAR_REVEAL_X"));
    }

    /** The chat ends (the service stops) while a dragged head still slides to the edge. */
    @Test
    public void headStoppedMidSlideDoesNotCrash() {
        ServiceController<ChatHeadService> service = Robolectric.buildService(ChatHeadService.class).create();
        View head = ChatHeadService.mChatHeadView.findViewById(R.id.chat_head_profile_iv);
        head.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        // Five moves of 20 px each carry the touch from x 10 to x 110, so the up that follows ends
        // a drag rather than a tap.
        for (int i = 1; i <= 5; i++) {
            long now = SystemClock.uptimeMillis();
            head.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + 20 * i, 10, 0));
        }
        head.dispatchTouchEvent(event(MotionEvent.ACTION_UP));

        // Destroy runs before the looper advances, so any slide still queued runs after the
        // service is gone. The test passes if idling 500 ms throws nothing.
        service.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
