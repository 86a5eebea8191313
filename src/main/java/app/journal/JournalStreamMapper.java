/*
 * Puts a JournalDayModel header carrying the source's date in front of every SetData list; every
 * other mutation passes through unchanged.
 */
package app.journal;

import app.journal.view.JournalDayModel;
import app.mvi.Mutation;
import app.mvi.list.SetData;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class JournalStreamMapper implements Function<Mutation, Mutation> {
    public final DayJournalSolveSource viewModel;

    public JournalStreamMapper(DayJournalSolveSource roomViewModel) {
        this.viewModel = roomViewModel;
    }

    @Override
    public final Mutation apply(Mutation o) {
        // The date is read from the source on each call, not when the mapper is built.
        DayJournalSolveSource roomViewModel = this.viewModel;
        Mutation mutation = (Mutation) o;
        // Appends and other non-SetData mutations are returned as they are, without a header.
        if (!(mutation instanceof SetData)) {
            return mutation;
        }
        // A full list gets the day header in front of its items.
        return new SetData(CollectionsKt.plus(CollectionsKt.listOf(new JournalDayModel(roomViewModel.getDate())), ((SetData) mutation).getData()));
    }
}
