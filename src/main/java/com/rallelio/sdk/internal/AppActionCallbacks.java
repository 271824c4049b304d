/*
 * Callback pair that reports either a non-null AppAction or that no action is available.
 */
package com.rallelio.sdk.internal;

import android.support.annotation.NonNull;

import com.rallelio.sdk.internal.models.AppAction;

public interface AppActionCallbacks {
    void onAction(@NonNull AppAction action);

    void onNoAction();
}
