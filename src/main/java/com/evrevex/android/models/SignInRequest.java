/*
 * Bundles an email and password with a fixed scope of "merchant" and a grant_type of "password",
 * all set in the constructor.
 */
package com.evrevex.android.models;

public class SignInRequest {

    final String email;
    final String password;
    final String scope;
    final String grant_type;

    public SignInRequest(String email, String password)
    {
        this.email = email;
        this.password = password;

        this.scope = "merchant";
        this.grant_type = "password";
    }


}
