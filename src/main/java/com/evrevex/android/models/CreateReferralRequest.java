/*
 * Wraps one phone number in a public field named phone_number.
 */
package com.evrevex.android.models;

public class CreateReferralRequest {

    public String phone_number;

    public CreateReferralRequest(String phone_number)
    {
        this.phone_number = phone_number;
    }

}
