package app.session.flow;

import app.account.data.BackupCheckRequest;
import app.core.ViewUtilsKt;
import app.extension.ExtensionsKt;
import app.model.ImportSession;
import b.a.a.MaterialDialog;
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity;
import com.lastcube.app.R;

import java.util.List;

/**
 * Handles a click on the import screen. The meaning of the clicked index depends on isSessionMode.
 */
public final class ImportItemClickConsumer implements e3.c.a0.e {
    public final ImportSolvesActivity host;

    public ImportItemClickConsumer(ImportSolvesActivity host) {
        this.host = host;
    }

    @Override
    public final void b(Object value) {
        ImportSolvesActivity host = this.host;
        Integer it = (Integer) value;

        int initialValue = ImportSolvesActivity.INITIAL_VALUE;
        h3.o.c.Intrinsics.e(host, "this$0");
        if (!host.isSessionMode) {
            List items = host.getItems();
            h3.o.c.Intrinsics.d(it, "it");
            // The index must be inside getItems(), or get throws IndexOutOfBoundsException. Items
            // matching none of the three options do nothing.
            b.d.a.m item = (b.d.a.m) items.get(it);
            if (h3.o.c.Intrinsics.a(item, ImportSolvesActivity.BackupOption.INSTANCE)) {
                // Chains the backup check, then ConfirmImportFunction, then ImportSolvesMapper,
                // each passing Integer.MAX_VALUE. Q() closes the chain.
                ExtensionsKt.withLoading(new BackupCheckRequest(0, "").execute(), 0, 1).v(new ConfirmImportFunction(host), false, Integer.MAX_VALUE).v(new ImportSolvesMapper(host), false, Integer.MAX_VALUE).Q();
            } else if (h3.o.c.Intrinsics.a(item, ImportSolvesActivity.TwistyOption.INSTANCE)) {
                MaterialDialog materialDialog = new MaterialDialog(host, b.a.a.a.a);
                MaterialDialog.l(materialDialog, R.string.tips, null, 2);
                MaterialDialog.f(materialDialog, R.string.import_twisty_data, null, null, 6);
                // The tips dialog about twisty data runs SwitchImportModeAction from its button.
                MaterialDialog.i(materialDialog, null, null, new SwitchImportModeAction(host), 3);
                materialDialog.show();
            } else if (h3.o.c.Intrinsics.a(item, ImportSolvesActivity.FullProgressOption.INSTANCE)) {
                // progress is set before updateProgress(), so the update sees 100.
                host.progress = 100;
                host.updateProgress();
            }
        } else {
            List<ImportSession> sessions = host.sessions;
            h3.o.c.Intrinsics.d(it, "it");
            // In session mode the index selects a session, and the dialog offers change_session or
            // delete through GroupSelectionAction.
            ImportSession session = sessions.get(it);
            MaterialDialog materialDialog = new MaterialDialog(host, b.a.a.a.a);
            b.a.a.m.g.s(materialDialog, null, h3.j.e.s(new String[]{ViewUtilsKt.getResString(R.string.change_session), ViewUtilsKt.getResString(R.string.delete)}), null, false, new GroupSelectionAction(session, host), 12);
            materialDialog.show();
        }
    }
}
