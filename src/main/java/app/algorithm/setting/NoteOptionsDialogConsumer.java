package app.algorithm.setting;

import app.ui.itemtitledescription.ItemTitleDescriptionModel;
import com.milerix.app.ui.person.setting.algorithm.AlgorithmNoteListActivity;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;
import unnamed.NoteDialogCallbacks;

/**
 * Shows an options dialog for one tapped note, titled and described from its
 * ItemTitleDescriptionModel.
 */
public final class NoteOptionsDialogConsumer implements Consumer<ItemTitleDescriptionModel> {
    public final AlgorithmNoteListActivity activity;

    public NoteOptionsDialogConsumer(AlgorithmNoteListActivity algorithmNoteListActivity) {
        this.activity = algorithmNoteListActivity;
    }

    @Override
    public final void accept(ItemTitleDescriptionModel itemTitleDescriptionModel) {
        AlgorithmNoteListActivity algorithmNoteListActivity = this.activity;
        h3.o.c.i.e(algorithmNoteListActivity, "this$0");
        h3.o.c.i.d(itemTitleDescriptionModel, "it");
        b.a.a.e materialDialog = new b.a.a.e(algorithmNoteListActivity, b.a.a.a.a);
        materialDialog.k(null, itemTitleDescriptionModel.title);
        b.a.a.e.f(materialDialog, null, itemTitleDescriptionModel.description, null, 4);
        b.a.a.e.i(materialDialog, null, null, NoteDialogCallbacks.positiveAction, 3);
        b.a.a.e.g(materialDialog, null, null, NoteDialogCallbacks.negativeAction, 3);
        // Only the delete button carries per-note state: DeleteNoteDialogAction gets the activity
        // and this item, while the other buttons use shared NoteDialogCallbacks actions.
        b.a.a.e.h(materialDialog, R.string.delete, null, new DeleteNoteDialogAction(algorithmNoteListActivity, itemTitleDescriptionModel), 2);
        materialDialog.show();
    }
}
