package com.rallelio.sdk.internal;

import android.support.annotation.NonNull;

import com.rallelio.sdk.action.ActionListener;
import com.rallelio.sdk.action.ActionRequest;
import com.rallelio.sdk.action.ButtonActionsInterface;

/**
 * This class is to avoid null pointer errors when calling Button Actions without Button being
 * configured.
 */
public class NoOpButtonActions implements ButtonActionsInterface {
    /**
     * Fails through the listener rather than throwing, so callers can use the actions API before
     * Button.configure() without null checks.
     */
    @Override
    public void fetch(@NonNull ActionRequest actionRequest, @NonNull ActionListener listener) {
        // Called synchronously on the caller's thread, with a null result.
        listener.onComplete(
                null,
                new IllegalStateException("Button.configure() must be called before using Button Actions API")
        );
    }
}
