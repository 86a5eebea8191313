package com.milerix.app.box;

import app.box.entity.ScrambleEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Scramble objects in one collect call.
 */
public final class ScrambleCursor extends Cursor<Scramble> {
    public static final ScrambleEntityInfo.Factory idProperty = ScrambleEntityInfo.factory;
    public static final int scrambleProperty = ScrambleEntityInfo.scramble.id;
    public static final int typeProperty = ScrambleEntityInfo.type.id;
    public static final int eigenvaluesProperty = ScrambleEntityInfo.eigenvalues.id;
    public static final int remarkProperty = ScrambleEntityInfo.remark.id;

    public ScrambleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScrambleEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Scramble entity) {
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
    public long put(Scramble entity) {
        String scrambleValue = entity.getScramble();
        int scrambleId = scrambleValue != null ? scrambleProperty : 0;
        String eigenvaluesValue = entity.getEigenvalues();
        int eigenvaluesId = eigenvaluesValue != null ? eigenvaluesProperty : 0;
        String remarkValue = entity.getRemark();
        int remarkId = remarkValue != null ? remarkProperty : 0;
        long id = collect313311(this.cursor, entity.getId(), 3, scrambleId, scrambleValue, eigenvaluesId, eigenvaluesValue, remarkId, remarkValue, 0, null, 0, 0, 0, 0, 0, 0, typeProperty, entity.getType(), 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Scramble> {
        @Override
        public Cursor<Scramble> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScrambleCursor(tx, cursor, boxStore);
        }
    }
}
