package unnamed;

import app.dialog.NoOpConsumer;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shared buttons of a note's options dialog: OK and cancel only close the dialog (the
 * dialog closes itself on a button), so both do nothing more.
 */
public final class NoteDialogCallbacks {
    public static final Function1<MaterialDialog, Unit> positiveAction = NoOpConsumer.INSTANCE;
    public static final Function1<MaterialDialog, Unit> negativeAction = NoOpConsumer.INSTANCE;

    private NoteDialogCallbacks() {
    }
}
