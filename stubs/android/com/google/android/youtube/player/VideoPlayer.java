// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves and which needs the YouTube app: own code with only the members this app
// calls, under the names it calls them by. It plays nothing; it shows which video would play.
package com.google.android.youtube.player;

import android.widget.TextView;

/** A player that writes the cued video and what it is doing into a text view, when it has one. */
class VideoPlayer implements YouTubePlayer {

    private final TextView screen;
    private PlayerStateChangeListener listener;
    private String videoId;
    private String state = "Hazır";
    private int positionMillis;

    VideoPlayer(TextView screen) {
        this.screen = screen;
    }

    private void show() {
        if (screen != null) {
            screen.setText("YouTube videosu: " + (videoId == null ? "-" : videoId) + "\n" + state
                    + " (" + positionMillis / 1000 + " sn)");
        }
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(String videoId) {
        this.videoId = videoId;
        positionMillis = 0;
        state = "Hazır";
        show();
        if (listener != null) {
            listener.b();
            if (videoId == null) {
                listener.onError(ErrorReason.NOT_PLAYABLE);
            } else {
                listener.onLoaded(videoId);
            }
        }
    }

    @Override
    public void a(boolean fullscreen) {
    }

    @Override
    public void a() {
        if (videoId == null) {
            return;
        }
        state = "Oynatılıyor";
        show();
        if (listener != null) {
            listener.d();
        }
    }

    @Override
    public void a(int millis) {
        positionMillis = millis;
        show();
    }

    @Override
    public void b() {
        state = "Duraklatıldı";
        show();
    }
}
