package app.journal;

import android.widget.TextView;

import app.core.ViewUtilsKt;
import app.events.ClickSolveToSelected;
import app.solve.item.SolveItemModel;
import app.solve.item.SolveViewModel;
import app.sync.store.SessionRepository;
import app.sync.store.SolveSync;
import com.milerix.app.box.Session;
import com.milerix.app.box.Solve;
import com.milerix.app.ui.base.solve.SolveDetailActivity;
import com.milerix.app.ui.person.journal.DayJournalActivity;
import com.lastcube.app.R;

public final class SolveSelectConsumer implements e3.c.a0.e {
    public final DayJournalActivity activity;

    public SolveSelectConsumer(DayJournalActivity dayJournalActivity) {
        this.activity = dayJournalActivity;
    }

    /**
     * In select mode a tap toggles the solve and updates the count label. Otherwise it opens the
     * solve detail.
     */
    @Override
    public final void b(Object o) {
        SolveViewModel solveViewModel = (SolveViewModel) o;
        DayJournalActivity dayJournalActivity = this.activity;
        if (dayJournalActivity.selectMode) {
            // The selected count is read back from the label text.
            CharSequence text = ((TextView) dayJournalActivity.findViewById(R.id.selectCount)).getText();
            // Only the first space-separated word is parsed. Empty or non-numeric text counts as
            // 0.
            String countText = (String) h3.j.e.j(h3.u.f.w(text, new String[]{" "}, false, 0, 6));
            Integer parsed;
            int count;
            if (countText != null && (parsed = h3.u.f.E(countText)) != null) {
                count = parsed;
            } else {
                count = 0;
            }
            // isSelected is the state before this tap. Deselecting subtracts 1 and selecting adds
            // 1, with a floor of 0. For example, "3 solves" plus an unselected solve gives "4
            // solves".
            int newCount = count + (((SolveItemModel) solveViewModel.getData()).isSelected ? -1 : 1);
            int max = Math.max(newCount, 0);
            ((TextView) dayJournalActivity.findViewById(R.id.selectCount)).setText(max + " " + ViewUtilsKt.getResString(R.string.solves));
            solveViewModel.events.c(new ClickSolveToSelected(!((SolveItemModel) solveViewModel.getData()).isSelected));
            return;
        }
        String solveId = ((SolveItemModel) solveViewModel.getData()).solveId;
        SessionRepository sessionRepository = SessionRepository.INSTANCE;
        Solve solve = SolveSync.INSTANCE.get(solveId);
        String sessionId;
        // A missing solve or session id falls back to an empty id. The detail screen then opens
        // only if a session with a type is found.
        if (solve == null || (sessionId = solve.getSessionId()) == null) {
            sessionId = "";
        }
        Session session = sessionRepository.get(sessionId);
        Integer type = session == null ? null : session.getType();
        if (type != null) {
            Class<SolveDetailActivity> cls = SolveDetailActivity.class;
            l3.c.a.a.a.a(dayJournalActivity, cls, new h3.e[]{new h3.e<>("Data", solveId), new h3.e<>("Data1", type)});
        }
    }
}
