// Stand-in for the offers SDK's base impression presenter: keeps the time provider,
// configuration and event tracker for subclasses; the SDK code attaches no view controller and this
// stand-in keeps no impression timing state to reset.
package com.rallelio.sdk.internal.impression;

import android.support.annotation.Nullable;

import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.models.Configuration;
import com.rallelio.sdk.internal.util.TimeProvider;

public abstract class BaseImpressionPresenter<T> {

    protected final TimeProvider timeProvider;
    protected final Configuration config;
    protected final EventTracker eventTracker;

    protected BaseImpressionPresenter(TimeProvider timeProvider, Configuration config,
            EventTracker eventTracker) {
        this.timeProvider = timeProvider;
        this.config = config;
        this.eventTracker = eventTracker;
    }

    protected abstract void trackImpressionEvent();

    protected void resetState() {
    }

    @Nullable
    protected T getViewController() {
        return null;
    }
}
