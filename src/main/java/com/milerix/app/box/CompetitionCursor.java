/*
 * Writes Competition objects into an ObjectBox store through a native cursor. put reads three
 * strings, the primitive number and seventeen nullable event results. It then spreads them over
 * collect calls sized to what each call takes: strings and three ints first, then groups of four
 * widened to longs. The last call returns the id, which is stored on the entity. Factory creates
 * one cursor per transaction.
 */
package com.milerix.app.box;

import app.box.entity.CompetitionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Competition objects in five collect calls: flag 1, then 0 three times, then 2.
 * Every event value is a nullable Integer, sent with id 0 when null.
 */
public final class CompetitionCursor extends Cursor<Competition> {
    /**
     * The entity info factory, used only by the null check in getId.
     */
    public static final CompetitionEntityInfo.Factory idProperty = CompetitionEntityInfo.factory;
    /**
     * Ids copied once from CompetitionEntityInfo when the class loads; put refers to properties
     * only through these ints.
     */
    public static final int sidProperty = CompetitionEntityInfo.sid.id;
    public static final int numberProperty = CompetitionEntityInfo.number.id;
    public static final int titleProperty = CompetitionEntityInfo.title.id;
    public static final int cube2Property = CompetitionEntityInfo.cube2.id;
    public static final int cube3Property = CompetitionEntityInfo.cube3.id;
    public static final int cube4Property = CompetitionEntityInfo.cube4.id;
    public static final int cube5Property = CompetitionEntityInfo.cube5.id;
    public static final int cube6Property = CompetitionEntityInfo.cube6.id;
    public static final int cube7Property = CompetitionEntityInfo.cube7.id;
    public static final int bf3Property = CompetitionEntityInfo.bf3.id;
    public static final int fm3Property = CompetitionEntityInfo.fm3.id;
    public static final int oh3Property = CompetitionEntityInfo.oh3.id;
    public static final int clockProperty = CompetitionEntityInfo.clock.id;
    public static final int skewbProperty = CompetitionEntityInfo.skewb.id;
    public static final int megaminxProperty = CompetitionEntityInfo.megaminx.id;
    public static final int beltadexProperty = CompetitionEntityInfo.beltadex.id;
    public static final int sq1Property = CompetitionEntityInfo.sq1.id;
    public static final int bf4Property = CompetitionEntityInfo.bf4.id;
    public static final int bf5Property = CompetitionEntityInfo.bf5.id;
    public static final int mbf3Property = CompetitionEntityInfo.mbf3.id;
    public static final int dataProperty = CompetitionEntityInfo.data.id;

    public CompetitionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Hands the entity info instance to the base cursor together with the transaction and
        // native handle.
        super(tx, cursor, CompetitionEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Competition entity) {
        Objects.requireNonNull(idProperty);
        // The id is taken from the entity as it stands.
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
    public long put(Competition entity) {
        // number is not read here: it is passed straight from getNumber with no null check, so it
        // is written on every put.
        String sidValue = entity.getSid();
        int sidId = sidValue != null ? sidProperty : 0;
        String titleValue = entity.getTitle();
        int titleId = titleValue != null ? titleProperty : 0;
        Integer cube2Value = entity.getCube2();
        // The id doubles as the null flag. Every later ternary unboxes the Integer only when its
        // id is nonzero, which avoids a NullPointerException from unboxing null. For example, a
        // null getCube4() gives cube4Id 0 and value 0L.
        int cube2Id = cube2Value != null ? cube2Property : 0;
        Integer cube3Value = entity.getCube3();
        int cube3Id = cube3Value != null ? cube3Property : 0;
        Integer cube4Value = entity.getCube4();
        int cube4Id = cube4Value != null ? cube4Property : 0;
        Integer cube5Value = entity.getCube5();
        int cube5Id = cube5Value != null ? cube5Property : 0;
        Integer cube6Value = entity.getCube6();
        int cube6Id = cube6Value != null ? cube6Property : 0;
        Integer cube7Value = entity.getCube7();
        int cube7Id = cube7Value != null ? cube7Property : 0;
        Integer bf3Value = entity.getBf3();
        int bf3Id = bf3Value != null ? bf3Property : 0;
        Integer fm3Value = entity.getFm3();
        int fm3Id = fm3Value != null ? fm3Property : 0;
        Integer oh3Value = entity.getOh3();
        int oh3Id = oh3Value != null ? oh3Property : 0;
        Integer clockValue = entity.getClock();
        int clockId = clockValue != null ? clockProperty : 0;
        Integer skewbValue = entity.getSkewb();
        int skewbId = skewbValue != null ? skewbProperty : 0;
        Integer megaminxValue = entity.getMegaminx();
        int megaminxId = megaminxValue != null ? megaminxProperty : 0;
        Integer beltadexValue = entity.getBeltadex();
        int beltadexId = beltadexValue != null ? beltadexProperty : 0;
        Integer sq1Value = entity.getSq1();
        int sq1Id = sq1Value != null ? sq1Property : 0;
        Integer bf4Value = entity.getBf4();
        int bf4Id = bf4Value != null ? bf4Property : 0;
        Integer bf5Value = entity.getBf5();
        int bf5Id = bf5Value != null ? bf5Property : 0;
        Integer mbf3Value = entity.getMbf3();
        int mbf3Id = mbf3Value != null ? mbf3Property : 0;
        String dataValue = entity.getData();
        int dataId = dataValue != null ? dataProperty : 0;
        // The first call carries sid, title and data in the string slots, leaves the byte array
        // slot and all three long slots empty, and puts number, cube2 and cube3 in the int slots.
        // Float and double slots are unused.
        collect313311(this.cursor, 0, 1, sidId, sidValue, titleId, titleValue, dataId, dataValue, 0, null, 0, 0, 0, 0, 0, 0, numberProperty, entity.getNumber(), cube2Id, cube2Id != 0 ? cube2Value : 0, cube3Id, cube3Id != 0 ? cube3Value : 0, 0, 0f, 0, 0);
        // Each collect004000 takes four longs, so the fourteen remaining event values are sent as
        // 4, 4, 4 and 2 across this call and the next three. Every int is widened to long.
        collect004000(this.cursor, 0, 0, cube4Id, (long) (cube4Id != 0 ? cube4Value : 0), cube5Id, (long) (cube5Id != 0 ? cube5Value : 0), cube6Id, (long) (cube6Id != 0 ? cube6Value : 0), cube7Id, (long) (cube7Id != 0 ? cube7Value : 0));
        collect004000(this.cursor, 0, 0, bf3Id, (long) (bf3Id != 0 ? bf3Value : 0), fm3Id, (long) (fm3Id != 0 ? fm3Value : 0), oh3Id, (long) (oh3Id != 0 ? oh3Value : 0), clockId, (long) (clockId != 0 ? clockValue : 0));
        // skewb, megaminx, beltadex and sq1 are the last group sent with key 0 and flag 0.
        collect004000(this.cursor, 0, 0, skewbId, (long) (skewbId != 0 ? skewbValue : 0), megaminxId, (long) (megaminxId != 0 ? megaminxValue : 0), beltadexId, (long) (beltadexId != 0 ? beltadexValue : 0), sq1Id, (long) (sq1Id != 0 ? sq1Value : 0));
        // Only three values remain, so the fourth slot is sent as id 0. This call supplies the
        // entity's id, and an id of 0 lets the store assign a new one.
        long id = collect004000(this.cursor, entity.getId(), 2, bf4Id, (long) (bf4Id != 0 ? bf4Value : 0), bf5Id, (long) (bf5Id != 0 ? bf5Value : 0), mbf3Id, (long) (mbf3Id != 0 ? mbf3Value : 0), 0, 0);
        // The returned id is set on the entity so later puts of the same object update its record.
        entity.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Competition> {
        @Override
        public Cursor<Competition> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // A new cursor is made on every call, tied to the transaction passed in.
            return new CompetitionCursor(tx, cursor, boxStore);
        }
    }
}
