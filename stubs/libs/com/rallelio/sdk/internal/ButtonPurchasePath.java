// Stand-in for the offers SDK's purchase path API: fetch answers on the main thread with a
// purchase path for the request's URL; the extension set is kept.
package com.rallelio.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelio.sdk.purchasepath.PurchasePath;
import com.rallelio.sdk.purchasepath.PurchasePathExtension;
import com.rallelio.sdk.purchasepath.PurchasePathInterface;
import com.rallelio.sdk.purchasepath.PurchasePathListener;
import com.rallelio.sdk.purchasepath.PurchasePathRequest;

public class ButtonPurchasePath implements PurchasePathInterface {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PurchasePathExtension extension;

    @Override
    public void fetch(@NonNull final PurchasePathRequest purchasePathRequest,
            @NonNull final PurchasePathListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new PurchasePath(purchasePathRequest.getUrl()), null);
            }
        });
    }

    @Override
    public void setExtension(@Nullable PurchasePathExtension extension) {
        this.extension = extension;
    }

    @Nullable
    @Override
    public PurchasePathExtension getExtension() {
        return extension;
    }
}
