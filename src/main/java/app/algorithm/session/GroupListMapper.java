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

/**
 * Builds the flat list. Each group that is not deleted gives a title, its live cases and a footer.
 * One empty-group entry always ends the list.
 */
public final class GroupListMapper implements e3.c.a0.f<h3.i, e3.c.m<b.d.a.y>> {
    public final CustomCaseViewModel viewModel;

    public GroupListMapper(CustomCaseViewModel customCaseViewModel) {
        this.viewModel = customCaseViewModel;
    }

    @Override
    public e3.c.m<b.d.a.y> apply(h3.i unit) {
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
                List collection = AlgorithmGroupRepository.casesByGroup.get(next.getSid());
                // A group with no entry in casesByGroup still gets a title and a footer.
                if (collection == null) {
                    collection = h3.j.h.a_4;
                }
                Iterator it2 = collection.iterator();
                // Counts only the cases that are not deleted, the same ones added to the list.
                int i = 0;
                while (it2.hasNext()) {
                    AlgorithmCase next2 = (AlgorithmCase) it2.next();
                    if (!next2.isDeleted()) {
                        i++;
                        AlgorithmGroupRepository algorithmGroupRepository3 = AlgorithmGroupRepository.instance;
                        String sid = next2.getSid();
                        List<AlgorithmData> list = AlgorithmGroupRepository.dataBySid.get(sid);
                        // This is null when dataBySid has no list for the case sid.
                        AlgorithmData algorithmData2 = list == null ? null : (AlgorithmData) h3.j.e.j(list);
                        h3.o.c.i.c(algorithmData2);
                        arrayList.add(new AlgorithmCaseModel(next2, algorithmData2, customCaseViewModel.shape, next.getSid()));
                    }
                }
                // The footer receives the live count plus one. For example, 3 live cases give 4.
                arrayList.add(new CaseGroupViewModel(next.getSid(), i + 1));
            }
        }
        // Added even when there are no groups, so this entry is always last.
        arrayList.add(new EmptyGroupViewModel());
        b.d.a.y itemList = new b.d.a.y(arrayList);
        e3.c.b0.e.e.d0<b.d.a.y> observableJust = new e3.c.b0.e.e.d0<>(itemList);
        return observableJust;
    }
}
