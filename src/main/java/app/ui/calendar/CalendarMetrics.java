package app.ui.calendar;

import app.core.ViewUtilsKt;

/**
 * Sizes of the scrolling day grid, whose cells are item_github_view rows.
 */
public final class CalendarMetrics {
    /** The width in px of one week column: a 12dp day cell with its 1dp margin on each side. */
    public static final int padding = ViewUtilsKt.dpToPx(14);

    private CalendarMetrics() {
    }
}
