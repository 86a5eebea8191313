/*
 * Stores Version objects, which have seven numeric fields, through an ObjectBox cursor. One
 * collect004000 call takes four values, so put splits them over two calls. The first call opens
 * the record with key 0 and flag 1. The second passes the entity id with flag 2 and returns the
 * stored id, which put writes back onto the object.
 */
package com.milerix.app.box;

import app.box.entity.VersionInfo;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Objects;

public final class VersionCursor extends Cursor {
    public static final VersionInfo.Factory idProperty = VersionInfo.factory;
    public static final int solveProperty = VersionInfo.solve.id;
    public static final int sessionProperty = VersionInfo.session.id;
    public static final int tagProperty = VersionInfo.tag.id;
    public static final int colorProperty = VersionInfo.color.id;
    public static final int algorithmCaseProperty = VersionInfo.algorithmCase.id;
    public static final int algorithmProperty = VersionInfo.algorithm.id;
    public static final int algorithmSessionProperty = VersionInfo.algorithmSession.id;

    public VersionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VersionInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Object entity) {
        Version object = (Version) entity;
        // Throws NullPointerException when the static factory reference is null; otherwise the
        // entity's own id is returned.
        Objects.requireNonNull(idProperty);
        return object.getId();
    }

    @Override
    public long put(Object entity) {
        Version object = (Version) entity;
        // There are no null checks here, so every property is sent with its real id.
        collect004000(this.cursor, 0L, 1, solveProperty, object.getSolve(), sessionProperty, object.getSession(), tagProperty, object.getTag(), colorProperty, object.getColor());
        // The fourth slot is empty, with id 0, because only three of the seven values remain for
        // this call.
        long id = collect004000(this.cursor, object.getId(), 2, algorithmCaseProperty, object.getAlgorithmCase(), algorithmProperty, object.getAlgorithm(), algorithmSessionProperty, object.getAlgorithmSession(), 0, 0);
        object.setId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<Version> {
        @Override
        public Cursor<Version> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VersionCursor(tx, cursor, boxStore);
        }
    }
}
