// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A data set that a LineChart draws. */
public interface ILineDataSet {
    List<? extends Entry> getValues();

    String getLabel();

    int getColor();
}
