/*
 * Adds a new algorithm group, named by the incoming string, to the in-memory group repository,
 * unless a group that is not marked deleted already has that exact name. It scans the repository's
 * group list. With no match it builds the group, registers it in the by-id map, the ordered list
 * and the selected-id set, then dispatches a save event. With a match it dispatches a failure
 * toast instead. All of this state lives in static fields of the repository, so other code reading
 * those fields sees the change at once.
 */
package app.algorithm.session;

import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import app.cube.model.Clock;
import app.events.SaveCustomGroup;
import app.session.remove.AlgorithmGroupRepository;
import com.milerix.app.box.AlgorithmGroup;
import com.milerix.app.ui.algorithm.create.EditSessionActivity;
import com.lastcube.app.R;

import java.util.Iterator;

public final class AddGroupConsumer implements io.reactivex.functions.Consumer<String> {
    public static final AddGroupConsumer INSTANCE = new AddGroupConsumer();

    @Override
    public void accept(String it) {
        int i = EditSessionActivity.requestCode;
        AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.INSTANCE;
        AlgorithmGroup algorithmGroup = null;
        // Linear search that stops at the first group whose name equals the input exactly; the
        // comparison is a case-sensitive, null-safe equals.
        Iterator<AlgorithmGroup> it2 = AlgorithmGroupRepository.groups.iterator();
        while (true) {
            if (it2.hasNext()) {
                AlgorithmGroup next = it2.next();
                if (!next.isDeleted() && kotlin.jvm.internal.Intrinsics.areEqual(next.getName(), it)) {
                    algorithmGroup = next;
                    break;
                }
            } else {
                break;
            }
        }
        AlgorithmGroup algorithmGroup2 = algorithmGroup;
        // Only a group that is not deleted blocks the name.
        if (algorithmGroup2 == null || algorithmGroup2.isDeleted()) {
            AlgorithmGroup algorithmGroup3 = new AlgorithmGroup();
            // A freshly generated id is the key used in the map, in the selection set and in the
            // save event.
            algorithmGroup3.setSid(Clock.FreeId.INSTANCE.generate());
            algorithmGroup3.setSessionId(AlgorithmGroupRepository.sessionId);
            algorithmGroup3.setName(it);
            // Sort is the list size before the add, so the new group goes last; the size counts
            // deleted groups too, so with 3 groups of which 1 is deleted the new one gets sort 3.
            algorithmGroup3.setSort(AlgorithmGroupRepository.groups.size());
            AlgorithmGroupRepository.groupsById.put(algorithmGroup3.getSid(), algorithmGroup3);
            AlgorithmGroupRepository.groups.add(algorithmGroup3);
            // The new group starts out selected.
            AlgorithmGroupRepository.selectedGroupIds.add(algorithmGroup3.getSid());
            // The repository is updated before the event is dispatched, so the group is already
            // registered when the event goes out.
            ViewUtilsKt.dispatchUpdate(new SaveCustomGroup(algorithmGroup3));
            return;
        }
        ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getResString(R.string.group_name_exits)));
    }
}
