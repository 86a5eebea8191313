// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Draws each data set as a line through its entries, with optional circles, fill and values. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The y drawn for a value while an animation grows it from the axis minimum. */
    private float phased(float y) {
        // Values grow from the axis minimum here; MPAndroidChart scales each y by the phase, so
        // its lines grow from 0.
        float min = mAxisLeft.getAxisMinimum();
        return min + (y - min) * mPhaseY;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet item : mData.getDataSets()) {
            if (!(item instanceof LineDataSet)) continue;
            LineDataSet set = (LineDataSet) item;
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                float px = toPixelX(e.getX()), py = toPixelY(phased(e.getY()));
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            // The fill takes the line colour at alpha 85 down to the data area's bottom;
            // MPAndroidChart uses the set's own fill colour down to the level its fill formatter
            // gives.
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(toPixelX(values.get(values.size() - 1).getX()), mContent.bottom);
                fill.lineTo(toPixelX(values.get(0).getX()), mContent.bottom);
                fill.close();
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
            canvas.drawPath(path, linePaint(set.getColor(), set.getLineWidth(), set.getDash()));
            if (set.isDrawCirclesEnabled()) {
                Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
                Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
                hole.setColor(set.getCircleHoleColor());
                for (int i = 0; i < values.size(); i++) {
                    Entry e = values.get(i);
                    float px = toPixelX(e.getX()), py = toPixelY(phased(e.getY()));
                    circle.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), circle);
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()) / 2f, hole);
                }
            }
            if (set.isDrawValuesEnabled()) {
                for (Entry e : values) {
                    drawValue(canvas, set, e.getY(), toPixelX(e.getX()),
                            toPixelY(phased(e.getY())) - (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f));
                }
            }
        }
    }
}
