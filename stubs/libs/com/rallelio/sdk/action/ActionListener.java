// Stand-in for the offers SDK's actions listener: gets the fetched action or the error.
package com.rallelio.sdk.action;

import android.support.annotation.Nullable;

import com.rallelio.sdk.internal.models.AppAction;

public interface ActionListener {

    void onComplete(@Nullable AppAction action, @Nullable Throwable error);
}
