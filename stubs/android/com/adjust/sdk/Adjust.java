package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here; its service can't
 * be reached either). It keeps, in memory, the event tokens it is given and whether a screen of the
 * app is resumed, so a run can see them.
 */
public final class Adjust {

    private static final List<String> trackedEvents = Collections.synchronizedList(new ArrayList<String>());
    private static boolean resumed;

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event.getEventToken());
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static List<String> getTrackedEvents() {
        return trackedEvents;
    }

    public static boolean isResumed() {
        return resumed;
    }
}
