/*
 * Draws a filled yellow circle of radius 10 at each point passed to setPoints, on top of whatever
 * the view itself draws; setPoints stores the array and requests a redraw.
 */
package com.evrevex.android.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class PointsOverlayView extends View {
    PointF[] points;
    private Paint paint;

    public PointsOverlayView(Context context) {
        super(context);
        init();
    }

    public PointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointsOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so paint is ready however the view is created, including from
     * a layout.
     */
    private void init() {
        paint = new Paint();
        paint.setColor(0xFFFFFF00); // Yellow color
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Keeps the array by reference without copying it, so entries changed later show up only on
     * the next redraw. Passing null clears the circles.
     */
    public void setPoints(PointF[] points) {
        this.points = points;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Coordinates are used as given, in this view's canvas pixels, and every element must be
        // non-null.
        if (points != null) {
            for (PointF point : points) {
                canvas.drawCircle(point.x, point.y, 10, paint);
            }
        }
    }
}
