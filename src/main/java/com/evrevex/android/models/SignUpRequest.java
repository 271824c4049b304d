/*
 * Body of a sign-up call: an email and a password, both fixed at construction.
 */
package com.evrevex.android.models;

public class SignUpRequest {

    final String email;
    final String password;

    public SignUpRequest(String email, String password)
    {
        this.email = email;
        this.password = password;
    }


}
