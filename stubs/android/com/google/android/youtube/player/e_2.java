// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves and which needs the YouTube app: own code with only the members this app
// calls, under the names it calls them by. It plays nothing; it shows which video would play.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

/** The player fragment (j2 creates one); a player it hands out has no screen of its own. */
public class e_2 extends Fragment implements YouTubePlayer.Provider {

    public static e_2 j2() {
        return new e_2();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR);
        } else {
            listener.onInitializationSuccess(this, new VideoPlayer(null), false);
        }
    }
}
