package com.milerix.app.box;

import app.box.entity.FollowingEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Following objects in two collect calls.
 */
public final class FollowingCursor extends Cursor<Following> {
    public static final FollowingEntityInfo.Factory idProperty = FollowingEntityInfo.factory;
    public static final int sidProperty = FollowingEntityInfo.sid.id;
    public static final int fromProperty = FollowingEntityInfo.from.id;
    public static final int toProperty = FollowingEntityInfo.to.id;
    public static final int valueProperty = FollowingEntityInfo.value.id;
    public static final int typeProperty = FollowingEntityInfo.type.id;
    public static final int updatedProperty = FollowingEntityInfo.updated.id;
    public static final int statusProperty = FollowingEntityInfo.status.id;
    public static final int deletedProperty = FollowingEntityInfo.deleted.id;

    public FollowingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FollowingEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Following entity) {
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
    public long put(Following entity) {
        String sidValue = entity.getSid();
        int sidId = sidValue != null ? sidProperty : 0;
        String fromValue = entity.getFrom();
        int fromId = fromValue != null ? fromProperty : 0;
        String toValue = entity.getTo();
        int toId = toValue != null ? toProperty : 0;
        collect313311(this.cursor, 0, 1, sidId, sidValue, fromId, fromValue, toId, toValue, 0, null, updatedProperty, entity.getUpdated(), 0, 0, 0, 0, valueProperty, entity.getValue() ? 1 : 0, typeProperty, entity.getType(), statusProperty, entity.getStatus(), 0, 0f, 0, 0);
        long id = collect004000(this.cursor, entity.getId(), 2, deletedProperty, (long) (entity.getDeleted() ? 1 : 0), 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Following> {
        @Override
        public Cursor<Following> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FollowingCursor(tx, cursor, boxStore);
        }
    }
}
