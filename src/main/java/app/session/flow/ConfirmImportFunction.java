package app.session.flow;

import app.data.model2.DataUploadModel;
import com.milerix.app.ui.person.setting.timer.ImportSolvesActivity;

public final class ConfirmImportFunction implements e3.c.a0.f {
    public final ImportSolvesActivity activity;

    public ConfirmImportFunction(ImportSolvesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        ImportSolvesActivity activity = this.activity;
        DataUploadModel model = (DataUploadModel) obj;
        // Each model gets a new dialog source; the dialog itself opens from that source's a
        // method, not here.
        ConfirmImportDialog source = new ConfirmImportDialog(activity, model);
        return new e3.c.b0.e.e.f<>(source);
    }
}
