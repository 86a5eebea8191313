package com.milerix.app.box;

import app.box.entity.JournalEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Journal objects, which have only two long properties besides the ID.
 */
public final class JournalCursor extends Cursor<Journal> {
    public static final JournalEntityInfo.Factory idProperty = JournalEntityInfo.factory;
    public static final int dateProperty = JournalEntityInfo.date.id;
    public static final int timeProperty = JournalEntityInfo.time.id;

    public JournalCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JournalEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Journal entity) {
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
    public long put(Journal entity) {
        long id = collect313311(this.cursor, entity.getId(), 3, 0, null, 0, null, 0, null, 0, null, timeProperty, entity.getTime(), 0, 0, 0, 0, dateProperty, entity.getDate(), 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Journal> {
        @Override
        public Cursor<Journal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JournalCursor(tx, cursor, boxStore);
        }
    }
}
