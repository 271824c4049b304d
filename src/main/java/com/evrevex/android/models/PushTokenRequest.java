/*
 * Pairs a push token with a client field fixed to "android".
 */
package com.evrevex.android.models;

public class PushTokenRequest {

    public String token;
    public String client = "android";

    public PushTokenRequest(String token)
    {
        this.token = token;
    }

}
