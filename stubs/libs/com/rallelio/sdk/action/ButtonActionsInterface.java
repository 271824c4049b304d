// Stand-in for the offers SDK's actions API: fetch actions for a request.
package com.rallelio.sdk.action;

import android.support.annotation.NonNull;

public interface ButtonActionsInterface {

    void fetch(@NonNull ActionRequest actionRequest, @NonNull ActionListener listener);
}
