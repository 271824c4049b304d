// Stand-in for the offers SDK's purchase path extension: the type an app may attach to purchase
// paths (the app only ever sets none).
package com.rallelio.sdk.purchasepath;

public interface PurchasePathExtension {
}
