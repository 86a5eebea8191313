/*
 * Converts one page of loaded journals into list mutations. The first page becomes an ItemGroup
 * holding a profile header, a summary header and one DayJournalViewModel per journal; later pages
 * become an ItemAppend of only the journal models. When the page holds fewer than 40 journals, an
 * EmptyHolder is emitted after the items.
 */
package app.journal;

import app.journal.view.DayJournalViewModel;
import app.journal.view.SummaryModel;
import app.state.list.EmptyHolder;
import app.state.list.ItemAppend;
import app.state.list.ItemGroup;
import app.mvi.list.ItemHolder;
import app.ui.calendar.ProfileViewModel;
import com.milerix.app.box.Journal;
import app.mvi.Mutation;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class JournalListMapper implements Function<List<Journal>, Observable<Mutation>> {
    public final boolean firstPage;

    public JournalListMapper(boolean z) {
        this.firstPage = z;
    }

    @Override
    public final Observable<Mutation> apply(List<Journal> o) {
        boolean firstPage = this.firstPage;
        List list = (List) o;
        // A page with fewer than 40 journals is the last one.
        Observable end;
        // For example, 12 journals emit the items and then EmptyHolder, while exactly 40 emit only
        // the items, with no EmptyHolder after them.
        if (list.size() < 40) {
            end = new ObservableJust<>(EmptyHolder.INSTANCE);
        } else {
            end = ObservableEmpty.INSTANCE;
        }
        ObservableJust items;
        if (firstPage) {
            List headers = CollectionsKt.listOf(new ItemHolder[]{new ProfileViewModel(), new SummaryModel()});
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Journal journal : (List<Journal>) list) {
                arrayList.add(new DayJournalViewModel(journal));
            }
            // The headers come first, so the journal models on the first page start at index 2.
            List all = CollectionsKt.plus(headers, arrayList);
            items = new ObservableJust<>(new ItemGroup(all));
        } else {
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Journal journal : (List<Journal>) list) {
                arrayList2.add(new DayJournalViewModel(journal));
            }
            // An empty later page still emits an empty ItemAppend, followed by EmptyHolder because
            // its size is below 40.
            items = new ObservableJust<>(new ItemAppend(arrayList2));
        }
        // concat emits the items before the EmptyHolder, keeping that order.
        return Observable.concat(items, end);
    }
}
