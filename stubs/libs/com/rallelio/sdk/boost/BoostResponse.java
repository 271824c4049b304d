// Stand-in for the offers SDK's boost response: the boost fetched for a request's id.
package com.rallelio.sdk.boost;

public class BoostResponse {

    private final String id;

    public BoostResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
