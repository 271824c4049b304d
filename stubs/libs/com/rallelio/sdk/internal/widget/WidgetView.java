// Stand-in for the offers SDK's widget view: only its Listener type is named by the SDK code.
package com.rallelio.sdk.internal.widget;

public interface WidgetView {

    interface Listener {
    }
}
