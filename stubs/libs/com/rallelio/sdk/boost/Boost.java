// Stand-in for the offers SDK's boost API: fetch answers on the main thread with a boost for the
// request's id.
package com.rallelio.sdk.boost;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

public class Boost {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void fetch(@NonNull final BoostRequest request, @NonNull final BoostRequest.Listener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new BoostResponse(request.getId()), null);
            }
        });
    }
}
