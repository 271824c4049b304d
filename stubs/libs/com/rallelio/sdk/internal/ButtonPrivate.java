// Stand-in for the offers SDK's internal Button state: the one instance and its configuration.
package com.rallelio.sdk.internal;

import com.rallelio.sdk.internal.models.Configuration;

public class ButtonPrivate {

    private static final ButtonPrivate BUTTON = new ButtonPrivate();

    private final Configuration configuration = new Configuration();

    public static ButtonPrivate getButton() {
        return BUTTON;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
