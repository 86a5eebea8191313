// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/** What every chart component has: on/off, offsets, text size, colour and typeface. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface = null;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { this.mEnabled = enabled; }

    public float getXOffset() { return mXOffset; }

    public void setXOffset(float offset) { this.mXOffset = offset; }

    public float getYOffset() { return mYOffset; }

    public void setYOffset(float offset) { this.mYOffset = offset; }

    public Typeface getTypeface() { return mTypeface; }

    public void setTypeface(Typeface typeface) { this.mTypeface = typeface; }

    public float getTextSize() { return mTextSize; }

    /** The size in dp, between 6 and 24. */
    public void setTextSize(float size) { this.mTextSize = Math.max(6f, Math.min(24f, size)); }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { this.mTextColor = color; }
}
