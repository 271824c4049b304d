// Stand-in for the offers SDK's purchase path request: the URL a purchase path is fetched for.
package com.rallelio.sdk.purchasepath;

public class PurchasePathRequest {

    private final String url;

    public PurchasePathRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
