/*
 * Stores SolutionData objects through an ObjectBox cursor in a single collect call, which both
 * opens and completes the record. Each value is paired with its cached property id, and a null
 * string or Integer gets id 0 so the store skips it. The id that the call returns is written back
 * onto the object.
 */
package com.milerix.app.box;

import app.box.entity.SolutionDataInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class SolutionDataCursor extends Cursor {
    public static final SolutionDataInfo.Factory idProperty = SolutionDataInfo.factory;
    public static final int  sidProperty = SolutionDataInfo.sid.id;
    public static final int noteProperty = SolutionDataInfo.note.id;
    public static final int descriptionProperty = SolutionDataInfo.description.id;
    public static final int puzzleProperty = SolutionDataInfo.puzzle.id;
    public static final int colorProperty = SolutionDataInfo.color.id;
    public static final int sortProperty = SolutionDataInfo.sort.id;
    public static final int availableProperty = SolutionDataInfo.available.id;
    public static final int updatedProperty = SolutionDataInfo.updated.id;
    public static final int createdProperty = SolutionDataInfo.created.id;


    public SolutionDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SolutionDataInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        SolutionData object = (SolutionData) entity;
        // Throws NullPointerException if the static factory reference is null; otherwise returns
        // the entity's own id.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        SolutionData object = (SolutionData) entity;
        String sidValue = object.getSid();
        int sid = sidValue != null ? sidProperty : 0;
        String noteValue = object.getNote();
        int note = noteValue != null ? noteProperty : 0;
        String descriptionValue = object.getDescription();
        int description = descriptionValue != null ? descriptionProperty : 0;
        Integer colorValue = object.getColor();
        // Color and sort are boxed Integers that may be null, so each one gets the same id-or-0
        // check as the strings.
        int color = colorValue != null ? colorProperty : 0;
        Integer sortValue = object.getSort();
        int sort = sortValue != null ? sortProperty : 0;
        // Flag 3 marks this one call as both first and last. For a null color, color is 0 and the
        // value passed is 0, so colorValue is never unboxed and cannot throw; sort works the same
        // way. available goes in as 1 or 0.
        long id = collect313311(this.cursor, object.getId(), 3, sid, sidValue, note, noteValue, description, descriptionValue, 0, null, updatedProperty,  object.getUpdated(), createdProperty, object.getCreated(), puzzleProperty, object.getPuzzle(), color, color != 0 ? colorValue : 0, sort, sort != 0 ? sortValue : 0, availableProperty, object.getAvailable() ? 1 : 0, 0, 0f, 0, 0);
        // Keeps the object's id in step with the stored record.
        object.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<SolutionData> {
        @Override
        public Cursor<SolutionData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SolutionDataCursor(tx, cursor, boxStore);
        }
    }
}
