package com.milerix.app.box;

import app.box.entity.ColorTemplateEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes ColorTemplate objects. All four strings go in the first call, and every
 * numeric field goes in the second.
 */
public final class ColorTemplateCursor extends Cursor<ColorTemplate> {
    public static final ColorTemplateEntityInfo.IdGetter idProperty = ColorTemplateEntityInfo.idProperty;
    public final static int sidPropertyId = ColorTemplateEntityInfo.sidProperty.id;
    public final static int versionPropertyId = ColorTemplateEntityInfo.versionProperty.id;
    public final static int deletedPropertyId = ColorTemplateEntityInfo.deletedProperty.id;
    public final static int namePropertyId = ColorTemplateEntityInfo.nameProperty.id;
    public final static int colorsPropertyId = ColorTemplateEntityInfo.colorsProperty.id;
    public final static int remarkPropertyId = ColorTemplateEntityInfo.remarkProperty.id;
    public final static int createTimePropertyId = ColorTemplateEntityInfo.createTimeProperty.id;
    public final static int updateTimePropertyId = ColorTemplateEntityInfo.updateTimeProperty.id;
    public final static int statusPropertyId = ColorTemplateEntityInfo.statusProperty.id;

    public ColorTemplateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ColorTemplateEntityInfo.entityClass, boxStore);
    }

    @Override
    public final long getId(ColorTemplate entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ColorTemplate entity) {
        String sid = entity.getSid();
        // A null string maps to code 0 and is left unset rather than stored.
        int sidCode = sid != null ? sidPropertyId : 0;
        String name = entity.getName();
        int nameCode = name != null ? namePropertyId : 0;
        String colors = entity.getColors();
        int colorsCode = colors != null ? colorsPropertyId : 0;
        String remark = entity.getRemark();
        int remarkCode = remark != null ? remarkPropertyId : 0;

        // Flag 1 begins the put. The key is 0 because only the last call supplies the ID.
        Cursor.collect400000(
                this.cursor, 0,
                1,
                sidCode, sid,
                nameCode, name,
                colorsCode, colors,
                remarkCode, remark
        );

        // Flag 2 finishes the put. Every string slot is empty here, and version, status and times
        // are always written. Deleted becomes 1 or 0.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                2,
                0, null,
                0, null,
                0, null,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                updateTimePropertyId, entity.getUpdateTime(),
                versionPropertyId, entity.getVersion(),
                statusPropertyId, entity.getStatus(),
                deletedPropertyId, entity.isDeleted() ? 1 : 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
        // Keeps the assigned ID on the entity so a repeat put updates the same record.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<ColorTemplate> {
        @Override
        public Cursor<ColorTemplate> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ColorTemplateCursor(tx, cursor, boxStore);
        }
    }
}
