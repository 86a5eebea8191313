/*
 * Writes Session objects into an ObjectBox store and reports their ids, as a cursor bound to one
 * transaction. The static fields cache each SessionInfo property id, and put pairs every value
 * with its id in inherited collect calls. The values are spread over three calls because each call
 * has a fixed number of slots for each kind of value. The first call opens the record and the last
 * one carries the entity id and closes it, so their order matters.
 */
package com.milerix.app.box;

import app.box.entity.SessionInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;
import java.util.Objects;

public final class SessionCursor extends Cursor {
    /**
     * Only getId uses this, and it must be non-null there.
     */
    public static final SessionInfo.Factory idProperty = SessionInfo.factory;
    public static final int sidProperty = SessionInfo.sid.id;
    public static final int titleProperty = SessionInfo.title.id;
    public static final int remarkProperty = SessionInfo.remark.id;
    public static final int puzzleProperty = SessionInfo.puzzle.id;
    public static final int trainingTypeProperty = SessionInfo.trainingType.id;
    public static final int algorithmSessionIdProperty = SessionInfo.algorithmSessionId.id;
    public static final int createdProperty = SessionInfo.created.id;
    public static final int sortProperty = SessionInfo.sort.id;
    public static final int playgroundProperty = SessionInfo.playground.id;
    public static final int platformProperty = SessionInfo.platform.id;
    /**
     * Holds the id of the deleted property, and put fills it from getDeleted as 1 or 0.
     */
    public static final int activeProperty = SessionInfo.deleted.id;
    /**
     * Holds the id of the updated property, and put fills it from getUpdated.
     */
    public static final int versionProperty = SessionInfo.updated.id;
    public static final int statusProperty = SessionInfo.status.id;
    public static final int extraProperty = SessionInfo.extra.id;
    public static final int competitionsProperty = SessionInfo.competitions.id;

    /**
     * Turns the competitions list into the single string that put stores.
     */
    public final ListConverter listConverter = new ListConverter();

    public SessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SessionInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        Session object = (Session) entity;
        // Throws NullPointerException when the static factory reference is null; otherwise the id
        // comes straight from the entity.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        Session object = (Session) entity;
        String sidValue = object.getSid();
        // A null string gets property id 0 instead of its real id, so the collect call leaves that
        // property unset; the same pattern repeats for each nullable field below.
        int sid = sidValue != null ? sidProperty : 0;
        String titleValue = object.getTitle();
        int title = titleValue != null ? titleProperty : 0;
        String remarkValue = object.getRemark();
        int remark = remarkValue != null ? remarkProperty : 0;
        String algorithmSessionIdValue = object.getAlgorithmSessionId();
        int algorithmSessionId = algorithmSessionIdValue != null ? algorithmSessionIdProperty : 0;
        // Flag 1 opens the record, with sid, title, remark and algorithmSessionId in the four
        // string slots; key 0 is passed because only the closing call carries the id.
        collect400000(this.cursor, 0L, 1, sid, sidValue, title, titleValue, remark, remarkValue, algorithmSessionId, algorithmSessionIdValue);
        String extraValue = object.getExtra();
        int extra = extraValue != null ? extraProperty : 0;
        List<String> competitionsValue = object.getCompetitions();
        int competitions = competitionsValue != null ? competitionsProperty : 0;
        // The list is converted only when it is non-null, since competitions is 0 exactly when the
        // list is null; a null list gives property id 0 and tags null.
        String tags = competitions != 0 ? listConverter.convertToDatabaseValue(competitionsValue) : null;
        // A middle call with flag 0 holds extra and the converted competitions, then created,
        // updated, puzzle, trainingType, sort and platform; unused slots get id 0.
        collect313311(this.cursor, 0L, 0, extra, extraValue, competitions, tags, 0, null, 0, null, createdProperty,  object.getCreated(), versionProperty, object.getUpdated(), puzzleProperty, object.getPuzzle(), trainingTypeProperty, object.getTrainingType(), sortProperty, object.getSort(), platformProperty, object.getPlatform(), 0, 0f, 0, 0);
        // Flag 2 closes the record and passes the entity id; booleans go in as 1 or 0, so a
        // deleted session stores 1 under activeProperty.
        long id2 = collect004000(this.cursor, object.getId(), 2, statusProperty, object.getStatus(), playgroundProperty, (long) (object.getPlayground() ? 1 : 0), activeProperty, (long) (object.getDeleted() ? 1 : 0), 0, 0);
        // The caller's object now carries the id the store used, including a newly assigned one.
        object.setId(id2);
        return id2;
    }

    public static final class Factory implements CursorFactory<Session> {
        @Override
        public Cursor<Session> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SessionCursor(tx, cursor, boxStore);
        }
    }
}
