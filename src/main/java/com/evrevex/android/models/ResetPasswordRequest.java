/*
 * Builds the same nested customer and phone_number shape as FindOrCreateCustomerRequest, using its
 * own Customer class.
 */
package com.evrevex.android.models;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {

    @SerializedName("customer")
    public Customer customer;

    public ResetPasswordRequest(String phone_number)
    {
        // A null phone number is not checked, and Gson by default omits null fields, giving
        // {"customer":{}}.
        customer = new Customer(phone_number);
    }

    public static class Customer
    {
        final String phone_number;

        public Customer(String phone_number)
        {
            this.phone_number = phone_number;
        }
    }

}
