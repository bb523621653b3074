// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves and which needs the YouTube app: own code with only the members this app
// calls, under the names it calls them by. It plays nothing; it shows which video would play.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, INTERNAL_ERROR
}
