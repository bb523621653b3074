/*
 * Shows a draggable head view over other apps as an overlay window that onCreate adds and
 * onDestroy removes. A release after fewer than five move events opens the chat activity by class
 * name with a reveal center and hides the head. A longer drag moves the window, and on release a
 * CountDownTimer slides it to the nearer side edge. The touch handler, both slides and the reveal
 * share the layout params, the screen width and isLeft, and startSlide lets one slide run at a
 * time.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import tr.com.cyvinia.mobileapp.R;

public class ChatHeadService extends Service {

    /** The chat screen a tap reopens (a scene, which builds on this package). */
    static final String CHAT_CONNECTION_ACTIVITY = "tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity";
    public static final String CHATHEAD_SERVICE = "tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService";

    static ChatHeadService instance;

    /**
     * Null before onCreate and after onDestroy, so isVisible, setVisible and setInvisible may only
     * be called while the service is alive.
     */
    public static View mChatHeadView;

    private int width;
    private int height;
    /**
     * Which side edge the head rests at, set on each release and read by startRevealActivity.
     */
    private boolean isLeft;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams params;

    private CountDownTimer slideTimer;

    public static ChatHeadService getInstance() {
        return instance;
    }

    public ChatHeadService() {
        // instance is set when the service is constructed and cleared by stopService() or
        // onDestroy(). Until then getInstance() returns this object.
        instance = this;
    }

    /**
     * The reveal center is the window offset plus half the view's height in y, and plus half its
     * width on the left or minus it on the right; on the left with params at (0, 100) and a
     * 120-pixel view it is (60, 160).
     */
    private void startRevealActivity(View view) {
        int x;
        int y;
        if (isLeft){
            x = params.x + view.getWidth() / 2;
            y = params.y + view.getHeight() / 2;
        }else {
            x = params.x - view.getWidth() / 2;
            y = params.y + view.getHeight() / 2;
        }
        Intent intent = new Intent().setClassName(this, CHAT_CONNECTION_ACTIVITY);
        // A service has no activity task of its own, so the activity must start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", x);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", y);
        // The head stays hidden while the chat is open; setVisible shows it again.
        mChatHeadView.setVisibility(View.INVISIBLE);
        ContextCompat.startActivity(this, intent, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isVisible(){
        return mChatHeadView.getVisibility() == View.VISIBLE;
    }

    public void leftAnimation(){
        // Each tick, nominally every 2 ms for up to 400 ms, moves the head left by a twentieth of
        // the width; with a 1080-pixel width that is 54 pixels, so from x = 500 the tenth tick
        // reaches -40, which is clamped to 0 and cancels the timer.
        CountDownTimer countDownTimer = new CountDownTimer(400, 2) {
            @Override
            public void onTick(long millisUntilFinished) {
                params.x -= width / 20;
                mWindowManager.updateViewLayout(mChatHeadView, params);
                if (params.x < 0){
                    params.x = 0;
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                Log.w("timer:", "left finished!");
            }
        };

        startSlide(countDownTimer);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();

        //getting the widget layout from xml using layout inflater
        mChatHeadView = LayoutInflater.from(this).inflate(R.layout.layout_chat_head, null);

        //setting the layout parameters
        final int windowType;
        // Apps must use TYPE_APPLICATION_OVERLAY from API 26 on; either type needs the
        // draw-over-other-apps permission before addView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE leaves key input with the app beneath and lets touches outside the
        // head pass through to it.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        // With top-left gravity, params.x and params.y are pixel offsets from the top-left corner,
        // which the drag and slide arithmetic relies on; the head starts on the left edge, hence
        // isLeft = true below.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = 100;

        mWindowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mChatHeadView, params);

        isLeft = true;

        DisplayMetrics metrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(metrics);

        height = metrics.heightPixels;
        width = metrics.widthPixels;

        ImageView profileImage = mChatHeadView.findViewById(R.id.chat_head_profile_iv);

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startRevealActivity(view);
            }
        });

        profileImage.setOnTouchListener(new View.OnTouchListener() {
            private int lastAction;
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private int moveCounter;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Consuming DOWN is what keeps the MOVE and UP events of the gesture coming to
                // this listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //remember the initial position.
                        initialX = params.x;
                        initialY = params.y;

                        //get the touch location
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_UP:
                        if(moveCounter < 5){
                            startRevealActivity(mChatHeadView);
                        }
                        moveCounter = 0;
                        // The head goes to the nearer side: with a 1080-pixel width, x = 600
                        // slides right and x = 540 slides left.
                        if (params.x > width / 2){
                            rightAnimation();
                            isLeft = false;
                        }else{
                            leftAnimation();
                            isLeft = true;
                        }
                        lastAction = event.getAction();
                        return true;

                    // The new offset is the starting offset plus the finger's travel in raw screen
                    // coordinates, which stay steady while the view moves; initialX 0,
                    // initialTouchX 30 and raw x 230 give x = 200.
                    case MotionEvent.ACTION_MOVE:
                        //Calculate the X and Y coordinates of the view.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        // Counts move events in the current gesture; UP treats fewer than five as
                        // a tap.
                        moveCounter++;
                        mWindowManager.updateViewLayout(mChatHeadView, params);

                        lastAction = event.getAction();
                        return true;

                }
                return false;
            }
        });
    }

    public void rightAnimation(){
        // Mirror of leftAnimation: a twentieth of the width is added per tick until x passes the
        // width, which is then clamped to the width.
        CountDownTimer countDownTimer = new CountDownTimer(400, 2) {
            @Override
            public void onTick(long millisUntilFinished) {
                params.x += width / 20;
                mWindowManager.updateViewLayout(mChatHeadView, params);
                if (params.x > width){
                    params.x = width;
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                Log.w("timer:", "right finished!");
            }
        };

        startSlide(countDownTimer);
    }

    /** Starts a slide in place of one still running, which is cancelled; onDestroy cancels the last. */
    private void startSlide(CountDownTimer countDownTimer) {
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        slideTimer = countDownTimer;
        countDownTimer.start();
    }

    public void setInvisible(){
        mChatHeadView.setVisibility(View.INVISIBLE);
    }

    public void setVisible(){
        mChatHeadView.setVisibility(View.VISIBLE);
    }

    public void stopService(){
        // Cleared before stopSelf so getInstance returns null at once, before onDestroy runs.
        instance = null;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (slideTimer != null) {
            slideTimer.cancel();
        }
        // The head view is removed from the window when the service is destroyed, and the static
        // references are cleared.
        if (mChatHeadView != null) {
            mWindowManager.removeView(mChatHeadView);
            mChatHeadView = null;
        }
        // Cleared only if still this object, so a service constructed later keeps its
        // registration.
        if (instance == this) {
            instance = null;
        }
        stopSelf();
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        // Removing the app's task from recents stops the service, and onDestroy then removes the
        // overlay.
        stopSelf();
    }
}
