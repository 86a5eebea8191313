package com.milerix.app.box;

import app.box.entity.AlgorithmTagEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes AlgorithmTag objects in three collect calls: four strings first, then the
 * remark with the longs and ints, then the status.
 */
public final class AlgorithmTagCursor extends Cursor<AlgorithmTag> {
    public static final AlgorithmTagEntityInfo.Factory idProperty = AlgorithmTagEntityInfo.factory;
    public static final int sidProperty = AlgorithmTagEntityInfo.sid.id;
    public static final int puzzleProperty = AlgorithmTagEntityInfo.puzzle.id;
    public static final int nameProperty = AlgorithmTagEntityInfo.name.id;
    public static final int algorithmProperty = AlgorithmTagEntityInfo.algorithm.id;
    public static final int remarkProperty = AlgorithmTagEntityInfo.remark.id;
    public static final int serializationProperty = AlgorithmTagEntityInfo.serialization.id;
    public static final int colorProperty = AlgorithmTagEntityInfo.color.id;
    public static final int deletedProperty = AlgorithmTagEntityInfo.deleted.id;
    public static final int statusProperty = AlgorithmTagEntityInfo.status.id;
    public static final int updatedProperty = AlgorithmTagEntityInfo.updated.id;
    public static final int createdProperty = AlgorithmTagEntityInfo.created.id;

    public AlgorithmTagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AlgorithmTagEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AlgorithmTag entity) {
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
    public long put(AlgorithmTag entity) {
        String sidValue = entity.getSid();
        int sidId = sidValue != null ? sidProperty : 0;
        String nameValue = entity.getName();
        int nameId = nameValue != null ? nameProperty : 0;
        String algorithmValue = entity.getAlgorithm();
        int algorithmId = algorithmValue != null ? algorithmProperty : 0;
        String remarkValue = entity.getRemark();
        int remarkId = remarkValue != null ? remarkProperty : 0;
        String serializationValue = entity.getSerialization();
        int serializationId = serializationValue != null ? serializationProperty : 0;
        Integer colorValue = entity.getColor();
        int colorId = colorValue != null ? colorProperty : 0;
        collect400000(this.cursor, 0, 1, sidId, sidValue, nameId, nameValue, algorithmId, algorithmValue, remarkId, remarkValue);
        collect313311(this.cursor, 0, 0, serializationId, serializationValue, 0, null, 0, null, 0, null, updatedProperty, entity.getUpdated(), createdProperty, entity.getCreated(), 0, 0, puzzleProperty, entity.getPuzzle(), colorId, colorId != 0 ? colorValue : 0, deletedProperty, entity.getDeleted() ? 1 : 0, 0, 0f, 0, 0);
        long id = collect004000(this.cursor, entity.getId(), 2, statusProperty, (long) (entity.getStatus()), 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<AlgorithmTag> {
        @Override
        public Cursor<AlgorithmTag> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AlgorithmTagCursor(tx, cursor, boxStore);
        }
    }
}
