// Replacement for MPAndroidChart (com.github.mikephil.charting; not served by a registry).
// Only the members the app calls, drawn plainly on a Canvas.
package com.github.mikephil.charting.data;

/** The bar series of a BarChart, with the bar width in x units. */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { this.barWidth = width; }

    /** The x width of one group: every set's bar and space, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th bar of every set side by side in group i, groups starting at fromX, by moving
     * each entry's x to its bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mDataSets.size() <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        int maxEntryCount = 0;
        for (BarDataSet set : mDataSets) maxEntryCount = Math.max(maxEntryCount, set.getEntryCount());
        float groupSpaceHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = barWidth / 2f;
        float interval = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntryCount; i++) {
            float start = fromX;
            fromX += groupSpaceHalf;
            for (BarDataSet set : mDataSets) {
                fromX += barSpaceHalf + barWidthHalf;
                if (i < set.getEntryCount()) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry != null) entry.setX(fromX);
                }
                fromX += barWidthHalf + barSpaceHalf;
            }
            fromX += groupSpaceHalf;
            float diff = interval - (fromX - start);
            if (diff != 0f) fromX += diff;
        }
    }
}
