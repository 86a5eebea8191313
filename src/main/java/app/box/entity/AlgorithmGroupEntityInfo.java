package app.box.entity;

import com.milerix.app.box.AlgorithmGroup;
import com.milerix.app.box.AlgorithmGroupCursor;

/**
 * Describes AlgorithmGroup through static fields built once, at class initialization.
 */
public final class AlgorithmGroupEntityInfo implements e3.b.d<AlgorithmGroup> {

    public static final e3.b.h.a<AlgorithmGroup> cursorFactory = new AlgorithmGroupCursor.Factory();

    public static final class AlgorithmGroupIdGetter implements e3.b.h.b_2<AlgorithmGroup> {
    }

    public static final AlgorithmGroupIdGetter factory = new AlgorithmGroupIdGetter();

    /**
     * Stays above the static block; static initializers run in text order, so otherwise INSTANCE
     * would be null when passed below.
     */
    public static final AlgorithmGroupEntityInfo INSTANCE = new AlgorithmGroupEntityInfo();


    public static final e3.b.g<AlgorithmGroup> id;


    public static final e3.b.g<AlgorithmGroup> sid;


    public static final e3.b.g<AlgorithmGroup> sessionId;


    public static final e3.b.g<AlgorithmGroup> name;


    public static final e3.b.g<AlgorithmGroup> contentId;


    public static final e3.b.g<AlgorithmGroup> remark;


    public static final e3.b.g<AlgorithmGroup> deleted;


    public static final e3.b.g<AlgorithmGroup> sort;


    public static final e3.b.g<AlgorithmGroup> status;


    public static final e3.b.g<AlgorithmGroup> updated;

    public static final e3.b.g<AlgorithmGroup>[] allProperties;

    static {
        Class longAlias=long.class;
        // The second argument runs 0 to 9 in allProperties order; the third values are unique with
        // 6, 7, 9 and 10 unused, and status gets 8 for both.
        id = new e3.b.g<>(INSTANCE, 0, 1, longAlias, "id", true,"id");
        sid = new e3.b.g<>(INSTANCE, 1, 2, String.class, "sid");
        sessionId = new e3.b.g<>(INSTANCE, 2, 3, String.class, "sessionId");
        name = new e3.b.g<>(INSTANCE, 3, 4, String.class, "name");
        contentId = new e3.b.g<>(INSTANCE, 4, 11, String.class, "contentId");
        remark = new e3.b.g<>(INSTANCE, 5, 12, String.class, "remark");
        Class booleanAlias=boolean.class;
        deleted = new e3.b.g<>(INSTANCE, 6, 13, booleanAlias, "deleted");
        Class intAlias=int.class;
        sort = new e3.b.g<>(INSTANCE, 7, 14, intAlias, "sort");
        status = new e3.b.g<>(INSTANCE, 8, 8, intAlias, "status");
        updated = new e3.b.g<>(INSTANCE, 9, 5, longAlias, "updated");
        allProperties = new e3.b.g[]{
                id,
                sid,
                sessionId,
                name,
                contentId,
                remark,
                deleted,
                sort,
                status,
                updated
        };
    }


    @Override
    public e3.b.h.a<AlgorithmGroup> i() {
        return cursorFactory;
    }

    @Override
    public e3.b.h.b_2<AlgorithmGroup> j() {
        return factory;
    }

    @Override
    public String f() {
        return "AlgorithmGroup";
    }

    /**
     * Returns the shared array, not a copy; a caller's writes reach every later caller.
     */
    @Override
    public e3.b.g<AlgorithmGroup>[] k() {
        return allProperties;
    }

    @Override
    public Class<AlgorithmGroup> n() {
        return AlgorithmGroup.class;
    }
}
