/*
 * Stores Solve objects through an ObjectBox cursor by spreading their fields over four collect
 * calls within one put. Two calls carry strings, one mixes a converted string with numeric fields,
 * and the last carries the entity id. The first call opens the record with flag 1, the middle ones
 * pass flag 0, and the last passes flag 2 and returns the id, which put writes back onto the
 * object. Null values are sent with property id 0 so the store skips them. Two converters turn the
 * tag list and the solutions text into stored strings.
 */
package com.milerix.app.box;

import app.box.entity.SolveInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

import java.util.List;
import java.util.Objects;

public final class SolveCursor extends Cursor {
    public static final SolveInfo.Factory idProperty = SolveInfo.factory;
    public static final int sidProperty = SolveInfo.sid.id;
    public static final int sessionIdProperty = SolveInfo.sessionId.id;
    public static final int scrambleProperty = SolveInfo.scramble.id;
    public static final int timeProperty = SolveInfo.time.id;
    public static final int createdProperty = SolveInfo.created.id;
    public static final int remarkProperty = SolveInfo.remark.id;
    public static final int penaltyProperty = SolveInfo.penalty.id;
    public static final int sourceProperty = SolveInfo.source.id;
    public static final int tagsProperty = SolveInfo.tags.id;
    public static final int locationTagProperty = SolveInfo.locationTag.id;
    public static final int algorithmCaseIdProperty = SolveInfo.algorithmCaseId.id;
    /**
     * Holds the id of the deleted property, and put fills it from getDeleted as 1 or 0.
     */
    public static final int kindProperty = SolveInfo.deleted.id;
    public static final int updatedProperty = SolveInfo.updated.id;
    public static final int statusProperty = SolveInfo.status.id;
    public static final int isArchiveProperty = SolveInfo.isArchive.id;
    public static final int extraProperty = SolveInfo.extra.id;
    public static final int addJournalProperty = SolveInfo.addJournal.id;
    public static final int solutionsProperty = SolveInfo.solutions.id;

    /**
     * Converts the tags list into one stored string and is called only for non-null lists.
     */
    public final ListConverter tagsConverter = new ListConverter();
    /**
     * Applied to solutions only after put has checked that solutions is non-null.
     */
    public final NullToEmptyStringConverter nullToEmptyConverter = new NullToEmptyStringConverter();

    public SolveCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SolveInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        Solve object = (Solve) entity;
        // Throws NullPointerException when the static factory reference is null, then returns the
        // entity id.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        Solve object = (Solve) entity;
        String sidValue = object.getSid();
        int sid = sidValue != null ? sidProperty : 0;
        String sessionIdValue = object.getSessionId();
        int sessionId = sessionIdValue != null ? sessionIdProperty : 0;
        String scrambleValue = object.getScramble();
        int scramble = scrambleValue != null ? scrambleProperty : 0;
        String remarkValue = object.getRemark();
        int remark = remarkValue != null ? remarkProperty : 0;
        // Opens the record with flag 1, putting sid, sessionId, scramble and remark in the four
        // string slots.
        collect400000(this.cursor, 0L, 1, sid, sidValue, sessionId, sessionIdValue, scramble, scrambleValue, remark, remarkValue);
        List<String> tagsValue = object.getTags();
        int tags = tagsValue != null ? tagsProperty : 0;
        // Converting only when tags is non-zero keeps a null list away from the converter; a null
        // list yields id 0 and a null string.
        String tagsData = tags != 0 ? tagsConverter.convertToDatabaseValue(tagsValue) : null;
        String locationTagValue = object.getLocationTag();
        int locationTag = locationTagValue != null ? locationTagProperty : 0;
        String algorithmCaseIdValue = object.getAlgorithmCaseId();
        int algorithmCaseId = algorithmCaseIdValue != null ? algorithmCaseIdProperty : 0;
        String extraValue = object.getExtra();
        int extra = extraValue != null ? extraProperty : 0;
        // A second string batch with flag 0 holds tags, locationTag, algorithmCaseId and extra,
        // since one call takes only four strings.
        collect400000(this.cursor, 0L, 0, tags, tagsData, locationTag, locationTagValue, algorithmCaseId, algorithmCaseIdValue, extra, extraValue);
        String solutionsValue = object.getSolutions();
        int solutions = solutionsValue != null ? solutionsProperty : 0;
        // Solutions fills the only used string slot; time, created and updated, then penalty,
        // source and status, fill the numeric slots.
        collect313311(this.cursor, 0L, 0, solutions, solutions != 0 ? nullToEmptyConverter.convertToDatabaseValue(solutionsValue) : null, 0, null, 0, null, 0, null, timeProperty, object.getTime(), createdProperty, object.getCreated(), updatedProperty, object.getUpdated(), penaltyProperty, object.getPenalty(), sourceProperty, object.getSource(), statusProperty, object.getStatus(), 0, 0f, 0, 0);
        // Closes the record with the entity id and flag 2. addJournal is passed as given, while
        // deleted and isArchive go in as 1 or 0, so an archived solve stores 1 under
        // isArchiveProperty.
        long id2 = collect004000(this.cursor, object.getId(), 2, addJournalProperty, object.getAddJournal(), kindProperty, (long) (object.getDeleted() ? 1 : 0), isArchiveProperty, (long) (object.isArchive() ? 1 : 0), 0, 0);
        object.setId(id2);
        return id2;
    }

    public static final class Factory implements CursorFactory<Solve> {
        @Override
        public Cursor<Solve> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SolveCursor(tx, cursor, boxStore);
        }
    }
}
