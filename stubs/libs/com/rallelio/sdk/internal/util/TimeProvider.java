// Stand-in for the offers SDK's time provider: handed to impression presenters (no caller asks it
// for the time).
package com.rallelio.sdk.internal.util;

public class TimeProvider {
}
