package app.session.flow;

import app.dialog.FilePickerDialog;
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity;

/**
 * Opens a file picker once a value arrives. The chosen file goes to ImportFileAction with the
 * host.
 */
public final class ImportDialogConsumer implements e3.c.a0.e {
    public final ImportSolvesActivity host;

    public ImportDialogConsumer(ImportSolvesActivity host) {
        this.host = host;
    }

    @Override
    public final void b(Object value) {
        ImportSolvesActivity host = this.host;
        h3.i unit = (h3.i) value;

        int initialValue = ImportSolvesActivity.INITIAL_VALUE;
        h3.o.c.Intrinsics.e(host, "this$0");
        new FilePickerDialog(host, new ImportFileAction(host)).dialog.show();
    }
}
