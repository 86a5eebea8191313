package app.box.entity;

import com.milerix.app.box.Version;
import com.milerix.app.box.VersionCursor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for Version: an id plus seven int properties. Ordinals 0..7 map to ids 1..8.
 */
public final class VersionInfo implements EntityInfo<Version> {

    public static final CursorFactory<Version> cursorFactory = new VersionCursor.Factory();

    public static final Factory factory = new Factory();

    // Declared before the properties, which reference it during static initialization.
    @SuppressWarnings("unchecked")
    public static final VersionInfo instance = new VersionInfo();

    /**
     * This is the only long property and the one flagged as the id.
     */
    public static final Property<Version> id = new Property<>(instance, 0, 1, long.class,
        "id", true, "id");
    public static final Property<Version> solve = new Property<>(instance, 1, 2, int.class, "solve");
    public static final Property<Version> session = new Property<>(instance, 2, 3, int.class, "session");
    public static final Property<Version> tag = new Property<>(instance, 3, 4, int.class, "tag");
    public static final Property<Version> color = new Property<>(instance, 4, 5, int.class, "color");
    public static final Property<Version> algorithmCase = new Property<>(instance, 5, 6, int.class, "algorithmCase");
    public static final Property<Version> algorithm = new Property<>(instance, 6, 7, int.class, "algorithm");
    public static final Property<Version> algorithmSession = new Property<>(instance, 7, 8, int.class, "algorithmSession");

    /**
     * Must follow the field declarations. Array position equals ordinal, so reordering entries
     * breaks that match.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Version>[] properties = new Property[]{
            id, solve, session, tag, color, algorithmCase, algorithm, algorithmSession
    };

    /**
     * Returned by j(). A null Version here throws NullPointerException.
     */
    public static final class Factory implements IdGetter<Version> {
        @Override
        public long getId(Version object) {
            return object.getId();
        }
    }

    @Override
    public Class<Version> n() {
        return Version.class;
    }

    @Override
    public CursorFactory<Version> i() {
        return cursorFactory;
    }

    @Override
    public IdGetter<Version> j() {
        return factory;
    }

    @Override
    public Property<Version>[] k() {
        return properties;
    }

    @Override
    public String f() {
        return "Version";
    }
}
