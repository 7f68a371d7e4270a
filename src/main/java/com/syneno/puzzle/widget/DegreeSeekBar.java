/*
 * Draws a horizontal ruler with one tick for each whole value from minDegrees to maxDegrees, with
 * ticks at multiples of ten twice as long, and a thicker full-height line at currentDegrees. Both
 * setters store their value and call invalidate, so onDraw repaints with the new state.
 * onTouchEvent turns the touch x into a value in the range and passes it through
 * setCurrentDegrees. It then reports the value to the listener, but only when it differs from the
 * current one.
 */
package com.syneno.puzzle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DegreeScrollListener;

/**
 * A ruler of ticks over a range of values with the current value marked. Dragging sideways moves
 * the value within the range and tells the listener each new value.
 */
public class DegreeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minDegrees;
    private int maxDegrees = 100;
    private int currentDegrees;
    private DegreeScrollListener scrollingListener;

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegreeRange(int minDegrees, int maxDegrees) {
        this.minDegrees = minDegrees;
        this.maxDegrees = maxDegrees;
        invalidate();
    }

    public void setCurrentDegrees(int currentDegrees) {
        this.currentDegrees = currentDegrees;
        invalidate();
    }

    public void setScrollingListener(DegreeScrollListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    private float xOf(int degrees) {
        // A linear map with a 2 px inset on each side: width 104, range 0 to 100 and value 50 give
        // 100 * 50 / 100 + 2 = 52.
        return (getWidth() - 4f) * (degrees - minDegrees) / (maxDegrees - minDegrees) + 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setColor(0xFF757575);
        paint.setStrokeWidth(2);
        for (int degrees = minDegrees; degrees <= maxDegrees; degrees++) {
            float tick = getHeight() / (degrees % 10 == 0 ? 4f : 8f);
            canvas.drawLine(xOf(degrees), middle - tick, xOf(degrees), middle + tick, paint);
        }
        paint.setColor(0xFF2196F3);
        paint.setStrokeWidth(6);
        canvas.drawLine(xOf(currentDegrees), 0, xOf(currentDegrees), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float fraction = event.getX() / getWidth();
        // The fraction is clamped to 0..1 and then rounded: width 200, x 150 and range -10 to 50
        // give -10 + round(0.75 * 60) = 35.
        int degrees = minDegrees + Math.round(Math.max(0, Math.min(1, fraction)) * (maxDegrees - minDegrees));
        if (degrees != currentDegrees) {
            setCurrentDegrees(degrees);
            if (scrollingListener != null) {
                scrollingListener.onScroll(degrees);
            }
        }
        // Consuming ACTION_DOWN keeps the following move events coming to this view.
        return true;
    }
}
