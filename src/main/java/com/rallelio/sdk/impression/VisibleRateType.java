package com.rallelio.sdk.impression;

import android.support.annotation.Nullable;

/**
 * Type of metric to compute View visibility
 */
public enum VisibleRateType {

    /**
     * Fixed area
     */
    FIXED("fixed"),

    /**
     * Percentage of the View
     */
    PERCENT("percent"),

    /**
     * Invalid type
     */
    UNKNOWN("unknown");

    /**
     * Declared nullable, although every constant here passes a non-null value.
     */
    @Nullable private final String eventValue;

    VisibleRateType(@Nullable String eventValue) {
        this.eventValue = eventValue;
    }

    @Nullable
    String getEventValue() {
        return eventValue;
    }

}
