/*
 * Implements PurchasePathInterface so that each call completes without doing work. fetch fails
 * right away through the listener, with a null result and an IllegalStateException. setExtension
 * throws its argument away, so getExtension has nothing to return.
 */
package com.rallelio.sdk.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelio.sdk.purchasepath.PurchasePathExtension;
import com.rallelio.sdk.purchasepath.PurchasePathInterface;
import com.rallelio.sdk.purchasepath.PurchasePathListener;
import com.rallelio.sdk.purchasepath.PurchasePathRequest;

/**
 * This class is to avoid null pointer errors when calling Purchase Path without Button being
 * configured.
 */
public class NoOpPurchasePath implements PurchasePathInterface {
    @Override
    public void fetch(@NonNull PurchasePathRequest purchasePathRequest,
            @NonNull PurchasePathListener listener) {
        // The listener runs synchronously on the caller's thread before fetch returns, so callers
        // must not expect the callback to arrive later.
        listener.onComplete(
                null,
                new IllegalStateException("Button.configure() must be called before using Purchase Path API")
        );
    }

    @Override
    public void setExtension(@Nullable PurchasePathExtension extension) {
        // do nothing
    }

    @Nullable
    @Override
    public PurchasePathExtension getExtension() {
        // Always null, because setExtension never stores the value it receives.
        return null;
    }
}
