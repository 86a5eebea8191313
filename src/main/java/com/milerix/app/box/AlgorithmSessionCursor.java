package com.milerix.app.box;

import app.box.entity.AlgorithmSessionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.List;
import java.util.Objects;

/**
 * Cursor that writes AlgorithmSession objects into the store. One put is split over four collect
 * calls, and they must stay in this order.
 */
public final class AlgorithmSessionCursor extends Cursor<AlgorithmSession> {
    public static final AlgorithmSessionEntityInfo.IdGetter idProperty = AlgorithmSessionEntityInfo.idProperty;
    /**
     * Property ids are read once from the entity info when the class loads. A null field is sent
     * with id 0, which the native side skips, so that property stays unset.
     */
    public final static int sidPropertyId = AlgorithmSessionEntityInfo.sidProperty.id;
    public final static int namePropertyId = AlgorithmSessionEntityInfo.nameProperty.id;
    public final static int typePropertyId = AlgorithmSessionEntityInfo.typeProperty.id;
    public final static int categoryPropertyId = AlgorithmSessionEntityInfo.categoryProperty.id;
    public final static int selectedPropertyId = AlgorithmSessionEntityInfo.selectedProperty.id;
    public final static int sortOrderPropertyId = AlgorithmSessionEntityInfo.sortOrderProperty.id;
    public final static int deletedPropertyId = AlgorithmSessionEntityInfo.deletedProperty.id;
    public final static int contentPropertyId = AlgorithmSessionEntityInfo.contentProperty.id;
    public final static int coverPropertyId = AlgorithmSessionEntityInfo.coverProperty.id;
    public final static int itemsPropertyId = AlgorithmSessionEntityInfo.itemsProperty.id;
    public final static int createTimePropertyId = AlgorithmSessionEntityInfo.createTimeProperty.id;
    public final static int updateTimePropertyId = AlgorithmSessionEntityInfo.updateTimeProperty.id;
    public final static int descriptionPropertyId = AlgorithmSessionEntityInfo.descriptionProperty.id;
    public final static int levelPropertyId = AlgorithmSessionEntityInfo.levelProperty.id;
    public final static int remarkPropertyId = AlgorithmSessionEntityInfo.remarkProperty.id;
    public final static int durationPropertyId = AlgorithmSessionEntityInfo.durationProperty.id;
    public final static int startTimePropertyId = AlgorithmSessionEntityInfo.startTimeProperty.id;
    public final static int endTimePropertyId = AlgorithmSessionEntityInfo.endTimeProperty.id;
    public final static int extraItemsPropertyId = AlgorithmSessionEntityInfo.extraItemsProperty.id;
    public final static int selectedItemsPropertyId = AlgorithmSessionEntityInfo.selectedItemsProperty.id;

    /**
     * Each list property has its own converter, which turns its List<String> into the stored value
     * before the value is passed on.
     */
    public final ListConverter itemsConverter = new ListConverter();
    public final ListConverter extraItemsConverter = new ListConverter();
    public final ListConverter selectedItemsConverter = new ListConverter();

    public AlgorithmSessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AlgorithmSessionEntityInfo.entityClass, boxStore);
    }

    @Override
    public final long getId(AlgorithmSession entity) {
        // Throws NullPointerException if the id getter is null, before the entity's id is read.
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(AlgorithmSession entity) {
        String sid = entity.getSid();
        int sidCode = sid != null ? sidPropertyId : 0;
        String name = entity.getName();
        int nameCode = name != null ? namePropertyId : 0;
        String category = entity.getCategory();
        int categoryCode = category != null ? categoryPropertyId : 0;
        String content = entity.getContent();
        int contentCode = content != null ? contentPropertyId : 0;

        // Flag 1 opens the put. The key is 0 here because only the final call carries the entity's
        // ID.
        Cursor.collect400000(
                this.cursor, 0,
                1,
                sidCode, sid,
                nameCode, name,
                categoryCode, category,
                contentCode, content
        );

        String cover = entity.getCover();
        int coverCode = cover != null ? coverPropertyId : 0;
        // A null list gets code 0 and its converter call is skipped, so the converter never
        // receives null.
        List<String> items = entity.getItems();
        int itemsCode = items != null ? itemsPropertyId : 0;
        String description = entity.getDescription();
        int descriptionCode = description != null ? descriptionPropertyId : 0;
        String remark = entity.getRemark();
        int remarkCode = remark != null ? remarkPropertyId : 0;

        // Flag 0 marks a middle chunk. Its return value is ignored, like the first call's.
        Cursor.collect400000(
                this.cursor, 0,
                0,
                coverCode, cover,
                itemsCode, itemsCode != 0 ? itemsConverter.convertToDatabaseValue(items) : null,
                descriptionCode, description,
                remarkCode, remark
        );

        List<String> extraItems = entity.getExtraItems();
        int extraItemsCode = extraItems != null ? extraItemsPropertyId : 0;
        List<String> selectedItems = entity.getSelectedItems();
        int selectedItemsCode = selectedItems != null ? selectedItemsPropertyId : 0;

        // Slots with no property are padded with id 0 and a zero or null value. Time, type, sort
        // order and level are always sent, with no null check.
        Cursor.collect313311(
                this.cursor, 0,
                0,
                extraItemsCode, extraItemsCode != 0 ? extraItemsConverter.convertToDatabaseValue(extraItems) : null,
                selectedItemsCode, selectedItemsCode != 0 ? selectedItemsConverter.convertToDatabaseValue(selectedItems) : null,
                0, null,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                updateTimePropertyId, entity.getUpdateTime(),
                startTimePropertyId, entity.getStartTime(),
                typePropertyId, entity.getType(),
                sortOrderPropertyId, entity.getSortOrder(),
                levelPropertyId, entity.getLevel(),
                0, 0.0F,
                0, 0.0
        );

        // Flag 2 completes the put. Only this call passes the current ID, and only its return
        // value is kept. Booleans are stored as 1 or 0.
        long insertId = Cursor.collect004000(
                this.cursor, entity.getId(),
                2,
                durationPropertyId, entity.getDuration(),
                endTimePropertyId, entity.getEndTime(),
                selectedPropertyId, entity.isSelected() ? 1L : 0L,
                deletedPropertyId, entity.isDeleted() ? 1L : 0L
        );
        // Writes the assigned ID back, so a later put of the same object updates this record
        // instead of adding a second one.
        entity.setId(insertId);
        return insertId;
    }

    /**
     * Factory through which a CursorFactory user builds this cursor for a given transaction and
     * native cursor handle.
     */
    public static final class Factory implements CursorFactory<AlgorithmSession> {
        @Override
        public Cursor<AlgorithmSession> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AlgorithmSessionCursor(tx, cursor, boxStore);
        }
    }
}
