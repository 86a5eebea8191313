package unnamed;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.lastcube.app.R;

import java.text.DateFormat;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes one field of a day of the journal (DayState) into its row. Kind 0 shows the date, given
 * as yyyyMMdd, in the locale's medium date format; kind 1 the number of solves, empty while they
 * are still counted (a negative value); kind 2 the time spent, in seconds, as h:mm:ss or mm:ss.
 * Any other kind throws.
 */
public final class DayFieldSetter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object view;

    @Override
    public final Unit invoke(Object obj) {
        int value = ((Number) obj).intValue();
        View root = (View) this.view;
        switch (this.kind) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(value / 10000, value / 100 % 100 - 1, value % 100);
                ((TextView) root.findViewById(R.id.created)).setText(
                        DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime()));
                return Unit.INSTANCE;
            }
            case 1:
                ((TextView) root.findViewById(R.id.solves)).setText(value < 0 ? "" : String.valueOf(value));
                return Unit.INSTANCE;
            case 2:
                ((TextView) root.findViewById(R.id.seconds)).setText(DateUtils.formatElapsedTime(value));
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public DayFieldSetter(int i, Object obj) {
        super(1);
        this.kind = i;
        this.view = obj;
    }
}
