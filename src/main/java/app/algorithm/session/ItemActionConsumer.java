/*
 * Routes a tapped row of the session-editing list to an action chosen by the row's type. A group
 * key records that group and position as the default target in the repository and opens the
 * case-creation screen, unless the cases stored across all groups exceed 800, in which case a
 * warning dialog opens instead. A case item opens a menu of edit, sort, group and delete that a
 * separate click handler answers. An empty-group key opens a name-input dialog whose result goes
 * to the add-group consumer. Any other model type is ignored.
 */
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

public final class ItemActionConsumer implements io.reactivex.functions.Consumer<app.mvi.Model> {
    public final EditSessionActivity activity;

    public ItemActionConsumer(EditSessionActivity editSessionActivity) {
        this.activity = editSessionActivity;
    }

    @Override
    public void accept(app.mvi.Model model) {
        EditSessionActivity activity = this.activity;
        app.mvi.Model model2 = model;
        int i = EditSessionActivity.requestCode;
        if (model2 instanceof GroupKey) {
            AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.INSTANCE;
            GroupKey groupKey = (GroupKey) model2;
            String str = groupKey.groupId;
            // The default group and sort are set before the limit check, so they change even when
            // the editor does not open.
            AlgorithmGroupRepository.defaultGroupId = str;
            AlgorithmGroupRepository.defaultSort = groupKey.position;
            // Read before the check; it is passed to the case-creation screen as the "Data" extra.
            int intValue = ((Number) activity.countLazy.getValue()).intValue();
            // Sums the sizes of every group's case list; these lists can hold cases marked
            // deleted, and those count toward the limit too.
            Collection<List<AlgorithmCase>> values = AlgorithmGroupRepository.casesByGroup.values();
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
            Iterator<List<AlgorithmCase>> it = values.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(it.next().size()));
            }
            // Too many cases in total: warn instead of opening the case editor.
            if (kotlin.collections.CollectionsKt.sumOfInt(arrayList) > 800) {
                com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
                // The same limit, 800, is formatted into the message as its only argument.
                String message = String.format(ViewUtilsKt.getResString(R.string.a_set_contains_case),
                        Arrays.copyOf(new Object[]{Integer.valueOf(800)}, 1));
                dialog.message(null, message, null);
                dialog.positiveButton(null, null, NoOpDialogCallback.INSTANCE);
                dialog.show();
                return;
            }
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, CreateCaseActivity.class, new kotlin.Pair[]{new kotlin.Pair<>("Data", Integer.valueOf(intValue))});
        } else if (model2 instanceof AlgorithmCaseItem) {
            AlgorithmCaseItem algorithmCaseItem = (AlgorithmCaseItem) model2;
            com.afollestad.materialdialogs.MaterialDialog dialog2 = new com.afollestad.materialdialogs.MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
            // The four labels come in the fixed order edit, sort, group, delete; the handler
            // receives the tapped case item along with the activity.
            com.afollestad.materialdialogs.list.DialogListExtKt.listItems(dialog2, null, kotlin.collections.CollectionsKt.listOf(new String[]{ViewUtilsKt.getResString(R.string.edit), ViewUtilsKt.getResString(R.string.sort),
                            ViewUtilsKt.getResString(R.string.group), ViewUtilsKt.getResString(R.string.delete)}), null, true, new CaseMenuClickHandler(activity, algorithmCaseItem, activity));
            dialog2.show();
        } else if (model2 instanceof EmptyGroupKey) {
            // Asks for a group name with an empty default, bounded by an InputRange of 0 to 24
            // labelled with the group string.
            io.reactivex.Observable<String> handleErrors = RxExtensions.handleErrors(ExtensionsKt.showInputDialog(activity, ViewUtilsKt.getResString(R.string.add_group), "", true, new InputRange(ViewUtilsKt.getResString(R.string.group), 0, 24)), true, 0, null);
            AddGroupConsumer onNext = AddGroupConsumer.INSTANCE;
            // Each entered name goes to the add-group consumer; the subscription joins the
            // activity's disposables so it is disposed with them.
            io.reactivex.disposables.Disposable disposable = handleErrors.doOnNext(onNext).subscribe();
            activity.getDisposables().add(disposable);
        }
    }
}
