package com.milerix.app.box;

import app.box.entity.FollowingEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Following objects. All fields fit in a single collect call.
 */
public final class FollowingCursor extends Cursor<Following> {
    public static final FollowingEntityInfo.IdGetter idProperty = FollowingEntityInfo.idProperty;
    public final static int sidPropertyId = FollowingEntityInfo.sidProperty.id;
    public final static int userSidPropertyId = FollowingEntityInfo.userSidProperty.id;
    public final static int targetSidPropertyId = FollowingEntityInfo.targetSidProperty.id;
    public final static int mutualPropertyId = FollowingEntityInfo.mutualProperty.id;
    public final static int updateTimePropertyId = FollowingEntityInfo.updateTimeProperty.id;
    public final static int createTimePropertyId = FollowingEntityInfo.createTimeProperty.id;
    public final static int statusPropertyId = FollowingEntityInfo.statusProperty.id;
    public final static int deletedPropertyId = FollowingEntityInfo.deletedProperty.id;

    public FollowingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FollowingEntityInfo.entityClass, boxStore);
    }

    @Override
    public long getId(Following entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Following entity) {
        String sid = entity.getSid();
        // A null string gets code 0, so the property stays unset.
        int sidCode = sid != null ? sidPropertyId : 0;
        String userSid = entity.getUserSid();
        int userSidCode = userSid != null ? userSidPropertyId : 0;
        String targetSid = entity.getTargetSid();
        int targetSidCode = targetSid != null ? targetSidPropertyId : 0;

        // Flag 3 combines first and complete, so this one call both starts and finishes the put
        // and returns the ID. Mutual and deleted are stored as 1 or 0.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                3,
                sidCode, sid,
                userSidCode, userSid,
                targetSidCode, targetSid,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                updateTimePropertyId, entity.getUpdateTime(),
                statusPropertyId, entity.getStatus(),
                mutualPropertyId, entity.isMutual() ? 1 : 0,
                deletedPropertyId, entity.isDeleted() ? 1 : 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
        // Stores the assigned ID on the entity so a repeat put updates this record.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<Following> {
        @Override
        public Cursor<Following> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FollowingCursor(tx, cursor, boxStore);
        }
    }
}
