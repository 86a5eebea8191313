// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.formatter;

/** Turns a value (an axis position or an entry's y) into its label. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
