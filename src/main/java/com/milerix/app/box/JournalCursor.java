package com.milerix.app.box;

import app.box.entity.JournalEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Journal objects, which have only two long properties besides the ID.
 */
public final class JournalCursor extends Cursor<Journal> {
    public static final JournalEntityInfo.IdGetter idProperty = JournalEntityInfo.idProperty; //public 声明允许外部访问
    public final static int durationPropertyId = JournalEntityInfo.durationProperty.id;
    public final static int timestampPropertyId = JournalEntityInfo.timestampProperty.id;

    public JournalCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JournalEntityInfo.entityClass,boxStore);
    }

    @Override
    public long getId(Journal entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    @Override
    public final long put(Journal entity) {
        // Flag 3 makes this single call both start and complete the put. The two spare long slots
        // use id 0 and are skipped.
        long insertId = collect004000(this.cursor, entity.getId(),
                3,
                timestampPropertyId, entity.getTimestamp(),
                durationPropertyId, entity.getDuration(),
                0, 0L,
                0, 0L);
        // Puts the returned ID on the entity for later updates.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<Journal> {
        @Override
        public Cursor<Journal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new JournalCursor(tx, cursor, boxStore);
        }
    }
}
