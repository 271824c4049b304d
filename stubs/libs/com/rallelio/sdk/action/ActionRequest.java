// Stand-in for the offers SDK's actions request: what the actions API is asked to fetch (no
// caller fills it in).
package com.rallelio.sdk.action;

public class ActionRequest {
}
