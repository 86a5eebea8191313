// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.data;

import java.util.List;

/** The entries of one series of bars. */
public class BarDataSet extends DataSet<BarEntry> {
    private String[] stackLabels = new String[]{"Stack"};
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public String[] getStackLabels() { return stackLabels; }

    public void setStackLabels(String[] labels) { this.stackLabels = labels; }

    public int getHighLightAlpha() { return highLightAlpha; }

    public void setHighLightAlpha(int alpha) { this.highLightAlpha = alpha; }
}
