/*
 * Stores SolveTag objects through an ObjectBox cursor with one collect call that opens and
 * completes the record at once. Null strings are sent with property id 0 so the store skips them,
 * and the returned id is written back onto the object.
 */
package com.milerix.app.box;

import app.box.entity.SolveTagInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class SolveTagCursor extends Cursor {
    public static final SolveTagInfo.Factory idProperty = SolveTagInfo.factory;
    public static final int sidProperty = SolveTagInfo.sid.id;
    public static final int nameProperty = SolveTagInfo.name.id;
    public static final int colorProperty = SolveTagInfo.color.id;
    public static final int remarkProperty = SolveTagInfo.remark.id;
    public static final int createdProperty = SolveTagInfo.created.id;
    public static final int updatedProperty = SolveTagInfo.updated.id;
    public static final int statusProperty = SolveTagInfo.status.id;
    public static final int deletedProperty = SolveTagInfo.deleted.id;


    public SolveTagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SolveTagInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        SolveTag object = (SolveTag) entity;
        // Throws NullPointerException if the static factory reference is null; otherwise the
        // entity supplies the id.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        SolveTag object = (SolveTag) entity;
        String sidValue = object.getSid();
        int sid = sidValue != null ? sidProperty : 0;
        String nameValue = object.getName();
        int name = nameValue != null ? nameProperty : 0;
        String remarkValue = object.getRemark();
        int remark = remarkValue != null ? remarkProperty : 0;
        // Flag 3 marks this as both the first and the last call. sid, name and remark fill the
        // string slots, and created, updated, color, status and deleted fill the numeric ones,
        // with deleted as 1 or 0; unused slots get id 0.
        long id = collect313311(this.cursor, object.getId(), 3, sid, sidValue, name, nameValue, remark, remarkValue, 0, null, createdProperty,  object.getCreated(), updatedProperty, object.getUpdated(), colorProperty, object.getColor(), statusProperty, object.getStatus(), deletedProperty, object.getDeleted() ? 1 : 0, 0, 0, 0, 0f, 0, 0);
        object.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<SolveTag> {
        @Override
        public Cursor<SolveTag> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SolveTagCursor(tx, cursor, boxStore);
        }
    }
}
