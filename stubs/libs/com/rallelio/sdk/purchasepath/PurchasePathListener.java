// Stand-in for the offers SDK's purchase path listener: gets the fetched path or the error.
package com.rallelio.sdk.purchasepath;

import android.support.annotation.Nullable;

public interface PurchasePathListener {

    void onComplete(@Nullable PurchasePath purchasePath, @Nullable Throwable error);
}
