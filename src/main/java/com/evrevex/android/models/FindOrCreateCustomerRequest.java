/*
 * Nests a phone number inside a customer object, so Gson writes it as
 * {"customer":{"phone_number":...}}.
 */
package com.evrevex.android.models;

import com.google.gson.annotations.SerializedName;

public class FindOrCreateCustomerRequest {

    @SerializedName("customer")
    public Customer customer;

    public FindOrCreateCustomerRequest(String phone_number)
    {
        customer = new Customer(phone_number);
    }

    public static class Customer
    {
        /**
         * Final and package-private, yet Gson still reads it by reflection when serializing.
         */
        final String phone_number;

        public Customer(String phone_number)
        {
            this.phone_number = phone_number;
        }
    }

}
