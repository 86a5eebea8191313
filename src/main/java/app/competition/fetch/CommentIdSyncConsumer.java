package app.competition.fetch;

import app.competition.model.UserCompetitionItem;
import app.core.ViewUtilsKt;
import app.events.PuzzleItem;
import app.sync.store.CompetitionSync;
import app.sync.store.UpdateCompetitionModel;
import e3.c.a0.e;
import h3.o.c.i;

import java.util.ArrayList;

public final class CommentIdSyncConsumer implements e {
    public final CompetitionUserFetch owner;

    @Override
    public final void b(Object it) {
        CompetitionUserFetch owner = this.owner;
        UserCompetitionItem model = (UserCompetitionItem) it;
        i.e(owner, "this$0");
        CompetitionSync sync = CompetitionSync.INSTANCE;
        String id = owner.competitionId;
        i.d(model, "it");
        i.e(id, "id");
        i.e(model, "model");
        // Starts empty and is read only after getByIdWith returns. Each id it then holds posts one
        // PuzzleItem for this competition with -1.
        ArrayList<String> items = new ArrayList<>();
        sync.getByIdWith(id, new UpdateCompetitionModel(model, items));
        for (String eventId : items) {
            ViewUtilsKt.postEvent(new PuzzleItem(id, eventId, -1));
        }
    }

    public CommentIdSyncConsumer(CompetitionUserFetch competitionUserFetch) {
        this.owner = competitionUserFetch;
    }
}
