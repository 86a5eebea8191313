// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/** A view that draws its data, an x axis, a legend and a description; "No chart data available." without data. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected String mNoDataText = "No chart data available.";
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    /** How much of each value is drawn, 0 to 1, while an animation runs. */
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public T getData() { return mData; }

    public void setData(T data) {
        this.mData = data;
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { this.mDescription = description; }

    public void setNoDataText(String text) { this.mNoDataText = text; }

    public void setNoDataTextColor(int color) { mInfoPaint.setColor(color); }

    public void setNoDataTextTypeface(Typeface typeface) { mInfoPaint.setTypeface(typeface); }

    public void setTouchEnabled(boolean enabled) { this.mTouchEnabled = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.mSelectionListener = listener;
    }

    /** Grows the values from 0 to their height over the given milliseconds. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    protected boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /** The height the legend takes under the chart. */
    protected float legendHeight() {
        return mLegend.isEnabled() && !isEmpty() ? dp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2 : 0f;
    }

    protected void drawLegend(Canvas canvas) {
        // LegendForm.NONE hides the labels here as well as the forms; in MPAndroidChart it only
        // leaves out the form and still draws each label.
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(dp(mLegend.getTextSize()));
        text.setColor(mLegend.getTextColor());
        if (mLegend.getTypeface() != null) text.setTypeface(mLegend.getTypeface());
        Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
        float size = dp(8f);
        float x = getPaddingLeft() + dp(mLegend.getXOffset());
        float baseline = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset());
        float centerY = baseline - text.getTextSize() / 3f;
        for (DataSet<? extends Entry> set : mData.sets()) {
            String label = set.getLabel();
            if (label == null) continue;
            mark.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mark);
            } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mark.setStrokeWidth(dp(3f));
                canvas.drawLine(x, centerY, x + size, centerY, mark);
            } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mark);
            }
            x += size + dp(4f);
            canvas.drawText(label, x, baseline, text);
            x += text.measureText(label) + dp(10f);
        }
    }

    protected void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        String text = mDescription.getText();
        if (text == null || text.length() == 0) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(mDescription.getTextSize()));
        paint.setColor(mDescription.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()) - legendHeight(), paint);
    }

    /** The entry nearest to a touched point, in chart values, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectionListener != null) {
            // The listener gets the tapped entry, but nothing on the chart marks it, unlike
            // MPAndroidChart, which draws a highlight for the selected value.
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h == null) {
                mSelectionListener.onNothingSelected();
            } else {
                List<DataSet<? extends Entry>> sets = mData.sets();
                DataSet<? extends Entry> set = sets.get(h.getDataSetIndex());
                Entry found = null;
                for (Entry e : set.getValues()) {
                    if (e.getX() == h.getX() && e.getY() == h.getY()) {
                        found = e;
                        break;
                    }
                }
                mSelectionListener.onValueSelected(found, h);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
