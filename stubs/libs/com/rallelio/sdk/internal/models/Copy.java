// Stand-in for the offers SDK's copy (texts): with no service to send texts, every key reads the
// app's own string resource, formatted with the given arguments.
package com.rallelio.sdk.internal.models;

import android.content.Context;
import android.support.annotation.StringRes;

public class Copy {

    public CharSequence getFormattedString(Context context, String key, @StringRes int defaultId,
            Object... formatArgs) {
        return context.getString(defaultId, formatArgs);
    }
}
