// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** An axis: its labels, grid lines, range and limit lines. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels = false;
    private float[] gridDash;
    private int labelCount = 6;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean customMin = false;
    private boolean customMax = false;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;

    /**
     * Null until a formatter is set, unlike MPAndroidChart, which makes and keeps a default
     * formatter here.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }

    /**
     * Takes a value, not the library's index into the axis entries; with no formatter, 3 gives
     * "3.0".
     */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.valueOf(value);
    }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { this.gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { this.axisLineColor = color; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { this.drawLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public void setCenterAxisLabels(boolean enabled) { this.centerAxisLabels = enabled; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void disableGridDashedLine() { this.gridDash = null; }

    /** lineLength, spaceLength, phase; null when grid lines are solid. */
    public float[] getGridDash() { return gridDash; }

    public int getLabelCount() { return labelCount; }

    public void setLabelCount(int count) { this.labelCount = Math.max(2, Math.min(25, count)); }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setGranularityEnabled(boolean enabled) { this.granularityEnabled = enabled; }

    public List<LimitLine> getLimitLines() { return limitLines; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }

    public void removeAllLimitLines() { limitLines.clear(); }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        this.customMin = true;
        this.axisMinimum = min;
    }

    public void resetAxisMinimum() { this.customMin = false; }

    public boolean isAxisMinCustom() { return customMin; }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        this.customMax = true;
        this.axisMaximum = max;
    }

    public void resetAxisMaximum() { this.customMax = false; }

    public boolean isAxisMaxCustom() { return customMax; }

    /** Sets the range the chart draws from the data's range, keeping custom bounds. */
    public void calculate(float dataMin, float dataMax) {
        // Adds no spaceMin or spaceMax, unlike the library. On a zero range only the ends that
        // were not set by hand widen, so hand-set bounds both at 5 give 4 to 5, not the library's
        // 4 to 6.
        if (!customMin) axisMinimum = dataMin;
        if (!customMax) axisMaximum = dataMax;
        if (axisMaximum - axisMinimum == 0f) {
            if (!customMax) axisMaximum += 1f;
            if (!customMin || axisMaximum - axisMinimum == 0f) axisMinimum -= 1f;
        }
    }
}
