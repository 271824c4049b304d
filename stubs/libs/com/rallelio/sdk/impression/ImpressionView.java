// Stand-in for the offers SDK's impression view: a layout container that records the url,
// visible rate type and rate it is asked to track, so they can be read back.
package com.rallelio.sdk.impression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImpressionView extends FrameLayout {

    private String url;
    private VisibleRateType visibleRateType;
    private float visibleRate;

    public ImpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void track(String url, VisibleRateType visibleRateType, float visibleRate) {
        this.url = url;
        this.visibleRateType = visibleRateType;
        this.visibleRate = visibleRate;
    }

    public String getUrl() {
        return url;
    }

    public VisibleRateType getVisibleRateType() {
        return visibleRateType;
    }

    public float getVisibleRate() {
        return visibleRate;
    }
}
