/*
 * Reacts to each version check result for the settings screen. The current-version state posts a
 * success message. A new version opens a modal dialog with its version code as the title and its
 * description as the message. Any other state is ignored.
 */
package app.settings;

import app.competition.mapping.CurrentVersion;
import app.competition.mapping.NewVersion;
import app.competition.mapping.VersionState;
import app.cube.PlatformUtils;
import app.cube.model.SuccessMessage;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import com.milerix.app.ui.person.setting.SettingActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckConsumer implements Consumer {
    public final SettingActivity activity;

    public VersionCheckConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SettingActivity activity = this.activity;
        VersionState state = (VersionState) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual(state, CurrentVersion.INSTANCE)) {
            PlatformUtils.post(new SuccessMessage("\u5f53\u524d\u4e3a\u6700\u65b0\u7248\u672c"));
        } else if (state instanceof NewVersion) {
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            NewVersion newVersion = (NewVersion) state;
            dialog.title(null, newVersion.version.getCode_value());
            dialog.message(null, newVersion.version.getDescription(), null);
            // A click on the positive button goes to DismissDialogHandler. The title and message
            // use the text overloads, so no string resource is involved.
            dialog.positiveButton(null, null, DismissDialogHandler.INSTANCE);
            dialog.show();
        }
    }
}
