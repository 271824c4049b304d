/*
 * Tracks viewable impressions for one boost response on top of the shared impression presenter:
 * the base class decides when to call trackImpressionEvent, and setBoostResponse swaps the
 * response, resets inherited state and re-triggers a visibility check.
 */
package com.rallelio.sdk.boost;

import com.rallelio.sdk.internal.boost.BoostResponsePrivate;
import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.impression.BaseImpressionPresenter;
import com.rallelio.sdk.internal.models.Configuration;
import com.rallelio.sdk.internal.util.TimeProvider;

class BoostImpressionPresenter extends BaseImpressionPresenter<BoostImpressionViewController> {

    private BoostResponsePrivate boostResponse;

    BoostImpressionPresenter(TimeProvider timeProvider, Configuration config, EventTracker eventTracker) {
        super(timeProvider, config, eventTracker);
    }

    @Override
    protected void trackImpressionEvent() {
        eventTracker.trackEventWithProperties("btn:viewable-impression",
                boostResponse.getEventProperties());
    }

    void setBoostResponse(BoostResponsePrivate boostResponse) {
        this.boostResponse = boostResponse;
        // Reset comes before the visibility check so the new response is measured from a clean
        // state.
        resetState();
        BoostImpressionViewController controller = getViewController();
        // With no view controller attached, the check is skipped.
        if (controller != null) {
            controller.checkVisibility();
        }
    }

}
