/*
 * Shows one video full screen in a YouTube player view, taking the video id from the launching
 * intent's "youtubeVideoId" extra. onCreate binds the views, sets the fullscreen window flag,
 * blocks touches on the container layout, then starts player initialization with the API key from
 * string resources. The initialization callbacks run later, set up the player and register a state
 * listener. blockTouches and unblockTouches only toggle the container's consume-touches flag, so
 * input stays blocked from before initialize until a callback releases it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.youtube;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;

public class YoutubeActivity extends YouTubeBaseActivity {

    /**
     * Both fields are assigned by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.view_youtube_player)
    YouTubePlayerView playerView;
    @BindView(R.id.frame_layout_youtube_container)
    ADSFrameLayout containerLayout;

    public YoutubeActivity() {
        super();
    }

    /**
     * Sets the container's consume-touches flag, so it needs containerLayout bound and may only
     * run after ButterKnife.bind in onCreate.
     */
    public void blockTouches() {
        containerLayout.setConsumeTouches(true);
    }

    public void unblockTouches() {
        containerLayout.setConsumeTouches(false);
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default back behavior.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        ButterKnife.bind(this);

        // The mask equals the flag, so only the fullscreen bit of the window flags changes.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Null when the intent carries no such extra. It is final so the anonymous listener below
        // can capture it.
        final String videoId = getIntent().getStringExtra("youtubeVideoId");

        // The player view's success and failure paths and its onLoaded callback call
        // unblockTouches.
        blockTouches();

        // initialize returns at once; the outcome arrives later through one of the two callbacks
        // of this listener.
        playerView.initialize(getResources().getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                player.a(videoId);
                player.a(true);
                // Of this listener's callbacks only c and onLoaded have bodies; a, b, d and
                // onError are empty.
                player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                    }

                    @Override
                    public void c() {
                        // Rewind to the start and pause
                        player.a(0);
                        player.b();
                    }

                    @Override
                    public void d() {
                    }

                    // Playback errors leave the screen as it is, with no message and no change to
                    // touch blocking.
                    @Override
                    public void onError(YouTubePlayer.ErrorReason errorReason) {
                    }

                    @Override
                    public void onLoaded(String loadedVideoId) {
                        unblockTouches();
                    }
                });
                player.a();
                // Touches are released here without waiting for onLoaded, so the later onLoaded
                // call only repeats the same setting.
                unblockTouches();
            }

            // Failure releases touches before showing the long toast with the generic error
            // string, so the screen does not stay blocked.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                unblockTouches();
                Toast.makeText(YoutubeActivity.this, R.string.error_message_somethings_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}
