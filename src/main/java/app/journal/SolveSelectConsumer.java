/*
 * Handles a tap on a solve in the day journal. In selection mode it moves the count label by one
 * and sends a ClickSolveToSelected event that flips the solve's selection. Otherwise it looks up
 * the solve's session and opens the solve detail screen with the solve id and the session's puzzle
 * type.
 */
package app.journal;

import android.widget.TextView;

import app.core.ViewUtilsKt;
import app.events.ClickSolveToSelected;
import app.solve.item.ItemSolveModel;
import app.solve.item.SolveViewModel;
import app.sync.store.SessionRepository;
import app.sync.store.SolveSync;
import com.milerix.app.box.Session;
import com.milerix.app.box.Solve;
import com.milerix.app.ui.base.solve.SolveDetailActivity;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.lastcube.app.R;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class SolveSelectConsumer implements Consumer {
    public final DayJournalActivity activity;

    public SolveSelectConsumer(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    @Override
    public final void accept(Object o) {
        SolveViewModel solveViewModel = (SolveViewModel) o;
        DayJournalActivity dayJournalActivity = this.activity;
        if (dayJournalActivity.selectMode) {
            // The selected count is read back from the label text.
            CharSequence text = ((TextView) dayJournalActivity.findViewById(R.id.selectCount)).getText();
            String countText = (String) CollectionsKt.firstOrNull(StringsKt.split(text, new String[]{" "}, false, 0));
            Integer parsed;
            int count;
            // A label whose first word is missing or not a number counts as 0.
            if (countText != null && (parsed = StringsKt.toIntOrNull(countText)) != null) {
                count = parsed;
            } else {
                count = 0;
            }
            // The change uses the state from before the toggle event is sent: with a label of 3, a
            // selected solve gives 2 and an unselected one gives 4.
            int newCount = count + (solveViewModel.getCurrentState().isSelected ? -1 : 1);
            // Clamped so the label never shows a negative count, for example when the parsed count
            // was 0.
            int max = Math.max(newCount, 0);
            ((TextView) dayJournalActivity.findViewById(R.id.selectCount)).setText(max + " " + ViewUtilsKt.getResString(R.string.solves));
            // The event carries the negated selection flag, so the solve toggles in the same
            // direction the count just moved.
            solveViewModel.getEvents().accept(new ClickSolveToSelected(!solveViewModel.getCurrentState().isSelected));
            return;
        }
        String solveId = solveViewModel.getCurrentState().id;
        SessionRepository sessionRepository = SessionRepository.INSTANCE;
        Solve solve = SolveSync.INSTANCE.get(solveId);
        String sessionId;
        // A missing solve or a null session id falls back to an empty id for the session lookup.
        if (solve == null || (sessionId = solve.getSessionId()) == null) {
            sessionId = "";
        }
        Session session = sessionRepository.get(sessionId);
        Integer type = session == null ? null : session.getPuzzle();
        // With no session or no puzzle type, nothing opens and the tap has no effect.
        if (type != null) {
            Class<SolveDetailActivity> cls = SolveDetailActivity.class;
            AnkoInternals.internalStartActivity(dayJournalActivity, cls, new Pair[]{new Pair<>("Data", solveId), new Pair<>("Data1", type)});
        }
    }
}
