package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's event (see {@link Adjust}): an event token.
 */
public class AdjustEvent {

    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}
