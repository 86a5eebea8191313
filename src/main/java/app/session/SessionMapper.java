package app.session;

import app.events.SessionDeleted;
import app.ui.feed.session.ItemSessionModel;

import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableEmpty;

import h3.Pair;
import h3.j.CollectionsKt;
import h3.o.c.Intrinsics;

import iterables.IterableSizes;

import listkit.Model;
import listkit.ViewModel;
import listkit.model.ItemHolder;
import listkit.model.ItemList;
import listkit.model.Scheduler;

import outlined.Outlines;

import java.util.ArrayList;

// Emits the positions of the items that show the deleted session, or nothing when none does.
public final class SessionMapper implements Function {
    public final SessionListStore store;

    public SessionMapper(SessionListStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        ViewModel store = this.store;
        SessionDeleted session = (SessionDeleted) obj;
        Intrinsics.e(store, "this$0");
        Intrinsics.e(session, "session");
        Iterable holders = ((ItemList) store.state()).items;
        ArrayList models = new ArrayList<>(IterableSizes.sizeOrDefault(holders, 10));
        for (ItemHolder holder : (Iterable<ItemHolder>) holders) {
            models.add(holder.model());
        }
        ArrayList indexedMatches = new ArrayList<>(IterableSizes.sizeOrDefault(models, 10));
        int index = 0;
        for (Object item : models) {
            int next = index + 1;
            // The index starts at 0 and rises by one per item, so it can go negative only after
            // int overflow; that branch ends in throw null.
            if (index < 0) {
                CollectionsKt.I();
                throw null;
            }
            Model model = (Model) item;
            Integer position = index;
            boolean matches;
            // Items that are not ItemSessionModel are kept with a false flag, so each recorded
            // index stays equal to its list position.
            if (model instanceof ItemSessionModel) {
                ItemSessionModel sessionModel = (ItemSessionModel) model;
                matches = Intrinsics.areEqual(session.sessionId, sessionModel.id);
            } else {
                matches = false;
            }
            Outlines.addIndexedFlag(position, matches, indexedMatches);
            index = next;
        }
        ArrayList matched = new ArrayList<>();
        // Filtering keeps list order, so the positions come out ascending.
        for (Object pair : indexedMatches) {
            if ((Boolean) ((Pair) pair).second) {
                matched.add(pair);
            }
        }
        ArrayList<Integer> positions = new ArrayList<>(IterableSizes.sizeOrDefault(matched, 10));
        for (Pair pair : (ArrayList<Pair>) matched) {
            Outlines.addInt((Number) pair.first, positions);
        }
        // When nothing matches, the empty observable emits nothing, and downstream never receives
        // an empty Scheduler.
        return !positions.isEmpty() ? Outlines.justChecked(new Scheduler(positions), "just(this)") : ObservableEmpty.INSTANCE;
    }
}
