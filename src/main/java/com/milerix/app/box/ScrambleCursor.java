package com.milerix.app.box;

import app.box.entity.ScrambleEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Scramble objects in one collect call.
 */
public final class ScrambleCursor extends Cursor<Scramble> {
    public static final ScrambleEntityInfo.IdGetter idProperty = ScrambleEntityInfo.idProperty;
    public final static int puzzlePropertyId = ScrambleEntityInfo.puzzleProperty.id;
    public final static int createTimePropertyId = ScrambleEntityInfo.createTimeProperty.id;
    public final static int textPropertyId = ScrambleEntityInfo.textProperty.id;
    public final static int imagePropertyId = ScrambleEntityInfo.imageProperty.id;

    /**
     * Converter applied to the text property before it is stored.
     */
    public final NullToEmptyStringConverter emptyStringConverter = new NullToEmptyStringConverter();

    public ScrambleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScrambleEntityInfo.entityClass, boxStore);
    }

    @Override
    public long getId(Scramble entity) {
        Objects.requireNonNull(idProperty);
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Scramble entity) {
        String puzzle = entity.getPuzzle();
        int puzzleCode = puzzle != null ? puzzlePropertyId : 0;
        String text = entity.getText();
        // Null text gets code 0, so the converter only ever sees non-null text and the property is
        // left unset.
        int textCode = text != null ? textPropertyId : 0;
        String image = entity.getImage();
        int imageCode = image != null ? imagePropertyId : 0;

        // Flag 3 starts and completes the put in one call. Only createTime is numeric, and every
        // other slot has id 0.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                3,
                puzzleCode, puzzle,
                textCode, textCode != 0 ? emptyStringConverter.convertToDatabaseValue(text) : null,
                imageCode, image,
                0, null,
                createTimePropertyId, entity.getCreateTime(),
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0
        );
        // Keeps the returned ID on the entity so a repeat put updates this record.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<Scramble> {
        @Override
        public Cursor<Scramble> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScrambleCursor(tx, cursor, boxStore);
        }
    }
}
