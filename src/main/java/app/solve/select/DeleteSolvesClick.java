package app.solve.select;

import android.content.Context;
import android.view.View;

import app.sync.store.SessionRepository;

import com.milerix.app.box.Session;
import com.lastcube.app.R;

import app.util2.TextHelper;

/**
 * Asks for confirmation before deleting the selected solves of the current session.
 */
public final class DeleteSolvesClick implements View.OnClickListener {
    public final SelectionToolbar toolbar;

    public DeleteSolvesClick(SelectionToolbar selectionToolbar) {
        this.toolbar = selectionToolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        h3.o.b.a<String> textProvider;
        String str;
        SelectionToolbar selectionToolbar = this.toolbar;
        h3.o.c.i.e(selectionToolbar, "this$0");
        SessionRepository sessionRepository = SessionRepository.INSTANCE;
        textProvider = selectionToolbar.textProvider;
        // If there is no provider or it returns null, the empty string is looked up.
        if (textProvider == null || (str = textProvider.invoke()) == null) {
            str = "";
        }
        Session session = sessionRepository.get(str);
        // If no session matches, the click does nothing and no dialog opens.
        if (session != null) {
            Context context = selectionToolbar.view.getContext();
            h3.o.c.i.d(context, "view.context");
            b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
            // Confirming runs DeleteSolvesHandler with this toolbar and the found session. The
            // cancel button gets no handler of its own.
            b.a.a.e.i(materialDialog, TextHelper.applyTwoLayouts$default(R.string.tips, materialDialog, null, 2, R.string.sure_to_delete_selected_solves, materialDialog, null, null, 6, R.string.delete), null, new DeleteSolvesHandler(selectionToolbar, session), 2);
            b.a.a.e.g(materialDialog, R.string.cancel, null, null, 6);
            materialDialog.show();
        }
    }
}
