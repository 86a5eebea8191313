/*
 * Writes ColorTemplate objects into an ObjectBox store through a native cursor. put checks its
 * four nullable strings, sends them in one collect400000 call, then sends the dates and numbers in
 * a collect313311 call. That second call returns the id, which is set back on the entity. Factory
 * gives the store a new cursor for each transaction.
 */
package com.milerix.app.box;

import app.box.entity.ColorTemplateEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class ColorTemplateCursor extends Cursor<ColorTemplate> {
    public static final ColorTemplateEntityInfo.Factory idProperty = ColorTemplateEntityInfo.factory;
    public static final int sidProperty = ColorTemplateEntityInfo.sid.id;
    public static final int puzzleProperty = ColorTemplateEntityInfo.puzzle.id;
    public static final int deletedProperty = ColorTemplateEntityInfo.deleted.id;
    public static final int nameProperty = ColorTemplateEntityInfo.name.id;
    public static final int templateDescriptionProperty = ColorTemplateEntityInfo.templateDescription.id;
    public static final int serializationProperty = ColorTemplateEntityInfo.serialization.id;
    public static final int createdProperty = ColorTemplateEntityInfo.created.id;
    public static final int updatedProperty = ColorTemplateEntityInfo.updated.id;
    public static final int statusProperty = ColorTemplateEntityInfo.status.id;

    public ColorTemplateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ColorTemplateEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ColorTemplate entity) {
        // Only checks that the static factory field is set; the id itself comes from the entity.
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
    public long put(ColorTemplate entity) {
        String sidValue = entity.getSid();
        // Each string whose getter returns null gets id 0, so its slot is skipped.
        int sidId = sidValue != null ? sidProperty : 0;
        String nameValue = entity.getName();
        int nameId = nameValue != null ? nameProperty : 0;
        String templateDescriptionValue = entity.getTemplateDescription();
        int templateDescriptionId = templateDescriptionValue != null ? templateDescriptionProperty : 0;
        String serializationValue = entity.getSerialization();
        int serializationId = serializationValue != null ? serializationProperty : 0;
        // All four strings fit this one call, which is why the later call leaves its string slots
        // empty.
        collect400000(this.cursor, 0, 1, sidId, sidValue, nameId, nameValue, templateDescriptionId, templateDescriptionValue, serializationId, serializationValue);
        // Only two calls are needed because the remaining values fit one collect313311. created
        // and updated take two long slots and the third long slot is empty. puzzle, deleted (true
        // becomes 1) and status take the int slots. This call carries both the entity's id and the
        // closing flag.
        long id = collect313311(this.cursor, entity.getId(), 2, 0, null, 0, null, 0, null, 0, null, createdProperty, entity.getCreated(), updatedProperty, entity.getUpdated(), 0, 0, puzzleProperty, entity.getPuzzle(), deletedProperty, entity.getDeleted() ? 1 : 0, statusProperty, entity.getStatus(), 0, 0f, 0, 0);
        // Storing the returned id keeps the entity linked to its record, so a later put updates
        // it.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<ColorTemplate> {
        @Override
        public Cursor<ColorTemplate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Binds a fresh cursor to the given transaction and native handle.
            return new ColorTemplateCursor(tx, cursor, boxStore);
        }
    }
}
