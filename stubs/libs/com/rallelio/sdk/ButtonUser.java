// Stand-in for the offers SDK's user object: holds the identifier the app sets for the
// signed-in customer.
package com.rallelio.sdk;

public class ButtonUser {

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
