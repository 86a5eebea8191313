package com.milerix.app.box;

import app.box.entity.AlgorithmTagEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes AlgorithmTag objects in two collect calls: the strings first, then the remark
 * and the numeric fields.
 */
public final class AlgorithmTagCursor extends Cursor<AlgorithmTag> {
    public static final AlgorithmTagEntityInfo.IdGetter idProperty = AlgorithmTagEntityInfo.idProperty;
    public final static int sidPropertyId = AlgorithmTagEntityInfo.sidProperty.id;
    public final static int groupIdPropertyId = AlgorithmTagEntityInfo.groupIdProperty.id;
    public final static int namePropertyId = AlgorithmTagEntityInfo.nameProperty.id;
    public final static int iconPropertyId = AlgorithmTagEntityInfo.iconProperty.id;
    public final static int colorPropertyId = AlgorithmTagEntityInfo.colorProperty.id;
    public final static int remarkPropertyId = AlgorithmTagEntityInfo.remarkProperty.id;
    public final static int sortOrderPropertyId = AlgorithmTagEntityInfo.sortOrderProperty.id;
    public final static int deletedPropertyId = AlgorithmTagEntityInfo.deletedProperty.id;
    public final static int statusPropertyId = AlgorithmTagEntityInfo.statusProperty.id;
    public final static int createTimePropertyId = AlgorithmTagEntityInfo.createTimeProperty.id;
    public final static int updateTimePropertyId = AlgorithmTagEntityInfo.updateTimeProperty.id;

    public AlgorithmTagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AlgorithmTagEntityInfo.entityClass, boxStore);
    }

    @Override
    public final long getId(AlgorithmTag entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AlgorithmTag entity) {
        String sid = entity.getSid();
        // Each null string gets code 0, so the native side leaves that property unset.
        int sidCode = sid != null ? sidPropertyId : 0;
        String name = entity.getName();
        int nameCode = name != null ? namePropertyId : 0;
        String icon = entity.getIcon();
        int iconCode = icon != null ? iconPropertyId : 0;
        String color = entity.getColor();
        int colorCode = color != null ? colorPropertyId : 0;

        // Flag 1 starts the put. The key stays 0 until the completing call.
        Cursor.collect400000(
                this.cursor, 0,
                1,
                sidCode, sid,
                nameCode, name,
                iconCode, icon,
                colorCode, color
        );

        String remark = entity.getRemark();
        int remarkCode = remark != null ? remarkPropertyId : 0;
        // Sort order is a nullable Integer. When it is null, code 0 makes the 0 placeholder below
        // be ignored.
        Integer sortOrder = entity.getSortOrder();
        int sortOrderCode = sortOrder != null ? sortOrderPropertyId : 0;

        // Flag 2 completes the put with the entity's ID. The unused string slots and the float and
        // double slots carry id 0. Deleted is stored as 1 or 0.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                2,
                remarkCode, remark,
                0, null,
                0, null,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                updateTimePropertyId, entity.getUpdateTime(),
                groupIdPropertyId, entity.getGroupId(),
                sortOrderCode, sortOrderCode != 0 ? sortOrder.intValue() : 0,
                statusPropertyId, entity.getStatus(),
                deletedPropertyId, entity.isDeleted() ? 1 : 0,
                0, 0.0F,
                0, 0.0
        );
        // Stores the returned ID on the entity so the next put updates this record.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<AlgorithmTag> {
        @Override
        public Cursor<AlgorithmTag> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AlgorithmTagCursor(tx, cursor, boxStore);
        }
    }
}
