/*
 * Writes AlgorithmSession objects into an ObjectBox store through a native cursor. put reads every
 * field from the entity and turns each list into one string with its own ListConverter. It then
 * pushes the values to the native cursor in four collect calls, grouped by the value types each
 * call accepts. The id the store returns is written back into the entity. Factory is how the store
 * gets a new cursor bound to a transaction.
 */
package com.milerix.app.box;

import app.box.entity.AlgorithmSessionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;
import java.util.Objects;

public final class AlgorithmSessionCursor extends Cursor<AlgorithmSession> {
    /**
     * Holds the entity info factory rather than a property id; getId only checks it for null.
     */
    public static final AlgorithmSessionEntityInfo.Factory idProperty = AlgorithmSessionEntityInfo.factory;
    /**
     * Property ids are copied once, when the class loads, from AlgorithmSessionEntityInfo, so put
     * passes plain ints instead of looking up property objects on every write.
     */
    public static final int sidProperty = AlgorithmSessionEntityInfo.sid.id;
    public static final int userIdProperty = AlgorithmSessionEntityInfo.userId.id;
    public static final int puzzleProperty = AlgorithmSessionEntityInfo.puzzle.id;
    public static final int nameProperty = AlgorithmSessionEntityInfo.name.id;
    public static final int isShowProperty = AlgorithmSessionEntityInfo.isShow.id;
    public static final int countProperty = AlgorithmSessionEntityInfo.count.id;
    public static final int isPublicProperty = AlgorithmSessionEntityInfo.isPublic.id;
    public static final int contentIdProperty = AlgorithmSessionEntityInfo.contentId.id;
    public static final int remarkProperty = AlgorithmSessionEntityInfo.remark.id;
    public static final int keysProperty = AlgorithmSessionEntityInfo.keys.id;
    public static final int updatedProperty = AlgorithmSessionEntityInfo.updated.id;
    public static final int createdProperty = AlgorithmSessionEntityInfo.created.id;
    public static final int versionProperty = AlgorithmSessionEntityInfo.version.id;
    public static final int versionCodeProperty = AlgorithmSessionEntityInfo.versionCode.id;
    public static final int versionLogProperty = AlgorithmSessionEntityInfo.versionLog.id;
    public static final int debugVersionProperty = AlgorithmSessionEntityInfo.debugVersion.id;
    public static final int downloadTimeProperty = AlgorithmSessionEntityInfo.downloadTime.id;
    public static final int statusProperty = AlgorithmSessionEntityInfo.status.id;
    public static final int tagsProperty = AlgorithmSessionEntityInfo.tags.id;
    public static final int notesProperty = AlgorithmSessionEntityInfo.notes.id;

    /**
     * Each list property has its own converter instance, held by this cursor for its whole life;
     * each list becomes a single string value.
     */
    private final ListConverter keysConverter = new ListConverter();
    private final ListConverter tagsConverter = new ListConverter();
    private final ListConverter notesConverter = new ListConverter();

    /**
     * The native cursor handle and the transaction come from the store, usually through
     * Factory.createCursor.
     */
    public AlgorithmSessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AlgorithmSessionEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AlgorithmSession entity) {
        // The id is read straight from the entity; the store is not consulted.
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box; a null value is sent with property id 0, which the native side
     * skips. Flag 1 opens the put, flag 2 completes it (3 does both), and only the last call carries
     * the object's id.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AlgorithmSession entity) {
        String sidValue = entity.getSid();
        // A null string gives id 0 here, so the value slot is sent but not stored.
        int sidId = sidValue != null ? sidProperty : 0;
        String userIdValue = entity.getUserId();
        int userIdId = userIdValue != null ? userIdProperty : 0;
        String nameValue = entity.getName();
        int nameId = nameValue != null ? nameProperty : 0;
        String contentIdValue = entity.getContentId();
        int contentIdId = contentIdValue != null ? contentIdProperty : 0;
        String remarkValue = entity.getRemark();
        int remarkId = remarkValue != null ? remarkProperty : 0;
        List<String> keysList = entity.getKeys();
        int keysId = keysList != null ? keysProperty : 0;
        // The converter runs only for a non-null list: if getKeys() returns null, keysId is 0 and
        // keysValue stays null.
        String keysValue = keysId != 0 ? keysConverter.convertToDatabaseValue(keysList) : null;
        String versionValue = entity.getVersion();
        int versionId = versionValue != null ? versionProperty : 0;
        String versionLogValue = entity.getVersionLog();
        int versionLogId = versionLogValue != null ? versionLogProperty : 0;
        List<String> tagsList = entity.getTags();
        int tagsId = tagsList != null ? tagsProperty : 0;
        String tagsValue = tagsId != 0 ? tagsConverter.convertToDatabaseValue(tagsList) : null;
        List<String> notesList = entity.getNotes();
        int notesId = notesList != null ? notesProperty : 0;
        String notesValue = notesId != 0 ? notesConverter.convertToDatabaseValue(notesList) : null;
        // The entity has ten strings and each collect400000 call takes four, so they are spread as
        // 4, 4 and 2 over this call, the next one and collect313311.
        collect400000(this.cursor, 0, 1, sidId, sidValue, userIdId, userIdValue, nameId, nameValue, contentIdId, contentIdValue);
        collect400000(this.cursor, 0, 0, remarkId, remarkValue, keysId, keysValue, versionId, versionValue, versionLogId, versionLogValue);
        // The slot after notes is sent empty. updated, created and downloadTime fill the three
        // long slots, and puzzle, isShow (true becomes 1) and count fill the three int slots. The
        // float and double slots are unused.
        collect313311(this.cursor, 0, 0, tagsId, tagsValue, notesId, notesValue, 0, null, 0, null, updatedProperty, entity.getUpdated(), createdProperty, entity.getCreated(), downloadTimeProperty, entity.getDownloadTime(), puzzleProperty, entity.getPuzzle(), isShowProperty, entity.isShow() ? 1 : 0, countProperty, entity.getCount(), 0, 0f, 0, 0);
        // isPublic, versionCode, debugVersion and status are widened to long to fit the four long
        // slots. The key is entity.getId(), so an id of 0 makes the store assign a fresh one.
        long id = collect004000(this.cursor, entity.getId(), 2, isPublicProperty, (long) (entity.isPublic() ? 1 : 0), versionCodeProperty, (long) (entity.getVersionCode()), debugVersionProperty, (long) (entity.getDebugVersion()), statusProperty, (long) (entity.getStatus()));
        // Writing the id back makes a later put of the same object update its stored record
        // instead of inserting a second one.
        entity.setId(id);
        return id;
    }

    /**
     * Each createCursor call builds a new cursor, so cursors are never shared between
     * transactions.
     */
    public static final class Factory implements CursorFactory<AlgorithmSession> {
        @Override
        public Cursor<AlgorithmSession> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AlgorithmSessionCursor(tx, cursor, boxStore);
        }
    }
}
