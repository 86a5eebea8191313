package app.session.flow;

import app.core.ViewUtilsKt;
import app.data.model2.DataUploadModel;
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity;
import com.lastcube.app.R;
import java.util.Arrays;
import java.util.Date;

public final class ConfirmImportDialog implements e3.c.o {
    public final ImportSolvesActivity activity;
    public final DataUploadModel model;

    public ConfirmImportDialog(ImportSolvesActivity activity, DataUploadModel dataUploadModel) {
        this.activity = activity;
        this.model = dataUploadModel;
    }

    @Override
    public final void a(e3.c.n emitter) {
        ImportSolvesActivity activity = this.activity;
        DataUploadModel model = this.model;
        b.a.a.e dialog = new b.a.a.e(activity, b.a.a.a.a);
        // The only format argument is the model timestamp shown as a date, passed in a one-element
        // array.
        String message = String.format(ViewUtilsKt.getString(R.string.confirm_the_import),
                Arrays.copyOf(new Object[]{ViewUtilsKt.formatDate(new Date(model.getTimestamp()), false)}, 1));
        b.a.a.e.f(dialog, null, message, null, 4);
        // Only the positive button carries the model on to the emitter; the negative button uses a
        // shared stateless instance.
        b.a.a.e.i(dialog, null, null, new ConfirmImportPositive(emitter, model), 3);
        b.a.a.e.g(dialog, null, null, ConfirmImportNegative.instance, 3);
        b.a.a.f.n(dialog, new ConfirmImportDismiss(emitter));
        dialog.show();
    }
}
