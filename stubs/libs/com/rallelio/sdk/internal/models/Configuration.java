// Stand-in for the offers SDK's configuration: holds the copy (texts) the SDK shows.
package com.rallelio.sdk.internal.models;

public class Configuration {

    private final Copy copy = new Copy();

    public Copy getCopy() {
        return copy;
    }
}
