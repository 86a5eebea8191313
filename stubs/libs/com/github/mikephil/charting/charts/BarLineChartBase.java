// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A chart with x and y axes: grid, labels and limit lines around the data area. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * The right axis can be configured but drawChart never lays it out or draws it, unlike
     * MPAndroidChart, which draws an enabled right axis with its own labels and grid lines.
     */
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected final Paint mGridBackgroundPaint = new Paint();
    /**
     * These drag, scale and pinch flags are only stored and read back; no gesture pans or zooms
     * the chart, unlike MPAndroidChart, whose touch handling moves and scales the view by them.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    /** The area the data is drawn in, set on each draw. */
    protected final RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public void setDrawGridBackground(boolean enabled) { this.mDrawGridBackground = enabled; }

    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { this.mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setPinchZoom(boolean enabled) { this.mPinchZoomEnabled = enabled; }

    /** The x range the data takes, before the axis' own bounds apply. */
    protected float dataXMin() { return mData.getXMin(); }

    protected float dataXMax() { return mData.getXMax(); }

    /** The y range the data takes; bars start from 0. */
    protected float dataYMin() { return mData.getYMin(); }

    protected float dataYMax() { return mData.getYMax(); }

    protected float toPixelX(float x) {
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
        return mContent.left + (x - min) / (max - min) * mContent.width();
    }

    protected float toPixelY(float y) {
        float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    protected Paint labelPaint(AxisBase axis) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setColor(axis.getTextColor());
        if (axis.getTypeface() != null) paint.setTypeface(axis.getTypeface());
        return paint;
    }

    protected Paint linePaint(int color, float widthDp, float[] dash) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        if (dash != null) {
            paint.setPathEffect(new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dash[2]));
        }
        return paint;
    }

    /** The values at which an axis gets a label and a grid line. */
    protected float[] axisSteps(AxisBase axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float range = max - min;
        int count = axis.getLabelCount();
        if (range <= 0f || count <= 0) return new float[0];
        double interval = range / count;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) interval = axis.getGranularity();
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / magnitude;
        // The interval is rounded up to 1, 2, 5 or 10 times its power of ten, so a range of 0 to
        // 18 with 6 labels steps by 5 (0, 5, 10, 15); MPAndroidChart rounds up only when the
        // leading digit exceeds 5, so it would step by 3.
        interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) interval = axis.getGranularity();
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double v = first; v <= max + interval * 1e-6; v += interval) n++;
        if (axis.isCenterAxisLabelsEnabled()) n = Math.max(0, n - 1);
        float[] steps = new float[n];
        for (int i = 0; i < n; i++) {
            steps[i] = (float) (first + i * interval + (axis.isCenterAxisLabelsEnabled() ? interval / 2 : 0));
        }
        return steps;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        mXAxis.calculate(dataXMin(), dataXMax());
        mAxisLeft.calculate(dataYMin(), dataYMax());
        Paint yLabels = labelPaint(mAxisLeft);
        Paint xLabels = labelPaint(mXAxis);
        float[] ySteps = axisSteps(mAxisLeft);
        float[] xSteps = axisSteps(mXAxis);
        float yLabelWidth = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            for (float v : ySteps) yLabelWidth = Math.max(yLabelWidth, yLabels.measureText(mAxisLeft.getFormattedLabel(v)));
            yLabelWidth += dp(mAxisLeft.getXOffset()) * 2;
        }
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? xLabels.getTextSize() + dp(mXAxis.getYOffset()) * 2 : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float pad = dp(10f);
        mContent.set(getPaddingLeft() + Math.max(pad, yLabelWidth),
                getPaddingTop() + pad + (xOnTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - pad,
                getHeight() - getPaddingBottom() - pad - (xOnTop ? 0f : xLabelHeight) - legendHeight());
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        if (mDrawGridBackground) canvas.drawRect(mContent, mGridBackgroundPaint);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            Paint grid = linePaint(mXAxis.getGridColor(), 1f, mXAxis.getGridDash());
            for (float v : xSteps) {
                float px = toPixelX(v);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, grid);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            Paint grid = linePaint(mAxisLeft.getGridColor(), 1f, mAxisLeft.getGridDash());
            for (float v : ySteps) {
                float py = toPixelY(v);
                canvas.drawLine(mContent.left, py, mContent.right, py, grid);
            }
        }
        if (mAxisLeft.isDrawZeroLineEnabled()) {
            float py = toPixelY(0f);
            canvas.drawLine(mContent.left, py, mContent.right, py, linePaint(mAxisLeft.getGridColor(), 1f, null));
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float py = xOnTop ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, py, mContent.right, py, linePaint(mXAxis.getAxisLineColor(), 1f, null));
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, linePaint(mAxisLeft.getAxisLineColor(), 1f, null));
        }

        canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        canvas.restore();

        drawLimitLines(canvas);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            yLabels.setTextAlign(Paint.Align.RIGHT);
            for (float v : ySteps) {
                canvas.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - dp(mAxisLeft.getXOffset()),
                        toPixelY(v) + yLabels.getTextSize() / 3f, yLabels);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            xLabels.setTextAlign(Paint.Align.CENTER);
            float baseline = xOnTop ? mContent.top - dp(mXAxis.getYOffset())
                    : mContent.bottom + dp(mXAxis.getYOffset()) + xLabels.getTextSize();
            for (float v : xSteps) {
                String label = mXAxis.getFormattedLabel(v);
                float px = toPixelX(v);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = xLabels.measureText(label) / 2f;
                    px = Math.max(half, Math.min(getWidth() - half, px));
                }
                canvas.drawText(label, px, baseline, xLabels);
            }
        }
    }

    protected void drawLimitLines(Canvas canvas) {
        // Only limit lines on the left axis are drawn; MPAndroidChart also draws those added to
        // the x axis and the right axis.
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float py = toPixelY(line.getLimit());
            if (py < mContent.top || py > mContent.bottom) continue;
            Path path = new Path();
            path.moveTo(mContent.left, py);
            path.lineTo(mContent.right, py);
            canvas.drawPath(path, linePaint(line.getLineColor(), line.getLineWidth(), line.getDash()));
            String label = line.getLabel();
            if (label == null || label.length() == 0) continue;
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(line.getTextColor());
            text.setTextSize(dp(line.getTextSize()));
            if (line.getTypeface() != null) text.setTypeface(line.getTypeface());
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean left = position == LimitLine.LimitLabelPosition.LEFT_TOP || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
            text.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = left ? mContent.left + dp(4f) : mContent.right - dp(4f);
            float y = top ? py - dp(line.getLineWidth()) - dp(2f) : py + dp(line.getLineWidth()) + text.getTextSize();
            canvas.drawText(label, x, y, text);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws a value's label above a point, in the set's value colour and size. */
    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, float value, float px, float py) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        if (set.getValueTypeface() != null) paint.setTypeface(set.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.formatValue(value), px, py - dp(4f), paint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mContent.contains(x, y)) return null;
        List<DataSet<? extends Entry>> sets = mData.sets();
        Highlight best = null;
        // A tap selects only an entry whose drawn point lies within 40dp of the touch;
        // MPAndroidChart's default maximum highlight distance is 500dp, and there a bar is picked
        // by touching anywhere on it.
        float bestDistance = dp(40f);
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getValues()) {
                float distance = (float) Math.hypot(toPixelX(e.getX()) - x, toPixelY(e.getY()) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
