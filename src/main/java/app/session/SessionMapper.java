/*
 * Turns a session deletion into a removal of list rows. It reads the current item list from the
 * store, asks each holder for its current model, marks the rows whose model is a session model
 * with the deleted id, and wraps their indices in one RemoveData. The positions refer to the list
 * as it was read at the moment apply runs.
 */
package app.session;

import app.events.SessionDeleted;
import app.solve.item.ItemSessionModel;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.mvi.Model;
import app.mvi.list.ItemHolder;
import app.mvi.list.ItemList;
import app.mvi.list.RemoveData;

import java.util.ArrayList;

// Emits the positions of the items that show the deleted session, or nothing when none does.
public final class SessionMapper implements Function {
    public final SessionListStore store;

    public SessionMapper(SessionListStore store) {
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        SessionListStore store = this.store;
        SessionDeleted session = (SessionDeleted) obj;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(session, "session");
        Iterable holders = ((ItemList) store.getState()).items;
        // The initial capacity is the size of the holders collection, or 10 when it isn't a
        // Collection; it does not limit how many models can be added.
        ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(holders, 10));
        for (ItemHolder holder : (Iterable<ItemHolder>) holders) {
            models.add(holder.currentModel());
        }
        ArrayList indexedMatches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        int index = 0;
        for (Object item : models) {
            int next = index + 1;
            // The index turns negative only after passing Integer.MAX_VALUE, and the check reports
            // that as an overflow instead of pairing a wrong index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Model model = (Model) item;
            Integer position = index;
            boolean matches;
            if (model instanceof ItemSessionModel) {
                ItemSessionModel sessionModel = (ItemSessionModel) model;
                // Ids are compared with null-aware equality, so two null ids count as a match.
                matches = Intrinsics.areEqual(session.getSessionId(), sessionModel.id);
            } else {
                matches = false;
            }
            indexedMatches.add(new Pair(position, Boolean.valueOf(matches)));
            index = next;
        }
        ArrayList matched = new ArrayList<>();
        for (Object pair : indexedMatches) {
            if ((Boolean) ((Pair) pair).getSecond()) {
                matched.add(pair);
            }
        }
        // Example: models [session 7, another kind, session 7] for deleted session 7 give the
        // pairs (0,true), (1,false), (2,true) and the positions [0, 2].
        ArrayList<Integer> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
        for (Pair pair : (ArrayList<Pair>) matched) {
            positions.add(Integer.valueOf(((Number) pair.getFirst()).intValue()));
        }
        // When nothing matches, the empty observable emits nothing, and downstream never receives
        // an empty RemoveData.
        return !positions.isEmpty() ? Observable.just(new RemoveData(positions)) : ObservableEmpty.INSTANCE;
    }
}
