/*
 * Immutable request naming a boost view by its trimmed id, plus the callback type for results.
 */
package com.rallelio.sdk.boost;

import android.support.annotation.Nullable;

public class BoostRequest {

    private final String boostViewId;

    public BoostRequest(String boostViewId) {
        // A null id throws NullPointerException here.
        this.boostViewId = boostViewId.trim();
    }

    public String getId() {
        return boostViewId;
    }

    public interface Listener {
        void onComplete(@Nullable BoostResponse response, @Nullable Throwable error);
    }
}
