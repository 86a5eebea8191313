package app.settings;

import app.competition.mapping.CurrentVersion;
import app.competition.mapping.NewVersion;
import app.competition.mapping.VersionState;
import app.cube.PlatformUtils;
import app.cube.model.SuccessMessage;

import b.a.a.MaterialDialog;
import b.a.a.ModalDialog;

import com.milerix.app.ui.person.setting.SettingActivity;

import e3.c.a0.Consumer;

import h3.o.c.Intrinsics;

/**
 * Handles one version-check result. CurrentVersion posts a success message. NewVersion opens a
 * dialog with the version's code value as its title and its description as the body. Any other
 * state does nothing.
 */
public final class VersionCheckConsumer implements Consumer {
    public final SettingActivity activity;

    public VersionCheckConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SettingActivity activity = this.activity;
        VersionState state = (VersionState) obj;
        Intrinsics.e(activity, "this$0");
        if (Intrinsics.areEqual(state, CurrentVersion.INSTANCE)) {
            PlatformUtils.post(new SuccessMessage("\u5f53\u524d\u4e3a\u6700\u65b0\u7248\u672c"));
        } else if (state instanceof NewVersion) {
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            NewVersion newVersion = (NewVersion) state;
            dialog.title(null, newVersion.version.getCodeValue());
            MaterialDialog.f(dialog, null, newVersion.version.getDescription(), null, 4);
            MaterialDialog.i(dialog, null, null, DismissDialogHandler.INSTANCE, 3);
            dialog.show();
        }
    }
}
