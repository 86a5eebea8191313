package com.milerix.app.box;

import app.box.entity.LikeActionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes LikeAction objects in three calls: the four strings, then the numeric fields.
 */
public final class LikeActionCursor extends Cursor<LikeAction> {
    public static final LikeActionEntityInfo.Factory idProperty = LikeActionEntityInfo.factory;
    public static final int sidProperty = LikeActionEntityInfo.sid.id;
    public static final int fromProperty = LikeActionEntityInfo.from.id;
    public static final int toProperty = LikeActionEntityInfo.to.id;
    public static final int contentProperty = LikeActionEntityInfo.content.id;
    public static final int typeProperty = LikeActionEntityInfo.type.id;
    public static final int deletedProperty = LikeActionEntityInfo.deleted.id;
    public static final int updatedProperty = LikeActionEntityInfo.updated.id;
    public static final int statusProperty = LikeActionEntityInfo.status.id;
    public static final int likeStatusProperty = LikeActionEntityInfo.likeStatus.id;

    public LikeActionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LikeActionEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LikeAction entity) {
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
    public long put(LikeAction entity) {
        String sidValue = entity.getSid();
        int sidId = sidValue != null ? sidProperty : 0;
        String fromValue = entity.getFrom();
        int fromId = fromValue != null ? fromProperty : 0;
        String toValue = entity.getTo();
        int toId = toValue != null ? toProperty : 0;
        String contentValue = entity.getContent();
        int contentId = contentValue != null ? contentProperty : 0;
        collect400000(this.cursor, 0, 1, sidId, sidValue, fromId, fromValue, toId, toValue, contentId, contentValue);
        collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, updatedProperty, entity.getUpdated(), 0, 0, 0, 0, typeProperty, entity.getType(), deletedProperty, entity.getDeleted() ? 1 : 0, statusProperty, entity.getStatus(), 0, 0f, 0, 0);
        long id = collect004000(this.cursor, entity.getId(), 2, likeStatusProperty, (long) (entity.getLikeStatus()), 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<LikeAction> {
        @Override
        public Cursor<LikeAction> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LikeActionCursor(tx, cursor, boxStore);
        }
    }
}
