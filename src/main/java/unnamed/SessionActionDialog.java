package unnamed;

import android.content.Context;

import com.milerix.app.box.Session;
import app.sync.store.SessionRepository;
import app.solve.item.ClearSessionClickHandler;
import app.solve.item.ItemSessionModel;
import app.solve.item.MergeSessionDialog;
import app.solve.item.RenameSessionAction;
import app.solve.item.SessionDeleteHandler;
import app.solve.item.SessionItemDelegate;
import app.solve.item.SessionViewModel;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import b.a.a.MaterialDialog;
import h3.Unit;
import kotlin.jvm.functions.Function0;
import h3.o.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kind 0 deletes, 1 renames, 2 clears and 3 merges a session. */
public final class SessionActionDialog extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object session;
    public final Object holder;

    @Override
    public final Object invoke() {
        b.a.a.a dialogStyle;
        int i = this.kind;
        Unit unit = null;
        if (i != 0) {
            if (i != 1) {
                // Kinds 2 and 3 share this style. Kind 0 passes the same value directly, and kind
                // 1 builds its own from WRAP_CONTENT.
                dialogStyle = b.a.a.a.a;
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    SessionItemDelegate sessionItemDelegate = (SessionItemDelegate) this.owner;
                    SessionViewModel sessionViewModel = (SessionViewModel) this.session;
                    b.d.a.f viewHolder = (b.d.a.f) this.holder;
                    // owner is never used after this check. A null owner still throws here before
                    // any dialog is built.
                    Objects.requireNonNull(sessionItemDelegate);
                    SessionRepository sessionRepository = SessionRepository.INSTANCE;
                    // If no session matches the item's id, kind 3 does nothing: it shows neither a
                    // dialog nor a toast.
                    Session current = sessionRepository.get(((ItemSessionModel) sessionViewModel.f()).id);
                    if (current != null) {
                        // Candidates come only from sessions of the same puzzle. The test below
                        // compares each sid against the item's id (negated) and each
                        // algorithmSessionId against the item's.
                        Iterable sessions = sessionRepository.findByPuzzle(current.getPuzzle());
                        ArrayList arrayList = new ArrayList();
                        for (Object item : sessions) {
                            Session other = (Session) item;
                            if (!Intrinsics.a(other.getSid(), ((ItemSessionModel) sessionViewModel.f()).id) && Intrinsics.a(other.getAlgorithmSessionId(), ((ItemSessionModel) sessionViewModel.f()).algorithmSessionId)) {
                                arrayList.add(other);
                            }
                        }
                        // With no candidate, a no_matching_session toast is posted instead of the
                        // dialog.
                        if (!arrayList.isEmpty()) {
                            Context context = viewHolder.b_4.getContext();
                            Intrinsics.d(context, "viewHolder.itemView.context");
                            MaterialDialog materialDialog = new MaterialDialog(context, dialogStyle);
                            MaterialDialog.l(materialDialog, com.lastcube.app.R.string.merge, null, 2);
                            ArrayList arrayList2 = new ArrayList(b.o.a.e.a.p(arrayList, 10));
                            Iterator iterator = arrayList.iterator();
                            while (iterator.hasNext()) {
                                // Titles are added in the same order as arrayList, which
                                // MergeSessionDialog also receives. Keep both lists in step so a
                                // chosen row refers to the matching session.
                                arrayList2.add(((Session) iterator.next()).getTitle());
                            }
                            b.a.a.m.g.s(materialDialog, null, arrayList2, null, false, new MergeSessionDialog(arrayList, viewHolder, sessionViewModel), 12);
                            materialDialog.show();
                        } else {
                            String message = ViewUtilsKt.getString(com.lastcube.app.R.string.no_matching_session);
                            ViewUtilsKt.post(new ShowFailedToastAction(message));
                        }
                    }
                } else {
                    SessionItemDelegate sessionItemDelegate2 = (SessionItemDelegate) this.owner;
                    SessionViewModel sessionViewModel2 = (SessionViewModel) this.session;
                    b.d.a.f viewHolder2 = (b.d.a.f) this.holder;
                    Objects.requireNonNull(sessionItemDelegate2);
                    // The dialog context comes from the view holder's b_4 view, so the holder must
                    // still be attached to a context.
                    Context context2 = viewHolder2.b_4.getContext();
                    Intrinsics.d(context2, "viewHolder.itemView.context");
                    MaterialDialog materialDialog2 = new MaterialDialog(context2, dialogStyle);
                    MaterialDialog.f(materialDialog2, com.lastcube.app.R.string.clear_all_solves, null, null, 6);
                    MaterialDialog.i(materialDialog2, com.lastcube.app.R.string.clear, null, new ClearSessionClickHandler(sessionViewModel2, viewHolder2), 2);
                    MaterialDialog.g(materialDialog2, com.lastcube.app.R.string.cancel, null, null, 6);
                    materialDialog2.show();
                }
            } else {
                SessionItemDelegate sessionItemDelegate3 = (SessionItemDelegate) this.owner;
                SessionViewModel sessionViewModel3 = (SessionViewModel) this.session;
                b.d.a.f viewHolder3 = (b.d.a.f) this.holder;
                Objects.requireNonNull(sessionItemDelegate3);
                Context context3 = viewHolder3.b_4.getContext();
                Intrinsics.d(context3, "viewHolder.itemView.context");
                MaterialDialog materialDialog3 = new MaterialDialog(context3, new b.a.a.h.c(b.a.a.c.WRAP_CONTENT));
                MaterialDialog.l(materialDialog3, com.lastcube.app.R.string.rename, null, 2);
                // The session's current name and a RenameSessionAction for this model and holder
                // are passed in here.
                b.a.a.k.i.g(materialDialog3, null, null, ((ItemSessionModel) sessionViewModel3.f()).name, null, 8193, null, false, false, new RenameSessionAction(sessionViewModel3, viewHolder3), 235);
                MaterialDialog.i(materialDialog3, com.lastcube.app.R.string.ok, null, null, 6);
                MaterialDialog.g(materialDialog3, com.lastcube.app.R.string.cancel, null, null, 6);
                materialDialog3.show();
                // This runs after show(), on the same dialog instance.
                ViewUtilsKt.showKeyboard(materialDialog3, true);
            }
        } else {
            SessionItemDelegate sessionItemDelegate4 = (SessionItemDelegate) this.owner;
            SessionViewModel sessionViewModel4 = (SessionViewModel) this.session;
            b.d.a.f viewHolder4 = (b.d.a.f) this.holder;
            Objects.requireNonNull(sessionItemDelegate4);
            Context context4 = viewHolder4.b_4.getContext();
            Intrinsics.d(context4, "viewHolder.itemView.context");
            MaterialDialog materialDialog4 = new MaterialDialog(context4, b.a.a.a.a);
            MaterialDialog.l(materialDialog4, com.lastcube.app.R.string.delete, null, 2);
            MaterialDialog.f(materialDialog4, com.lastcube.app.R.string.sure_to_delete_all_solves, null, null, 6);
            // Deletion happens only through SessionDeleteHandler on this button. Cancel passes no
            // handler.
            MaterialDialog.i(materialDialog4, com.lastcube.app.R.string.delete, null, new SessionDeleteHandler(sessionViewModel4, viewHolder4), 2);
            MaterialDialog.g(materialDialog4, com.lastcube.app.R.string.cancel, null, null, 6);
            materialDialog4.show();
        }
        // Every valid kind reaches this point and returns Unit, including kind 3 when no session
        // or candidate was found.
        unit = Unit.INSTANCE;
        return unit;
    }

    public SessionActionDialog(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.session = obj2;
        this.holder = obj3;
    }
}
