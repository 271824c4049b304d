// Stand-in for the offers SDK's purchase path: start opens the path's URL with an ACTION_VIEW
// intent.
package com.rallelio.sdk.purchasepath;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PurchasePath {

    private final String url;

    public PurchasePath(String url) {
        this.url = url;
    }

    public void start(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
