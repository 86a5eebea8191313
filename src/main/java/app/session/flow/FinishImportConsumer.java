package app.session.flow;

import android.app.Activity;

import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity;

/**
 * Closes the import activity once a value arrives. The value must cast to h3.i and is otherwise
 * unused.
 */
public final class FinishImportConsumer implements e3.c.a0.e {
    public final ImportSolvesActivity host;

    public FinishImportConsumer(ImportSolvesActivity host) {
        this.host = host;
    }

    @Override
    public final void b(Object value) {
        Activity host = (Activity) this.host;
        h3.i unit = (h3.i) value;

        int initialValue = ImportSolvesActivity.INITIAL_VALUE;
        h3.o.c.Intrinsics.e(host, "this$0");
        host.finish();
    }
}
