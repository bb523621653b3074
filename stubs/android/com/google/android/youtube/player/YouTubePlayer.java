// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves and which needs the YouTube app: own code with only the members this app
// calls, under the names it calls them by. It plays nothing; it shows which video would play.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** What hands out players (a player view or fragment). */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    enum ErrorReason {
        NOT_PLAYABLE, NETWORK_ERROR, UNKNOWN
    }

    /**
     * Told of the player's state: a = ad started, b = loading, c = video ended, d = video
     * started, and onLoaded / onError.
     */
    interface PlayerStateChangeListener {

        void a();

        void b();

        void c();

        void d();

        void onLoaded(String videoId);

        void onError(ErrorReason reason);
    }

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    /** Cues the video with this id. */
    void a(String videoId);

    /** Full screen on or off. */
    void a(boolean fullscreen);

    /** Plays the cued video. */
    void a();

    /** Seeks to this many milliseconds. */
    void a(int millis);

    /** Pauses. */
    void b();
}
