package com.milerix.app.box;

import app.box.entity.LikeActionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes LikeAction objects in two calls: the four strings, then the numeric fields.
 */
public final class LikeActionCursor extends Cursor<LikeAction> {
    public static final LikeActionEntityInfo.IdGetter idProperty = LikeActionEntityInfo.idProperty;
    public final static int sidPropertyId = LikeActionEntityInfo.sidProperty.id;
    public final static int userSidPropertyId = LikeActionEntityInfo.userSidProperty.id;
    public final static int targetSidPropertyId = LikeActionEntityInfo.targetSidProperty.id;
    public final static int contentPropertyId = LikeActionEntityInfo.contentProperty.id;
    public final static int updateTimePropertyId = LikeActionEntityInfo.updateTimeProperty.id;
    public final static int deletedPropertyId = LikeActionEntityInfo.deletedProperty.id;
    public final static int createTimePropertyId = LikeActionEntityInfo.createTimeProperty.id;
    public final static int statusPropertyId = LikeActionEntityInfo.statusProperty.id;
    public final static int typePropertyId = LikeActionEntityInfo.typeProperty.id;

    public LikeActionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LikeActionEntityInfo.entityClass, boxStore);
    }

    @Override
    public long getId(LikeAction entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LikeAction entity) {
        String sid = entity.getSid();
        // A null string maps to code 0 and is not stored.
        int sidCode = sid != null ? sidPropertyId : 0;
        String userSid = entity.getUserSid();
        int userSidCode = userSid != null ? userSidPropertyId : 0;
        String targetSid = entity.getTargetSid();
        int targetSidCode = targetSid != null ? targetSidPropertyId : 0;
        String content = entity.getContent();
        int contentCode = content != null ? contentPropertyId : 0;

        // Flag 1 starts the put. The key is 0 because only the completing call passes the ID.
        Cursor.collect400000(
                this.cursor, 0,
                1,
                sidCode, sid,
                userSidCode, userSid,
                targetSidCode, targetSid,
                contentCode, content
        );

        // Flag 2 completes the put with the entity's ID. Time, status and type are always written,
        // and deleted is stored as 1 or 0.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                2,
                0, null,
                0, null,
                0, null,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                updateTimePropertyId, entity.getUpdateTime(),
                statusPropertyId, entity.getStatus(),
                typePropertyId, entity.getType(),
                deletedPropertyId, entity.isDeleted() ? 1 : 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
        // Writes the assigned ID back so the next put updates this record.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<LikeAction> {
        @Override
        public Cursor<LikeAction> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LikeActionCursor(tx, cursor, boxStore);
        }
    }
}
