// Stand-in for the offers SDK's app action model: an action handed to AppActionCallbacks (no
// caller reads anything from it).
package com.rallelio.sdk.internal.models;

public class AppAction {
}
