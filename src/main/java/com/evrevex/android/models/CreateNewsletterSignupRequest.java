/*
 * Wraps one email string in a public field named email.
 */
package com.evrevex.android.models;

public class CreateNewsletterSignupRequest {

    public String email;

    public CreateNewsletterSignupRequest(String email)
    {
        this.email = email;
    }

}
