/*
 * Rebuilds the whole flat list for the session-editing screen from the shared group repository
 * each time it is triggered, and ignores the trigger value. For each group not marked deleted, in
 * repository order, it adds a title row, one row per live case and a footer row. A single trailing
 * empty-group row closes the list. The result goes out as one SetData mutation in a one-item
 * observable, which replaces the list's data as a whole.
 */
package app.algorithm.session;

import app.algorithm.group.item.AlgorithmCaseModel;
import app.algorithm.group.item.AlgorithmTitleModel;
import app.algorithm.group.item.CaseGroupViewModel;
import app.algorithm.group.item.EmptyGroupViewModel;
import app.session.remove.AlgorithmGroupRepository;
import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.box.AlgorithmData;
import com.milerix.app.box.AlgorithmGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupListMapper implements io.reactivex.functions.Function<Object, io.reactivex.Observable<app.mvi.Mutation>> {
    public final CustomCaseViewModel viewModel;

    public GroupListMapper(CustomCaseViewModel customCaseViewModel) {
        this.viewModel = customCaseViewModel;
    }

    @Override
    public io.reactivex.Observable<app.mvi.Mutation> apply(Object unit) {
        CustomCaseViewModel customCaseViewModel = this.viewModel;
        ArrayList arrayList = new ArrayList();
        AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.instance;
        Iterator<AlgorithmGroup> it = AlgorithmGroupRepository.groups.iterator();
        while (it.hasNext()) {
            AlgorithmGroup next = it.next();
            if (!next.isDeleted()) {
                // Group title, its live cases, then the group's footer.
                arrayList.add(new AlgorithmTitleModel(next.getSid(), next.getName(), next.getRemark()));
                AlgorithmGroupRepository algorithmGroupRepository2 = AlgorithmGroupRepository.instance;
                // A group with no entry in the cases map is treated as having no cases, so it
                // still gets a title and a footer.
                List collection = AlgorithmGroupRepository.casesByGroup.get(next.getSid());
                if (collection == null) {
                    collection = kotlin.collections.CollectionsKt.emptyList();
                }
                Iterator it2 = collection.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    AlgorithmCase next2 = (AlgorithmCase) it2.next();
                    if (!next2.isDeleted()) {
                        // Only live cases are counted and shown; deleted ones are skipped.
                        i++;
                        AlgorithmGroupRepository algorithmGroupRepository3 = AlgorithmGroupRepository.instance;
                        String sid = next2.getSid();
                        // Each case is shown with the first data entry stored under its sid; if
                        // that list is missing or empty the null check throws, so every live case
                        // needs at least one data entry.
                        List<AlgorithmData> list = AlgorithmGroupRepository.dataBySid.get(sid);
                        AlgorithmData algorithmData2 = list == null ? null : (AlgorithmData) kotlin.collections.CollectionsKt.firstOrNull(list);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(algorithmData2);
                        // The puzzle shape is read from the view model at build time and passed to
                        // each case row.
                        arrayList.add(new AlgorithmCaseModel(next2, algorithmData2, customCaseViewModel.getShape(), next.getSid()));
                    }
                }
                // The footer gets the live-case count plus one: a group with 2 live cases and 1
                // deleted case gets 3.
                arrayList.add(new CaseGroupViewModel(next.getSid(), i + 1));
            }
        }
        // Added once after all groups, even when there are none, so the emitted list always has at
        // least this row.
        arrayList.add(new EmptyGroupViewModel());
        app.mvi.list.SetData itemList = new app.mvi.list.SetData(arrayList);
        io.reactivex.Observable<app.mvi.Mutation> observableJust = io.reactivex.Observable.just(itemList);
        return observableJust;
    }
}
