// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves and which needs the YouTube app: own code with only the members this app
// calls, under the names it calls them by. It plays nothing; it shows which video would play.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A dark panel that shows the cued video's id and whether it plays. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(17, 17, 17));
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hands the listener a player at once; a null key fails as the service would. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR);
        } else {
            listener.onInitializationSuccess(this, new VideoPlayer(screen), false);
        }
    }
}
