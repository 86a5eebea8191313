package app.journal;

import app.journal.view.DayJournalViewModel;
import app.journal.view.SummaryModel;
import app.state.list.EmptyHolder;
import app.state.list.ItemAppend;
import app.state.list.ItemGroup;
import app.state.list.ItemHolder;
import app.ui.calendar.ProfileViewModel;
import com.milerix.app.box.Journal;
import e3.c.b0.e.e.d0;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one page of journal rows. firstPage decides whether the list is replaced with headers or
 * appended to.
 */
public final class JournalListMapper implements e3.c.a0.f {
    public final boolean firstPage;

    public JournalListMapper(boolean z) {
        this.firstPage = z;
    }

    @Override
    public final Object apply(Object o) {
        boolean firstPage = this.firstPage;
        List list = (List) o;
        // A page with fewer than 40 journals is the last one.
        e3.c.m end;
        if (list.size() < 40) {
            end = new d0<>(EmptyHolder.INSTANCE);
        } else {
            end = e3.c.b0.e.e.p.a;
        }
        d0 items;
        if (firstPage) {
            // Only the first page gets the profile and summary headers. For example, a first page
            // of 40 journals yields 42 items and no end marker.
            List headers = h3.j.e.s(new ItemHolder[]{new ProfileViewModel(), new SummaryModel()});
            ArrayList arrayList = new ArrayList<>(b.o.a.e.a.p(list, 10));
            for (Journal journal : (List<Journal>) list) {
                arrayList.add(new DayJournalViewModel(journal));
            }
            List all = h3.j.e.z(headers, arrayList);
            items = new d0<>(new ItemGroup(all));
        } else {
            // Later pages are wrapped in ItemAppend so that earlier rows stay in place.
            ArrayList arrayList2 = new ArrayList<>(b.o.a.e.a.p(list, 10));
            for (Journal journal : (List<Journal>) list) {
                arrayList2.add(new DayJournalViewModel(journal));
            }
            items = new d0<>(new ItemAppend(arrayList2));
        }
        return e3.c.m.i(items, end);
    }
}
