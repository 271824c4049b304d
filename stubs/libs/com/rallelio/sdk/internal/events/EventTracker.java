// Stand-in for the offers SDK's event tracker: with no service to send events to, each event and
// its properties go to the log.
package com.rallelio.sdk.internal.events;

import android.util.Log;

import java.util.Map;

public class EventTracker {

    public void trackEventWithProperties(String eventName, Map<String, String> properties) {
        Log.i("ButtonEvents", eventName + " " + properties);
    }
}
