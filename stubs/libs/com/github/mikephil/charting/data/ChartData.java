// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets that one chart draws. */
public abstract class ChartData<T> {
    protected List<T> mDataSets;

    public ChartData(List<T> sets) {
        this.mDataSets = sets == null ? new ArrayList<T>() : sets;
    }

    @SafeVarargs
    public ChartData(T... sets) {
        this.mDataSets = new ArrayList<>(Arrays.asList(sets));
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets.size(); }

    /** The data sets as DataSet, for drawing and range checks. */
    @SuppressWarnings("unchecked")
    public List<DataSet<? extends Entry>> sets() {
        List<DataSet<? extends Entry>> list = new ArrayList<>();
        for (T set : mDataSets) list.add((DataSet<? extends Entry>) set);
        return list;
    }

    public int getEntryCount() {
        int count = 0;
        for (DataSet<? extends Entry> set : sets()) count += set.getEntryCount();
        return count;
    }

    /**
     * Scans the sets on every call, unlike the library, which returns bounds cached at
     * construction and by notifyDataChanged, so entries moved by groupBars count at once.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : sets()) if (set.getEntryCount() > 0) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : sets()) if (set.getEntryCount() > 0) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : sets()) if (set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : sets()) if (set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        return max;
    }
}
