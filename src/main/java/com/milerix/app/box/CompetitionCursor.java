package com.milerix.app.box;

import app.box.entity.CompetitionEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.milerix.app.box.CursorFactory;

import java.util.Objects;

/**
 * Cursor that writes Competition objects in three collect calls: flag 1, then 0, then 2. Every
 * timing and result value is a nullable Integer.
 */
public final class CompetitionCursor extends Cursor<Competition> {
    public static final CompetitionEntityInfo.IdGetter idProperty = CompetitionEntityInfo.idProperty;
    public final static int sidPropertyId = CompetitionEntityInfo.sidProperty.id;
    public final static int datePropertyId = CompetitionEntityInfo.dateProperty.id;
    public final static int namePropertyId = CompetitionEntityInfo.nameProperty.id;
    public final static int time1PropertyId = CompetitionEntityInfo.time1Property.id;
    public final static int time2PropertyId = CompetitionEntityInfo.time2Property.id;
    public final static int time3PropertyId = CompetitionEntityInfo.time3Property.id;
    public final static int time4PropertyId = CompetitionEntityInfo.time4Property.id;
    public final static int time5PropertyId = CompetitionEntityInfo.time5Property.id;
    public final static int penalty1PropertyId = CompetitionEntityInfo.penalty1Property.id;
    public final static int penalty2PropertyId = CompetitionEntityInfo.penalty2Property.id;
    public final static int penalty3PropertyId = CompetitionEntityInfo.penalty3Property.id;
    public final static int penalty4PropertyId = CompetitionEntityInfo.penalty4Property.id;
    public final static int penalty5PropertyId = CompetitionEntityInfo.penalty5Property.id;
    public final static int bestPropertyId = CompetitionEntityInfo.bestProperty.id;
    public final static int worstPropertyId = CompetitionEntityInfo.worstProperty.id;
    public final static int averagePropertyId = CompetitionEntityInfo.averageProperty.id;
    public final static int meanPropertyId = CompetitionEntityInfo.meanProperty.id;
    public final static int rankPropertyId = CompetitionEntityInfo.rankProperty.id;
    public final static int roundPropertyId = CompetitionEntityInfo.roundProperty.id;
    public final static int eventTypePropertyId = CompetitionEntityInfo.eventTypeProperty.id;
    public final static int locationPropertyId = CompetitionEntityInfo.locationProperty.id;

    public CompetitionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CompetitionEntityInfo.entityClass, boxStore);
    }

    @Override
    public long getId(Competition entity) {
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
    public final long put(Competition entity) {
        String sid = entity.getSid();
        int sidCode = sid != null ? sidPropertyId : 0;
        String name = entity.getName();
        int nameCode = name != null ? namePropertyId : 0;
        String location = entity.getLocation();
        int locationCode = location != null ? locationPropertyId : 0;
        Integer time1 = entity.getTime1();
        // A null value gets code 0, and the placeholder sent beside it is ignored. If time2 is
        // null, for example, the 0L in its slot is not stored.
        int time1Code = time1 != null ? time1PropertyId : 0;
        Integer time2 = entity.getTime2();
        int time2Code = time2 != null ? time2PropertyId : 0;
        Integer time3 = entity.getTime3();
        int time3Code = time3 != null ? time3PropertyId : 0;
        Integer time4 = entity.getTime4();
        int time4Code = time4 != null ? time4PropertyId : 0;
        Integer time5 = entity.getTime5();
        int time5Code = time5 != null ? time5PropertyId : 0;

        // The first call carries the strings and the date, plus time1 and time2 in the long slots
        // and time3 to time5 in the int slots. The key is 0 because the ID is only passed at
        // completion.
        Cursor.collect313311(
                this.cursor, 0,
                1,
                sidCode, sid,
                nameCode, name,
                locationCode, location,
                0, null,
                datePropertyId, entity.getDate(),
                time1Code, time1Code != 0 ? time1.intValue() : 0L,
                time2Code, time2Code != 0 ? time2.intValue() : 0L,
                time3Code, time3Code != 0 ? time3.intValue() : 0,
                time4Code, time4Code != 0 ? time4.intValue() : 0,
                time5Code, time5Code != 0 ? time5.intValue() : 0,
                0, 0.0F,
                0, 0.0
        );

        Integer penalty1 = entity.getPenalty1();
        int penalty1Code = penalty1 != null ? penalty1PropertyId : 0;
        Integer penalty2 = entity.getPenalty2();
        int penalty2Code = penalty2 != null ? penalty2PropertyId : 0;
        Integer penalty3 = entity.getPenalty3();
        int penalty3Code = penalty3 != null ? penalty3PropertyId : 0;
        Integer penalty4 = entity.getPenalty4();
        int penalty4Code = penalty4 != null ? penalty4PropertyId : 0;
        Integer penalty5 = entity.getPenalty5();
        int penalty5Code = penalty5 != null ? penalty5PropertyId : 0;
        Integer best = entity.getBest();
        int bestCode = best != null ? bestPropertyId : 0;

        // The middle call, flag 0, has no strings. It carries penalties 1 to 3 in the long slots,
        // and penalties 4 and 5 and best in the int slots.
        Cursor.collect313311(
                this.cursor, 0,
                0,
                0, null,
                0, null,
                0, null,
                0, null,
                penalty1Code, penalty1Code != 0 ? penalty1.intValue() : 0L,
                penalty2Code, penalty2Code != 0 ? penalty2.intValue() : 0L,
                penalty3Code, penalty3Code != 0 ? penalty3.intValue() : 0L,
                penalty4Code, penalty4Code != 0 ? penalty4.intValue() : 0,
                penalty5Code, penalty5Code != 0 ? penalty5.intValue() : 0,
                bestCode, bestCode != 0 ? best.intValue() : 0,
                0, 0.0F,
                0, 0.0
        );

        Integer worst = entity.getWorst();
        int worstCode = worst != null ? worstPropertyId : 0;
        Integer average = entity.getAverage();
        int averageCode = average != null ? averagePropertyId : 0;
        Integer mean = entity.getMean();
        int meanCode = mean != null ? meanPropertyId : 0;
        Integer rank = entity.getRank();
        int rankCode = rank != null ? rankPropertyId : 0;
        Integer round = entity.getRound();
        int roundCode = round != null ? roundPropertyId : 0;
        Integer eventType = entity.getEventType();
        int eventTypeCode = eventType != null ? eventTypePropertyId : 0;

        // The final call, flag 2, passes the entity's ID. Worst, average and mean use the long
        // slots, while rank, round and event type use the int slots. Only this call's return value
        // is kept.
        long insertId = Cursor.collect313311(
                this.cursor, entity.getId(),
                2,
                0, null,
                0, null,
                0, null,
                0, null,
                worstCode, worstCode != 0 ? worst.intValue() : 0L,
                averageCode, averageCode != 0 ? average.intValue() : 0L,
                meanCode, meanCode != 0 ? mean.intValue() : 0L,
                rankCode, rankCode != 0 ? rank.intValue() : 0,
                roundCode, roundCode != 0 ? round.intValue() : 0,
                eventTypeCode, eventTypeCode != 0 ? eventType.intValue() : 0,
                0, 0.0F,
                0, 0.0
        );
        // Writes the new ID back so a later put updates the record instead of inserting again.
        entity.setId(insertId);
        return insertId;
    }

    public static final class Factory implements CursorFactory<Competition> {
        @Override
        public Cursor<Competition> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CompetitionCursor(tx, cursor, boxStore);
        }
    }
}
