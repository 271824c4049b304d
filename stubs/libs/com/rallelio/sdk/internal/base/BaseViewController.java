// Stand-in for the offers SDK's base view controller: the common type of its view controllers.
package com.rallelio.sdk.internal.base;

public interface BaseViewController {
}
