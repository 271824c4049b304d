/*
 * CallToAction subclass that adds an icon Uri and always passes zero as the first argument to the
 * parent constructor.
 */
package com.rallelio.sdk.internal;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.rallelio.sdk.purchasepath.CallToAction;

public class InternalCallToAction extends CallToAction {
    /**
     * Stored as given, with no null check, and returned unchanged by getIconUrl.
     */
    private final Uri iconUrl;

    public InternalCallToAction(Uri iconUrl, @NonNull String title, int style) {
        super(0, title, style);
        this.iconUrl = iconUrl;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }
}
