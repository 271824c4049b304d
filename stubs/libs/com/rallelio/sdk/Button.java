// Stand-in for the offers SDK's public entry point (com.rallelio.sdk.Button): hands out the
// purchase path, boost and user objects the app calls, each a single shared instance.
package com.rallelio.sdk;

import com.rallelio.sdk.boost.Boost;
import com.rallelio.sdk.internal.ButtonPurchasePath;
import com.rallelio.sdk.purchasepath.PurchasePathInterface;

public final class Button {

    private static final PurchasePathInterface PURCHASE_PATH = new ButtonPurchasePath();
    private static final Boost BOOST = new Boost();
    private static final ButtonUser USER = new ButtonUser();

    private Button() {
    }

    public static PurchasePathInterface purchasePath() {
        return PURCHASE_PATH;
    }

    public static Boost boost() {
        return BOOST;
    }

    public static ButtonUser user() {
        return USER;
    }
}
