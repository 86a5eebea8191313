package app.solve.select;

import android.widget.TextView;

import app.core.ViewUtilsKt;
import app.events.ClickSolveToSelected;

import com.lastcube.app.R;

/**
 * For each ClickSolveToSelected event, adds one to or removes one from the selection count label.
 */
public final class SolveCountIncrementer implements e3.c.a0.e {
    public final SelectionToolbar toolbar;

    public SolveCountIncrementer(SelectionToolbar selectionToolbar) {
        this.toolbar = selectionToolbar;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        SelectionToolbar selectionToolbar = this.toolbar;
        ClickSolveToSelected event = (ClickSolveToSelected) obj;
        h3.o.c.i.e(selectionToolbar, "this$0");
        TextView textView = (TextView) selectionToolbar.view.findViewById(R.id.selectCount);
        CharSequence text = textView.getText();
        h3.o.c.i.d(text, "view.selectCount.text");
        // The current count is the leading number of the label
        String str = (String) h3.j.e.j(h3.u.f.w(text, new String[]{" "}, false, 0, 6));
        int i = 0;
        Integer parsed;
        // If the first word yields no number, counting starts from 0.
        int intValue = (str == null || (parsed = h3.u.f.E(str)) == null) ? 0 : parsed.intValue();
        TextView countView = (TextView) selectionToolbar.view.findViewById(R.id.selectCount);
        int newCount = intValue + (event.isAdd ? 1 : -1);
        // The count never goes below 0. For example, removing turns 2 into 1, and 0 stays 0.
        if (newCount >= 0) {
            i = newCount;
        }
        countView.setText(i + " " + ViewUtilsKt.getString(R.string.solves));
    }
}
