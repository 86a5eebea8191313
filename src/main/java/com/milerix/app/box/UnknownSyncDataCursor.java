/*
 * Stores UnknownSyncData objects through an ObjectBox cursor, writing sid, data, updated, type and
 * version in one collect call. A null string gets property id 0 so it is left unset, and the id
 * the store returns is copied back onto the object.
 */
package com.milerix.app.box;

import app.box.entity.UnknownSyncDataInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class UnknownSyncDataCursor extends Cursor {
    public static final UnknownSyncDataInfo.Factory idProperty = UnknownSyncDataInfo.factory;
    public static final int sidProperty = UnknownSyncDataInfo.sid.id;
    public static final int typeProperty = UnknownSyncDataInfo.type.id;
    public static final int versionProperty = UnknownSyncDataInfo.version.id;
    public static final int dataProperty = UnknownSyncDataInfo.data.id;
    public static final int updatedProperty = UnknownSyncDataInfo.updated.id;


    public UnknownSyncDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnknownSyncDataInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        UnknownSyncData object = (UnknownSyncData) entity;
        // Throws NullPointerException when the static factory reference is null, then returns the
        // entity id.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        UnknownSyncData object = (UnknownSyncData) entity;
        String sidValue = object.getSid();
        int sid = sidValue != null ? sidProperty : 0;
        String dataValue = object.getData();
        int data = dataValue != null ? dataProperty : 0;
        // Flag 3 opens and completes the record in this single call. Only two string slots and
        // three numeric slots are used, and the rest carry id 0; a null data string, for example,
        // sends id 0 with a null value.
        long id = collect313311(this.cursor, object.getId(), 3, sid, sidValue, data, dataValue, 0, null, 0, null, updatedProperty,  object.getUpdated(), typeProperty, object.getType(), versionProperty, object.getVersion(), 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0);
        object.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<UnknownSyncData> {
        @Override
        public Cursor<UnknownSyncData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnknownSyncDataCursor(tx, cursor, boxStore);
        }
    }
}
