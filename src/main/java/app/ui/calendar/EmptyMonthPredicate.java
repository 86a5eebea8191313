package app.ui.calendar;

import android.view.View;
import android.widget.FrameLayout;

import com.lastcube.app.R;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;

/**
 * Once monthLayout holds any child, every later list is rejected, even a non-empty one.
 */
public final class EmptyMonthPredicate implements Predicate {
    public final View view;

    @Override
    public final boolean test(Object o) {
        Collection items = (List) o;
        // Passes only for non-empty data while the month layout has no children yet
        return !items.isEmpty() && ((FrameLayout) view.findViewById(R.id.monthLayout)).getChildCount() <= 0;
    }

    public EmptyMonthPredicate(View view) {
        this.view = view;
    }
}
