// Stand-in for the offers SDK's widget renderable: what a widget view renders.
package com.rallelio.sdk.internal.widget;

public interface WidgetRenderable {
}
