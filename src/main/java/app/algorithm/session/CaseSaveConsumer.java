/*
 * Stores the case being built on the create-case screen in AlgorithmGroupRepository's maps and
 * announces it with a SaveCustomCase event. State captured at construction supplies the thumbnail
 * header, the algorithm items and the remark field. Each emission also reads the activity's
 * caseId, puzzle type and caseExtra. An existing case is updated and its data reconciled with the
 * current items: items no longer present are flagged deleted, known ones are reused and new ones
 * are created. Otherwise a new case with fresh data is added to the default group, and both paths
 * require caseExtra to be set.
 */
package app.algorithm.session;

import app.events.SaveCustomCase;
import app.statistics2.AlgorithmEntry;
import app.session.remove.AlgorithmGroupRepository;
import app.algorithm.group.item.AlgorithmDataModel;
import app.algorithm.group.item.AlgorithmHeaderModel;
import app.algorithm.group.item.HeaderState;
import app.algorithm.group.item.ItemCaseAlgorithmModel;
import app.cube.model.Clock;
import app.search.rx.RemarkItemModel;
import app.core.ViewUtilsKt;
import cube.alg.ShapeSpec;

import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.box.AlgorithmData;
import com.milerix.app.ui.algorithm.create.CreateCaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class CaseSaveConsumer implements io.reactivex.functions.Consumer {
    public final CreateCaseActivity activity;
    /**
     * The header's current HeaderState supplies the serialization and thumbnail shape type that
     * are saved, not the activity's own serialization field.
     */
    public final AlgorithmHeaderModel thumbnail;
    /**
     * These are AlgorithmDataModel items in display order, and their order becomes the order of
     * the saved data.
     */
    public final List algorithms;
    /**
     * The current item value of this remark field becomes the case remark.
     */
    public final RemarkItemModel remark;

    public CaseSaveConsumer(CreateCaseActivity createCaseActivity, AlgorithmHeaderModel algorithmHeaderModel, List list, RemarkItemModel remarkItemModel) {
        this.activity = createCaseActivity;
        this.thumbnail = algorithmHeaderModel;
        this.algorithms = list;
        this.remark = remarkItemModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean hasCaseId;
        CreateCaseActivity activity = this.activity;
        AlgorithmHeaderModel algorithmHeaderModel = this.thumbnail;
        List list = this.algorithms;
        RemarkItemModel remarkItemModel = this.remark;
        // The emitted string is not used past this cast. The save depends only on the captured
        // state and the activity.
        String value = (String) obj;
        int i = CreateCaseActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(algorithmHeaderModel, "$thumbnail");
        Intrinsics.checkNotNullParameter(list, "$algorithms");
        Intrinsics.checkNotNullParameter(remarkItemModel, "$remark");
        // A non-empty caseId means an existing case is edited. An empty one creates a new case in
        // the default group.
        if (activity.getCaseId().length() > 0) {
            hasCaseId = true;
        } else {
            hasCaseId = false;
        }
        if (hasCaseId) {
            AlgorithmGroupRepository algorithmGroupRepository = AlgorithmGroupRepository.INSTANCE;
            int puzzleType = activity.getPuzzleType();
            String caseId = activity.getCaseId();
            String serialization = ((HeaderState) algorithmHeaderModel.currentModel()).getSerialization();
            String str = activity.caseExtra;
            if (str == null) {
                // caseExtra comes from CaseLoadConsumer or from the first added algorithm. If
                // neither has run, this throws before anything is saved.
                Intrinsics.throwUninitializedPropertyAccessException("caseExtra");
                throw null;
            }
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                AlgorithmDataModel algorithmDataModel = (AlgorithmDataModel) iterator.next();
                // Entries are built from each item's id, show value and remark. The id is later
                // compared with the sids of the stored data.
                arrayList.add(new AlgorithmEntry(((ItemCaseAlgorithmModel) algorithmDataModel.currentModel()).id, ((ItemCaseAlgorithmModel) algorithmDataModel.currentModel()).show, ((ItemCaseAlgorithmModel) algorithmDataModel.currentModel()).remark));
            }
            String remarkText = remarkItemModel.getItemHolder().getItemValue();
            ShapeSpec thumbnailSpec = ((HeaderState) algorithmHeaderModel.currentModel()).getThumbnail();
            Intrinsics.checkNotNullParameter(caseId, "caseId");
            Intrinsics.checkNotNullParameter(serialization, "serialization");
            Intrinsics.checkNotNullParameter(str, "caseExtra");
            Intrinsics.checkNotNullParameter(arrayList, "algorithms");
            Intrinsics.checkNotNullParameter(remarkText, "remark");
            Intrinsics.checkNotNullParameter(thumbnailSpec, "thumbnail");
            // The case is looked up by caseId. If no case is found, the method returns without
            // storing or dispatching anything.
            kotlin.Pair foundCase = AlgorithmGroupRepository.findCaseWithData(caseId);
            AlgorithmCase first = foundCase == null ? null : (AlgorithmCase) foundCase.getFirst();
            if (first != null) {
                // The case fields are rewritten, and the case queued in selectedCases, only when
                // serialization, thumbnail type or remark differ. extra is written only in this
                // branch as well.
                if (!Intrinsics.areEqual(first.getSerialization(), serialization) || first.getThumbnailType() != thumbnailSpec.shapeType || !Intrinsics.areEqual(first.getRemark(), remarkText)) {
                    first.setSerialization(serialization);
                    first.setThumbnailType(thumbnailSpec.shapeType);
                    first.setRemark(remarkText);
                    first.setExtra(str);
                    AlgorithmGroupRepository.selectedCases.put(first.getSid(), first);
                }
                List<String> existingSids = null;
                // This is the case's stored data in its current order. existingSids keeps that
                // order, which the index reuse below depends on.
                List<AlgorithmData> caseData = AlgorithmGroupRepository.dataByCase.get(first.getSid());
                if (caseData != null) {
                    ArrayList sidList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(caseData, 10));
                    for (AlgorithmData algorithmData : caseData) {
                        sidList.add(algorithmData.getSid());
                    }
                    existingSids = sidList;
                }
                // For each stored sid that is absent from the new entries, the matching data is
                // flagged deleted and put into dataById under that sid.
                for (Object sidObject : existingSids == null ? kotlin.collections.CollectionsKt.emptyList() : existingSids) {
                    String sid = (String) sidObject;
                    ArrayList entryIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator entryIterator = arrayList.iterator();
                    while (entryIterator.hasNext()) {
                        entryIds.add(((AlgorithmEntry) entryIterator.next()).id);
                    }
                    // For example, with stored sids [a, b, c] and entries [b, d], a and c are
                    // flagged deleted and b is kept.
                    if (!entryIds.contains(sid)) {
                        List<AlgorithmData> caseDataList = AlgorithmGroupRepository.dataByCase.get(caseId);
                        AlgorithmData removedData;
                        if (caseDataList == null) {
                            removedData = null;
                        } else {
                            Iterator<AlgorithmData> dataIterator = caseDataList.iterator();
                            do {
                                if (!dataIterator.hasNext()) {
                                    // If a stored sid has no matching data in this list, the
                                    // search throws NoSuchElementException and the save stops,
                                    // with any earlier deletions already flagged.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                removedData = dataIterator.next();
                            } while (!Intrinsics.areEqual(removedData.getSid(), sid));
                        }
                        if (removedData != null) {
                            removedData.setDeleted(true);
                            // Deleted data is only queued in selectedData. It is left out of the
                            // new list built below.
                            AlgorithmGroupRepository.selectedData.put(sid, removedData);
                        }
                    }
                }
                Map<String, List<AlgorithmData>> map = AlgorithmGroupRepository.dataByCase;
                String caseSid = first.getSid();
                ArrayList updatedData = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator updateIterator = arrayList.iterator();
                while (updateIterator.hasNext()) {
                    AlgorithmEntry algorithmEntry = (AlgorithmEntry) updateIterator.next();
                    Integer existingIndex;
                    if (existingSids == null) {
                        existingIndex = null;
                    } else {
                        existingIndex = Integer.valueOf(existingSids.indexOf(algorithmEntry.id));
                    }
                    // An entry whose id is not among the stored sids gets new data from
                    // createData. If the case had no stored data, every entry does.
                    if (existingIndex == null || existingIndex.intValue() < 0) {
                        AlgorithmGroupRepository algorithmGroupRepository2 = AlgorithmGroupRepository.INSTANCE;
                        updatedData.add(AlgorithmGroupRepository.createData(puzzleType, first, algorithmEntry.algorithm, algorithmEntry.remark));
                    } else {
                        List<AlgorithmData> currentData = AlgorithmGroupRepository.dataByCase.get(first.getSid());
                        Intrinsics.checkNotNull(currentData);
                        // A known id reuses the stored data at the same index. In the example, b
                        // keeps its data and d gets new data, giving [b, d].
                        updatedData.add(currentData.get(existingIndex.intValue()));
                    }
                }
                // The case's data list is replaced as a whole, so its new order follows the
                // entries.
                map.put(caseSid, updatedData);
                List<AlgorithmData> savedData = AlgorithmGroupRepository.dataByCase.get(first.getSid());
                if (savedData != null) {
                    // The list was just stored under this same sid, so the lookup finds it, and
                    // SaveCustomCase carries the case and its data.
                    ViewUtilsKt.dispatchUpdate(new SaveCustomCase(first, savedData));
                    return;
                }
                return;
            }
            return;
        }
        AlgorithmGroupRepository algorithmGroupRepository3 = AlgorithmGroupRepository.INSTANCE;
        int newPuzzleType = activity.getPuzzleType();
        String newSerialization = ((HeaderState) algorithmHeaderModel.currentModel()).getSerialization();
        String str3 = activity.caseExtra;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("caseExtra");
            throw null;
        }
        ArrayList newEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator modelIterator = list.iterator();
        while (modelIterator.hasNext()) {
            AlgorithmDataModel algorithmDataModel3 = (AlgorithmDataModel) modelIterator.next();
            newEntries.add(new AlgorithmEntry(((ItemCaseAlgorithmModel) algorithmDataModel3.currentModel()).id, ((ItemCaseAlgorithmModel) algorithmDataModel3.currentModel()).show, ((ItemCaseAlgorithmModel) algorithmDataModel3.currentModel()).remark));
        }
        String newRemark = remarkItemModel.getItemHolder().getItemValue();
        ShapeSpec newThumbnail = ((HeaderState) algorithmHeaderModel.currentModel()).getThumbnail();
        Intrinsics.checkNotNullParameter(newSerialization, "serialization");
        Intrinsics.checkNotNullParameter(str3, "caseExtra");
        Intrinsics.checkNotNullParameter(newEntries, "algorithms");
        Intrinsics.checkNotNullParameter(newRemark, "remark");
        Intrinsics.checkNotNullParameter(newThumbnail, "thumbnail");
        // With no default group id the new case is dropped: nothing is stored or dispatched.
        if (AlgorithmGroupRepository.defaultGroupId.length() > 0) {
            AlgorithmCase algorithmCase3 = new AlgorithmCase();
            // uniqueId and sid each get their own generated id.
            algorithmCase3.setUniqueId(Clock.FreeId.INSTANCE.generate());
            algorithmCase3.setSid(Clock.FreeId.INSTANCE.generate());
            algorithmCase3.setSessionId(AlgorithmGroupRepository.sessionId);
            algorithmCase3.setGroupId(AlgorithmGroupRepository.defaultGroupId);
            algorithmCase3.setSerialization(newSerialization);
            algorithmCase3.setThumbnailType(newThumbnail.shapeType);
            algorithmCase3.setRemark(newRemark);
            algorithmCase3.setSort(AlgorithmGroupRepository.defaultSort);
            algorithmCase3.setExtra(str3);
            algorithmCase3.setAllowDelete(false);
            Map<String, List<AlgorithmData>> map2 = AlgorithmGroupRepository.dataByCase;
            String sid2 = algorithmCase3.getSid();
            ArrayList createdData = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(newEntries, 10));
            Iterator entryIterator2 = newEntries.iterator();
            while (entryIterator2.hasNext()) {
                AlgorithmEntry algorithmEntry2 = (AlgorithmEntry) entryIterator2.next();
                AlgorithmGroupRepository algorithmGroupRepository4 = AlgorithmGroupRepository.INSTANCE;
                createdData.add(AlgorithmGroupRepository.createData(newPuzzleType, algorithmCase3, algorithmEntry2.algorithm, algorithmEntry2.remark));
            }
            // The data for the new case is created in entry order and stored under the new sid
            // before the case itself is registered.
            map2.put(sid2, createdData);
            // The case is registered three ways: its sid goes into selectedCaseIds, the case into
            // selectedCases, and it is appended to the default group's case list.
            AlgorithmGroupRepository.selectedCaseIds.add(algorithmCase3.getSid());
            AlgorithmGroupRepository.selectedCases.put(algorithmCase3.getSid(), algorithmCase3);
            Map<String, List<AlgorithmCase>> map3 = AlgorithmGroupRepository.casesByGroup;
            String str4 = AlgorithmGroupRepository.defaultGroupId;
            List<AlgorithmCase> groupList = map3.get(str4);
            // A group with no case list starts from an empty one. plus returns a new list, so the
            // stored list is replaced.
            map3.put(str4, kotlin.collections.CollectionsKt.plus(groupList == null ? kotlin.collections.CollectionsKt.emptyList() : groupList, algorithmCase3));
            List<AlgorithmData> savedData2 = AlgorithmGroupRepository.dataByCase.get(algorithmCase3.getSid());
            // The list was stored under this sid just above, so this null check holds before the
            // event is dispatched.
            Intrinsics.checkNotNull(savedData2);
            ViewUtilsKt.dispatchUpdate(new SaveCustomCase(algorithmCase3, savedData2));
        }
    }
}
