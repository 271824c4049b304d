// Stand-in for the offers SDK's boost view: a layout view that shows the boost the app renders
// into it (its id as text) and keeps the response.
package com.rallelio.sdk.boost;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BoostView extends TextView {

    private BoostResponse response;

    public BoostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(BoostResponse response) {
        this.response = response;
        setText(response.getId());
    }

    public BoostResponse getResponse() {
        return response;
    }
}
