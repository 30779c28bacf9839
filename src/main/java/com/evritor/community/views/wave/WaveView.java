/*
 * Draws a round gauge: a disc in the empty colour, then a rectangle in the fill colour clipped to
 * the same circle, rising from the bottom by the percentage that setPercent stores.
 */
package com.evritor.community.views.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.zhxh.gc.R;

/**
 * A ball filled from the bottom to a percentage.
 */
public class WaveView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private int mPercent;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(int percent) {
        // Clamped to 0..100, so 150 draws as full and -5 as empty; invalidate asks for a redraw.
        mPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(getResources().getColor(R.color.wave_empty));
        canvas.drawCircle(cx, cy, radius, mPaint);
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        mPaint.setColor(getResources().getColor(R.color.wave_fill));
        // The fill's top edge is cy + radius - diameter × percent: with radius 40, cy 50 and 25%,
        // it is 50 + 40 - 20 = 70.
        canvas.drawRect(0, cy + radius - 2 * radius * mPercent / 100f, getWidth(), getHeight(), mPaint);
        canvas.restore();
    }
}
