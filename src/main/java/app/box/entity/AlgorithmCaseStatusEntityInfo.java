package app.box.entity;

import com.milerix.app.box.AlgorithmCaseStatus;
import com.milerix.app.box.AlgorithmCaseStatusCursor;

/**
 * Describes AlgorithmCaseStatus through static fields built once, at class initialization.
 */
public final class AlgorithmCaseStatusEntityInfo implements e3.b.d<AlgorithmCaseStatus> {

    public static final e3.b.h.a<AlgorithmCaseStatus> cursorFactory = new AlgorithmCaseStatusCursor.Factory();

    public static final class AlgorithmCaseStatusIdGetter implements e3.b.h.b_2<AlgorithmCaseStatus> {
    }

    public static final AlgorithmCaseStatusIdGetter factory = new AlgorithmCaseStatusIdGetter();

    /**
     * INSTANCE must stay above the static block: static initializers run in text order, so below
     * it every field would receive null.
     */
    public static final AlgorithmCaseStatusEntityInfo INSTANCE = new AlgorithmCaseStatusEntityInfo();


    public static final e3.b.g<AlgorithmCaseStatus> id;


    public static final e3.b.g<AlgorithmCaseStatus> sid;


    public static final e3.b.g<AlgorithmCaseStatus> sessionId;


    public static final e3.b.g<AlgorithmCaseStatus> setId;


    public static final e3.b.g<AlgorithmCaseStatus> progress;


    public static final e3.b.g<AlgorithmCaseStatus> remark;


    public static final e3.b.g<AlgorithmCaseStatus> selected;


    public static final e3.b.g<AlgorithmCaseStatus> favorite;


    public static final e3.b.g<AlgorithmCaseStatus> status;


    public static final e3.b.g<AlgorithmCaseStatus> deleted;


    public static final e3.b.g<AlgorithmCaseStatus> updated;


    public static final e3.b.g<AlgorithmCaseStatus> created;

    public static final e3.b.g<AlgorithmCaseStatus>[] allProperties;

    static {
        Class longAlias=long.class;
        // The second argument counts 0 to 11 in allProperties order; the third uses 1 to 12 once
        // each but out of that order, sessionId taking 9.
        id = new e3.b.g<>(INSTANCE, 0, 1, longAlias, "id", true,"id");
        sid = new e3.b.g<>(INSTANCE, 1, 2, String.class, "sid");
        sessionId = new e3.b.g<>(INSTANCE, 2, 9, String.class, "sessionId");
        setId = new e3.b.g<>(INSTANCE, 3, 10, String.class, "setId");
        Class integerAlias=int.class;
        progress = new e3.b.g<>(INSTANCE, 4, 3, integerAlias, "progress");
        remark = new e3.b.g<>(INSTANCE, 5, 4, String.class, "remark");
        selected = new e3.b.g<>(INSTANCE, 6, 5, String.class, "selected");
        Class booleanAlias=boolean.class;
        favorite = new e3.b.g<>(INSTANCE, 7, 6, booleanAlias, "favorite");
        status = new e3.b.g<>(INSTANCE, 8, 7, integerAlias, "status");
        deleted = new e3.b.g<>(INSTANCE, 9, 11, booleanAlias, "deleted");
        updated = new e3.b.g<>(INSTANCE, 10, 8, longAlias, "updated");
        created = new e3.b.g<>(INSTANCE, 11, 12, longAlias, "created");
        // Array order follows the second arguments, 0 at index 0.
        allProperties = new e3.b.g[]{
                id,
                sid,
                sessionId,
                setId,
                progress,
                remark,
                selected,
                favorite,
                status,
                deleted,
                updated,
                created
        };
    }


    @Override
    public e3.b.h.a<AlgorithmCaseStatus> i() {
        return cursorFactory;
    }

    @Override
    public e3.b.h.b_2<AlgorithmCaseStatus> j() {
        return factory;
    }

    @Override
    public String f() {
        return "AlgorithmCaseStatus";
    }
    /**
     * Returns the shared array itself, so a caller writing into it changes it for every later
     * caller.
     */
    @Override
    public e3.b.g<AlgorithmCaseStatus>[] k() {
        return allProperties;
    }

    @Override
    public Class<AlgorithmCaseStatus> n() {
        return AlgorithmCaseStatus.class;
    }
}
