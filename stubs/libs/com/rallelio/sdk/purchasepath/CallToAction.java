// Stand-in for the offers SDK's call to action: an icon resource, a title and a style.
package com.rallelio.sdk.purchasepath;

import android.support.annotation.NonNull;

public class CallToAction {

    private final int iconResId;
    private final String title;
    private final int style;

    public CallToAction(int iconResId, @NonNull String title, int style) {
        this.iconResId = iconResId;
        this.title = title;
        this.style = style;
    }
}
