// Stand-in for the offers SDK's purchase path API: fetch a path for a request, and an optional
// extension.
package com.rallelio.sdk.purchasepath;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface PurchasePathInterface {

    void fetch(@NonNull PurchasePathRequest purchasePathRequest, @NonNull PurchasePathListener listener);

    void setExtension(@Nullable PurchasePathExtension extension);

    @Nullable
    PurchasePathExtension getExtension();
}
