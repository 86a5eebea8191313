// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar of the data's bar width, centred on the entry's x. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) { this.mDrawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { this.mDrawValueAboveBar = enabled; }

    @Override
    protected float dataXMin() { return mData.getXMin() - mData.getBarWidth() / 2f; }

    @Override
    protected float dataXMax() { return mData.getXMax() + mData.getBarWidth() / 2f; }

    @Override
    protected float dataYMin() { return Math.min(0f, mData.getYMin()); }

    @Override
    protected float dataYMax() { return Math.max(0f, mData.getYMax()); }

    /**
     * Only bars, shadows and values are drawn; a selected bar gets no highlight shading, unlike
     * MPAndroidChart's bar renderer.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        Paint bar = new Paint();
        Paint shadow = new Paint();
        shadow.setColor(Color.rgb(215, 215, 215));
        for (BarDataSet set : mData.getDataSets()) {
            bar.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float left = toPixelX(e.getX() - half), right = toPixelX(e.getX() + half);
                if (mDrawBarShadow) canvas.drawRect(left, mContent.top, right, mContent.bottom, shadow);
                float base = toPixelY(Math.max(0f, mAxisLeft.getAxisMinimum()));
                float top = toPixelY(e.getY() * mPhaseY);
                canvas.drawRect(left, Math.min(base, top), right, Math.max(base, top), bar);
                if (set.isDrawValuesEnabled()) {
                    float y = mDrawValueAboveBar ? Math.min(base, top) : Math.min(base, top) + dp(set.getValueTextSize()) + dp(4f);
                    drawValue(canvas, set, e.getY(), (left + right) / 2f, y);
                }
            }
        }
    }
}
