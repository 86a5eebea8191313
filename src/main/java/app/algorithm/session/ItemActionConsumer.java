package app.algorithm.session;

import app.algorithm.group.item.AlgorithmCaseItem;
import app.algorithm.group.item.EmptyGroupKey;
import app.algorithm.group.item.GroupKey;
import app.core.ViewUtilsKt;
import app.events.InputRange;
import app.extension.ExtensionsKt;
import app.permission.RxExtensions;
import app.session.remove.AlgorithmGroupRepository;
import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.ui.algorithm.create.CreateCaseActivity;
import com.milerix.app.ui.algorithm.create.EditSessionActivity;
import com.lastcube.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts on a tapped list item by its type: a group key, a case item or the empty-group entry.
 */
public final class ItemActionConsumer implements e3.c.a0.e<b.d.r> {
    public final EditSessionActivity activity;

    public ItemActionConsumer(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override
    public void b(b.d.r model) {
        EditSessionActivity activity = this.activity;
        b.d.r model2 = model;
        int i = EditSessionActivity.requestCode;
        if (model2 instanceof GroupKey) {
            AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.instance;
            GroupKey groupKey = (GroupKey) model2;
            String str = groupKey.groupId;
            // Remembers the target group and its position before the case editor opens.
            AlgorithmGroupRepository.currentGroupId = str;
            AlgorithmGroupRepository.currentPosition = groupKey.position;
            // This count is passed to CreateCaseActivity under the key "Data".
            int intValue = ((Number) activity.countLazy.getValue()).intValue();
            Collection<List<AlgorithmCase>> values = AlgorithmGroupRepository.casesByGroup.values();
            ArrayList arrayList = new ArrayList(b.o.a.e.a.p(values, 10));
            Iterator<List<AlgorithmCase>> it = values.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(it.next().size()));
            }
            // Too many cases in total: warn instead of opening the case editor.
            if (h3.j.e.G(arrayList) > 800) {
                b.a.a.e dialog = new b.a.a.e(activity, b.a.a.a.a);
                String message = String.format(ViewUtilsKt.getResString(R.string.a_set_contains_case),
                        Arrays.copyOf(new Object[]{Integer.valueOf(800)}, 1));
                b.a.a.e.f(dialog, null, message, null, 4);
                b.a.a.e.i(dialog, null, null, NoOpDialogCallback.INSTANCE, 3);
                dialog.show();
                return;
            }
            l3.c.a.a.a.a(activity, CreateCaseActivity.class, new h3.e[]{new h3.e<>("Data", Integer.valueOf(intValue))});
        } else if (model2 instanceof AlgorithmCaseItem) {
            AlgorithmCaseItem algorithmCaseItem = (AlgorithmCaseItem) model2;
            b.a.a.e dialog2 = new b.a.a.e(activity, b.a.a.a.a);
            // Labels are listed in the order edit, sort, group, delete. CaseMenuClickHandler
            // handles the pick, so keep the two in step.
            b.a.a.m.g.s(dialog2, null,
                    h3.j.e.s(new String[]{ViewUtilsKt.getResString(R.string.edit), ViewUtilsKt.getResString(R.string.sort),
                            ViewUtilsKt.getResString(R.string.group), ViewUtilsKt.getResString(R.string.delete)}),
                    null, false, new CaseMenuClickHandler(activity, algorithmCaseItem, activity), 12);
            dialog2.show();
        } else if (model2 instanceof EmptyGroupKey) {
            // Asks for a new group name within InputRange 0 to 24, labelled with the group string.
            e3.c.m<String> handleErrors = RxExtensions.handleErrors(ExtensionsKt.inputText(activity, ViewUtilsKt.getResString(R.string.add_group), "", true, new InputRange(ViewUtilsKt.getResString(R.string.group), 0, 24)), true, 0, null, 6);
            // Each name entered goes to AddGroupConsumer.
            AddGroupConsumer onNext = AddGroupConsumer.INSTANCE;
            e3.c.a0.a emptyAction = e3.c.b0.b.a.c;
            e3.c.z.b_2 disposable = handleErrors.q(onNext, e3.c.b0.b.a.d, emptyAction, emptyAction).Q();
            // The subscription is kept in the activity's disposables.
            activity.getDisposables().c(disposable);
        }
    }
}
